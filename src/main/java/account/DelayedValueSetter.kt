/*
 * Sets the state to false after a 700 ms suspending delay.
 */
package account

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun delayedValueSetter(mutableState: MutableState<Boolean>) {
      delay(700L)
      mutableState.value = false
}
