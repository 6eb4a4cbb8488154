package app.checkout.payment

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * kotlinx.coroutines.flow.ReadonlySharedFlow (what asSharedFlow returns) under the obfuscated name
 * y0_2: the read-only view of a MutableSharedFlow, built by the files with its constructor.
 */
class y0_2<T>(flow: MutableSharedFlow<T>) : SharedFlow<T> by flow
