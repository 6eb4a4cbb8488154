/*
 * Holds an option row's name and icon views, found by id in the inflated option layout, together
 * with the click listener the adapter supplies.
 */
package app.search.facets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s1_2;

import app.functions.OneArgFunction;

import no.syvavex.android.R;

import runtime.Checks;

public final class FacetOptionViewHolder extends s1_2 {
    public static final int $stable = 0;
    public final OneArgFunction clickListener;
    public final ImageView iconView;
    public final TextView nameView;

    public FacetOptionViewHolder(View view, OneArgFunction oneArgFunction) {
        super(view);
        Checks.checkParameter("itemClick", oneArgFunction);
        this.clickListener = oneArgFunction;
        // Both views are looked up once here. FacetSelectorViewHolder reads the same name id from
        // the same layout.
        this.nameView = (TextView) view.findViewById(R.id.facet_name);
        this.iconView = (ImageView) view.findViewById(R.id.facet_icon);
    }
}
