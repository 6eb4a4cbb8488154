package runtime

/** androidx.compose.runtime.MutableState under the project's renamed name. */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
