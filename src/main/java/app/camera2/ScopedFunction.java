/*
 * Two-argument function, called with a Composer and a Number, that renders one of three
 * composables chosen by kind. Kind 0 shows the barcode scanner, with function as a Modifier and
 * value as a OneArgFunction. Kind 1 shows the info list, with function as a List and value as a
 * ClickCallback. Any other kind draws the order entry button, with function as a FaceView. Each
 * case forwards target, defaultFlags and a changed-flags value built from the stored changed
 * field.
 */
package app.camera2;

import core.Function;
import kotlin.Unit;

import app.ui.compose.FaceView;

import utils.AppUtils;
import app.ui.compose2.ComposeScreensKt;

import app.ui.product.ChangedFlagsKt;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;

import java.util.List;

import compose.Composer;

import lambdas.LambdaBase;

import layout.Modifier;

public final class ScopedFunction extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final int target;
    public final Function value;
    /**
     * Typed Object because its real type depends on kind: a Modifier for 0, a List for 1, a
     * FaceView otherwise. A wrong pairing throws ClassCastException in render.
     */
    public final Object function;
    public final int changed;
    public final int defaultFlags;

    public ScopedFunction(int target, OneArgFunction value, FaceView function, int changed, int defaultFlags) {
        super(2);
        // This constructor always builds kind 2, the order entry button, so function is declared
        // as a FaceView here.
        this.kind = 2;
        this.target = target;
        this.value = value;
        this.function = function;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ScopedFunction(Object function, int target, Function value, int changed, int defaultFlags, int kind) {
        super(2);
        this.kind = kind;
        this.function = function;
        this.target = target;
        this.value = value;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // All three branches do the same, and flags must be a Number or the unboxing cast fails.
        switch (this.kind) {
            case 0:
                this.render((Composer) composer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            case 1:
                this.render((Composer) composer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            default:
                this.render((Composer) composer, ((Number) flags).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(Composer composer, int flags) {
        final int changedFlags = this.changed;
        switch (this.kind) {
            case 0:
                ComposeScreensKt.showBarcodeScanner((Modifier) this.function, this.target,
                                                    (OneArgFunction) this.value,
                                                    composer,
                                                    ChangedFlagsKt.changedFlags(changedFlags | 1), this.defaultFlags);
                return;
            case 1:
                ComposeScreensKt.showInfoList((List) this.function, this.target,
                                             (ClickCallback) this.value,
                                             composer, ChangedFlagsKt.changedFlags(changedFlags | 1), this.defaultFlags);
                return;
            default:
                AppUtils.OrderEntryButton(this.target, (OneArgFunction) this.value, (FaceView) this.function, composer, ChangedFlagsKt.changedFlags(changedFlags | 1), this.defaultFlags);
                return;
        }
    }
}
