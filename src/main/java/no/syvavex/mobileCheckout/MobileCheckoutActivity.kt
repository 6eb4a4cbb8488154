package no.syvavex.mobileCheckout

import android.content.Intent
import android.os.Bundle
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
import app.cart.CheckoutViewModel
import app.functions.ClickCallback
import no.syvavex.login.LoginActivity
import no.syvavex.model.data.order.Cart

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
