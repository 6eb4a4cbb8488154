package app.ui.compose2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

/**
 * Coroutines (kotlinx.coroutines BuildersKt and kotlin LazyKt) under the obfuscated name be_2 and
 * its member letters: t = launch, F = withContext, v = lazy.
 */
object be_2 {

    @JvmStatic
    fun t(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        Coroutines.launch(scope, context, start, block, mask)

    suspend fun <T> F(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        Coroutines.runOn(context, block)

    @JvmStatic
    fun <T> v(initializer: () -> T): Lazy<T> = Coroutines.lazy(initializer)

    private val image: @androidx.compose.runtime.Composable (Array<Any?>) -> Unit = { a ->
        val d = a[4] as Int
        var modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        if (d and 2 == 0) modifier = modifier.width(androidx.compose.ui.unit.Dp(a[1] as Float))
        if (d and 4 == 0) modifier = modifier.height(androidx.compose.ui.unit.Dp(a[2] as Float))
        androidx.compose.foundation.Image(
            androidx.compose.ui.res.painterResource(a[0] as Int), a[3] as String?, modifier
        )
    }

    /**
     * An image of the drawable iconRes, described by contentDescription; width and height (dp)
     * apply unless their defaults bits (2, 4) are set, else the image keeps its own size.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun f(
        iconRes: Int, width: Float, height: Float, contentDescription: String?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, androidx.compose.runtime.Composer, Int) -> Unit>(image)(
        arrayOf(iconRes, width, height, contentDescription, defaults), composer, 0
    )
}
