/*
 * Shows a user's saved addresses, with the default one in its own card and the rest in a
 * swipe-to-delete list. onCreateView builds the views, attaches the adapter and swipe helper, and
 * asks the presenter to load. The presenter then calls back into showAddresses, showAddress and
 * showError. Removal goes through a confirmation dialog that tells the adapter to commit or
 * restore its pending deletion. The add button and list items lead to the receiver screen.
 */
package no.syvavex.address

import databinding.AboutBinding
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import no.syvavex.address.AddressesViews as e4_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment as u_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper as e0_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.address.AddressActionListener
import app.address.AddressAdapter
import address.AddressPresenter
import address.AddressView
import app.ui.compose2.StickerComposables
import app.ui.compose2.navigateSafe as navigateIfPresent
import app.ui.compose2.showSnackbar
import ui.showView as show
import account.SwipeDeleteCallback
import androidx.core.os.bundleOf
import o9.b_2
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.model.data.user.Address

class AddressesFragment : u_2(), AddressView, AddressActionListener {

    /**
     * Nulled in onDestroyView, so every access goes through safe calls and does nothing once the
     * view is gone.
     */
    private var binding: e4_2? = null
    /**
     * Created in onCreateView; the dialog callbacks use !! and so need a view to have been
     * created.
     */
    @JvmField var addressAdapter: AddressAdapter? = null
    /**
     * Lazy, so the presenter is built on first use, which happens in onCreateView through
     * loadAddresses.
     */
    val presenter: AddressPresenter by lazy { AddressPresenter(this) }

    override fun onAddressSaved(address: Address) {
    }

    override fun onAddressEdit(address: Address?) {
        // A null address means a new one: no bundle is passed, so the receiver screen gets no
        // OPEN_ADDRESS argument.
        val bundle = when (address) {
            null -> null
            else -> bundleOf("OPEN_ADDRESS" to address)
        }

        b_2.p(this)
            .navigateIfPresent(
                R.id.action_addressesFragment_to_receiverFragment,
                bundle
            )
    }


    override fun onAddressRemove(address: Address) {
        // Cancelling with back or an outside touch restores the pending address just like the
        // cancel button, so only the confirm button commits the deletion.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.mypage_delete_address_dialog_text)
            .setTitle(R.string.mypage_delete_address_dialog_title)
            .setPositiveButton(R.string.mypage_delete_address_confirm) { dialog, _ ->
                addressAdapter!!.deletePendingAddress()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.action_cancel) { dialog, _ ->
                addressAdapter!!.unDeletePendingAddress()
                dialog.dismiss()
            }
            .setOnCancelListener {
                addressAdapter!!.unDeletePendingAddress()
            }
            .show()
    }

