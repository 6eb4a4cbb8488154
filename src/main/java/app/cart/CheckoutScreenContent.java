/*
 * A two-argument callable that renders the checkout screen, with the branch chosen by switchId.
 * Any switchId other than 0 wraps a new instance with switchId 0 in AppTypography.SyvavexTheme.
 * The switchId 0 instance lays out a Scaffold whose slots are built from TitleBarLambda,
 * TopBarLambda and a q0.e_2 content lambda. Both branches share the activity and the three State
 * references, which are passed unchanged to the nested instance.
 */
package app.cart;

import app.checkout.topbar.TitleBarLambda;
import app.checkout.ui.TopBarLambda;
import app.theme.AppTypography;

import no.syvavex.mobileCheckout.MobileCheckoutActivity;

public final class CheckoutScreenContent extends sc.k_2 implements rc.e_2 {
    public final MobileCheckoutActivity activity;
    public final androidx.compose.runtime.State busy$delegate;
    public final androidx.compose.runtime.State paymentDetails$delegate;
    public final androidx.compose.runtime.State requestState;
    /**
     * Selects the branch in E and renderContent: 0 is the inner scaffold, and any other value is
     * the themed outer wrapper.
     */
    public final int switchId;

    public CheckoutScreenContent(MobileCheckoutActivity mobileCheckoutActivity, androidx.compose.runtime.State composeState, androidx.compose.runtime.State composeState2, androidx.compose.runtime.State mutableState, int i) {
        super(2);
        this.switchId = i;
        this.activity = mobileCheckoutActivity;
        this.busy$delegate = composeState;
        this.paymentDetails$delegate = composeState2;
        this.requestState = mutableState;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches call renderContent with the same arguments; the real choice by switchId is
        // made inside renderContent.
        switch (this.switchId) {
            case 0:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                renderContent((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return unit;
    }

    public final void renderContent(androidx.compose.runtime.Composer composer, int i) {
        switch (this.switchId) {
            case 0:
                // With i = 2, 2 & 11 is 2, so composerImpl.D() is consulted; when it returns true,
                // Y() is called and nothing is built. With i = 3, 3 & 11 is 3, and rendering goes
                // ahead.
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl = k1.y_2.of(composer);
                    if (composerImpl.D()) {
                        composerImpl.Y();
                        break;
                    }
                }
                androidx.compose.runtime.internal.ComposableLambda titleBar = y.p_2.g(composer, -1828957638, new TitleBarLambda(this.activity, 18, this.busy$delegate));
                // Only the third and fourth slots and the final content lambda are filled. Every
                // other parameter takes the null, zero or false value written here.
                app.verification.ScaffoldDefaults.Scaffold(null, null, titleBar, y.p_2.g(composer, -1659706053, new TopBarLambda(this.paymentDetails$delegate, this.requestState, this.activity, 2)), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, y.p_2.g(composer, 1193042227, new q0.e_2(6, this.activity)), composer, 3456, 12582912, 131059);
                break;
            default:
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl2 = k1.y_2.of(composer);
                    if (composerImpl2.D()) {
                        composerImpl2.Y();
                        break;
                    }
                }
                // The nested instance gets switchId 0, so the theme content runs the scaffold
                // branch instead of re-entering this wrapper.
                AppTypography.SyvavexTheme(y.p_2.g(composer, 1092916853, new CheckoutScreenContent(this.activity, this.busy$delegate, this.paymentDetails$delegate, this.requestState, 0)), composer, 6);
                break;
        }
    }
}
