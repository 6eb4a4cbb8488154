package repository

import app.api2.ShopScope
import app.api2.fetchOrderCoroutine
import kotlinx.coroutines.launch
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.Order

/**
 * Orders of the signed-in user, fetched for the screens that show one.
 */
object OrderRepository {

    /**
     * Fetches the order with the given code (GET users/current/orders/{code}) in ShopScope.
     * [onSuccess] gets the order; [onError] gets the error of a failed call.
     */
    fun getOrder(orderCode: String?, onSuccess: (Order) -> Unit, onError: (ErrorResponse) -> Unit) {
        ShopScope.INSTANCE.launch {
            fetchOrderCoroutine(orderCode.toString(), { onSuccess(it as Order) }, onError)
        }
    }
}
