/*
 * Shows a store's week of opening hours as striped rows, one per WeekdayOpeningDay, each with
 * optional traffic slots. The adapter holds the day list and passes each entry to
 * OpeningAndTrafficViewHolder.bind. bind picks the row color, writes the hours or a closed or
 * message label, then clears and refills the slot views, which it finds by index-numbered tags.
 */
package no.syvavex.store

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calvitro.mobile.lib.commerce.data.store.WeekdayOpeningDay

import no.syvavex.R
import no.syvavex.databinding.TrafficItemBinding
import no.syvavex.view.setVisibility

/**
 * The constructor list is kept by reference and is cleared and refilled by replaceList, so a list
 * passed in here is changed in place.
 */
class StoreOpeningAndTrafficAdapter(private var weekDayOpeningList: MutableList<WeekdayOpeningDay> = mutableListOf()) :
    RecyclerView.Adapter<StoreOpeningAndTrafficAdapter.OpeningAndTrafficViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpeningAndTrafficViewHolder {
        val binding: TrafficItemBinding = TrafficItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpeningAndTrafficViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return weekDayOpeningList.size
    }

    override fun onBindViewHolder(holder: OpeningAndTrafficViewHolder, position: Int) {
        holder.bind(weekDayOpeningList[position])
    }

    /**
     * Redraws every row, which also recomputes the stripes, since they depend on each row's
     * position.
     */
    fun replaceList(list: List<WeekdayOpeningDay>) {
        weekDayOpeningList.clear()
        weekDayOpeningList.addAll(list)
        notifyDataSetChanged()
    }

    class OpeningAndTrafficViewHolder(val view: TrafficItemBinding) : RecyclerView.ViewHolder(view.root) {
        fun bind(weekdayOpeningDay: WeekdayOpeningDay) {
            // Even positions (0, 2, ...) get white and odd positions (1, 3, ...) get grey.
            if (bindingAdapterPosition % 2 == 0) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.vmp_white))
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.vmp_grey_01))
            }

            view.date.text = weekdayOpeningDay.openingDayDate?.formattedDayValue

            // Only an explicit true counts as closed; a null flag takes the open branch.
            if (weekdayOpeningDay.closed == true) {
                view.openingTime.text = itemView.context.getString(R.string.store_closed)
                view.openingTime.contentDescription = itemView.context.getString(R.string.store_closed)

                view.trafficContainer.setVisibility(false)
            } else {
                when {
                    // A message takes precedence over the formatted opening and closing hours.
                    weekdayOpeningDay.message != null -> {
                        view.openingTime.text = weekdayOpeningDay.message
                        view.openingTime.contentDescription = weekdayOpeningDay.message
                    }
                    else -> {
                        view.openingTime.text = itemView.context.getString(
                            R.string.timeslot_formatted,
                            weekdayOpeningDay.openingTime.formattedHour,
                            weekdayOpeningDay.closingTime.formattedHour
                        )
                        view.openingTime.contentDescription = weekdayOpeningDay.readableValue
                    }
                }

                // Holders are recycled, so every slot is hidden first; otherwise a day with fewer
                // slots would keep slots from a day bound earlier.
                hideTrafficSlots()
                if (weekdayOpeningDay.timeSlotTraffic != null) {
                    weekdayOpeningDay.timeSlotTraffic?.forEachIndexed { index, slot ->
                        view.trafficContainer.setVisibility(true)

                        // An unknown or null color gives -1, which is drawn as transparent below.
                        val color = getBackgroundColor(slot.trafficColor)
                        // Slot views in the layout are tagged with their index
                        val mainItem = itemView.findViewWithTag<LinearLayout>("traffic_$index")
                        // A slot index with no tagged view is skipped, so only as many slots as
                        // the layout tags are shown.
                        if (mainItem != null) {
                            mainItem.setVisibility(true)

                            itemView.findViewWithTag<View>("timeslot_$index")
                                ?.setBackgroundColor(
                                    if (color != -1) ContextCompat.getColor(itemView.context, color) else Color.TRANSPARENT
                                )
                            itemView.findViewWithTag<TextView>("traffic_text_$index")?.text = slot.trafficText
                            itemView.findViewWithTag<TextView>("traffic_text_$index")?.contentDescription =
                                slot.readableValue

                            itemView.findViewWithTag<TextView>("time_interval_$index")?.text =
                                itemView.context.getString(
                                    R.string.timeslot_formatted,
                                    slot.timeSlotStart.toString(),
                                    slot.timeSlotEnd.toString()
                                )
                        }
                    }
                } else {
                    view.trafficContainer.setVisibility(false)
                }
            }
        }

        /**
         * The match is case-sensitive, so "red" yields -1.
         */
        private fun getBackgroundColor(color: String?): Int = when (color) {
            "YELLOW" -> R.color.vmp_supernova
            "RED" -> R.color.vmp_solid_red
            "GREEN" -> R.color.vmp_limeade
            else -> -1
        }

        /**
         * Hides traffic_0, traffic_1, ... and stops at the first missing index, so slots after a
         * gap in the numbering stay untouched.
         */
        private fun hideTrafficSlots() {
            var index = 0
            while (true) {
                val slotView = itemView.findViewWithTag<LinearLayout>("traffic_$index") ?: break
                slotView.setVisibility(false)
                index++
            }
        }
    }
}
