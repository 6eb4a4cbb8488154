@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A centred message in the given text style, kept [horizontalPadding] dp from both sides (the
 * empty-cart hint of CartScreenLambda, the message text of StatusItemContent).
 */
@Composable
fun MessageText(text: String, horizontalPadding: Float, style: TextStyle) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = horizontalPadding.dp),
        style = style,
        textAlign = TextAlign.Center,
    )
}
