package app.checkout.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow returns) under the obfuscated name
 * z0_2: the read-only view of a MutableStateFlow, built by the files with its constructor.
 */
class z0_2<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow
