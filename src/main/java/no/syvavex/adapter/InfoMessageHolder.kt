/*
 * Looks up an info box row's container and message view once, so an adapter can fill them without
 * repeated lookups.
 */
package no.syvavex.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.R

class InfoMessageHolder(view: View) : RecyclerView.ViewHolder(view) {

    val container: View = view.findViewById(R.id.info_box)
    val message: TextView = view.findViewById(R.id.info_text)

}
