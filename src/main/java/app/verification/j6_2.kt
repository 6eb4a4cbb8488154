package app.verification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import no.syvavex.android.R

/**
 * R8-merged singleton composable lambdas (the files' ComposableSingletons) under their obfuscated
 * name. v0 is the background CartTheme hands to SwipeToDismiss behind a cart row swiped from end
 * to start: the app's swipe-to-delete look (as SwipeDeleteDecoration paints it for addresses), a
 * crimson area with the white "soppel" (bin) icon at its end.
 */
object j6_2 {
    @JvmField
    val v0: @Composable RowScope.() -> Unit = {
        Box(
            Modifier.fillMaxSize().background(colorResource(R.color.vmp_crimson)).padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Icon(painterResource(R.drawable.soppel), contentDescription = null, tint = colorResource(R.color.vmp_white))
        }
    }

    /**
     * The waiting list's (ComposableCache in app.viewmodel): z0 the background behind a row swiped
     * from end to start, in the same swipe-to-delete look as v0; A0 the message of an empty list,
     * B0 the message of a failed load.
     */
    @JvmField
    val z0: @Composable RowScope.() -> Unit = {
        Box(
            Modifier.fillMaxSize().background(colorResource(R.color.vmp_crimson)).padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Icon(painterResource(R.drawable.soppel), contentDescription = null, tint = colorResource(R.color.vmp_white))
        }
    }

    @JvmField
    val A0: @Composable () -> Unit = {
        androidx.compose.material.Text(androidx.compose.ui.res.stringResource(R.string.mypage_notifications_empty_message), Modifier.padding(16.dp))
    }

    @JvmField
    val B0: @Composable () -> Unit = {
        androidx.compose.material.Text(androidx.compose.ui.res.stringResource(R.string.default_error_message), Modifier.padding(16.dp))
    }
}
