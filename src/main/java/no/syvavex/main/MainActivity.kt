/*
 * Hosts the app's five bottom-navigation tabs, each a NavHostFragment with its own navigation
 * graph, and keeps the bar, the fragment back stack and the current tab's NavController in step.
 * tabNavigator holds the current tab's controller, and onSupportNavigateUp reads it. Tab setup
 * runs once per creation: from onCreate on a fresh start, or from onRestoreInstanceState after a
 * restore. The activity also installs the security provider and retries it after the error dialog
 * returns through resultPending. It registers local broadcast receivers, checks the app version,
 * login and cart on every resume, and routes cart and product links that arrive in onNewIntent.
 */
package no.syvavex.main

import activity.MainActivityReceiver
import app.analytics.Analytics
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.api2.versionRequest
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.security.ProviderInstaller.ProviderInstallListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.compose2.StickerComposables.Companion.errorMessage
import app.ui.compose2.ShopNavigation.findOrAddNavHost
import app.ui.compose2.showSnackbar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import app.di.AppContextHolder
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.model.VersionModel
import no.syvavex.model.data.user.User
import no.syvavex.util.LocaleFormats
import no.syvavex.util.UserSessionUtil
import no.syvavex.view.UpdateActivity
import org.kodein.di.direct
import org.kodein.di.instance
import app.callbacks.UserSession
import app.login.coroutines.refreshLoginCoroutine
import sg.LoggerHolder as Timber
import androidx.navigation.NavDeepLinkBuilder

class MainActivity : BaseActivity(), ProviderInstallListener {

    var pendingFlag: Boolean = false
    /**
     * Set by onActivityResult for requestCode 1 and cleared by onPostResume, which retries the
     * provider install only while it is true.
     */
    private var resultPending = false
    /**
     * Null until setupBottomNavigation runs. Its value is swapped on every accepted tab change.
     */
    private var tabNavigator: MutableLiveData<NavController>? = null

    /**
     * Resolved from the Kodein container on first use, not at construction.
     */
    private val serviceHelper: UserSession by lazy { di.direct.instance() }

    /**
     * The cart, profile and token-error receivers live from onCreate to onDestroy. The info
     * receiver is registered only between onStart and onStop.
     */
    private val cartReceiver = MainActivityReceiver(this, 1)
    private val profileReceiver = MainActivityReceiver(this, 2)
    private val tokenErrorReceiver = MainActivityReceiver(this, 3)
    private val infoReceiver = MainActivityReceiver(this, 0)

    /**
     * Menu position of the profile item, which is the fifth tab and matches profile_nav_graph's
     * place in graphIdsNav.
     */
    val profileTabIndex = 4

    /** Set when a login should end on the list tab; onLoginRefreshed switches to it once. */
    var selectListOnLogin = false

    companion object {
        /** The home tab's position in the bottom navigation. */
        const val TAB_HOME_INDEX = 0
    }

    /** Keeps the account that a login refresh loaded in the session. */
    fun storeUser(user: User) {
        serviceHelper.user = user
    }

