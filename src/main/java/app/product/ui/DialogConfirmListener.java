/*
 * A dialog button listener that runs one stored action on each click. The kinds differ only in the
 * label given to ic.f_2.m before action.invoke(). The button index i is not read, so every button
 * wired to this listener runs the same action.
 */
package app.product.ui;

import android.content.DialogInterface;

import no.syvavex.productDisplay.ProductDisplayFragment;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final rc.a_2 action;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int defaultInt = ProductDisplayFragment.DEFAULT_INT;
                ic.f_2.m("$onPositive", this.action);
                this.action.invoke();
                return;
            case 1:
                ic.f_2.m("$block", this.action);
                this.action.invoke();
                return;
            case 2:
                ic.f_2.m("$block", this.action);
                this.action.invoke();
                return;
            default:
                ic.f_2.m("$onYesBlock", this.action);
                this.action.invoke();
                return;
        }
    }

    /**
     * Kind and action are fixed at construction, and any kind above 2 takes the last branch.
     */
    public DialogConfirmListener(rc.a_2 clickCallback, int i) {
        this.kind = i;
        this.action = clickCallback;
    }
}
