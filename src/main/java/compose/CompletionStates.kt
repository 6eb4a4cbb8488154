@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import kotlinx.coroutines.unboxState

/** kotlinx.coroutines.JobSupportKt's completion-state helpers (internal there) under the name OrderUiKt uses. */
object CompletionStates {
    @JvmField
    val COMPLETING_WAITING_CHILDREN: Any = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN

    @JvmStatic
    fun unboxState(state: Any?): Any? = state.unboxState()
}
