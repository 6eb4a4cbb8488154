/*
 * Shows the user's delivery addresses in a list and lets them pick, edit or add one. onCreateView
 * checks that the required child views exist, binds the layout, attaches an empty AddressAdapter
 * and asks the lazily created AddressPresenter to load addresses, which come back through
 * showAddresses or showError. Picking an address builds a QueryAddress and launches
 * submitAddressRequest on ShopScope, with a TaskAction as the work and an AddressErrorHandler for
 * failures. Editing or adding pushes a ReceiverFragment into cart_container, and a saved address
 * pops this fragment. onDestroyView detaches the list and drops the binding.
 */
package address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressActionListener
import app.address.AddressAdapter
import app.checkout3.TaskAction
import app.ui.compose2.ViewFinder
import app.ui.compose2.showSnackbar
import app.ui.compose2.StickerComposables
import kotlinx.coroutines.launch
import sg.LoggerHolder
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.checkout.receiver.ReceiverFragment
import no.syvavex.model.data.user.Address
import no.syvavex.model.query.QueryAddress
import no.syvavex.view.VMPNavigationController
import app.api2.CartManager
import app.api2.ShopScope
import app.api2.submitAddressRequest
import no.syvavex.databinding.LayoutAddressListBinding as CardSelectBinding

class DeliveryAddressFragment : Fragment(), AddressView, AddressActionListener {

	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	private var binding: CardSelectBinding? = null
	/**
	 * Has the same lifetime as binding, so showAddresses does nothing while the view is absent.
	 */
	private var adapter: AddressAdapter? = null

	/**
	 * The presenter is built on first access, with this fragment as its view.
	 */
	private val viewModel: Lazy<AddressPresenter> = lazy { AddressPresenter(this) }

	override fun showAddresses(addresses: MutableList<Address>) {
		LoggerHolder.logger.log()
		adapter?.run {
			// Copying first keeps the data intact if the caller passed the adapter's own list,
			// which clear() would otherwise empty before addAll.
			val newAddressList = addresses.toMutableList()
			this.addresses.clear()
			this.addresses.addAll(newAddressList)
			notifyDataSetChanged()
		}
	}

	override fun onAddressSelected(address: Address) {
		val presenter = viewModel.value
		val queryAddress = QueryAddress(address)
		queryAddress.addressId = address.id
		// Throws ClassCastException unless the presenter's scope is an AddressPresenterScope.
		val repository = presenter.scope.value as AddressPresenterScope
		val cartManager = CartManager
		val action = TaskAction(repository, 18, queryAddress)
		val callback = AddressErrorHandler(repository, queryAddress, 1)
		// ShopScope is not tied to this fragment's lifecycle, so the request keeps running after
		// the fragment is removed.
		ShopScope.INSTANCE.launch { submitAddressRequest({ action() }, { callback(it) }, queryAddress) }
	}

	override fun onAddressSaved(address: Address) {
		// The cast throws unless the host is an AppCompatActivity.
		VMPNavigationController.popFragmentFromStack(requireActivity() as AppCompatActivity)
	}

	override fun onAddressRemove(address: Address) {

	}

	override fun onAddressEdit(address: Address) {
		val changeAddressFragment = ReceiverFragment()
		// Opens a ReceiverFragment with no arguments in cart_container.
		VMPNavigationController.pushAndDisplayFragment(requireActivity() as AppCompatActivity, changeAddressFragment, null, R.id.cart_container, false)

	}

	override fun showAddress(address: Address) {

	}

	override fun showError(throwable: Throwable) {
		// When the fragment is detached, context is null and this fixed text is shown instead.
		val message = context?.let { StickerComposables.errorMessage(it, throwable) } ?: "Det oppstod en feil. Ta kontakt med kundeservice"
		LoggerHolder.logger.log()
		showSnackbar(view, message)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {

		val view = inflater.inflate(R.layout.layout_address_list, container, false)
		// The id of the first required child that is missing goes into the exception below.
		var missingId = R.id.delivery_address
		val deliveryAddress = ViewFinder.findChildView(view, R.id.delivery_address) as RecyclerView?
		if (deliveryAddress != null) {
			missingId = R.id.delivery_new_address
			val deliveryNewAddress = ViewFinder.findChildView(view, R.id.delivery_new_address) as Button?
			if (deliveryNewAddress != null) {
				val binding = CardSelectBinding.bind(view)
				this.binding = binding
				val root = binding.root

				var currentAddress: Address? = null

				// DELIVERY_ADDRESS is optional, and currentAddress stays null when it is absent.
				getArguments()?.let {
					if (it.containsKey("DELIVERY_ADDRESS")) {
						currentAddress = it.getSerializable("DELIVERY_ADDRESS") as Address?
					}
				}

				adapter = AddressAdapter(arrayListOf<Address>(), this@DeliveryAddressFragment)
				val addressAdapter = adapter
				// layoutMode belongs to the companion, so setting it here affects every
				// AddressAdapter.
				AddressAdapter.layoutMode = 1
				val recyclerView = this.binding?.deliveryAddress
				recyclerView?.apply {
					layoutManager = LinearLayoutManager(context)
					// Scrolling is left to the enclosing container.
					isNestedScrollingEnabled = false
					adapter = addressAdapter
				}

				// This is called after the adapter is attached, so a result that arrives
				// immediately still has a list to fill.
				viewModel.value.loadAddresses()

				this.binding?.deliveryNewAddress?.setOnClickListener { addNewDeliveryAddress() }

				return root
			}
		}
		// This is reached only when one of the two required children is missing.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the RecyclerView's adapter and layout manager stops the old view tree from
		// holding them after the view is destroyed.
		binding?.deliveryAddress?.run {
			adapter = null
			layoutManager = null
			this@DeliveryAddressFragment.adapter = null
		}
		adapter?.notifyDataSetChanged()
		binding = null
	}

	private fun addNewDeliveryAddress() {
		VMPNavigationController.pushAndDisplayFragment(requireActivity() as AppCompatActivity, ReceiverFragment(), null, R.id.cart_container, false)
	}

	override fun onStart() {
		super.onStart()
		LoggerHolder.logger.log()
		(requireActivity() as CartActivity).setToolbarTitle(getString(R.string.change_receiver_title))
	}

	companion object {
		const val MODE: Int = 0
	}

}