    override fun showAddresses(list: List<Address>) {
        // Copied so the default address can be taken out without changing the caller's list.
        val addresses = list.toMutableList()
        // The default address is taken out of the list for its own card. A user without addresses
        // has no default, and then there is nothing to show.
        val defaultAddress =
            addresses.firstOrNull { it.isDefaultAddress }?.also { addresses.remove(it) } ?: return
        ((binding?.c as AboutBinding?)?.firstName as TextView?)?.text = defaultAddress.firstName
        ((binding?.c as AboutBinding?)?.lastName as TextView?)?.text = defaultAddress.lastName
        (binding?.c as AboutBinding?)?.line1?.text = defaultAddress.line1
        ((binding?.c as AboutBinding?)?.postalCode as TextView?)?.text = defaultAddress.postalCode
        (binding?.c as AboutBinding?)?.town?.text = defaultAddress.town
        ((binding?.c as AboutBinding?)?.phone as TextView?)?.text = defaultAddress.phone
        ((binding?.c as AboutBinding?)?.deleteButton as ImageButton?)?.show()
        ((binding?.c as AboutBinding?)?.deleteButton as ImageButton?)?.setOnClickListener {
            AlertDialog.Builder(requireActivity())
                .setMessage(R.string.mypage_delete_default_address_dialog_text)
                .setTitle(R.string.mypage_delete_default_address_dialog_title)
                .setPositiveButton(R.string.mypage_delete_default_address_confirm) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.action_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        // Only a non-empty remainder replaces the adapter's contents; when just the default
        // exists, the list keeps whatever it held before.
        if (addresses.size > 0) {
            addressAdapter?.apply {
                // The adapter's own list is refilled in place before notifyDataSetChanged, so the
                // adapter keeps the same list instance.
                this.addresses.clear()
                this.addresses.addAll(addresses)
                notifyDataSetChanged()
            }
        }

    }

    override fun showAddress(address: Address) {
        addressAdapter?.insertPendingAddress()
    }

    override fun onAddressSelected(address: Address) {
    }

    override fun showError(throwable: Throwable) {
        // A detached fragment has no view or context to show the message in.
        if (isDetached) return
        val context =  context
        // Without a context, the hard-coded fallback text is shown instead of a message derived
        // from the throwable.
        val message = context?.let { StickerComposables.errorMessage(it, throwable) }
            ?: "Det oppstod en feil. Ta kontakt med kundeservice"
        showSnackbar(view, message)
        LoggerHolder.logger.h("Error received $message")
        // refresh the list
        addressAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_addresses, container, false)
        // Each required view is looked up by id and cast to its expected type; a missing id throws
        // with its resource name before the binding exists.
        val defaultAddress = findRequiredView(view, R.id.default_address)
        binding = e4_2 (
                view as CoordinatorLayout,
                AboutBinding.bind(defaultAddress),
                findRequiredView(view, R.id.delivery_address) as RecyclerView,
                findRequiredView(view, R.id.delivery_new_address) as ExtendedFloatingActionButton,
                findRequiredView(view, R.id.no_more_receivers) as TextView,
                findRequiredView(view, R.id.receivers_title) as TextView,
                findRequiredView(view, R.id.scroll_view) as NestedScrollView
        )

        val addresses = mutableListOf<Address>()

         // The adapter starts with an empty list that showAddresses fills later.
         addressAdapter = AddressAdapter(addresses,this)

            // Set through the class rather than this instance, so it is shared by every
            // AddressAdapter.
            AddressAdapter.layoutMode = 2
        val recyclerView: RecyclerView = binding?.e as RecyclerView

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Nested scrolling is turned off so the list does not scroll on its own; onViewCreated's
        // listener watches the NestedScrollView instead.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter =  addressAdapter
        // Swipes on list rows are handled by SwipeDeleteCallback, which receives this fragment.
        val itemTouchHelper = e0_2(
                SwipeDeleteCallback(
                        this,
                        requireContext()
                )
        )
        itemTouchHelper.attachToRecyclerView(recyclerView)
        // Loading starts only after the adapter is attached, so results delivered to showAddresses
        // have somewhere to go.
        presenter.loadAddresses()
        (binding?.f as ExtendedFloatingActionButton?)?.let {
            it.setOnClickListener {
                onAddressEdit(null)
            }
        }
        return binding?.b as CoordinatorLayout
    }

    // Looks up a view the layout must contain and fails with its resource name when it is missing
    private fun findRequiredView(root: View, id: Int): View =
        root.findViewById<View>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        val parentActivity = requireActivity() as MainActivity
        parentActivity.setActionBarTitle(getString(R.string.adresses_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button hides when scrolling down and reappears when scrolling up or at the top; an
        // unchanged position away from the top leaves it as it is.
        val fab = binding?.f as ExtendedFloatingActionButton?
        (binding?.h as NestedScrollView?)?.setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (scrollY > oldScrollY) {
                        fab?.hide()
                    }
                    if (scrollY < oldScrollY) {
                        fab?.show()
                    }
                    if (scrollY == 0) {
                        fab?.show()
                    }
                })
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
