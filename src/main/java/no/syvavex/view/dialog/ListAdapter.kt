package no.syvavex.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import no.syvavex.databinding.DialogCheckboxBinding
import no.syvavex.util.Inject.Injector
import timber.log.Timber

/**
 * ListAdapter used to show the user's custom lists. Clicking on the checkboxes will notify
 * the delegate through the listener.
 *
 * @param wishLists  A list of all the user's custom wishlists as key and whether or not their
 *                   selected state as value.
 *
 * @param delegate   Listener that wants to be notified when the user makes a selection.
 */
class ListAdapter(wishLists: Map<String, Boolean>, val delegate: ListAdapterListener)
    : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    val context: Context = Injector.context

    /**
     * Delegate listener that gets triggered when the user selects a list.
     */
    interface ListAdapterListener {
        /**
         * Called when a list's checkbox is clicked, with the new checked state.
         */
        fun selectedWishList(wishList: String, checked: Boolean)
    }

    /**
     * Copies the input, so later changes to the caller's map don't reach the adapter; the copy
     * keeps insertion order, which fixes row positions.
     */
    private val wishLists: MutableMap<String, Boolean> by
    Delegates.observable(wishLists.toMutableMap()) { _, _, _ ->
    }

    /**
     * Replace the whole list.
     */
    fun replaceList(map: Map<String, Boolean>) {
        wishLists.clear()
        wishLists.putAll(map)
        // Rows are indexed by map order, so any change may move every position; the whole set is
        // redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position n is the nth entry in iteration order.
        val pair = wishLists.toList()[position]
        holder.checkBox.text = pair.first
        holder.checkBox.isChecked = pair.second
        // Set on every bind so a recycled holder never reports the previous row's list.
        holder.checkBox.setOnClickListener {
            Timber.d("Holder position ${holder.bindingAdapterPosition}, ${pair.first}")
            // Sends the inverse of the state captured at bind time; the click does not change the
            // map.
            delegate.selectedWishList(pair.first, !pair.second)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DialogCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = wishLists.size

    class ViewHolder(view: DialogCheckboxBinding) : RecyclerView.ViewHolder(view.root) {
        val checkBox: CheckBox = view.dialogCheckbox
    }
}
