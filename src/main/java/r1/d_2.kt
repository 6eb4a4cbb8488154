package r1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * The obfuscated androidx.compose.runtime.internal.ComposableLambda as lowered code calls it:
 * C = invoke(updater, composer, changed). A k1.q2_2 argument is handed on as the real
 * SkippableUpdater.
 */
class d_2(private val content: Function3<*, *, *, *>) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        val arg = if (p1 is k1.q2_2) SkippableUpdater<Any?>(p1.composer) else if (p1 is runtime.UpdateScope) SkippableUpdater<Any?>(p1.composer) else p1
        compose.composable<(Any?, Composer, Int) -> Unit>(content)(arg, composer, changed)
    }

    fun C(p1: Any?, composer: Composer, changed: Int) = invoke(p1, composer, changed)

    /** invoke(p1, p2, composer, changed) of a two-parameter ComposableLambda (ContentSlotLambda case 7). */
    @Suppress("UNCHECKED_CAST")
    fun c(p1: Any?, p2: Any?, composer: Composer, changed: Int) {
        compose.composable<(Any?, Any?, Composer, Int) -> Unit>(content)(p1, p2, composer, changed)
    }

    /** The wrapped ComposableLambda as a no-parameter composable content, as slots such as IconButton's take it. */
    @Suppress("UNCHECKED_CAST")
    fun asContent(): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>

    /** invoke(p1, p2, p3, p4, composer, changed) of a composable lambda with four parameters. */
    @Suppress("UNCHECKED_CAST")
    fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Composer, changed: Int) =
        compose.composable<(Any?, Any?, Any?, Any?, Composer, Int) -> Unit>(content)(p1, p2, p3, p4, composer, changed)
}
