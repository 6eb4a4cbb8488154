/*
 * Shows pages of OrderHistory rows in a RecyclerView, fed by a paging list whose item diffing is
 * done by OrderHistoryDiffUtilCallback. onCreateViewHolder inflates the view-binding layout, and
 * OrderViewHolder keeps references to its views. onBindViewHolder fills those views from one order
 * and wires a tap on the row to the delegate's openOrder. After binding, unless the order has no
 * guid, the delegate's initialLoadDone is called, so it fires for each bound row rather than once
 * per list.
 */
package no.syvavex.user

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvitro.mobile.lib.commerce.data.order.OrderHistory
import com.calvitro.mobile.lib.commerce.data.order.ZoneDeliveryMode
import java.text.SimpleDateFormat
import no.syvavex.R
import no.syvavex.databinding.ItemOrderhistoryListitemBinding
import no.syvavex.main.MainActivity
import no.syvavex.util.ScreenUtils

class OrderListAdapter(private val delegate: OrderHistoryInterface) : PagedListAdapter<OrderHistory, OrderListAdapter.OrderViewHolder>(OrderHistoryDiffUtilCallback()) {

    /**
     * Callbacks to the screen hosting the list: openOrder receives the tapped order, and
     * initialLoadDone is told each time a row has been bound.
     */
    interface OrderHistoryInterface {
        fun openOrder(order: OrderHistory)
        fun initialLoadDone()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOrderhistoryListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // getItem returns null for a placeholder row whose page has not loaded yet; run is then
        // skipped, but initialLoadDone still runs.
        val order = getItem(position)
        val format = SimpleDateFormat("dd.MM.yyyy", MainActivity.LOCALE_NO)

        order?.run {

            // run is inline, so this return leaves onBindViewHolder itself, and initialLoadDone is
            // not called for an order without a guid.
            if (guid == null) {
                return
            }

            if (sapOrderId == null) {
                ScreenUtils.hide(holder.orderNumber)
            } else {
                holder.orderNumber.text = "Ordrenummer: ${sapOrderId}"
                ScreenUtils.show(holder.orderNumber)
            }


            holder.itemPurchaseDate.text = format.format(placed)

            // Elvis binds tighter than ==, so a missing delivery mode compares null with
            // HOME_DELIVERY, which is false and falls through to the date branch. Each branch sets
            // every visibility it touches because holders are recycled from other orders.
            if (deliveryMode?.type ?: null == ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY) {
                holder.expectedDeliveryText.text = holder.v.root.context.getString(R.string.home_delivery)
                ScreenUtils.hide(holder.expectedDeliveryDate)
                ScreenUtils.show(holder.expectedDelivery)
            } else {

                if (deliveryDate != null) {
                    holder.expectedDeliveryText.text = holder.v.root.context.getString(R.string.order_history_expected_delivery)
                    holder.expectedDeliveryDate.text = format.format(deliveryDate)
                    ScreenUtils.show(holder.expectedDeliveryDate)
                    ScreenUtils.show(holder.expectedDelivery)
                } else {
                    ScreenUtils.hide(holder.expectedDelivery)
                }
            }

            holder.itemPurchaseTotalPaid.text = total.formattedValue
            holder.itemPurchaseTotalPaid.contentDescription = "Totalbeløp ${total.readableValue}"
            holder.itemStatus.text = statusDisplay

            // Inside run, this is the OrderHistory, so the tap hands the bound order to the
            // delegate.
            holder.itemView.setOnClickListener {
                delegate.openOrder(this)
            }
        }

        delegate.initialLoadDone()
    }

    class OrderViewHolder(val v: ItemOrderhistoryListitemBinding): RecyclerView.ViewHolder(v.root) {
        val orderNumber: TextView = v.orderNumber
        val itemPurchaseDate: TextView = v.itemPurchaseDate
        val expectedDelivery: LinearLayout = v.expectedDelivery
        val expectedDeliveryText: TextView = v.expectedDeliveryText
        val expectedDeliveryDate: TextView = v.expectedDeliveryDate
        val itemPurchaseTotalPaid: TextView = v.itemPurchaseTotalPaid
        val itemStatus: TextView = v.itemStatus
    }
}
