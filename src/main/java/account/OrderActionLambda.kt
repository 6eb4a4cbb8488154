package account

import app.api2.ShopScope
import kotlinx.coroutines.launch
import no.syvavex.model.query.QueryForgottenPassword
import no.syvavex.util.ForgottenPasswordCoroutine

/**
 * Merged lambda (kind, first, second). Kind 0: the control-code click of an order, handing the
 * code (first) to onNavigate (second). Kind 1: once the anonymous login is done, asks for a
 * password-reset mail to the e-mail (first); the result (sent, error) goes to second
 * (CreateUserResultHandler kind 0).
 */
class OrderActionLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (second as (Any?) -> Any?).invoke(first)
            else -> {
                val onResult = second as (Any?, Any?) -> Any?
                val query = QueryForgottenPassword()
                query.userId = first as String
                ShopScope.INSTANCE.launch(block = ForgottenPasswordCoroutine(query,
                    { sent, error -> onResult(sent, error) },
                    { sent, error -> onResult(sent, error) }))
            }
        }
    }
}
