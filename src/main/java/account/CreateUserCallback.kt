/*
 * Handles the outcomes of account creation in one callback class, where the index picks the
 * branch: 0 takes a User, 1 an ErrorResponse, 2 a message String and any other index a Cart.
 * Branch 2 and the default branch disable the given views and start RefreshScope.refreshAll. They
 * pass it an index-0 and an index-1 instance that share the same fragment and views, so whichever
 * of those runs re-enables the views.
 */
package account

import android.util.Log
import android.view.View
import app.api2.CartManager
import app.api2.RefreshScope
import app.ui.compose2.showSnackbar
import app.ui.compose2.showSnackbarWithAction
import app.ui.product.ShopComposablesKt.disableViews
import app.ui.product.ShopComposablesKt.enableViews
import kotlin.jvm.internal.Lambda
import sg.LoggerHolder
import navigation.NavigationHelper
import no.syvavex.main.BaseActivity
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.user.User
import no.syvavex.user.CreateUserFragment

/**
 * The argument's expected type depends on index, and a mismatched pair throws ClassCastException
 * at the cast.
 */
class CreateUserCallback(
    val fragment: CreateUserFragment,
    val list: List<*>,
    val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when(index) {
            0 -> {
                val user = o as User
                // The new account is the session's user, so My page shows it.
                fragment.getSession().user = user
                // A failure here is logged and swallowed, including a missing or non-BaseActivity
                // host, so the navigation and re-enabling below still run.
                try {
                    (fragment.activity as BaseActivity).onLoggedIn(toLibraryUser(user))
                } catch (e: Exception) {
                    Log.w("CreateUserCallback", "Login after account creation failed", e)
                    LoggerHolder.logger.info()
                    fragment.activity?.localClassName?.let {
                        LoggerHolder.logger.info()
                    }
                }
                // Leaves the create-user screen by popping the back stack.
                NavigationHelper.findNavController(fragment).popBackStack()
                enableViews(list)
            }
            1 -> {
                val errorResponse = o as ErrorResponse
                fragment.view?.let {
                    // The snackbar is kept as progressController. With no view, no snackbar is
                    // shown, but the views are still re-enabled.
                    fragment.progressController = showSnackbarWithAction(it, message = errorResponse.getFirstMessage(), action = null)
                }
                enableViews(list)
            }
            2 -> {
                val message = o as String
                disableViews(list)
                // The views stay disabled until the refresh calls back into branch 0 or 1.
                RefreshScope.refreshAll(
                    CreateUserCallback(fragment, list, 0),
                    CreateUserCallback(fragment, list, 1))
                showSnackbar(fragment.view, message = message)
            }
            else -> {
                val cart = o as Cart
                disableViews(list)
                RefreshScope.refreshAll(CreateUserCallback(fragment, list, 0), CreateUserCallback(fragment, list, 1))
                // The cart is broadcast only if the fragment still has a context, while the
                // refresh above starts either way.
                fragment.context?.let {
                    CartManager.broadcastCart(it, cart)
                }
            }
        }
    }

    /**
     * The refresh delivers the REST model's User; BaseActivity.onLoggedIn takes the library's User
     * and reads only these two flags of it.
     */
    private fun toLibraryUser(user: User) = com.calvitro.mobile.lib.commerce.data.user.User().apply {
        isRequiredConsent = user.isRequiresConsent
        isRequiresEmailVerification = user.isRequiresEmailVerification
    }
}
