package material;

import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;

import app.verification.TextStyleLocals;

import runtime.CompositionLocalKey;

/**
 * androidx.compose.material's LocalTypography under the name lowered code reads it by: its value is
 * the current type scale (the one the app's theme provides) seen as a TextStyleLocals.
 */
public final class TextStyleLocalKeys {
    public static final CompositionLocalKey LocalTextStyle = new CompositionLocalKey(
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new TextStyleLocals(scope.getCurrentValue(TypographyKt.getLocalTypography()))));

    private TextStyleLocalKeys() {
    }
}
