/*
 * A zero-argument lambda bound to a gift card sheet. Code 0 asks the sheet's PayConfirmFragment
 * host, when one is set, to reload the order summary, and then dismisses the sheet, returning
 * Unit. Any other code returns a new WeakViewScopeHolder for the sheet instead.
 */
package app.checkout5;

import kotlin.Unit;
import rc.a_2;
import sc.k_2;
import uiscope.WeakViewScopeHolder;

public final class DialogDismissLambda extends k_2 implements a_2 {
    public final int $arity;
    public final GiftCardSheet this$0;

    public DialogDismissLambda(GiftCardSheet giftCardSheet, int i) {
        super(0);
        this.$arity = i;
        this.this$0 = giftCardSheet;
    }

    @Override
    public final Object invoke() {
        switch ($arity) {
            case 0:
                GiftCardSheet giftCardSheet = this.this$0;
                PayConfirmFragment host = giftCardSheet.host;
                if (host != null) {
                    ((PayConfirmFragment) host).loadOrderSummary();
                }
                // Dismissal happens even when there is no host, so the sheet always closes for
                // code 0.
                giftCardSheet.dismiss();
                return Unit.INSTANCE;
            default:
                return new WeakViewScopeHolder(this.this$0);
        }
    }
}
