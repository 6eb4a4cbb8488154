package actions

import androidx.compose.runtime.MutableState

/** Click action that flips a Boolean state (the torch switch); kind is the merged-lambda selector. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
