/*
 * Shows the sort options as an AlertDialog holding a RecyclerView of SortAdapter rows. newInstance
 * stores the list in the fragment arguments under "sorts", and onCreateDialog reads it back from
 * there, so it survives re-creation. The delegate is not kept in the arguments: setDelegate must
 * be called before a sort is picked, including on a re-created dialog, since delegate is lateinit.
 * A pick is forwarded to the delegate and then the dialog is dismissed.
 */
package no.syvavex.adapter

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.SortListener
import no.syvavex.model.data.search.pagedata.Sort
import no.syvavex.R
import no.syvavex.databinding.SortDialogBinding
import java.io.Serializable

class SortDialog : DialogFragment(), SortAdapter.SortAdapterSelected {

    private var binding: SortDialogBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(sorts: List<Sort>): SortDialog {
            val frag = SortDialog()
            val b = Bundle()
            // The list must itself be Serializable, as an ArrayList is, or this cast throws.
            b.putSerializable("sorts", sorts as Serializable)
            frag.arguments = b
            return frag
        }
    }

    lateinit var sorts: List<Sort>
    private lateinit var delegate: SortListener

    override fun sortSelected(sort: Sort) {
        delegate.onSortSelected(sort)
        dismiss()
    }

    fun setDelegate(mDelegate: SortListener) {
        delegate = mDelegate
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SortDialogBinding.inflate(LayoutInflater.from(context))

        val args = requireArguments().get("sorts")
        sorts = args as List<Sort>

        val dialogView = binding?.root
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.search_sort);
        builder.setView(dialogView);

        binding?.sortRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context);
            it.adapter = SortAdapter(sorts, this);
            it.setHasFixedSize(true);
        }

        val dialog = builder.create()

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
