/*
 * Lets the user pick one saved, unexpired card and hands it back to the screen that opened this
 * one. onCreateView builds the adapter and list, then asks the presenter for saved payments, and
 * its callback drops expired cards before filling the adapter. A tap arrives in selectedCard,
 * which posts the card as a fragment result and pops this fragment off the back stack.
 */
package no.syvavex.checkout.newCheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvitro.mobile.lib.commerce.data.order.PaymentDetails
import no.syvavex.model.query.QueryPayments
import no.syvavex.cart.CartActivity
import no.syvavex.checkout.payment.CheckoutPaymentContract
import no.syvavex.checkout.payment.CheckoutPaymentPresenter
import no.syvavex.databinding.FragmentCardSelectBinding
import no.syvavex.view.Extensions
import java.util.ArrayList

class CardSelectFragment : Fragment(), CheckoutPaymentContract.ViewOps, CardListAdapter.CardAdapterListener {

    private var binding: FragmentCardSelectBinding? = null

    private var cardAdapter: CardListAdapter? = null

    // ****************** Initialization ***************\\

    val presenter: CheckoutPaymentContract.PresenterInterface by lazy { CheckoutPaymentPresenter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentCardSelectBinding.inflate(inflater, container, false)
        val view = binding?.root
        // The adapter is only created when a context is attached; otherwise the recycler view is
        // given a null adapter.
        context?.let { context ->
            cardAdapter = CardListAdapter(ArrayList(), this, context)
        }

        binding?.rvCardsList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.hasFixedSize()
            recyclerView.adapter = cardAdapter
        }

        val payments = QueryPayments()
        payments.setSaved(true)
        // A null result becomes a null cardList, which replaceList ignores, so the list keeps what
        // it showed.
        presenter.requestCards(payments, null) { list ->
            val cardList = list?.filter { !it.isExpired }?.toMutableList()
            cardAdapter?.replaceList(cardList)
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        (activity as CartActivity).setTitle("Velg kort")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Later callbacks reach binding only through safe calls, so they do nothing once the view
        // is gone.
        binding = null
    }


    // ****************** Public functions ***************\\

    override fun selectedCard(paymentDetails: PaymentDetails?) {
        // The receiver listens under ARG_SELECTED_CARD and reads the card from the bundle under
        // SELECT_CARD.
        setFragmentResult(ARG_SELECTED_CARD, bundleOf(SELECT_CARD to paymentDetails))
        parentFragmentManager.popBackStack()
    }

    // ****************** Error functions ***************\\

    override fun showErrorMessage(throwable: Throwable) {
        Extensions.showMessage(view, throwable.localizedMessage)
    }

    override fun showGiftCardError(throwable: Throwable) {
    }

    override fun manageViewsWhenLoading(
            viewsToDisable: List<View>?, setEnabled: Boolean,
            setLoading: Boolean
    ) {
        // Only the loader's visibility follows setLoading; the views and enabled flag passed in
        // are not used here.
        binding?.cardLoader?.root?.let {
            Extensions.setVisibility(it, setLoading)
        }
    }

    companion object {
        const val ARG_SELECTED_CARD = "ARG_SELECTED_CARD"
        const val SELECT_CARD = "selectedCard"
    }
}
