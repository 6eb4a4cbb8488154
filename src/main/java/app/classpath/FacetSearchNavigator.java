package app.classpath;

import no.syvavex.search.FacetSearchFragment;

/**
 * AddressState that carries the fragment from which SwitchLambda case 0 navigates facet clicks.
 */
public final class FacetSearchNavigator implements AddressState {
    public final FacetSearchFragment fragment;

    public FacetSearchNavigator(FacetSearchFragment fragment) {
        this.fragment = fragment;
    }
}
