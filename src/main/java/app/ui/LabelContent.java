/*
 * Renders one of four text composables around a captured string, selected by kind. invoke unboxes
 * the flags and calls renderLabel. Kinds 0 and 1 draw MaterialText, in caption style or with no
 * style, after a skip check. Kind 2 shows thankYouWithQrCode, and any other value calls
 * Intrinsics.textLabel. Each branch reshapes the captured changed value before it reaches the
 * callee.
 */
package app.ui;

import app.verification.MaterialText;

import androidx.compose.runtime.ComposerImpl;

import app.ui.compose2.ReceiptSupportKt;

import app.ui.product.ChangedFlagsKt;

import androidx.compose.ui.text.TextStyle;

import app.functions.TwoArgFunction;

import lambdas.LambdaBase;

import app.theme.AppTypography;

import runtime.Intrinsics;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabelContent extends LambdaBase implements TwoArgFunction {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Changed flags captured from the caller; each branch derives its own argument from them.
     */
    public final int changed;
    public final String text;

    /**
     * Arguments are changed, kind and text, in that order.
     */
    public LabelContent(int i, int i2, String str) {
        super(2);
        this.kind = i2;
        this.text = str;
        this.changed = i;
    }

    public final void renderLabel(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Skipped only when i & 11 equals 2 and the composer is skipping: i = 2 and i = 6
                // (6 & 11 = 2) can skip, while i = 1 always renders.
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    TextStyle fontFamily = AppTypography.CaptionStyle;
                    // The text's flags are the low bits of changed masked with 14, so changed = 5
                    // gives 4; CaptionStyle goes in the style position.
                    MaterialText.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily, composer, this.changed & 14, 1572864, 65534);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            case 1:
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Here the text's flags sit three bits higher: changed = 48 gives 48 >> 3 = 6,
                    // then 6 & 14 = 6; null is passed for the style.
                    MaterialText.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (this.changed >> 3) & 14, 0, 131070);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            case 2:
                // No skip check in this branch or the next; changed gets its low bit set and goes
                // through updateChangedFlags before the call.
                ReceiptSupportKt.thankYouWithQrCode(ChangedFlagsKt.updateChangedFlags(this.changed | 1), composer, this.text);
                return;
            default:
                Intrinsics.textLabel(ChangedFlagsKt.updateChangedFlags(this.changed | 1), composer, this.text);
                return;
        }
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch makes the same call, and renderLabel does the choosing.
        switch (this.kind) {
            case 0:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderLabel((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
