package comparators

/** The comparator of kotlin.comparisons.compareBy(vararg selectors). */
typealias SelectorComparator = Comparator<Any?>

/** compareBy(*selectors): the first selector whose values differ decides; kind is the merged-lambda selector. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SelectorComparator(kind: Int, selectors: Array<out (Any?) -> Any?>): SelectorComparator =
    compareBy(*(selectors as Array<out (Any?) -> Comparable<*>?>))
