@file:Suppress("UNCHECKED_CAST")

package resources

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The project's singleton composable lambdas that ComposableCache wraps: STRINGS the title of
 * ConfirmDialog (an error dialog: its text is the error message, its button OK), topBarBody and
 * bottomBarBody the empty default faces of ShopUiKt.showFaceAnimation's flip card.
 */
object StringResources {
    private val errorTitle: @Composable () -> Unit = { Text("Noe gikk galt.") }
    private val emptyFace: @Composable () -> Unit = {}

    @JvmField
    val STRINGS: Function2<Composer, Int, Unit> = errorTitle as Function2<Composer, Int, Unit>

    @JvmField
    val topBarBody: Function2<Composer, Int, Unit> = emptyFace as Function2<Composer, Int, Unit>

    @JvmField
    val bottomBarBody: Function2<Composer, Int, Unit> = emptyFace as Function2<Composer, Int, Unit>
}
