/*
 * Starts a cart reset for the current user. It raises the shared loading flag, wraps both
 * callbacks, then picks one of three paths based on the user kind and the stored cart id.
 */
package app.api2

import app.animation.CallbackFunction
import app.functions.OneArgFunction
import kotlinx.coroutines.launch


import no.syvavex.model.query.UserId

internal suspend fun loadCartDefault(onSuccess: OneArgFunction, onError: OneArgFunction) {

    CartManager.loadingState.value = true

    // The cart is stored, with its id, and loading cleared before onSuccess; an error reaches
    // onError as a Throwable.
    val newCallback = CallbackFunction(25, onSuccess)

    val newOnErrorCallback = CallbackFunction(26, onError)

    if (CartManager.getUserInformation().isAnonymous()){
        // An anonymous user with a stored cart id has that cart deleted. Without one, a new
        // anonymous cart is submitted from ShopScope, so this function returns before that submit
        // finishes.
        if  (CartManager.getUserInformation().cartId!=null){
            CartManager.deleteCart(UserId.ANONYMOUS, CartManager.getUserInformation().cartId, newCallback, newOnErrorCallback, "getCartDefaultNew B for anonymous user")

        }else {
            ShopScope.INSTANCE.launch {
                cartSubmit(
                    UserId.ANONYMOUS,
                    null,
                    newCallback,
                    newOnErrorCallback
                )
            }
        }
    }
    else {

        // Signed-in users are addressed by the fixed id "current" rather than by the stored
        // cartId.
        CartManager.deleteCart(
            UserId.CURRENT,
            "current",
            newCallback,
            newOnErrorCallback,
            "getCartDefaultNew C"
        )
    }
    }
