package state

/** androidx.compose.runtime.State under the name files use. */
typealias ValueHolder<T> = androidx.compose.runtime.State<T>
