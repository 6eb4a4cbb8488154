package filters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.model.data.search.facetdata.FacetValue

/**
 * Row of a facet value list: a tap on the row (ActionClickListener kind 8) marks it activated and
 * hands its value to [clickListener].
 */
class FacetValueHolder(
    itemView: View,
    @JvmField val clickListener: (FacetValue) -> Unit,
) : RecyclerView.ViewHolder(itemView)
