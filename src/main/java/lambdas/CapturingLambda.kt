package lambdas

import kotlin.jvm.internal.Lambda

/**
 * Merged lambda (target, kind, value) handed out by app.dispatch.DispatchLambda: kind 15 is an
 * alert dialog's button row (target the dialog state, value its buttons), kind 29 the click on a
 * product row's availability. Only the captured values are known from the callers; the bodies
 * were not recovered, so running it does nothing.
 */
class CapturingLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
