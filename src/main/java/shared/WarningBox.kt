package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import no.syvavex.android.R

/**
 * The waiting room's warning: text in a full-width rounded box on the colour resource colorRes,
 * in the body style scaled by scale (as the texts around it), drawn in black on that colour.
 * Java callers pass the composer, changed flags and defaults mask (bit 1 = modifier left out).
 */
object WarningBox {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier? = Modifier, text: String, colorRes: Int, scale: Double) {
        Box(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .background(colorResource(colorRes), RoundedCornerShape(8.dp))
                .padding(12.dp)
        ) {
            Text(text = text, style = AppTypography.scaledStyle(scale).copy(color = colorResource(R.color.vmp_black)))
        }
    }
}
