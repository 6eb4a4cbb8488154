/*
 * Shows a bottom sheet for one wish list with its name, its entry count and two actions, rename
 * and delete. Each action reports to the list screen through
 * AllFavoritesAdapter.FavoritesInterface and then closes the sheet. newInstance stores the list
 * and the listener in plain fields rather than in the arguments bundle, so only an instance made
 * by newInstance carries them. onViewCreated reads both fields once the layout is inflated.
 */
package no.syvavex.wishlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.jvm.JvmStatic

import no.syvavex.R
import no.syvavex.model.AllLists
import no.syvavex.wishlists.adapter.AllFavoritesAdapter

class EditListBottomSheet : BottomSheetDialogFragment() {

    private var wishList: AllLists? = null
    private var listener: AllFavoritesAdapter.FavoritesInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_wishlist_edit,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system (after a rotation) the sheet has no list screen to report to:
        // it closes, and the row's edit button opens it anew.
        if (listener == null) {
            dismiss()
            return
        }

        // A missing list falls back to the fixed label and a count of zero, so the sheet still
        // shows text.
        val name = wishList?.name ?: "Liste"
        val amount = wishList?.numberOfEntries ?: 0

        view.findViewById<TextView>(R.id.list_name).text = name
        view.findViewById<TextView>(R.id.list_amount).text = "$amount produkter"

        view.findViewById<TextView>(R.id.edit_name).setOnClickListener {
            // Passes true for editName, where the row's edit button in AllFavoritesAdapter passes
            // false; the callback runs before the sheet is dismissed.
            listener?.editClicked(wishList, true)
            dismiss()
        }
        view.findViewById<TextView>(R.id.delete_list).setOnClickListener {
            listener?.deleteClicked(wishList?.code)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(wishList: AllLists?, listener: AllFavoritesAdapter.FavoritesInterface?): EditListBottomSheet {
            val frag = EditListBottomSheet()
            frag.wishList = wishList
            frag.listener = listener
            return frag
        }
    }
}
