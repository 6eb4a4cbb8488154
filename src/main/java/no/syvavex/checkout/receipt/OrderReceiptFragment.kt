package no.syvavex.checkout.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calvitro.mobile.lib.commerce.query.QueryOrder
import no.syvavex.model.OrderPaymentStatus

import no.syvavex.R
import no.syvavex.cart.CartActivity
import no.syvavex.databinding.FragmentOrderReceiptBinding
import no.syvavex.util.tracking.VMPTracker

class OrderReceiptFragment : Fragment(), OrderReceiptContract.ViewOps{

  private var binding: FragmentOrderReceiptBinding? = null

  companion object {
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param orderStatus Payment status holding the code of the order
     *
     * @return A new instance of fragment OrderReceiptFragment.
     */
    @JvmStatic
    fun launch(orderStatus: OrderPaymentStatus) =
      OrderReceiptFragment().apply {
        arguments = Bundle().apply {
          // This key must match the one read back in trackTransaction.
          putString("ORDER_ID", orderStatus.orderCode)
        }
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Fetched and tracked once per order, not again after a configuration change.
    if (savedInstanceState == null) {
      trackTransaction()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentOrderReceiptBinding.inflate(inflater, container, false)
    // Tracked each time the view is created.
    VMPTracker.checkout(4)
    return binding?.root
  }

  override fun onResume() {
    super.onResume()
    (activity as CartActivity).title = getString(R.string.order_receipt_title)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun trackTransaction() {
    // A fresh presenter per call; it holds this fragment only weakly.
    val presenter = OrderReceiptPresenter(this)
    val queryOrder = QueryOrder().apply {
      code = arguments?.getString("ORDER_ID")
    }
    // Runs only when a non-null order arrives; errors go to showError, which does nothing here.
    presenter.getOrder(queryOrder) {
      VMPTracker.trackTransaction(it)
    }
  }

  override fun showLoading(isLoading: Boolean) {
  }

  override fun showError(throwable: Throwable) {
  }
}
