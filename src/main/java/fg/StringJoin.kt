package fg

/**
 * Joins the non-null parts, with separator between them; a null separator puts them side by side.
 * With no non-null parts the result is "".
 */
fun joinStrings(separator: String?, vararg parts: String?): String =
    parts.filterNotNull().joinToString(separator ?: "")
