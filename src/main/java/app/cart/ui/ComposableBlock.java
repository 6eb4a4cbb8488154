/*
 * Replays a captured composable call: the three untyped arguments and two flag words are stored at
 * construction, and each invoke casts the arguments to the types of the composable that kind
 * selects and calls it with the composer it receives.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.cart.CheckoutViewModel;
import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.ui.compose2.ComposeScreensKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of three ComposeScreensKt2 composables: it calls the composable again with
 * the captured arguments and flags. Kind 8 is OrderScreen, 12 SecondaryButton, 13
 * CustomContentButton.
 */
public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    /**
     * The first, second and third arguments keep the parameter order of the selected composable; a
     * mismatch fails at the cast in invoke.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    /**
     * The caller's changed flags; invoke passes them on with bit 0 set.
     */
    private final int changed;
    /**
     * Passed through unchanged as the composable's second flag word.
     */
    private final int changed1;
    private final int kind;

    public ComposableBlock(Object first, Object second, Object third, int changed, int changed1, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the restarted call to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 8:
                ComposeScreensKt2.OrderScreen((OneArgFunction) this.first, (Modifier) this.second, (CheckoutViewModel) this.third, composer, flags, this.changed1);
                break;
            case 12:
                ComposeScreensKt2.SecondaryButton((Modifier) this.first, (String) this.second, (ClickCallback) this.third, composer, flags, this.changed1);
                break;
            // Every kind other than 8 and 12 lands here, not only 13.
            default:
                ComposeScreensKt2.CustomContentButton((Modifier) this.first, (TwoArgFunction) this.second, (ClickCallback) this.third, composer, flags, this.changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
