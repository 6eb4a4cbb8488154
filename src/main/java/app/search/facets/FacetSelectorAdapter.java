/*
 * Lists facets as single clickable lines, and each line reports clicks with its facet. Rows reuse
 * the facet option layout, and binding chooses the text based on the facet's group.
 */
package app.search.facets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import app.functions.OneArgFunction;

import java.util.ArrayList;

import app.ui.snackbar.ActionClickListener;

import no.syvavex.android.R;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.FacetValue;

import runtime.Checks;

import app.classpath.SwitchLambda;

public final class FacetSelectorAdapter extends t0_2 {
    public final OneArgFunction clickListener;
    /**
     * Filled by the caller; this class only reads its size and elements.
     */
    public final ArrayList items = new ArrayList();

    public FacetSelectorAdapter(SwitchLambda switchLambda) {
        this.clickListener = switchLambda;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(s1_2 viewHolder, int i) {
        FacetSelectorViewHolder facetSelectorViewHolder = (FacetSelectorViewHolder) viewHolder;
        Facet facet = (Facet) this.items.get(i);
        Checks.checkParameter("item", facet);
        Facet.FacetGroups group = facet.group;
        Facet.FacetGroups facetGroups = Facet.FacetGroups.PROPERTIES;
        TextView textView = facetSelectorViewHolder.nameView;
        // A PROPERTIES facet shows its own name with a forward arrow. Any other group shows the
        // name of its first value with no drawables. That second path needs a non-empty values
        // list, because get(0) on an empty list throws.
        if (group == facetGroups) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pil_frem, 0);
            textView.setText(facet.getName());
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setText(((FacetValue) facet.getValues().get(0)).getName());
        }
        // The listener is attached to the text view, not to the whole row.
        textView.setOnClickListener(new ActionClickListener(facetSelectorViewHolder, 18, facet));
    }

    @Override
    public final s1_2 h(RecyclerView parent, int viewType) {
        Checks.checkParameter("parent", parent);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facet_option, parent, false);
        Checks.checkValue("view", inflate);
        return new FacetSelectorViewHolder(inflate, this.clickListener);
    }
}
