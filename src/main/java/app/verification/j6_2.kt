@file:Suppress("UNCHECKED_CAST")

package app.verification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.syvavex.android.R

/**
 * The project's singleton composable lambdas (R8-merged) that the waiting list's ComposableCache
 * wraps: z0 the swipe background of a row (empty, as on the notifications screen), A0 the message
 * of an empty list, B0 the message of a failed load.
 */
object j6_2 {
    private val rowBackground: @Composable RowScope.() -> Unit = {}
    private val emptyMessage: @Composable () -> Unit = {
        Text(stringResource(R.string.mypage_notifications_empty_message), Modifier.padding(16.dp))
    }
    private val errorMessage: @Composable () -> Unit = {
        Text(stringResource(R.string.default_error_message), Modifier.padding(16.dp))
    }

    @JvmField
    val z0: Function3<RowScope, Composer, Int, Unit> = rowBackground as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val A0: Function2<Composer, Int, Unit> = emptyMessage as Function2<Composer, Int, Unit>

    @JvmField
    val B0: Function2<Composer, Int, Unit> = errorMessage as Function2<Composer, Int, Unit>
}
