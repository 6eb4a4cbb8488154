/*
 * Deletes a recent-search row when it is swiped away. It takes the row's text, removes that entry
 * from the stored searches through SharedUtil, and removes the row from the adapter's list. It
 * then refreshes the list and asks the home fragment to update its search layout.
 */
package home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.home.HomeFragment;
import no.syvavex.util.SharedUtil;

import app.address.SwipeDeleteDecoration;
import app.ui.snackbar.AppLogger;
import app.logging.LoggerHolder;
import runtime.Checks;

public final class LastSearchDeleteAdapter extends SwipeDeleteDecoration {
    public final LastSearchAdapter adapter;
    public final HomeFragment fragment;

    public LastSearchDeleteAdapter(LastSearchAdapter lastSearchAdapter, HomeFragment homeFragment, Context context) {
        super(context);
        this.adapter = lastSearchAdapter;
        this.fragment = homeFragment;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Checks.checkParameter("viewHolder", viewHolder);
        LastSearchViewHolder lastSearchViewHolder = (LastSearchViewHolder) viewHolder;
        String charSequence = lastSearchViewHolder.textView.getText().toString();
        AppLogger logger = LoggerHolder.logger;
        logger.log(new Object[0]);
        SharedUtil.INSTANCE.deleteItem(charSequence);
        // Removal here is by position, so another row with the same text stays in the list.
        this.adapter.dataSource.remove(lastSearchViewHolder.getAdapterPosition());
        this.adapter.notifyDataSetChanged();
        // Called after the list changes, so the fragment works from the shortened list.
        this.fragment.updateSearchLayout();
    }
}
