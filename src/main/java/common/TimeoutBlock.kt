package common

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The suspend block of withTimeoutOrNull in its compiled form: (scope, continuation) -> result. */
typealias TimeoutBlock = (CoroutineScope, Continuation<Any?>) -> Any?
