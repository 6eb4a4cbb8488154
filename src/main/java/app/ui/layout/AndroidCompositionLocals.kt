@file:JvmName("AndroidCompositionLocals")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidComposeView

/**
 * androidx.compose.ui.platform's ProvideAndroidCompositionLocals for the Java callers: javac cannot
 * read AndroidComposeView's class file, so the owner comes as a View and is cast back here.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ProvideAndroidCompositionLocals(owner: View, content: Function2<*, *, *>) {
    androidx.compose.ui.platform.ProvideAndroidCompositionLocals(owner as AndroidComposeView, content as @Composable () -> Unit)
}
