/*
 * A RecyclerView adapter that lists addresses and reports taps, edits and deletions to a listener.
 * Each row is inflated into a ViewHolder, and onBindViewHolder fills in the address details. It
 * adds the edit button only when the mode held in the companion object is FULL_VIEW. Because that
 * mode lives in the companion, every instance of this adapter shares it. removeItem keeps the last
 * removed address and its index so that undoDelete can put it back in the same place.
 */
package no.syvavex.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.user.Address

import no.syvavex.databinding.ItemAddressLayoutBinding
import no.syvavex.util.ScreenUtils

import timber.log.Timber

class AddressListAdapter(
    var items: MutableList<Address>,
    private val delegate: ChangeReceiverAdapterListener
) :
    RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {

    /**
     * Only the most recent removal is kept here: each call to removeItem overwrites both fields.
     */
    private var recentlyDeletedItem: Address? = null
    private var recentlyDeletedItemPosition: Int? = null
    var recyclerView: RecyclerView? = null

    /**
     * This writes the shared companion field, so it changes the mode for every adapter instance.
     * Rows that are already bound keep their old look until they are bound again.
     */
    fun setType(type: ADDRESS_TYPE) {
        thisType = type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemAddressLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, delegate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]

        holder.bindUserInfo(currentItem)
        // Only full view adds the edit button, and bindUserInfo runs first for every row.
        if (thisType == ADDRESS_TYPE.FULL_VIEW) {
            holder.bindFullView(currentItem)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * The list is cleared and refilled in place, so the list object passed to the constructor
     * changes as well.
     */
    fun replaceList(list: List<Address>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The row is removed and animated out before the delegate is told. For example, removing
     * position 2 from 5 items leaves 4 and records 2 for undo.
     */
    fun removeItem(pos: Int) {
        Timber.e("removing item ")
        val item = items.removeAt(pos)
        recentlyDeletedItem = item
        recentlyDeletedItemPosition = pos
        notifyItemRemoved(pos)
        delegate.deleteAddress(item)
    }

    /**
     * Reinsertion happens only when both fields are set, and the recorded position must still be
     * within 0..items.size, or add throws IndexOutOfBoundsException.
     */
    fun undoDelete() {
        recentlyDeletedItemPosition?.let { pos ->
            recentlyDeletedItem?.let { item ->
                items.add(pos, item)
                notifyItemInserted(pos)
            }
        }
    }

    class ViewHolder(
        view: ItemAddressLayoutBinding,
        private val delegate: ChangeReceiverAdapterListener
    ) :
        RecyclerView.ViewHolder(view.root) {
        val chooseButton: View = view.userInfo
        val firstName = view.receiverFirstName
        val lastName = view.receiverLastName
        val editAddress: ImageButton = view.addressEdit
        val receiverAddress = view.receiverAddress
        val zip = view.receiverZip
        val city = view.receiverCity
        val phoneLabel = view.phoneLabel
        val receiverPhone = view.receiverPhone

        fun bindUserInfo(item: Address) {
            firstName.text = item.firstName
            lastName.text = item.lastName
            receiverAddress.text = item.line1
            zip.text = item.postalCode
            city.text = item.town

            // Only null hides the number and its label; an empty string still shows both.
            if (item.phone != null) {
                receiverPhone.text = item.phone
                receiverPhone.visibility = View.VISIBLE
                phoneLabel.visibility = View.VISIBLE
            } else {
                receiverPhone.visibility = View.GONE
                phoneLabel.visibility = View.GONE
            }

            // In the compact list, tapping an address selects it
            if (thisType == ADDRESS_TYPE.COMPACT_VIEW) {
                chooseButton.setOnClickListener { delegate.selectedAddress(item) }
            }
        }

        fun bindFullView(item: Address) {
            ScreenUtils.show(editAddress)

            editAddress.setOnClickListener {
                delegate.openAddress(item)
            }
        }
    }

    companion object {
        /**
         * Defaults to FULL_VIEW until setType is called.
         */
        var thisType: ADDRESS_TYPE = ADDRESS_TYPE.FULL_VIEW
    }

    interface ChangeReceiverAdapterListener {
        fun selectedAddress(address: Address)
        fun openAddress(address: Address? = null)
        fun deleteAddress(address: Address)
        fun isDeliveryAddress(address: Address): Boolean
    }
}
