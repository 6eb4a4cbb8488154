package account

import app.ui.compose2.awaitDelay
import state.ComposeState

suspend fun delayedValueSetter(mutableState: ComposeState<Boolean>) {
      // The flag becomes false only after the 700 ms wait returns.
      awaitDelay(700L)
      mutableState.value = false
}
