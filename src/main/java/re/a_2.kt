package re

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import no.syvavex.android.R

/**
 * Composable singleton of the product content's style row: the content of the icon button beside
 * the style label (a), the info icon that opens the style's description.
 */
object a_2 {
    @JvmField
    val a: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.info_alert), contentDescription = null)
    }
}
