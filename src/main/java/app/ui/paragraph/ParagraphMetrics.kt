package app.ui.paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** androidx.compose.ui.text.ParagraphIntrinsics (AndroidParagraphIntrinsics) under the name ComposeResourceUtils uses. */
typealias ParagraphMetrics = ParagraphIntrinsics

/** AndroidParagraphIntrinsics(text, style, spanStyles, placeholders, fontFamilyResolver, density), in its caller's argument order. */
@Suppress("UNCHECKED_CAST")
fun ParagraphMetrics(
    style: TextStyle?, fontFamilyResolver: FontFamily.Resolver, density: Density, text: String,
    spanStyles: List<*>, placeholders: List<*>
): ParagraphIntrinsics = ParagraphIntrinsics(
    text, style!!, spanStyles as List<AnnotatedString.Range<SpanStyle>>,
    placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontFamilyResolver
)
