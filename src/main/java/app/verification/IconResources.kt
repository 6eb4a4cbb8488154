@file:Suppress("UNCHECKED_CAST")

package app.verification

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The singleton composable lambda that app.ui.ComposableCache keeps beside ConfirmDialog's title:
 * ICON, the error dialog's warning icon.
 */
object IconResources {
    private val warningIcon: @Composable () -> Unit = { Icon(Icons.Filled.Warning, contentDescription = null) }

    @JvmField
    val ICON: Function2<Composer, Int, Unit> = warningIcon as Function2<Composer, Int, Unit>
}
