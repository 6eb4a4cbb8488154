/*
 * Wraps one FacetSearchFragment in a public final field that the constructor sets once.
 */
package app.classpath;

import no.syvavex.search.FacetSearchFragment;

public final class FacetSearchHolder {
    public final FacetSearchFragment fragment;

    public FacetSearchHolder(FacetSearchFragment fragment) {
        this.fragment = fragment;
    }
}
