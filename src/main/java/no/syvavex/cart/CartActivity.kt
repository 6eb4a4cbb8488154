package no.syvavex.cart

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.CartManager
import app.cart.ui2.CartBroadcastReceiver
import app.cart.ui2.CartCloseAction
import app.cart.ui2.CartController
import app.cart.ui2.CartFragment
import app.cart.ui2.CartUiState
import app.cart.ui2.IdleState
import app.cart.ui2.ReadyState
import app.cart.ui2.StringTag
import app.checkout5.DeliveryCartFragment
import app.handlers.HostActivity
import app.order.receipt.OrderReceiptFragment
import app.ui.layout.MultiLambda
import app.di.AppContextHolder
import callbacks.ViewModelInitializer
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.android.databinding.ActivityCartBinding
import no.syvavex.util.ToolbarExtensions
import no.syvavex.util.UserSessionUtil

class CartActivity : HostActivity(), CartController {

    companion object {

        /**
         * Lives in the companion object, so it is shared by every CartActivity instance and
         * outlives the instance that set it.
         */
        private var navigatingUp: Boolean = false

    }

    private lateinit var binding: ActivityCartBinding

    /**
     * The binding for code outside this class (MultiLambda's snackbar); binding itself stays private
     * so that fragments running inside with(cartActivity) blocks keep reaching their own binding.
     */
    val activityBinding: ActivityCartBinding
        get() = binding
    var openedFromLink = false
    var customToolbar: View? = null
    var _localBroadcastManager: LocalBroadcastManager? = null
    @JvmField
    var dialog: AlertDialog? = null
    @JvmField
    var isDialogVisible = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerHolder.debug("")
        binding = ActivityCartBinding.inflate(layoutInflater)
        AppContextHolder.init(this)
        // Reset here because the shared flag may still be true from an earlier instance. While it
        // is true, the home item skips handleNavigateUp.
        navigatingUp = false
        setContentView(binding.root)
        val toolbar: Toolbar = binding.toolBar.root
        customToolbar = ToolbarExtensions.configureToolbar(this, toolbar, R.layout.toolbar_header)
        // A scroll flag of 0 keeps the toolbar pinned. If the layout params are not
        // AppBarLayout.LayoutParams, the cast fails and the flags stay unchanged.
        try {
            val params = toolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0
        } catch (e: Exception) {
        }

        val backButton = customToolbar?.findViewById<ImageView>(R.id.backToolbar)
        backButton?.setOnClickListener {
            handleNavigateUp()
        }
        _localBroadcastManager = LocalBroadcastManager.getInstance(this)


