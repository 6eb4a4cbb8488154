package k1

/** androidx.compose.runtime.MutableState under the obfuscated names the checkout files import. */
typealias ComposeState = androidx.compose.runtime.MutableState<Any?>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
