package app.collect

import androidx.compose.runtime.MutableState
import app.camera2.AutoHideTimer
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow collector the lowered collect calls build: kind picks what an emitted value does with
 * target and extra. Kind 7 (the mobile checkout screen's order events, CameraPermissionRequester)
 * puts the value into the screen's state and shows the panel of the AutoHideTimer, which hides it
 * again after its countdown. Kinds 2 and 3 (FlowOperator), 8 (StockOnStoreLauncher) and 9
 * (StoreSearchLauncher) belong to files outside MainActivity's cone and are not written yet.
 */
class DispatchCollector(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                (target as MutableState<Any?>).value = value
                (extra as AutoHideTimer).show()
            }
        }
    }
}
