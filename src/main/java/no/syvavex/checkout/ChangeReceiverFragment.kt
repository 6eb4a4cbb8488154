/*
 * Shows a compact list of addresses and lets one be picked as the delivery address. onCreateView
 * reads any current delivery address from the arguments, builds an empty adapter and asks the
 * presenter to load. The presenter answers with receivedResponse or receivedError. Picking a row
 * goes to the presenter, and a successful change pops this fragment off the stack. The current
 * delivery address lives in a companion field shared by every instance, and the adapter checks it
 * through isDeliveryAddress.
 */
package no.syvavex.checkout

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvitro.mobile.lib.commerce.data.user.Address

import no.syvavex.R
import no.syvavex.address.ADDRESS_TYPE
import no.syvavex.address.AddressListAdapter
import no.syvavex.cart.CartActivity
import no.syvavex.checkout.receiver.ReceiverFragment
import no.syvavex.databinding.LayoutAddressListBinding
import no.syvavex.util.Syvavex_Constants
import no.syvavex.util.getCorrectErrorMessage
import no.syvavex.view.Extensions
import no.syvavex.view.VMPNavigationController

import timber.log.Timber

class ChangeReceiverFragment : Fragment(), ChangeReceiverContract.ViewOps, AddressListAdapter.ChangeReceiverAdapterListener {
    /**
     * Created on first use with this fragment as its view, which the presenter holds only weakly.
     */
    private val presenter: ChangeReceiverPresenter by lazy { ChangeReceiverPresenter(this) }
    var addressListAdapter: AddressListAdapter? = null
    var binding: LayoutAddressListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutAddressListBinding.inflate(inflater, container, false)
        // Overwrites the shared deliveryAddress only when the key is present. An instance from
        // newInstance(null) has no arguments and keeps whatever value an earlier instance left.
        arguments?.let { if (it.containsKey("DELIVERY_ADDRESS")) deliveryAddress = it.getSerializable("DELIVERY_ADDRESS") as Address? }

        // Starts empty; rows arrive later through receivedResponse, which replaces the whole list.
        addressListAdapter = AddressListAdapter(mutableListOf(), this).apply { setType(ADDRESS_TYPE.COMPACT_VIEW) }

        binding?.deliveryAddress?.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            hasFixedSize()
            adapter = addressListAdapter
        }
        // Loading starts each time the view is created, so a recreated view fetches the list
        // again.
        presenter.loadAddresses()

        binding?.deliveryNewAddress?.setOnClickListener { openAddress() }

        return binding?.root
    }

    override fun receivedResponse(list: List<Address>) {
        Timber.e("ChangeReceiverFragment got the addresses")
        addressListAdapter?.replaceList(list.toMutableList())
    }

    override fun receivedError(throwable: Throwable) {
        // Falls back to the standard error text when the fragment has no context.
        val errorMessage = context?.let { throwable.getCorrectErrorMessage(it) } ?: Syvavex_Constants.VMP_ERRORS.STANDARD_ERROR.toString()
        Log.e("ChangeReceiverFragment:", " receivedError with $errorMessage ")
        Extensions.showMessage(view, errorMessage)
    }

    override fun undoDelete(address: Address) {}

    override fun successfulChangedDelivery(address: Address) {
        // Requires an attached AppCompatActivity host.
        VMPNavigationController.popFragmentFromStack(activity as AppCompatActivity)
    }

    override fun selectedAddress(address: Address) {
        presenter.selectedDeliveryAddress(address)
    }

    override fun deleteAddress(address: Address) {}

    /**
     * The address argument is ignored, and a fresh ReceiverFragment is pushed into the cart
     * container.
     */
    override fun openAddress(address: Address?) {
        VMPNavigationController.pushAndDisplayFragment(activity as AppCompatActivity,
                ReceiverFragment(), null, R.id.cart_container, false)
    }

    /**
     * Matches by id against the shared companion value, not by object identity.
     */
    override fun isDeliveryAddress(address: Address) = deliveryAddress?.id == address.id

    /**
     * Resets the title on every resume, which requires the host to be a CartActivity.
     */
    override fun onResume() {
        super.onResume()
        Timber.e("onResume!")
        (activity as CartActivity).title = getString(R.string.change_receiver_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the adapter and layout manager from the RecyclerView before the binding is
        // dropped.
        binding?.let {
            it.deliveryAddress?.apply {
                adapter = null
                layoutManager = null
            }
        }
        addressListAdapter?.notifyDataSetChanged()
        binding = null
    }

    companion object {
        /**
         * Shared by all instances and outlives any one fragment; within this class it is written
         * only in onCreateView.
         */
        var deliveryAddress: Address? = null

        /**
         * Sets arguments only for a non-null address, so null leaves them unset and the shared
         * value untouched.
         */
        fun newInstance(selectedDeliveryAddress: Address?) = ChangeReceiverFragment().also {
            selectedDeliveryAddress?.let { address ->
                it.arguments = Bundle().also {
                    it.putSerializable("DELIVERY_ADDRESS", address)
                }
            }
        }
    }
}
