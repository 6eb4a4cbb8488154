/*
 * Gives Java callers a class MaterialText whose static composables all end in one call to
 * Material's Text, plus a ProvideTextStyle forward. Text, text, render and showText take the same
 * parameters, and b differs only in taking the style wrapped in a TextAppearance. The Compose
 * compiler adds the composer, changed flags and defaults mask to each, and a set defaults bit
 * makes that function's own default apply. Only Text converts the alignment holder to a TextAlign.
 */
@file:JvmName("MaterialText")

package app.verification

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import shape.ShapeHolder

/**
 * androidx.compose.material.Text under the project's renamed name, callable from the compiled Java
 * files with their composer, changed flags and defaults mask. Parameters and defaults are
 * Material's; the text alignment comes as a ShapeHolder.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: ShapeHolder? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) {
    // Every argument is forwarded by name. The one change is the ShapeHolder, which goes through
    // toTextAlign; a null holder stays null, so the style's own alignment applies.
    androidx.compose.material.Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign?.toTextAlign(),
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * The same Text under the other names the lowered Java callers use (text, render), with the same
 * parameters, composer, changed flags and defaults mask.
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: ShapeHolder? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) {
    // Arguments go into Text by position, so this list must stay in Text's parameter order.
    // Because every argument is passed, the defaults declared here, not Text's, are the ones used
    // when a caller sets a defaults bit. Changing a default in Text alone leaves this entry point
    // as it was.
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/**
 * render is one more entry point of the same shape, and its defaults are a separate copy of Text's
 * that are kept identical to it.
 */
@Composable
@JvmName("render")
fun render(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: ShapeHolder? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) {
    // This is a positional forward in Text's parameter order. For example, a caller that leaves
    // maxLines at its default reaches Text with Int.MAX_VALUE taken from render's own list.
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/**
 * The same Text for the compiled Java files that hand the style over as a
 * [app.ui.support.TextAppearance] (MaterialText.b); a null style is Material's current text style.
 */
@Composable
@JvmName("b")
fun b(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: ShapeHolder? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: app.ui.support.TextAppearance? = null
) {
    // Only the style argument differs from the other forwards. A given TextAppearance yields its
    // wrapped TextStyle, and null falls back to LocalTextStyle.current read here. So a
    // TextAppearance built by TextAppearance.a with a new color reaches Material as that copied
    // style, while null gives whatever style ProvideTextStyle put in scope.
    Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style?.style ?: LocalTextStyle.current
    )
}

/**
 * The same Text under the name the merged ScreenLambda calls (showText), with the same
 * parameters, composer, changed flags and defaults mask.
 */
@Composable
@JvmName("showText")
fun showText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: ShapeHolder? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) {
    // This is the same positional forward. showText's list is another copy of Text's defaults, so
    // all five functions with this parameter list must change together when a parameter is added
    // or reordered.
    Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/** androidx.compose.material.ProvideTextStyle: content sees value merged into the current text style. */
@Composable
@JvmName("ProvideTextStyle")
@Suppress("UNCHECKED_CAST")
fun ProvideTextStyle(value: TextStyle, content: Function2<*, *, *>) {
    // The cast lets a Java Function2 stand in for a composable content slot. At run time a
    // composable lambda with no arguments takes the composer and a changed int, so content must
    // accept exactly those two.
    androidx.compose.material.ProvideTextStyle(value, content as @Composable () -> Unit)
}
