/*
 * Shows a list of `ActionMessage` menu entries in a RecyclerView. Each row is inflated from one
 * layout and bound by `ViewHolder`. Header entries render as blank transparent spacers that
 * accessibility services skip. Other entries show a title, an optional sub text, an icon and a
 * touch ripple. Every row forwards taps to `itemClick`.
 */
package no.syvavex.profile.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.profile.ActionMessage
import no.syvavex.R
import no.syvavex.profile.MyPageMenuItems
import no.syvavex.util.ScreenUtils

class MenuListAdapter(var items: MutableList<ActionMessage>, val itemClick: (ActionMessage) -> Unit)
    : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_my_page_menu, parent, false)
        return ViewHolder(view,itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Empties the list instance passed in by the caller, then redraws every row.
     */
    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(val view: View, val itemClick: (ActionMessage) -> Unit) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder and reused across binds; the casts throw if the
         * layout lacks these IDs.
         */
        val textView = view.findViewById<View>(R.id.menu_item_name) as TextView
        val subTextView = view.findViewById<View>(R.id.menu_sub_text) as TextView
        val imageView = view.findViewById<View>(R.id.menu_icon) as ImageView


        fun bindView(menuItem: ActionMessage) {

            // Holders are recycled between header and normal rows, so each branch resets the
            // visibility, background, foreground and accessibility that the other branch sets.
            if (menuItem.action == MyPageMenuItems.MY_PAGE_HEADER) {
                itemView.setBackgroundColor(Color.TRANSPARENT)

                ScreenUtils.hide(textView)
                ScreenUtils.hide(subTextView)
                ScreenUtils.hide(imageView)

                itemView.foreground = null

                itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                ScreenUtils.show(textView)
                ScreenUtils.show(imageView)

                // Sub text is shown only when a label exists, and its spoken description comes
                // from `extra`.
                menuItem.label?.let {
                    ScreenUtils.show(subTextView)
                    subTextView.text = menuItem.label
                    subTextView.contentDescription = menuItem.extra
                } ?: ScreenUtils.hide(subTextView)


                itemView.setBackgroundColor(Color.WHITE)
                textView.text = menuItem.tag
                menuItem.resId?.let {
                    imageView.setImageResource(it)
                }

                // Resolves the theme's `selectableItemBackground` to a drawable resource so normal
                // rows get the standard touch ripple as foreground.
                val value = TypedValue()
                itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)

                itemView.foreground = ContextCompat.getDrawable(itemView.context, value.resourceId)
                itemView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }

            // The click listener is attached to every row, header rows included.
            itemView.setOnClickListener { itemClick(menuItem) }
        }
    }
}
