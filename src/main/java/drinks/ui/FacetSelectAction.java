/*
 * No-argument click callback for the drink picker that opens a facet view on DrikkevelgerFragment,
 * with the target screen chosen by variant.
 */
package drinks.ui;

import kotlin.Unit;

import no.syvavex.drikkevelger.DrikkevelgerFragment;
import no.syvavex.model.data.search.facetdata.Facet;

import app.functions.ClickCallback;
import lambdas.LambdaBase;

public final class FacetSelectAction extends LambdaBase implements ClickCallback {

    public final int variant;
    public final DrikkevelgerFragment fragment;
    public final Facet facet;

    public FacetSelectAction(DrikkevelgerFragment fragment, Facet facet, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.facet = facet;
    }

    @Override
    public Object invoke() {
        selectFacet();
        return Unit.INSTANCE;
    }

    /**
     * Variants 0, 1, 3 and 4 open the single item option screen, 2 opens the item option pager,
     * and any other value opens the facet options list; for example variant 5 reaches
     * openFacetOptions.
     */
    public final void selectFacet() {
        switch (variant) {
            case 0:
            case 1:
            case 3:
            case 4: {
                int defaultPage = DrikkevelgerFragment.DEFAULT_INT;
                fragment.openItemOption(facet);
                return;
            }
            case 2: {
                int defaultPage = DrikkevelgerFragment.DEFAULT_INT;
                fragment.openItemOptionPager(facet);
                return;
            }
            default: {
                int defaultPage = DrikkevelgerFragment.DEFAULT_INT;
                fragment.openFacetOptions(facet);
                return;
            }
        }
    }

}
