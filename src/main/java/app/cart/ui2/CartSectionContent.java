/*
 * Renders one of four cart sections, picked by kind, from three stored values whose roles depend
 * on kind. Kind 0 shows CartItemCountHeader, and kinds 1 and 2 show the screens for an
 * EmailVerificationViewModel and a CheckoutViewModel. The default kind shows a QuantityPicker
 * whose two callbacks are remembered CallbackDispatcher wrappers around target. The first
 * constructor takes a function as target and the second takes a ViewModel.
 */
package app.cart.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import app.cart.CheckoutViewModel;
import app.emailverification.EmailVerificationViewModel;
import app.ui.compose.CallbackDispatcher;
import app.ui.compose2.ShopUiKt;
import app.ui.compose2.StickerComposables;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ShopComposablesKt;

public final class CartSectionContent extends sc.k_2 implements rc.e_2 {
    public final int kind;
    /**
     * The roles of these fields swap by kind. In kind 0, number is the count and flags the changed
     * flags. In kinds 1 and 2, number is the changed flags and flags is passed as the last
     * argument.
     */
    public final int number;
    public final Object target;
    public final int flags;

    public CartSectionContent(int i, ec.a_2 function, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.number = i;
        this.target = function;
        this.flags = i2;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every kind calls renderSection with the same arguments, and the section is chosen there.
        switch (this.kind) {
            case 0:
                renderSection((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderSection((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderSection((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderSection((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderSection(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // flags | 1 sets the lowest bit before updateChangedFlags. For example, flags 4
                // becomes 5 and flags 5 stays 5.
                ShopComposablesKt.CartItemCountHeader(this.number, (rc.a_2) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return;
            case 1:
                // Here number is the changed-flags value and flags goes in as the final argument.
                // target must be an EmailVerificationViewModel, or the cast throws.
                ShopUiKt.showMainScreen((EmailVerificationViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return;
            case 2:
                // Same argument order as kind 1, with target cast to CheckoutViewModel.
                StickerComposables.showViewModelContent((CheckoutViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return;
            default:
                if ((i & 11) == 2) {
                    // This kind needs a ComposerImpl, and any other Composer makes the cast throw
                    // ClassCastException.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // target must be an rc.c_2 for this kind, because both dispatchers cast it.
                Object obj = this.target;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed = composerImpl2.changed(obj);
                Object it = composerImpl2.rememberedValue();
                if (changed || it == Composer.Companion.getEmpty()) {
                    // Both dispatchers wrap the same target callback with first arguments 1 and 2.
                    // Each is rebuilt only when changed() reports the target changed or the value from
                    // rememberedValue() is Composer.Empty.
                    it = new CallbackDispatcher(1, (rc.c_2) obj);
                    composerImpl2.updateRememberedValue(it);
                }
                composerImpl2.endReplaceableGroup();
                rc.c_2 oneArgFunction = (rc.c_2) it;
                Object obj2 = this.target;
                composerImpl2.startReplaceableGroup(1157296644);
                boolean changed2 = composerImpl2.changed(obj2);
                Object it2 = composerImpl2.rememberedValue();
                if (changed2 || it2 == Composer.Companion.getEmpty()) {
                    it2 = new CallbackDispatcher(2, (rc.c_2) obj2);
                    composerImpl2.updateRememberedValue(it2);
                }
                composerImpl2.endReplaceableGroup();
                // number is the picker's value. Only the bits in flags & 14 are kept and ORed with
                // a fixed value, so flags 6 gives 6 | 24960 = 24966, and flags 1 gives 0 | 24960 =
                // 24960.
                ViewHelpersKt.QuantityPicker(this.number, (kotlin.jvm.functions.Function1) oneArgFunction, true, (kotlin.jvm.functions.Function1) it2, true, composerImpl2, (this.flags & 14) | 24960, 0);
                return;
        }
    }

    public CartSectionContent(ViewModel viewModel, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.target = viewModel;
        this.number = i;
        this.flags = i2;
    }
}