        val fragment: Fragment
        when {
            UserSessionUtil.isAnonymous() -> {
                fragment = CartFragment()

            }
            else -> {
                // Retrieve the data from the intent that triggered our app
                val intent: Intent? = this.intent
                val data: Uri? = intent?.data

                // Only signed-in users read a cartId from the opening link. Anonymous users get
                // CartFragment, and the link is ignored.
                var queryParameter = data?.getQueryParameter("cartId")
                if (queryParameter != null) {
                    openedFromLink = true
                    cartIdState.tryEmit(StringTag(queryParameter))
                }
                fragment = DeliveryCartFragment()
            }
        }
        showFragmentAnimated(fragment)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data: Uri? = intent?.data
        // onNewIntent does not replace getIntent(), so a link that arrives while the activity
        // exists is read from the parameter. A value is emitted only when cartId is present.
        var queryParameter = data?.getQueryParameter("cartId")
        if (queryParameter != null) {
            LoggerHolder.info("Cart link received")
            cartIdState.tryEmit(StringTag(queryParameter))
        }
    }

    fun handleNavigateUp() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.cart_container)
        // On the receipt screen, both up and back fetch the cart instead of popping the back
        // stack. Only the CartCloseAction argument differs.
        if (currentFragment is OrderReceiptFragment) {
            LoggerHolder.debug("Order receipt, returning to cart")
            CartManager.fetchCart(null, CartCloseAction(this, 0))

        } else {
            setToolbarTitle(getString(R.string.cart_title))
            onBackPressed()
        }
    }

    fun setToolbarTitle(title: String) {
        ToolbarExtensions.setToolbarTitle(
            this,
            customToolbar,
            title,
            true, onBackPressBlock = ViewModelInitializer(13, this)
        )
    }

    override fun onBackPressed() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.cart_container)
        // The first fragment is added without a back stack entry, so CartFragment ends the
        // activity directly.
        if (currentFragment is CartFragment) {
            LoggerHolder.debug("Closing cart activity")
            finish()
        } else if (currentFragment is OrderReceiptFragment) {
            LoggerHolder.debug("Order receipt, returning to cart")
            CartManager.fetchCart(null, CartCloseAction(this, 1))
        } else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.getItemId() === android.R.id.home) {
            // Handle up button click
            if (!navigatingUp) {
                handleNavigateUp()
            }
            // Only the receipt's up waits for the cart before the activity closes; other screens
            // are popped at once, so the next up press is handled again.
            navigatingUp = supportFragmentManager.findFragmentById(R.id.cart_container) is OrderReceiptFragment
            false // Don't call super to prevent default action
        } else {
            // Let the parent class handle other options
            super.onOptionsItemSelected(item)
        }
    }

    fun replaceCartFragment(fragment: Fragment, requireLogin: Boolean) {
        // When a login redirect starts, the fragment is not shown.
        if (requireLogin && UserSessionUtil.redirectToLogin(this)) return;
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.cart_container, fragment)
        fragmentTransaction.addToBackStack(null)
        // Tolerates being called after state is saved, but the replacement can then be lost if the
        // activity is recreated.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun showFragmentAnimated(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.cart_container, fragment)
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_up,
            R.anim.slide_in_down,
            R.anim.slide_out_down
        )
        fragmentTransaction.setTransition(4097)
        fragmentTransaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receivers that onResume registered.
        if (_localBroadcastManager != null) {
            _localBroadcastManager!!.unregisterReceiver(maintenanceReceiver)
        }
        if (_localBroadcastManager != null) {
            _localBroadcastManager!!.unregisterReceiver(broadcastReceiver)
        }
        // Dismissed here so the dialog window does not outlive the activity.
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        LoggerHolder.info("Resuming")
        if (_localBroadcastManager != null) {
            val maintenanceIntentFilter = IntentFilter("MAINTENANCE")
            // Registered once: a receiver registered again would take each broadcast again.
            _localBroadcastManager!!.unregisterReceiver(maintenanceReceiver)
            _localBroadcastManager!!.registerReceiver(maintenanceReceiver, maintenanceIntentFilter)
        }

        if (_localBroadcastManager != null) {
            val broadcastIntentFilter = IntentFilter("BROADCAST_INFO_MESSAGE")
            _localBroadcastManager!!.unregisterReceiver(broadcastReceiver)
            _localBroadcastManager!!.registerReceiver(broadcastReceiver, broadcastIntentFilter)
        }

        if (!UserSessionUtil.isAnonymous()) {
            UserSessionUtil.loadAccount(MultiLambda(9, this))
        }
        // If the cart id is already in ReadyState when the activity resumes, the same handling as
        // a back press runs.
        when (cartState.value) {
            is ReadyState -> {
                onBackPressed()
            }

            else -> {

            }
        }
    }

    /**
     * Starts idle. The payment screens set it; others read it through cartState.
     */
    val cartIdState = MutableStateFlow<CartUiState>(IdleState.INSTANCE)
    val cartState = cartIdState.asStateFlow()

    val maintenanceReceiver = CartBroadcastReceiver(this, 1)
    val broadcastReceiver = CartBroadcastReceiver(this, 0)

    /**
     * Set when the payment step should open as soon as DeliveryCartFragment's view is built; the
     * fragment clears it once it has opened the step.
     */
    var runPayment = false

    /**
     * Where a Vipps payment stands. CheckoutTerminalFragment sets InProgress when it hands the
     * payment to the Vipps app; PayConfirmFragment and CheckoutTerminalFragment process the order
     * on Done and set Idle again afterwards.
     */
    private val vippsState = MutableStateFlow<VippsStatus>(VippsStatus.Idle)
    val vippsStatus = vippsState.asStateFlow()

    fun setVippsState(status: VippsStatus) {
        vippsState.value = status
    }

    /** Leaves the current checkout step after an error, as a back press does. */
    fun goBackToPreviousState() {
        onBackPressed()
    }


}
