/*
 * Shows facet groups as cards, each holding its own grid of selectable values. Binding a group
 * builds a fresh FacetOptionAdapter whose clicks go through a lambda tied to the holder and the
 * facet. That adapter is filled with at most six unselected values and attached to the card's
 * nested list. The group title gets a forward arrow and its own click listener. Row creation
 * checks that the card layout has both the options list and the title before binding it.
 */
package app.search.facets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import no.syvavex.databinding.ItemFacetGroupBinding;

import clicks.FacetClickLambda;

import kotlin.collections.CollectionsKt;

import app.ui.compose2.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import app.ui.snackbar.ActionClickListener;

import no.syvavex.android.R;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.FacetValue;

import runtime.Checks;

import app.classpath.FacetSearchHolder;

import app.ui.product.ShopComposablesKt;

public final class FacetGroupAdapter extends t0_2 {
    public final FacetSearchHolder listener;
    /**
     * Filled by the caller; its size is the number of cards.
     */
    public final ArrayList items = new ArrayList();

    public FacetGroupAdapter(FacetSearchHolder facetSearchHolder) {
        this.listener = facetSearchHolder;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(s1_2 viewHolder, int i) {
        FacetGroupViewHolder facetGroupViewHolder = (FacetGroupViewHolder) viewHolder;
        Facet facet = (Facet) this.items.get(i);
        Checks.checkParameter("facet", facet);
        // A new option adapter on every bind means a recycled card never shows the previous
        // group's options.
        FacetClickLambda facetClickLambda = new FacetClickLambda(facetGroupViewHolder, 16, facet);
        FacetOptionAdapter facetOptionAdapter = new FacetOptionAdapter(facetClickLambda);
        ItemFacetGroupBinding cardSelectBinding = facetGroupViewHolder.binding;
        RecyclerView recyclerView = cardSelectBinding.facetGroupRvOptions;
        // With three columns, six values fill exactly two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(facetGroupViewHolder.a_3.getContext(), 3));
        // Nested scrolling is turned off so that the inner grid does not scroll separately from
        // the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(facetOptionAdapter);
        ShopComposablesKt.show(recyclerView);
        TextView textView = cardSelectBinding.facetTitle;
        textView.setText(facet.getName());
        // The facet name doubles as the content description.
        textView.setContentDescription(facet.getName());
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pil_frem, 0);
        textView.setOnClickListener(new ActionClickListener(facetGroupViewHolder, 16, facet));
        // Null or empty values leave the grid empty, but it is still shown.
        if (facet.getValues() != null) {
            List<FacetValue> values = facet.getValues();
            Checks.checkValue("values", values);
            if (!values.isEmpty()) {
                List<FacetValue> values2 = facet.getValues();
                Checks.checkValue("values", values2);
                Iterable<FacetValue> iterable = values2;
                ArrayList arrayList = new ArrayList();
                for (Object candidate : iterable) {
                    // Only values whose selected flag is exactly false qualify; true and null are
                    // both left out.
                    if (Checks.areEqual(((FacetValue) candidate).getSelected(), Boolean.FALSE)) {
                        arrayList.add(candidate);
                    }
                }
                // Shows at most six unselected values
                List shown = arrayList;
                // For example, 8 unselected values are cut to the first 6, while a list of 5 is
                // used whole.
                if (arrayList.size() >= 6) {
                    shown = CollectionsKt.take(arrayList, 6);
                }
                for (Object item : shown) {
                    FacetValue facetValue = (FacetValue) item;
                    Checks.checkValue("it", facetValue);
                    // Values are appended one at a time to the option adapter's list. Each append
                    // is followed by a call with the index of the value just added, for example 0
                    // after the first.
                    facetOptionAdapter.values.add(facetValue);
                    facetOptionAdapter.e(facetOptionAdapter.a() - 1);
                }
            }
        }
    }

    @Override
    public final s1_2 h(RecyclerView parent, int viewType) {
        Checks.checkParameter("parent", parent);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facet_group, parent, false);
        // missingId tracks the view being looked up, so the exception names the first missing one.
        int missingId = R.id.facetGroup_rv_options;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(inflate, R.id.facetGroup_rv_options);
        if (recyclerView != null) {
            missingId = R.id.facet_title;
            TextView textView = (TextView) ViewFinder.findById(inflate, R.id.facet_title);
            if (textView != null) {
                // These lookups only check that the views exist; ItemFacetGroupBinding.bind then
                // builds the binding from the same view.
                return new FacetGroupViewHolder(ItemFacetGroupBinding.bind(inflate), this.listener);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
