/*
 * Builds the account page: a header with profile details, and a RecyclerView menu whose entries
 * depend on whether the session is anonymous. updateAllUi rebuilds the shared menuItems list,
 * which the adapter is created with, and sets which header areas are visible. It runs from onStart
 * and again whenever a local broadcast with the action BROADCAST_UPDATE_MENUITEMS arrives. Menu
 * taps go through onMenuItemSelected, which opens navigation actions, a deep link or the logout
 * dialog. The receiver is registered in onStart and onResume and unregistered in onPause, while
 * the view binding exists only from onCreateView to onDestroyView.
 */
package no.syvavex.profile

import ae.ReceiverAddressBinding
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import fg.joinStrings
import app.login.coroutines.BaseFragment
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.util.UserSessionUtil
import sg.LoggerHolder as AppLog
import no.syvavex.view.formatDobToString
import app.ui.compose2.navigateSafe
import app.profile.ActionMessage
import app.profile.LogoutDialogListener
import app.ui.snackbar.ActionClickListener
import no.syvavex.util.ScreenUtils.hide
import no.syvavex.util.ScreenUtils.show
import no.syvavex.profile.adapter.MenuListAdapter
import java.util.Locale

/**
 * Must be hosted by MainActivity, because onStart and updateAllUi cast the activity to it.
 */
class MyPageFragment : BaseFragment() {

