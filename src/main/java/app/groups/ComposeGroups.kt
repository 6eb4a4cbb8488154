package app.groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * The steps of Compose's inline Layout that the compiled files share: the materializer call that
 * opens the content group, the content call, and the ends of groups and nodes (true ends a node,
 * false a replaceable group).
 */
object ComposeGroups {

    /** The SkippableUpdater handed to a modifier materializer, boxed. */
    @JvmStatic
    fun updater(composer: Composer): Any = SkippableUpdater<Any>(composer)

    @JvmStatic
    fun invokeMaterializer(
        changed: Int,
        materializer: Function3<*, *, *, *>,
        updater: Any,
        composer: Composer,
        key: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        compose.composable<Function3<Any?, Composer, Int, Unit>>(materializer).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun invokeContent(
        changed: Int,
        content: Function2<*, *, *>,
        composer: Composer,
        first: Boolean,
        second: Boolean,
        third: Boolean
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
