@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A line of text in the given style, centred in a full-width row of the given height (dp). */
@Composable
fun MessageText(text: String, height: Float, style: TextStyle) {
    Box(Modifier.fillMaxWidth().height(height.dp), contentAlignment = Alignment.Center) {
        Text(text, style = style, textAlign = TextAlign.Center)
    }
}
