package popup

import androidx.fragment.app.Fragment
import app.payment.PaymentTerminalFragment
import kotlin.jvm.internal.Lambda

/**
 * Merged lambda (kind, fragment) handed out by app.dispatch.DispatchLambda: kind 18 retries a
 * failed terminal payment by reloading the terminal page; kind 21 is the item option pager's page
 * count, of which the fragment's (empty) content shows none.
 */
class IndexedLambda(@JvmField val kind: Int, @JvmField val fragment: Fragment) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> {
            (fragment as PaymentTerminalFragment).terminalBinding?.terminalWebview?.reload()
            Unit
        }
        else -> 0
    }
}
