package app.ui.compose2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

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
}
