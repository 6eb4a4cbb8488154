package no.syvavex.mobileCheckout

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.cart.CheckoutScreenContent
import app.cart.CheckoutStep
import app.api2.ShopScope
import app.callbacks.DispatchLambda
import app.cart.CartCallback
import app.cart.CheckoutViewModel
import app.cart.Route
import app.functions.ClickCallback
import no.syvavex.login.LoginActivity
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.store.PointOfService
import no.syvavex.util.UserSessionUtil

/**
 * The mobile checkout (scan and go in a store). Its screen is CheckoutScreenContent id 1, whose
 * body hosts the navController with the routes NavRouteAction registers (ComposableRoute screens).
 */
class MobileCheckoutActivity : AppCompatActivity(), ClickCallback {

    lateinit var navController: NavHostController

    val viewModel: CheckoutViewModel by viewModels()

    /** Set by the start screen when the user chooses to log in. */
    @JvmField
    val loginRequested = mutableStateOf(false)

    @JvmField
    val requestCodeLogin = 1

    @JvmField
    val requestCodeDismiss = 2

    fun viewModel(): CheckoutViewModel = viewModel

    fun checkoutViewModel(): CheckoutViewModel = viewModel

    /**
     * The confirm action of the "empty the cart" dialog (DispatchLambda 18, ScreenLambda 19): the
     * user gives up the scanned cart and leaves the checkout, as ActivityAction 7 does.
     */
    override fun invoke(): Any? {
        finish()
        return Unit
    }

    fun startLogin() {
        startActivityForResult(Intent(this, LoginActivity::class.java), requestCodeLogin)
    }

    /**
     * Back from the login screen signed in: the store's cart is opened for the user (CartCallback
     * kind 2, as for a newly loaded store), and the scanner follows.
     */
    @Deprecated("The login screen is started for a result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeLogin && !UserSessionUtil.isAnonymous()) {
            CartCallback(viewModel, 2).invoke(viewModel.selectedStore.value)
            navController.navigate(Route.SCANNER.label)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scanned link's last segment names the store (…/mobilutsjekk/{store}); DispatchLambda
        // kind 11 puts the loaded store on the view model, which opens its cart.
        intent.data?.lastPathSegment?.let {
            ShopScope.INSTANCE.fetchByName(it, DispatchLambda(viewModel, 11, { _: PointOfService -> }), { error: Any? ->
                runOnUiThread {
                    Toast.makeText(this, (error as ErrorResponse).getFirstMessage(), Toast.LENGTH_LONG).show()
                    finish()
                }
            })
        }
        setContent {
            navController = rememberNavController()
            val busy = viewModel.busy.collectAsState()
            val paymentDetails = viewModel.paymentDetails.collectAsState()
            CheckoutScreenContent(this, busy, paymentDetails, loginRequested, 1).E(currentComposer, 0)
        }
    }

    companion object {
        const val REQUEST_STATE = 8

        /** Runs action for the step the user leaves; cart is the cart shown in that step. */
        @JvmStatic
        fun confirmNavigation(activity: MobileCheckoutActivity, cart: Cart, step: CheckoutStep, action: () -> Any?) {
            action()
        }
    }
}
