package app.ui.product2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state holder the merged ScreenLambda (kind 4) hands its content: state holds the
 * SaveableStateHolder remembered for it (app.state.ValueHolder), null until then.
 */
class ProductStateHolder {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(null)
}
