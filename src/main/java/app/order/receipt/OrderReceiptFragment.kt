/*
 * Shows an order receipt in Compose inside CartActivity. Each time the fragment starts, it fetches
 * the order named by the ORDER_ID argument and feeds the result into the fragment-scoped
 * ReceiptViewModel, together with the purchase-tracking handler.
 */
package app.order.receipt

import app.analytics.Analytics as AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.model.query.QueryOrder
import repository.OrderRepository

class OrderReceiptFragment : Fragment() {

    private val viewModel: ReceiptViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Logs checkout step 4 each time the view is created.
        AnalyticsTracker.trackCheckoutStep(4)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree, so a recreated
            // view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrderReceiptScreen(viewModel = viewModel)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The host must be CartActivity; any other activity makes this cast throw.
        val cartActivity =
            activity as CartActivity
        cartActivity.setToolbarTitle(getString(R.string.order_receipt_title))
        val queryOrder = QueryOrder()
        queryOrder.code = arguments?.getString("ORDER_ID")
        // Loading is set before the request so the screen shows progress on every start.
        // TRACK_PURCHASE is handed over so the view model can log the purchase.
        viewModel.uiState.value = ReceiptState.Loading
        OrderRepository.getOrder(
            queryOrder.code,
            { order -> viewModel.onOrderLoaded(order, CartEventHandler.TRACK_PURCHASE) },
            { error -> viewModel.onOrderFailed(error) }
        )
    }
}
