/*
 * Shows Sort options in a RecyclerView. h inflates sort_item rows into SortViewHolder instances. g
 * writes each sort's name, shows the pointer image only for the selected sort, and attaches an
 * ActionClickListener built from this adapter and that sort. a() reports the list size, and the
 * list and delegate are kept exactly as passed in.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import app.ui.product.ShopComposablesKt;
import app.ui.snackbar.ActionClickListener;

import no.syvavex.databinding.SortItemBinding;

import java.util.List;

import no.syvavex.android.R;
import no.syvavex.model.data.search.pagedata.Sort;

import androidx.viewbinding.ViewBindings;

public final class SortAdapter extends t0_2 {
    public final SortDelegate listener;
    public final List sorts;

    public SortAdapter(List list, SortDelegate sortDelegate) {
        ic.f_2.m("delegate", sortDelegate);
        this.sorts = list;
        this.listener = sortDelegate;
    }

    @Override // androidx.recyclerview.widget.t0_2
    public final int a() {
        return this.sorts.size();
    }

    @Override // androidx.recyclerview.widget.t0_2
    public final void g(s1_2 viewHolder, int i) {
        SortViewHolder sortViewHolder = (SortViewHolder) viewHolder;
        Object obj = this.sorts.get(i);
        String name = ((Sort) obj).getName();
        TextView textView = sortViewHolder.sortTitle;
        textView.setText(name);
        Boolean selected = ((Sort) obj).getSelected();
        ic.f_2.l("item.selected", selected);
        // getSelected() must not be null, because the flag is unboxed here.
        boolean booleanValue = selected.booleanValue();
        ImageView imageView = sortViewHolder.sortPointer;
        if (booleanValue) {
            ShopComposablesKt.show(imageView);
        } else {
            ic.f_2.m("<this>", imageView);
            // Unselected rows use INVISIBLE (4) rather than GONE, so the pointer keeps its space
            // and titles stay aligned across rows.
            imageView.setVisibility(4);
        }
        // A fresh listener is set on each bind, replacing the one from whatever sort the recycled
        // row showed before.
        ActionClickListener actionClickListener = new ActionClickListener(this, 1, obj);
        sortViewHolder.a_3.setOnClickListener(actionClickListener);
    }

    @Override // androidx.recyclerview.widget.t0_2
    public final s1_2 h(RecyclerView recyclerView, int i) {
        ic.f_2.m("parent", recyclerView);
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.sort_item, recyclerView, false);
        // i2 records which id is being checked, so the exception names the first missing child.
        // For example, if sortPointer is absent, the message names sortPointer.
        int i2 = R.id.sortPointer;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sortPointer);
        if (imageView != null) {
            i2 = R.id.sortTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.sortTitle);
            if (textView != null) {
                SortItemBinding cardSelectBinding = SortItemBinding.bind(inflate);
                return new SortViewHolder(cardSelectBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
