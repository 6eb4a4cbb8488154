package app.classpath;

import no.syvavex.search.FacetSearchFragment;

/**
 * The facet click listener of a FacetGroupView: carries the fragment from which SwitchLambda case
 * 0 navigates facet clicks.
 */
public final class FacetSearchNavigator {
    public final FacetSearchFragment fragment;

    public FacetSearchNavigator(FacetSearchFragment fragment) {
        this.fragment = fragment;
    }
}
