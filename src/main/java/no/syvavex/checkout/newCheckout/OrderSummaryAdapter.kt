/*
 * Shows each cart order entry as one row: quantity, product name, and formatted total price.
 * Entries that carry an error get struck-through text. The adapter owns and mutates the list given
 * to its constructor, and replaceList swaps that list's contents in place before a full rebind.
 */
package no.syvavex.checkout.newCheckout

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.order.OrderEntry

import no.syvavex.databinding.CheckoutSummaryItemBinding

class OrderSummaryAdapter constructor(private val orderEntryList: MutableList<OrderEntry>) :
    RecyclerView.Adapter<OrderSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CheckoutSummaryItemBinding =
            CheckoutSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = orderEntryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindOrderSummary(orderEntryList[position])
    }

    /**
     * A null list leaves the current rows as they are. Otherwise the entries are copied into the
     * adapter's own list and every row is rebound, because no finer change notification is sent.
     */
    fun replaceList(list: MutableList<OrderEntry>?) {
        list?.let {
            orderEntryList.clear()
            orderEntryList.addAll(it)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val v: CheckoutSummaryItemBinding) : RecyclerView.ViewHolder(v.root) {

        fun bindOrderSummary(orderEntry: OrderEntry) {
            // Strike out error section
            if (orderEntry.error != null) {
                v.productTitle.paintFlags = v.purchaseCountContainer.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Both the quantity and the two price strings are read straight from the entry, with
            // no rounding or formatting done here.
            val quantity = orderEntry.quantity.toString()
            val productTitle = orderEntry.product.name
            val productTotalPrice = orderEntry.totalPrice.formattedValue
            val productTotalPriceDescription = orderEntry.totalPrice.readableValue
            v.purchaseCountContainer.text = quantity
            v.productTitle.text = productTitle
            v.totalPriceProduct.text = productTotalPrice
            // The readable price text becomes the content description, so accessibility services
            // read it out instead of the formatted value shown on screen.
            v.totalPriceProduct.contentDescription = productTotalPriceDescription
        }
    }
}
