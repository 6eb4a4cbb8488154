/*
 * Holds a header row view together with the OrderHeaderDelegate passed in, rejecting a null
 * delegate at construction.
 */
package account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Checks;

public final class OrderHistoryHeaderHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final OrderHeaderDelegate delegate;

    public OrderHistoryHeaderHolder(View view, OrderHeaderDelegate delegate) {
        super(view);

        Checks.checkParameter("delegate", delegate);
        this.delegate = delegate;
    }

}
