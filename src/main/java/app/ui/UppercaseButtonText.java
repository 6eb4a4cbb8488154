/*
 * Renders a text button label: the captured string upper-cased with Locale.ROOT and drawn by
 * MaterialText in BodyStyle. invoke3 casts the row scope, composer and flags, then calls
 * renderTextButton. Both kind branches there do the same work: check the receiver, apply a skip
 * check and draw the text. ButtonContent creates kind 0 for its kind 2 layout and kind 1 for its
 * default one.
 */
package app.ui;

import app.verification.MaterialText;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

import app.functions.ThreeArgFunction;

import lambdas.LambdaBase;

import app.theme.AppTypography;

import runtime.Intrinsics;

import java.util.Locale;

import kotlin.Unit;

public final class UppercaseButtonText extends LambdaBase implements ThreeArgFunction {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Label source, upper-cased afresh on every composition that is not skipped.
     */
    public final String text;

    public UppercaseButtonText(String str, int i) {
        // Three arguments: row scope, composer and flags.
        super(3);
        this.kind = i;
        this.text = str;
    }

    public final void renderTextButton(RowScope boxScope, Composer composer, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameter("$this$TextButton", boxScope);
                // Skipped only when i & 81 equals 16 and the composer is skipping: i = 16 gives 16
                // and can skip, while i = 17 gives 17 and always draws.
                if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    TextStyle fontFamily = AppTypography.BodyStyle;
                    // Locale.ROOT makes the result independent of the device locale, so a
                    // lowercase "i" maps to "I" even under Turkish settings.
                    String strToUpperCase = this.text.toUpperCase(Locale.ROOT);
                    // The upper-cased string goes through Intrinsics.checkExpression before it is
                    // drawn.
                    Intrinsics.checkExpression("toUpperCase(...)", strToUpperCase);
                    MaterialText.text(strToUpperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily, composer, 0, 1572864, 65534);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            // Any kind other than 0 lands here and behaves exactly as case 0.
            default:
                Intrinsics.checkParameter("$this$TextButton", boxScope);
                if ((i & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    TextStyle fontFamily2 = AppTypography.BodyStyle;
                    String strToUpperCase2 = this.text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkExpression("toUpperCase(...)", strToUpperCase2);
                    MaterialText.text(strToUpperCase2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily2, composer, 0, 1572864, 65534);
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
        }
    }

    @Override // app.functions.ThreeArgFunction
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        RowScope boxScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // Both branches make the same call; renderTextButton does the choosing.
        switch (this.kind) {
            case 0:
                renderTextButton(boxScope, composer, iIntValue);
                return unit;
            default:
                renderTextButton(boxScope, composer, iIntValue);
                return unit;
        }
    }
}