    fun onLoginRefreshed() {
        // Switch to the list tab once after a login that requested it
        if (selectListOnLogin) {
            binding.bottomNavigation.selectedItemId = R.id.main_list
            selectListOnLogin = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false while tab setup has not run or no controller is selected yet.
        return tabNavigator?.value?.navigateUp() ?: false
    }

    /**
     * When logged in with a user, the title is the first name cut to 9 characters ("Christopher"
     * becomes "Christoph"), or the default title if there is no first name. When logged in with a
     * null user, the title is left unchanged.
     */
    fun updateProfileTab(user: User?) {
        Timber.d()
        val view =
            binding.bottomNavigation.menu.getItem(profileTabIndex)
        val loggedIn = serviceHelper.isLoggedIn()
        if (loggedIn) {
            if (user != null) {
                serviceHelper.user = user
                Timber.j()
                view.title = user.firstName?.take(9) ?: getString(R.string.mypage_title)
            }
        } else {
            view.title = getString(R.string.mypage_title)
        }
    }

    /**
     * "Krever innlogging": its OK opens the login screen, after which the list tab is picked
     * (DialogButtonListener kind 1); returns false, as a refused tab.
     */
    private fun askToLogIn(): Boolean {
        android.app.AlertDialog.Builder(this).setTitle("Krever innlogging")
            .setMessage("Denne funksjonen krever innlogging, vil du logge inn n\u00e5")
            .setNegativeButton(R.string.action_cancel, null)
            .setPositiveButton(R.string.ok_button, app.address.DialogButtonListener(1, this)).create().show()
        return false
    }

    private suspend fun checkAppVersion() {
        try {
            // The request runs on the IO dispatcher, and the result is handled back on the
            // caller's context.
            val data: VersionModel? = withContext(Dispatchers.IO) {
                versionRequest()
            }

            val versionSupported = data?.isSupported

            // true only logs. false opens UpdateActivity. A null model or null flag falls to the
            // last branch and only logs.
            if (true == versionSupported) {
                Timber.j()
            } else if (false == versionSupported) {
                startActivity(Intent(this, UpdateActivity::class.java))
            } else {
                Timber.h()
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine ends it instead of showing an error snackbar.
            throw e
        } catch (e: Throwable) {
            Analytics.logException(e)
            Timber.i()
            // Any other failure is reported to Analytics and shown to the user in the main
            // coordinator layout.
            val message = errorMessage(this, e)
            showSnackbar(
                binding.coordinatorMain,
                message
            )
        }
    }

    /**
     * Menu item ids must equal the graphs' ids, because tagForTabMap maps a graph id to its host
     * tag ("bottomNavigation#i") and every lookup goes through the selected item id.
     */
    private fun setupBottomNavigation() {
        Timber.h()
        val navigationBar = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val graphIdsNav = listOf(
            R.navigation.home_nav_graph,
            R.navigation.store_nav_graph,
            R.navigation.barcode_nav_graph,
            R.navigation.wishlist_nav_graph,
            R.navigation.profile_nav_graph
        )
        val manager = supportFragmentManager
        val startIntent = intent
        val tagForTabMap = SparseArray<String>()
        val tabHome = MutableLiveData<NavController>()
        var idForHome = 0
        graphIdsNav.forEachIndexed { mIndex, gId ->
            val tag = "bottomNavigation#$mIndex"
            val frag = findOrAddNavHost(manager, tag, gId)
            val id = frag.navController.graph.id
            // The graph at index 0 is the home tab. Its tag, firstTab, names every back-stack
            // entry a tab switch adds.
            if (mIndex == 0) idForHome = id
            tagForTabMap.put(id, tag)
            // Only the host of the tab the bar has selected stays attached, and the rest are
            // detached. commitNow makes these changes take effect before the listeners below look
            // fragments up by tag. The attached host becomes the primary navigation fragment only
            // when it is the home host.
            val previousView = navigationBar.selectedItemId == id
            if (previousView) {
                tabHome.value = frag.navController
                val isInitialGraph = mIndex == 0
                val transaction = manager.beginTransaction()
                transaction.attach(frag)
                if (isInitialGraph) {
                    transaction.setPrimaryNavigationFragment(frag)
                }
                transaction.commitNow()
            } else {
                val transaction = manager.beginTransaction()
                transaction.detach(frag)
                transaction.commitNow()
            }
        }
        // firstPosition tracks the current tab's tag. showBar is true while the home tab is shown.
        var firstPosition: String? = tagForTabMap.get(navigationBar.selectedItemId)
        val firstTab: String? = tagForTabMap.get(idForHome)
        var showBar = firstPosition == firstTab
        navigationBar.setOnNavigationItemSelectedListener { item ->
            // The list tab is for signed-in users only: a visitor is asked to log in, and the tab
            // stays as it was.
            if (item.itemId == R.id.main_list && UserSessionUtil.isAnonymous()) askToLogIn() else
            if (manager.isStateSaved) {
                false
            } else {
                val selectedTag = tagForTabMap.get(item.itemId)
                // Selecting the tab already shown is refused.
                if (firstPosition != selectedTag) {
                    // Pops every entry named firstTab, leaving only the home host attached. Going
                    // home, then store, then barcode, the store entry is popped before the barcode
                    // entry is added, so at most one tab-switch entry is on the stack.
                    manager.popBackStack(firstTab, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val selectedFragment = manager.findFragmentByTag(selectedTag) as NavHostFragment
                    // Choosing home needs no new entry, because the pop alone restores it.
                    if (firstTab != selectedTag) {
                        val transaction = manager.beginTransaction()
                            .attach(selectedFragment)
                            .setPrimaryNavigationFragment(selectedFragment)
                        for (i in 0 until tagForTabMap.size()) {
                            val tag = tagForTabMap.valueAt(i)
                            // After the pop only the home host is attached. Detaching an already
                            // detached host would attach it again when this entry is popped.
                            if (tag == firstTab) {
                                manager.findFragmentByTag(tag)?.let { transaction.detach(it) }
                            }
                        }
                        // The entry is named firstTab so the next switch can pop it and the
                        // back-stack listener can find it.
                        transaction
                            .addToBackStack(firstTab)
                            .setReorderingAllowed(true)
                            .commit()
                    }
                    firstPosition = selectedTag
                    showBar = firstPosition == firstTab
                    // Navigate-up now follows the newly selected tab.
                    tabHome.value = selectedFragment.navController
                    true
                } else {
                    false
                }
            }
        }
        // Reselecting a tab returns that tab to its graph's start destination, keeping the start
        // destination.
        navigationBar.setOnItemReselectedListener { item ->
            val selectedFragment =
                manager.findFragmentByTag(tagForTabMap.get(item.itemId)) as NavHostFragment
            val navController = selectedFragment.navController
            navController.popBackStack(navController.graph.startDestinationId, false)
        }
        // Each tab's controller is offered the launch intent. The tab whose graph handles the deep
        // link becomes selected, which runs the selection listener above.
        graphIdsNav.forEach { gId ->
            val mIndex = graphIdsNav.indexOf(gId)
            val tag = "bottomNavigation#$mIndex"
            val frag = findOrAddNavHost(manager, tag, gId)
            if (frag.navController.handleDeepLink(startIntent)) {
                if (navigationBar.selectedItemId != frag.navController.graph.id)
                    navigationBar.selectedItemId = frag.navController.graph.id
            }
        }
        manager.addOnBackStackChangedListener {
            // Go back to the home tab once the other tabs have left the back stack
            val firstTabOnBackStack = (0 until manager.backStackEntryCount).any {
                manager.getBackStackEntryAt(it).name == firstTab
            }
            // When a non-home tab's entry is popped, for example by Back, and no entry named
            // firstTab remains, the bar is moved back to home.
            if (!showBar && !firstTabOnBackStack) {
                navigationBar.selectedItemId = idForHome
            }
            // A controller left with no current destination is sent to its graph's start.
            tabHome.value?.let { controller ->
                if (controller.currentDestination == null) {
                    controller.navigate(controller.graph.id)
                }
            }
        }
        tabHome.observe(this) { }
        tabNavigator = tabHome
    }

    override fun onProviderInstalled() {
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        // The error dialog returns with requestCode 1, and onPostResume then tries again
        val availability = GoogleApiAvailability.getInstance()
        if (availability.isUserResolvableError(errorCode)) {
            availability.showErrorDialogFragment(this, errorCode, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retry the provider install once the error dialog has returned
        if (requestCode == 1) {
            resultPending = true
        }
    }

    /**
     * The theme and AppContextHolder are set before super.onCreate. The provider install reports
     * back through onProviderInstalled or onProviderInstallFailed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        AppContextHolder.init(this)
        super.onCreate(savedInstanceState)
        ProviderInstaller.installIfNeededAsync(this, this)
        LocalBroadcastManager.getInstance(this).registerReceiver(cartReceiver, IntentFilter("BROADCAST_UPDATE_CART_MAIN"))
        LocalBroadcastManager.getInstance(this).registerReceiver(profileReceiver, IntentFilter("BROADCAST_UPDATE_PROFILETAB"))
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenErrorReceiver, IntentFilter("REFRESH_TOKEN_ERROR_BROADCAST"))
        // Norwegian is made the default locale and set on the resources' configuration.
        val locale = LocaleFormats.norwegianLocale
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        createConfigurationContext(config)
        resources.configuration.setLocale(locale)
        val toolbar = binding.toolBar.root
        setSupportActionBar(toolbar)
        configureToolbar(this, toolbar, R.layout.toolbar_header)
        // After a restore, onRestoreInstanceState sets up the tabs instead, so setup runs once
        // either way.
        if (savedInstanceState == null)
            setupBottomNavigation()
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this).registerReceiver(infoReceiver, IntentFilter("BROADCAST_INFO_MESSAGE"))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A tapped recent search (HomeFragment's list) comes back here under Constants.FILTER: the
        // home tab opens the search with its query (SwitchLambda kind 26).
        intent.getStringExtra(no.syvavex.home.Constants.FILTER)?.let { filter ->
            val home = supportFragmentManager.findFragmentByTag("bottomNavigation#0")?.childFragmentManager?.primaryNavigationFragment
            (home as? no.syvavex.home.HomeFragment)?.let { app.ui.support.SwitchLambda(26, it).K(filter) }
        }
        // A link can carry both a cartId and a /p/ path, and then both the cart and the product
        // are opened.
        if (intent?.data != null) {
            // A cart link (cartId) opens the cart; a product link (/p/CODE) opens the product.
            if (intent.data?.getQueryParameter("cartId") != null) {
                val myIntent = Intent(this, CartActivity::class.java)
                myIntent.data = intent.data
                startActivity(myIntent)
            }

            // For "/p/12345" the last path segment gives the product code "12345". Other paths
            // give null.
            val id = intent.data?.takeIf { it.path.orEmpty().startsWith("/p/") }?.lastPathSegment
            if (id != null) {
                val args = bundleOf(
                    "productCode" to id
                )
                // Builds a PendingIntent to the product display fragment of the home graph and
                // sends it at once.
                NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.home_nav_graph)
                    .setDestination(R.id.productDisplayFragment)
                    .setArguments(args)
                    .createPendingIntent()
                    .send()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(infoReceiver)
    }

    override fun onPostResume() {
        super.onPostResume()
        // The flag is cleared on every resume, so a retry happens at most once per returned error
        // dialog.
        if (resultPending) {
            ProviderInstaller.installIfNeededAsync(this, this)
        }
        resultPending = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        Timber.k()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onResume() {
        super.onResume()
        AppContextHolder.init(this)
        // The version check and the login refresh run as separate coroutines, neither waiting for
        // the other.
        launch {
            checkAppVersion()
        }
        // The stored login is checked and the signed-in user's account loaded on every return to the tabs.
        launch { refreshLoginCoroutine() }
        // The cart that the shortcut and the buy buttons read: the visitor's or the signed-in user's.
        app.api2.CartManager.fetchCart(null, app.order.receipt.CartEventHandler.UPDATE_CART)
    }

    /**
     * Unregisters the three receivers registered in onCreate. The info receiver was already
     * removed in onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(cartReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(profileReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(tokenErrorReceiver)
    }
}
