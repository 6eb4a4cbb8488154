/*
 * Forwards every argument, in the same order and unchanged, to MaterialText.text, so Java-compiled
 * code can draw Material text with packed colours and sizes.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import app.verification.MaterialText;

import kotlin.jvm.functions.Function1;

import shape.ShapeHolder;

/**
 * MaterialText.text (Material's Text) for lowered Kotlin callers, which can't name the Kotlin
 * file facade MaterialText: the same parameters, composer, changed flags and defaults mask.
 */
public final class MaterialTextCalls {

    private MaterialTextCalls() {
    }

    /**
     * color, fontSize, letterSpacing and lineHeight are packed Color and TextUnit values held in
     * longs; changed and changed1 split the per-parameter change bits across two ints.
     */
    @SuppressWarnings("rawtypes")
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, ShapeHolder textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // The order must match MaterialText.text exactly; the four long arguments share one type,
        // so swapping color and fontSize would still compile but draw wrongly.
        MaterialText.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
