/*
 * Binds a search-results header row once and exposes its result count, search term and sort button
 * for an adapter to fill.
 */
package no.syvavex.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.databinding.LayoutSearchResultsHeaderBinding

class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = LayoutSearchResultsHeaderBinding.bind(view)

    val searchCountLabel: TextView = binding.searchResultCount
    val searchTermLabel: TextView = binding.searchTerm
    val button: Button = binding.sortButton

}
