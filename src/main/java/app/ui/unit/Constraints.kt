package app.ui.unit

/**
 * androidx.compose.ui.unit.Constraints' equals and toString over the packed long, under the names
 * the lowered Java code calls (the library's own are equals-impl0 / toString-impl, which Java can't
 * name).
 */
object Constraints {

    @JvmStatic
    fun equalsImpl(first: Long, second: Long): Boolean =
        androidx.compose.ui.unit.Constraints(first) == androidx.compose.ui.unit.Constraints(second)

    @JvmStatic
    fun toStringImpl(value: Long): String = androidx.compose.ui.unit.Constraints(value).toString()
}
