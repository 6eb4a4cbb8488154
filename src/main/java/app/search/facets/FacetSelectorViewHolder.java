/*
 * Holds a facet selector row's name view, looked up once by id, and the click listener the row was
 * created with. A null listener fails in the constructor.
 */
package app.search.facets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.s1_2;

import app.functions.OneArgFunction;

import no.syvavex.android.R;

import runtime.Checks;

public final class FacetSelectorViewHolder extends s1_2 {
    public static final int $stable = 0;
    public final OneArgFunction clickListener;
    public final TextView nameView;

    public FacetSelectorViewHolder(View view, OneArgFunction oneArgFunction) {
        super(view);
        Checks.checkParameter("itemClick", oneArgFunction);
        this.clickListener = oneArgFunction;
        this.nameView = (TextView) view.findViewById(R.id.facet_name);
    }
}
