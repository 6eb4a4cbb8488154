package no.syvavex.main

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.UserSession
import app.login.coroutines.startCollectionCoroutine
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppContextHolder
import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.user.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance
import no.syvavex.R
import no.syvavex.VmpApplication
import no.syvavex.cart.CartActivity
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.databinding.ActivityMainBinding
import no.syvavex.emailVerification.EmailVerificationActivity
import no.syvavex.hybris.HybrisUtil
import no.syvavex.tos.TaCActivity
import no.syvavex.util.ConsentHelper
import no.syvavex.util.ScreenUtils
import no.syvavex.util.ToolbarExtensions
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.showMessage
import no.syvavex.view.VMPNavigationController
import timber.log.Timber

/**
 * Shared base for screens with the cart shortcut, the maintenance dialog and a coroutine scope on
 * the main thread.
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    private var localBroadcastManager: LocalBroadcastManager? = null
    lateinit var binding: ActivityMainBinding
    val di: DI
        get() = AppContextHolder.di
    var toolbarView: View? = null

    /** The session whose waiting-room state startCollectionCoroutine follows. */
    val userSessionFlow = MutableStateFlow(AppContextHolder.directDI.instance<UserSession>())

    /** The waiting room that the backend last answered with (its 429 body); null when none. */
    val customerInfoState = MutableStateFlow<Any?>(null)

    /** Whether the cart is being loaded (observeFlowCoroutine mirrors CartManager.loadingFlow here). */
    val isLoading = MutableStateFlow(false)

    suspend fun repeatOnLifecycleStarted(block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)

    private val broadcastManagerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.v("BROADCAST BEING CALLED TO UPDATE THE CART IN BASEACTIVITY !")
            showCartChangeLoading()
            // The spinner shown above is cleared by updateCartView, or hidden directly when the
            // intent carries no extras.
            intent?.extras?.apply {
                // CartManager sends the app's own cart model; for it the shortcut reads the library's cart.
                val broadcastCart = getSerializable("CART_BROADCAST_SERIALIZED")
                (broadcastCart as? Cart ?: (broadcastCart as? no.syvavex.model.data.order.Cart)?.let { shortcutCart(it) })
                    ?.let { updateCartView(it) } ?: getCartAndUpdateBottomView()
            } ?: hideCartChangeLoading()
        }
    }

    var maintenanceAlert: AlertDialog? = null
    /**
     * Lets only one maintenance dialog show at a time; the dismiss listener clears it so a later
     * broadcast can show a new one.
     */
    var maintenanceAlertCreated = false

    private val maintenanceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.v(" MAINTENANCE !")
            if (!maintenanceAlertCreated) {
                maintenanceAlertCreated = true

                // The view becomes the dialog's custom title, so it is inflated without a parent.
                val view = layoutInflater.inflate(R.layout.dialog_maintenance, null)

                maintenanceAlert = AlertDialog.Builder(this@BaseActivity)
                    .setCustomTitle(view)
                    .setMessage(getString(R.string.maintenance_message))
                    .setPositiveButton(R.string.ok_button) { dialog, _ -> dialog.dismiss() }
                    .setOnDismissListener {
                        maintenanceAlertCreated = false
                    }.show()
            }
        }
    }

    private val presenter: MainContract.PresenterInterface = MainPresenter()

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others in this scope.
     */
    var baseJob: Job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + baseJob


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cartShortcut.root.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }

        localBroadcastManager = LocalBroadcastManager.getInstance(this)

        launch { startCollectionCoroutine() }
        // A waiting-room answer runs the queue check at once, not only on the next resume.
        launch { customerInfoState.collect { if (it != null) runQueueIt() } }
    }

    override fun onResume() {
        super.onResume()
        // The action strings must match the ones the senders broadcast.
        localBroadcastManager?.registerReceiver(
            broadcastManagerReceiver,
            IntentFilter("BROADCAST_RECEIVER_DEFAULT")
        )
        localBroadcastManager?.registerReceiver(
            maintenanceReceiver,
            IntentFilter("MAINTENANCE")
        )
        // Runs on the main dispatcher, since the scope is built on Dispatchers.Main.
        launch {
            runQueueIt()
        }
    }

    override fun onPause() {
        super.onPause()
        localBroadcastManager?.unregisterReceiver(broadcastManagerReceiver)
        localBroadcastManager?.unregisterReceiver(maintenanceReceiver)
    }

    fun runQueueIt() {
        Timber.d("Running the Queue it in BaseActivity ! from current Activity !")
        // Errors from the cast or the call are logged and tracked instead of crashing onResume.
        try {
            (applicationContext as VmpApplication?)?.runQueueIt(this)
        } catch (t: Throwable) {
            Timber.e("Casting Error for applicationContext !")
            VMPTracker.trackException(t)
        }
    }

    /** CartManager's own cart model as the shortcut reads it: its unit count and its total. */
    private fun shortcutCart(cart: no.syvavex.model.data.order.Cart) = Cart().apply {
        totalUnitCount = cart.entries.orEmpty().sumOf { it.quantity }
        totalPriceWithTax = com.calvitro.mobile.lib.commerce.data.product.Price().apply {
            formattedValue = cart.totalPriceWithTax?.formattedValue
            readableValue = cart.totalPriceWithTax?.readableValue
        }
    }

    fun getCartAndUpdateBottomView() {
        Timber.v("Calling getCartAndUpdateBottomView from BaseActivity !!!! ")
        // On failure only the spinner is hidden, so the shortcut keeps its last shown cart.
        CartHelperSingleton.getCart(
            { hideCartChangeLoading() },
            {
                Timber.v("Cart found from CartHelperSingleton get Cart $it")
                updateCartView(it)
            })
    }

    fun configureToolbar(activity: AppCompatActivity, vmpToolbar: Toolbar, layoutResID: Int): View {
        // The toolbar must be the support action bar before setActionBarTitle can show or hide it.
        setSupportActionBar(vmpToolbar)
        return ToolbarExtensions.configureToolbar(activity, vmpToolbar, layoutResID)!!.also {
            // Kept so setActionBarTitle can write the title into this view.
            toolbarView = it
        }
    }

    /**
     * Sets the actionbar to use the passed title, back button and whether the title should be tracked.
     *
     * @param title            The title to use in the actionbar, if this is null the actionbar will be hidden.
     * @param hasBackButton    Flag to indicate if the back button should be shown.
     * @param shouldTrackTitle True(default) to track the title;False to skip.
     * @param trackingTitle    The title to use when tracking.
     */
    fun setActionBarTitle(
        title: String?,
        hasBackButton: Boolean = false,
        shouldTrackTitle: Boolean? = true,
        trackingTitle: String? = null
    ) {
        // A null title hides the action bar, but setToolbarTitle still gets the null.
        title?.apply {
            supportActionBar?.show()
        } ?: run {
            supportActionBar?.hide()
        }

        ToolbarExtensions.setToolbarTitle(
            this,
            toolbarView,
            title,
            hasBackButton,
            shouldTrackTitle,
            trackingTitle
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager?.unregisterReceiver(broadcastManagerReceiver)
        localBroadcastManager?.unregisterReceiver(maintenanceReceiver)
        // Dismissing here keeps the dialog from outliving its window.
        maintenanceAlert?.dismiss()
        baseJob.cancel()
    }

    /**
     * Shows the loading indicator on the shopping cart shortcut.
     */
    fun showCartChangeLoading() = ScreenUtils.show(binding.cartShortcut.cartLoading)

    /**
     * Hides the loading indicator on the shopping cart shortcut.
     */
    fun hideCartChangeLoading() = ScreenUtils.hide(binding.cartShortcut.cartLoading)

    /**
     * A null cart counts as 0 and shows the empty text. For 3 units the description reads
     * "Handlekurv 3 varer".
     */
    fun updateCartView(cart: Cart?) {
        val count = cart?.totalUnitCount ?: 0
        // "0,0" is shown only when there are units but no formatted price.
        val priceValue = cart?.totalPriceWithTax?.formattedValue ?: "0,0"

        if (count >= 1) {
            binding.cartShortcut.cartAmount.text = getString(R.string.products, count)
            binding.cartShortcut.cartAmount.contentDescription =
                "Handlekurv $count varer"
            binding.cartShortcut.cartPrice.visibility = View.VISIBLE
            binding.cartShortcut.cartPrice.text = priceValue
            binding.cartShortcut.cartPrice.contentDescription =
                cart?.totalPriceWithTax?.readableValue
        } else {
            binding.cartShortcut.cartAmount.text = getString(R.string.shopping_cart_is_empty)
            binding.cartShortcut.cartPrice.visibility = View.GONE
        }
        // Runs on both branches, so every update ends the loading state.
        hideCartChangeLoading()
    }

    fun isUserLoggedIn(): Boolean {
        return HybrisUtil.getContentServiceHelper(this).isUserLoggedIn
    }


    /**
     * Handles a logged in user. On MainActivity the menu items are told to update.
     * The user is then stored in HybrisUtil, the latest consent terms are loaded,
     * and email verification is opened when the user requires it.
     *
     * @param user - the user
     */
    fun onLoggedIn(user: User) {
        Timber.i("Running onLoggedIn from :$localClassName")
        if (this is MainActivity) {
            Timber.i("From main activity ! :D")
            VMPNavigationController.sendUpdateForMenuItemsBroadcast(this)
        }
        HybrisUtil.setUser(user)
        Timber.i("SetUser to HybrisUtil!")
        // The result arrives later, so terms and conditions may open after email verification has
        // started.
        presenter.getConsentModel { consentModel, exception ->
            consentModel?.let {
                ConsentHelper.consent = it
                // The terms screen opens only once the consent model has loaded.
                if (user.isRequiredConsent) {
                    TaCActivity.launch(this@BaseActivity, it)
                }
            } ?: run {
                binding.coordinatorMain.showMessage("Klarte ikke hente siste brukervilkår.")
            }
        }
        if (user.isRequiresEmailVerification) {
            startActivity(Intent(this, EmailVerificationActivity::class.java))
        }
    }
}
