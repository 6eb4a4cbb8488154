package app.ui.compose2

/**
 * The marker kotlinx.coroutines' segment lists use for "closed, no segment" (CLOSED, private in
 * ConcurrentLinkedList.kt), read once from the library.
 */
object SegmentSentinels {

    @JvmField
    val Empty: Any = Class.forName("kotlinx.coroutines.internal.ConcurrentLinkedListKt")
        .getDeclaredField("CLOSED")
        .apply { isAccessible = true }
        .get(null)
}
