/*
 * A click listener that passes the clicked view to ic.f_2.m and then removes focus from that view.
 */
package app.product.ui;

import android.view.View;

import no.syvavex.productDisplay.ProductDisplayFragment;

public final class ClearFocusClickListener implements View.OnClickListener {
    public ClearFocusClickListener() {
    }

    @Override
    public final void onClick(View v) {
        int defaultInt = ProductDisplayFragment.DEFAULT_INT;
        ic.f_2.m("v", v);
        v.clearFocus();
    }
}
