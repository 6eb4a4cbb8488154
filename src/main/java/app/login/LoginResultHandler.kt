package app.login

import no.syvavex.model.data.order.Cart

/**
 * Result of the cart merge after login (DispatchLambda branch 10): kind 0 gets the merged cart,
 * any other kind the error.
 */
class LoginResultHandler(val presenter: LoginPresenter, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> presenter.onMerged(result as Cart)
            else -> presenter.onMergeFailure(result)
        }
    }
}
