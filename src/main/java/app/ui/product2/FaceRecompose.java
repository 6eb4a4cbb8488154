/*
 * Restarts one of two ShopUiKt composables when Compose recomposes its scope. Each instance stores
 * the arguments, changed flags and defaults mask of one call, and invoke calls the same composable
 * again with them. The first constructor sets kind 0 and leads to showTextButton; the second takes
 * kind from its caller, with kind 5 leading to showFaceAnimation.
 */
package app.ui.product2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.functions.ClickCallback;
import app.ui.compose.FaceView;
import app.ui.compose2.ShopUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of two ShopUiKt composables: it calls the composable again with the captured
 * arguments and flags. Kind 5 is showFaceAnimation, the text-button constructor is showTextButton.
 */
public final class FaceRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * The slots are shared. first, third and fourth hold the text, style and click callback for
     * kind 0, and the FaceView and the two content lambdas for kind 5. invoke casts them back
     * according to kind.
     */
    private final int kind;
    private final Object first;
    private final Modifier modifier;
    private final Object third;
    private final Object fourth;
    /**
     * changed and defaults are kept exactly as received; only invoke adjusts changed.
     */
    private final int changed;
    private final int defaults;

    public FaceRecompose(Modifier modifier, String text, TextStyle style, ClickCallback onClick, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = text;
        this.third = style;
        this.fourth = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FaceRecompose(FaceView faceView, Modifier modifier, Function2 front, Function2 back, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = faceView;
        this.modifier = modifier;
        this.third = front;
        this.fourth = back;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the restarted call to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 5) {
            ShopUiKt.showFaceAnimation((FaceView) this.first, this.modifier, (Function2) this.third, (Function2) this.fourth, composer, flags, this.defaults);
        } else {
            // The arguments go back in the order showTextButton takes them, with modifier first,
            // which differs from the order they are stored in.
            ShopUiKt.showTextButton(this.modifier, (String) this.first, (TextStyle) this.third, (ClickCallback) this.fourth, composer, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
