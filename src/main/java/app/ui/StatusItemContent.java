/*
 * Renders one of three composables from two untyped captured values plus a size, selected by kind.
 * Each constructor fixes kind to match the types it stores: a string and a TextStyle for kind 0, a
 * CheckoutViewModel and a click callback for kind 1, and a StatusItem and PaddingValues for kind
 * 2. invoke unboxes the flags and calls renderContent, which casts first and second back to those
 * types. renderContent then forwards them with size and the updated changed flags.
 */
package app.ui;

import app.cart.CheckoutViewModel;

import no.syvavex.model.StatusItem;

import app.ui.compose2.ViewHelpersKt;

import app.ui.product.ChangedFlagsKt;

import androidx.compose.ui.text.TextStyle;

import layout.PaddingValues;

import app.functions.ClickCallback;

import app.functions.TwoArgFunction;

import app.order.ui.OrderUiKt;

import lambdas.LambdaBase;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class StatusItemContent extends LambdaBase implements TwoArgFunction {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Float passed unchanged to the callee of every branch.
     */
    public final float size;
    /**
     * Typed only as Object; the constructor that set kind decides its real type, so
     * renderContent's casts hold.
     */
    public final Object first;
    public final Object second;
    /**
     * The caller's changed flags; every branch passes them with the low bit set, e.g. 2 becomes 3.
     */
    public final int changed;

    /**
     * Sets kind 1, which renders showPaymentSection.
     */
    public StatusItemContent(float f, CheckoutViewModel checkoutViewModel, ClickCallback clickCallback, int i) {
        super(2);
        this.kind = 1;
        this.size = f;
        this.first = checkoutViewModel;
        this.second = clickCallback;
        this.changed = i;
    }

    /**
     * Sets kind 0, which renders MessageText.
     */
    public StatusItemContent(String str, float f, TextStyle fontFamily, int i) {
        super(2);
        this.kind = 0;
        this.first = str;
        this.size = f;
        this.second = fontFamily;
        this.changed = i;
    }

    /**
     * Sets kind 2, which renderContent reaches through its default branch.
     */
    public StatusItemContent(StatusItem statusItem, PaddingValues columnScope, float f, int i) {
        super(2);
        this.kind = 2;
        this.first = statusItem;
        this.second = columnScope;
        this.size = f;
        this.changed = i;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // All branches make the same call; the switch on kind happens again inside renderContent.
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderContent(Composer composer, int i) {
        int i2 = this.kind;
        // Computed once before the switch, since every branch passes the same flags value.
        int newChanged = ChangedFlagsKt.updateChangedFlags(this.changed | 1);
        float f = this.size;
        switch (i2) {
            case 0:
                String str = (String) this.first;
                TextStyle fontFamily = (TextStyle) this.second;
                ViewHelpersKt.MessageText(str, f, fontFamily, composer, newChanged);
                return;
            case 1:
                OrderUiKt.showPaymentSection(f, (CheckoutViewModel) this.first, (ClickCallback) this.second, composer, newChanged);
                return;
            // Only kind 2 reaches here, because the three constructors set no other value and kind
            // is final.
            default:
                StatusItem statusItem = (StatusItem) this.first;
                Object obj3 = this.second;
                OrderUiKt.showStatusItem(statusItem, (PaddingValues) obj3, f, composer, newChanged);
                return;
        }
    }
}
