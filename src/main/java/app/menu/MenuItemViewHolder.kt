/*
 * Holds a menu row's name text, sub text and icon views, looked up once when the holder is built,
 * plus its click callback. A layout missing any of the three ids fails at construction.
 */
package app.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.profile.ActionMessage
import no.syvavex.android.R

class MenuItemViewHolder(val view: View, val itemClick: (ActionMessage) -> Unit) : RecyclerView.ViewHolder(view) {

    val nameText: TextView = view.findViewById(R.id.menu_item_name)!!
    val subText:TextView = view.findViewById(R.id.menu_sub_text)!!
    val iconView:ImageView = view.findViewById(R.id.menu_icon)!!

    companion object {
        const val VIEW_TYPE:Int = 0
    }
}
