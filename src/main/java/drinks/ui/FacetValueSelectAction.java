/*
 * Click callback in the item option pager that sends the facet value at a fixed index back to the
 * previous screen as a fragment result, then pops the back stack.
 */
package drinks.ui;

import app.ui.animation.BundleUtils;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import no.syvavex.drikkevelger.ItemOptionPagerFragment;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.FacetValue;

import results.FragmentResultHelper;

import lambdas.LambdaBase;

import app.functions.ClickCallback;

import navigation.NavigationHelper;

public final class FacetValueSelectAction extends LambdaBase implements ClickCallback {

    public final ItemOptionPagerFragment fragment;
    public final int index;

    public FacetValueSelectAction(ItemOptionPagerFragment fragment, int index) {
        super(0);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ItemOptionPagerFragment x = fragment;
        Facet facet = x.selectedFacet;
        // A missing selected facet or value list yields a null facetValue, but the result is still
        // sent and the screen still closed; an index past the end of the list makes get throw.
        List<FacetValue> facetValues = facet != null ? facet.getValues() : null;
        FacetValue value = (facetValues != null ? facetValues.get(index) : null);
        FragmentResultHelper.setResult(x, "selectedFacetValue",
                BundleUtils.bundleOf(new Pair("facetValue", value)));
        NavigationHelper.findNavController(x).popBackStack();
        return Unit.INSTANCE;
    }

}
