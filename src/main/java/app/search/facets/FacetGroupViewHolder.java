package app.search.facets;

import androidx.recyclerview.widget.s1_2;

import bindings.CardSelectBinding;

import runtime.Checks;

import app.classpath.FacetSearchHolder;

/**
 * Holds one facet group row and the listener for it.
 */
public final class FacetGroupViewHolder extends s1_2 {
    public static final int $stable = 0;
    public final CardSelectBinding binding;
    public final FacetSearchHolder listener;

    public FacetGroupViewHolder(CardSelectBinding cardSelectBinding, FacetSearchHolder facetSearchHolder) {
        // A null listener fails here, before the row view is used.
        Checks.checkParameter("facetsClickListener", facetSearchHolder);
        super(cardSelectBinding.getRoot());
        this.binding = cardSelectBinding;
        this.listener = facetSearchHolder;
    }
}
