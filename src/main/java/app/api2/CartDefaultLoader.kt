package app.api2

import kotlinx.coroutines.launch


import no.syvavex.model.query.UserId

internal suspend fun loadCartDefault(onSuccess: Function1<Any, Unit>  , onError: Function1<Any, Unit>) {

    // Raised before either branch, and never cleared here, so it stays set while launched work is
    // still running.
    UserInformationHandler.cartLoading.value = true

    val newCallback: Function1<Any, Unit> = { cart ->
        onSuccess(cart)
    }

    val newOnErrorCallback: Function1<Any, Unit> = {error ->
        onError(error)
    }

    // Anonymous users with a cart id have that cart deleted; without one, a new anonymous cart is
    // created.
    if (UserInformationHandler.userInformation.isAnonymous()){
        if  (UserInformationHandler.userInformation.cartId!=null){
            UserInformationHandler.deleteCart(UserId.ANONYMOUS, UserInformationHandler.userInformation.cartId, newCallback, newOnErrorCallback, "getCartDefaultNew B for anonymous user")

        }else {
            // createCart runs in ShopScope, so this function can return before the cart exists.
            ShopScope.launch {
                UserInformationHandler.createCart(
                    null,
                    newCallback,
                    newOnErrorCallback,
                    UserId.ANONYMOUS
                )
            }
        }
    }
    else {

        // Signed-in users always go through deleteCart with the fixed "current" cart id.
        UserInformationHandler.deleteCart(
            UserId.CURRENT,
            "current",
            newCallback,
            newOnErrorCallback,
            "getCartDefaultNew C"
        )
    }
    }
