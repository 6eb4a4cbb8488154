package app.ui.compose2

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * androidx.compose.ui.viewinterop.AndroidView under the name PaymentScreenContent calls (show):
 * hosts the view the factory builds (the payment WebView).
 */
object PaymentWebHost {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun show(factory: Function1<*, *>, modifier: Modifier = Modifier, update: Function1<*, *> = { _: View -> }) =
        AndroidView(factory as (Context) -> View, modifier, update as (View) -> Unit)
}
