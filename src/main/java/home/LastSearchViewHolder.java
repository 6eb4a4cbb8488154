/*
 * Holds a recent-search row and its lastSearchText TextView, which the adapters read and set.
 */
package home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.android.R;

import runtime.Checks;

public final class LastSearchViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TextView textView;

    public LastSearchViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.lastSearchText);
        // Checked at construction, so a layout without lastSearchText fails when the holder is
        // made, not later on bind.
        Checks.checkExpression("view.findViewById(R.id.lastSearchText)", findViewById);
        this.textView = (TextView) findViewById;
    }
}
