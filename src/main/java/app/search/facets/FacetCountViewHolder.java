/*
 * Holds one facet count row. It keeps the binding and the click listener, and caches the text and
 * icon views so that FacetCountAdapter's bind can set them directly.
 */
package app.search.facets;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.e4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.s1_2;

import app.functions.OneArgFunction;

import runtime.Checks;

public final class FacetCountViewHolder extends s1_2 {
    public static final int $stable = 0;
    public final e4_2 binding;
    public final OneArgFunction clickListener;
    public final TextView contentView;
    public final ImageView iconView;
    public final TextView itemNumberView;

    public FacetCountViewHolder(e4_2 views, OneArgFunction oneArgFunction) {
        super((ConstraintLayout) views.b);
        // A null click listener fails here, before any view is cached.
        Checks.checkParameter("facetClick", oneArgFunction);
        this.binding = views;
        this.clickListener = oneArgFunction;
        TextView itemNumber = (TextView) views.g;
        // Each cached view is checked for null as it is read, so a binding that lacks one fails at
        // construction rather than during bind.
        Checks.checkValue("mView.itemNumber", itemNumber);
        this.itemNumberView = itemNumber;
        TextView content = (TextView) views.d;
        Checks.checkValue("mView.content", content);
        this.contentView = content;
        ImageView image = (ImageView) views.f;
        Checks.checkValue("mView.imageView", image);
        this.iconView = image;
    }
}