    companion object {
        const val INITIAL_STATE = 0

        /** The privacy page's request to delete the profile, confirmed here (ActionClickListener kind 12). */
        const val DELETE_ACCOUNT = "DELETE_ACCOUNT"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so calls outside that
     * window change no views.
     */
    private var binding: ReceiverAddressBinding? = null
    private var menuAdapter: MenuListAdapter? = null

    /**
     * Any broadcast it receives rebuilds the whole page; the intent's contents are ignored.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateAllUi()
        }
    }
    /**
     * Backing list for the menu, refilled by updateAllUi and ending with the entries from
     * addDefaultMenuItems.
     */
    private val menuItems = ArrayList<ActionMessage>()

    /**
     * Appends the entries shown both signed in and anonymous: a spacer header, then settings,
     * about and contact. Each branch of updateAllUi calls this last, so these entries always end
     * the list.
     */
    fun addDefaultMenuItems() {
        menuItems.apply {
            add(ActionMessage(null, null, MyPageMenuItems.MY_PAGE_HEADER))
            add(ActionMessage("Innstillinger", R.drawable.innstillinger, MyPageMenuItems.SETTINGS))
            add(ActionMessage(getString(R.string.about_app_title), R.drawable.info_alert, MyPageMenuItems.ABOUT_APP))
            add(ActionMessage(getString(R.string.contact), R.drawable.telefon, MyPageMenuItems.CONTACT))
        }
    }

    // Define menu item actions
    fun onMenuItemSelected(item: MyPageMenuItems) {
        // Each MyPageMenuItems value gets its own branch; most open a navigation action from this
        // fragment through navigateSafe.
        when (item) {
            MyPageMenuItems.USER_PROFILE -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_profileFragment, null)
            }
            MyPageMenuItems.MY_STORE -> {
                // When there is no user or no favourite store, the run block opens store search
                // with STORE_SEARCH_MODE 3 instead.
                getSession().user?.favouriteStore?.let { store ->
                    findNavController().navigateSafe(R.id.action_myPageFragment_to_favoriteStoreFragment, bundleOf("store" to store))
                } ?: run {
                    val bundle = bundleOf("STORE_SEARCH_MODE" to 3)
                    findNavController().navigateSafe(R.id.action_myPageFragment_to_storeSearchFragment, bundle)
                }
            }
            MyPageMenuItems.SAVED_ADDRESSES -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_addressesFragment, null)
            }
            MyPageMenuItems.SAVED_CARDS -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_storedCardsFragment, null)
            }
            MyPageMenuItems.MY_ORDERS -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_orderListFragment, null)
            }
            MyPageMenuItems.LOYALTY -> {
                // Nothing happens when there is no user or the user has no loyalty id.
                getSession().user?.loyaltyId?.let { loyaltyId ->
                   findNavController().navigateSafe(R.id.action_myPageFragment_to_loyaltyBarcodeFragment, bundleOf("loyaltyId" to loyaltyId))
                }
            }
            MyPageMenuItems.USER_NOTIFICATIONS -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_notificationsFragment, null)
            }
            MyPageMenuItems.CHANGE_PASSWORD -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_passwordFragment, null)
            }
            MyPageMenuItems.USER_PROTECTION -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_userProtectionFragment, null)
            }
            MyPageMenuItems.LOG_OUT -> {
                AlertDialog.Builder(activity).apply {
                    setMessage("Er du sikker på at du vil logge ut?")
                    // "Ja" logs out through LogoutDialogListener; "Nei" closes the dialog with no
                    // action.
                    setPositiveButton("Ja", LogoutDialogListener(this@MyPageFragment, 0))
                    setNegativeButton("Nei") { _, _ -> }
                    show()
                }
            }
            MyPageMenuItems.MY_PAGE_HEADER -> {
                // Spacer item, clicks are only logged
                AppLog.debug()
            }
            MyPageMenuItems.LOG_IN -> {
                // Unlike the other entries, this navigates by deep-link URI rather than an action
                // id, and it uses plain navigate.
                findNavController().navigate(Uri.parse("syvavex://login_activity"))
            }
            MyPageMenuItems.CREATE_USER -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_createUserFragment, null)
            }
            MyPageMenuItems.SETTINGS -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_settingsFragment, null)
            }
            MyPageMenuItems.ABOUT_APP -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_aboutFragment, null)
            }
            MyPageMenuItems.CONTACT -> {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_contactFragment, null)
            }
        }
    }

    /**
     * Shows the logout panel with the in-progress text or hides it; it does nothing once the
     * binding is gone.
     */
    fun setLogoutProgressVisible(visible: Boolean) {
        if (visible) {
            binding?.logoutProgress?.logoutStatus?.text = resources.getText(R.string.logout_going_on)
            binding?.logoutProgress?.root?.let { show(it) }
        } else binding?.logoutProgress?.root?.let { hide(it) }
    }

    /**
     * Rebuilds the header and the menu from the current session. The cast below throws if the
     * fragment is detached (activity null) or hosted by another activity.
     */
    fun updateAllUi() {
        AppLog.log()
        val activity = this.activity as MainActivity
        AppLog.trace()
        activity.binding.appBar.setExpanded(true, true)
        // Empties the adapter's list and redraws before menuItems is refilled below.
        menuAdapter?.apply {
            items.clear()
            notifyDataSetChanged()
        }

        // Signed-in users get the profile header, the account groups and the logout area.
        // Anonymous users get only log in, create user and the common tail.
        val isAnonymous = UserSessionUtil.isAnonymous()
        menuItems.apply {
            if (!isAnonymous) {
                AppLog.trace()
                val user = getSession().user
                binding?.myPageHeader?.let {
                    show(it)
                }

                binding?.txtProfileName?.text = user?.name
                binding?.txtProfileEmail?.text = user?.uid
                binding?.txtProfileDob?.text = String.format("Født " + user?.birthDate?.getAsCalendarInstance().formatDobToString())
                // The Long round trip drops leading zeros, so "000123" shows as "Kundenummer:
                // 123". A null id makes !! throw, and the catch leaves the number empty. A
                // non-numeric id such as "A12" fails toLong and is shown as it is.
                binding?.txtProfileSAPId?.text = String.format(
                    "Kundenummer: " + user?.sapCustomerId.let { sapCustomerId ->
                        try {
                            sapCustomerId!!.toLong().toString()
                        } catch (e: Exception) {
                            sapCustomerId ?: ""
                        }
                    }
                )

                binding?.btnEdit?.setOnClickListener { onMenuItemSelected(MyPageMenuItems.USER_PROFILE) }

                // Secondary text for the store row; the fallback text is used when no favourite
                // store is set.
                val myStore = user?.favouriteStore?.displayName ?: "Ingen valgt favoritbutikk"
                add(ActionMessage(getString(R.string.mypage_my_store_title), R.drawable.mitt_vinmonopol, MyPageMenuItems.MY_STORE, myStore))

                // The fallback text stays unless the user has a default address, which is then
                // joined from first name, last name and the first address line.
                var addresses: String? = "ingen lagrede adresser"
                user?.defaultAddress?.let {
                    addresses = with(it) { joinStrings(null, firstName, " ", lastName, ", ", line1) }
                }

                add(ActionMessage(getString(R.string.mypage_addresses), R.drawable.pin, MyPageMenuItems.SAVED_ADDRESSES, addresses))

                var preferredPayment: String? = "ingen lagrede kort"
                var preferredPaymentDetails: String? = "ingen lagrede kort"

                // Both texts keep their fallback when there is no default payment info; otherwise
                // the first line joins the card type code and the card number.
                user?.defaultPaymentInfo?.let {
                    preferredPayment = joinStrings(" ", it.cardType?.code, it.cardNumber)
                    preferredPaymentDetails = it.readableValue
                }

                // Only the first line's first character is capitalised, so the fallback shows as
                // "Ingen lagrede kort" above a details line that stays lowercase.
                add(ActionMessage(getString(R.string.mypage_saved_cards_title), R.drawable.bankkort, MyPageMenuItems.SAVED_CARDS,
                    preferredPayment?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
                    preferredPaymentDetails))

                // Header items with no title or icon act as spacers between groups of entries.
                add(ActionMessage(null, null, MyPageMenuItems.MY_PAGE_HEADER))

                add(ActionMessage(getString(R.string.my_orders_title), R.drawable.mine_ordre, MyPageMenuItems.MY_ORDERS))

                add(ActionMessage(getString( R.string.register_shopping_in_store), R.drawable.ic_barcode, MyPageMenuItems.LOYALTY))

                add(ActionMessage(getString( R.string.my_notifications), R.drawable.ic_notification_bell, MyPageMenuItems.USER_NOTIFICATIONS))

                add(ActionMessage(null, null, MyPageMenuItems.MY_PAGE_HEADER))

                add(ActionMessage(getString(R.string.mypage_change_password), R.drawable.passord, MyPageMenuItems.CHANGE_PASSWORD))

                add(ActionMessage(getString( R.string.user_protection_title), R.drawable.personvern, MyPageMenuItems.USER_PROTECTION))
                // The common entries close the signed-in list, after the account groups.
                addDefaultMenuItems()

                binding?.logOutContainer?.let {
                    show(it)
                }

            } else {
                AppLog.trace()
                binding?.myPageHeader?.let {
                    hide(it)
                }

                add(ActionMessage(getString(R.string.log_in_title), R.drawable.pil_sirkel_hoyre, MyPageMenuItems.LOG_IN))

                add(ActionMessage(getString(R.string.create_user_title), R.drawable.pil_sirkel_hoyre, MyPageMenuItems.CREATE_USER))
                addDefaultMenuItems()
                // Besides the logout area hidden below, the logout progress panel is hidden for
                // anonymous users.
                setLogoutProgressVisible(false)

                binding?.logOutContainer?.let {
                    hide(it)
                }
            }
        }
    }

    /**
     * Inflates the layout, binds it and wires up the list and buttons; the inflated view is
     * returned through apply.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(no.syvavex.android.R.layout.fragment_mypage, container, false).apply {
            binding = ReceiverAddressBinding.bind(this)

            // The adapter gets menuItems itself and passes each tapped item's action to
            // onMenuItemSelected.
            menuAdapter = MenuListAdapter(menuItems) { onMenuItemSelected(it.action) }

            binding?.rvMypageMenu?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.isNestedScrollingEnabled = false
                it.adapter = menuAdapter
            }

            // Despite the view's name, this button opens the logout confirmation.
            binding?.btnClickProfileInfo?.setOnClickListener {
                onMenuItemSelected(MyPageMenuItems.LOG_OUT)
            }

            // Opens the same user protection page as the USER_PROTECTION menu entry.
            binding?.deleteAccountButton?.setOnClickListener {
                findNavController().navigateSafe(R.id.action_myPageFragment_to_userProtectionFragment, null)
            }
            // Listens on the parent manager for results under DELETE_ACCOUNT. Because it is tied
            // to the view lifecycle, the listener goes away with the view and is set again for
            // each new view.
            parentFragmentManager.setFragmentResultListener(DELETE_ACCOUNT, viewLifecycleOwner) { _, _ ->
                ActionClickListener(this@MyPageFragment, 12, this).onClick(this)
            }
        }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(updateReceiver) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later broadcasts still run updateAllUi, but with a null binding they change no stale
        // views.
        binding = null
    }

    override fun onResume() {
        AppLog.debug()
        super.onResume()
        context?.let {
            // Removes the registration made in onStart before registering again, so the receiver
            // is held once and each broadcast rebuilds the page only once.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(updateReceiver)
            LocalBroadcastManager.getInstance(it).registerReceiver(updateReceiver, IntentFilter("BROADCAST_UPDATE_MENUITEMS"))
        }
    }

    /**
     * On every start this sets the activity title, registers the receiver and rebuilds the page,
     * so returning to it shows the current session.
     */
    override fun onStart() {
        super.onStart()

        (activity as MainActivity).also {
            var title = getString(R.string.mypage_title)
            it.setActionBarTitle(title, false, true, null)
        }

        context?.let {
            // Uses the same action as onResume, which replaces this registration.
            val filter =  IntentFilter("BROADCAST_UPDATE_MENUITEMS")
            LocalBroadcastManager.getInstance(it).registerReceiver(updateReceiver, filter)
        }

        updateAllUi()
    }
}
