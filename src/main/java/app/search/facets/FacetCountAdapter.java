/*
 * Adapts a list of facet values to rows that show a name, a count and an optional icon. Each row
 * reports clicks through the listener given at construction. Row creation inflates the standard
 * item layout and checks that every required child view is present. Binding fills those views from
 * the value at the given position.
 */
package app.search.facets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.e4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import clicks.FacetClickLambda;

import app.functions.OneArgFunction;

import app.ui.compose2.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import app.ui.snackbar.ActionClickListener;

import no.syvavex.android.R;
import no.syvavex.model.data.search.facetdata.FacetValue;

import runtime.Checks;

public final class FacetCountAdapter extends t0_2 {
    public final OneArgFunction clickListener;
    public ArrayList items;
    public final List values;

    public FacetCountAdapter(ArrayList arrayList, FacetClickLambda facetClickLambda) {
        // The caller's list is stored directly, so later changes the caller makes to it show up on
        // the next count or bind.
        this.values = arrayList;
        this.clickListener = facetClickLambda;
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        return this.values.size();
    }

    @Override
    public final void g(s1_2 viewHolder, int i) {
        FacetCountViewHolder facetCountViewHolder = (FacetCountViewHolder) viewHolder;
        Context context = facetCountViewHolder.a_3.getContext();
        FacetValue facetValue = (FacetValue) this.values.get(i);
        String name = facetValue.getName();
        facetCountViewHolder.contentView.setText(name);
        Long count = facetValue.getCount();
        // A missing count shows a dash instead of a number. For example, null gives "-" and 12
        // gives "12".
        facetCountViewHolder.itemNumberView.setText(count != null ? String.valueOf(count) : "-");
        // An icon id of -1 means no icon. The drawable is then cleared, so a recycled row does not
        // keep the previous value's icon.
        if (facetValue.getIconIDInt() != -1) {
            facetCountViewHolder.iconView.setImageDrawable(context.getDrawable(facetValue.getIconIDInt()));
        } else {
            facetCountViewHolder.iconView.setImageDrawable(null);
        }
        ((ConstraintLayout) facetCountViewHolder.binding.b).setOnClickListener(new ActionClickListener(facetCountViewHolder, 17, facetValue));
    }

    @Override
    public final s1_2 h(RecyclerView parent, int viewType) {
        Checks.checkParameter("parent", parent);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_standard_item, parent, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first absent view. For example, a layout with content but no dividerLine reports
        // dividerLine.
        int missingId = R.id.content;
        TextView textView = (TextView) ViewFinder.findById(inflate, R.id.content);
        if (textView != null) {
            missingId = R.id.dividerLine;
            View divider = ViewFinder.findById(inflate, R.id.dividerLine);
            if (divider != null) {
                missingId = R.id.guideline3;
                Guideline guideline = (Guideline) ViewFinder.findById(inflate, R.id.guideline3);
                if (guideline != null) {
                    missingId = R.id.imageView;
                    ImageView imageView = (ImageView) ViewFinder.findById(inflate, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.item_number;
                        TextView textView2 = (TextView) ViewFinder.findById(inflate, R.id.item_number);
                        if (textView2 != null) {
                            return new FacetCountViewHolder(new e4_2((ConstraintLayout) inflate, textView, divider, guideline, imageView, textView2, (ConstraintLayout) inflate), this.clickListener);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
