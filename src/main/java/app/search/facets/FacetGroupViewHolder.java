/*
 * Holds a facet group card's binding together with the listener that FacetGroupAdapter passes to
 * every holder it creates.
 */
package app.search.facets;

import androidx.recyclerview.widget.s1_2;

import no.syvavex.databinding.ItemFacetGroupBinding;

import runtime.Checks;

import app.classpath.FacetSearchHolder;

public final class FacetGroupViewHolder extends s1_2 {
    public static final int $stable = 0;
    public final ItemFacetGroupBinding binding;
    public final FacetSearchHolder listener;

    public FacetGroupViewHolder(ItemFacetGroupBinding cardSelectBinding, FacetSearchHolder facetSearchHolder) {
        super(cardSelectBinding.getRoot());
        // A null listener fails here.
        Checks.checkParameter("facetsClickListener", facetSearchHolder);
        this.binding = cardSelectBinding;
        this.listener = facetSearchHolder;
    }
}
