package state

/** androidx.compose.runtime.MutableState under the name files use. */
typealias MutableValueHolder<T> = androidx.compose.runtime.MutableState<T>
