/*
 * Lists a facet group's values as clickable options inside the group card's grid.
 * FacetGroupAdapter fills the values directly and builds this adapter with its click lambda. Rows
 * are inflated from the option layout and bound with a name, an optional icon and a click handler.
 */
package app.search.facets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import clicks.FacetClickLambda;

import app.functions.OneArgFunction;

import java.util.ArrayList;

import app.ui.snackbar.ActionClickListener;

import no.syvavex.android.R;
import no.syvavex.model.data.search.facetdata.FacetValue;

import runtime.Checks;

import app.ui.product.ShopComposablesKt;

public final class FacetOptionAdapter extends t0_2 {
    public final OneArgFunction clickListener;
    /**
     * Appended to from outside; this class has no other way to set it.
     */
    public final ArrayList values = new ArrayList();

    public FacetOptionAdapter(FacetClickLambda facetClickLambda) {
        this.clickListener = facetClickLambda;
    }

    @Override
    public final int a() {
        return this.values.size();
    }

    @Override
    public final void g(s1_2 viewHolder, int i) {
        FacetOptionViewHolder facetOptionViewHolder = (FacetOptionViewHolder) viewHolder;
        FacetValue facetValue = (FacetValue) this.values.get(i);
        Checks.checkParameter("item", facetValue);
        int iconIDInt = facetValue.getIconIDInt();
        TextView textView = facetOptionViewHolder.nameView;
        ImageView imageView = facetOptionViewHolder.iconView;
        // An icon id of -1 hides the icon and uses the other text gravity; any other id shows that
        // resource. Both branches set the icon's visibility, so a recycled row never keeps the
        // wrong icon state.
        if (iconIDInt != -1) {
            imageView.setImageResource(facetValue.getIconIDInt());
            ShopComposablesKt.show(imageView);
            textView.setGravity(8388611);
        } else {
            Checks.checkValue("iconView", imageView);
            ShopComposablesKt.hide(imageView);
            textView.setGravity(17);
        }
        textView.setText(facetValue.getName());
        facetOptionViewHolder.a_3.setOnClickListener(new ActionClickListener(facetOptionViewHolder, 19, facetValue));
    }

    @Override
    public final s1_2 h(RecyclerView parent, int viewType) {
        Checks.checkParameter("parent", parent);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facet_option, parent, false);
        Checks.checkValue("view", inflate);
        return new FacetOptionViewHolder(inflate, this.clickListener);
    }
}
