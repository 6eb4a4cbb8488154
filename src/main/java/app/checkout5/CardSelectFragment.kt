/*
 * Shows a list of cards for the user to choose from. onCreateView inflates the binding and gives
 * the recycler view a CardListAdapter that starts with an empty list. It then asks the presenter
 * to loadCards and passes any cards it gets to the adapter; the failure callback does nothing.
 * Errors show a snackbar, and the loader's visibility follows onActiveChanged.
 */
package app.checkout5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.databinding.FragmentCardSelectBinding as CardSelectBinding
import app.ui.compose2.setVisibleOrGone
import app.ui.compose2.showSnackbar
import uiscope.loadCards
import uiscope.CheckoutViewState
import uiscope.WeakViewScopeHolder as DeliveryPickupPayPresenter
import uiscope.ViewErrorHandler

class CardSelectFragment: Fragment(), ViewErrorHandler, CardSelectListener {
    var binding: CardSelectBinding? = null
    var cardAdapter: CardListAdapter? = null
    /**
     * Created on first access, which is the loadCards call in onCreateView; the cast there relies
     * on this being a DeliveryPickupPayPresenter.
     */
    private val presenter: CheckoutViewState by lazy { DeliveryPickupPayPresenter(this) }

    override fun onResume() {
        super.onResume()
        (activity as CartActivity).setToolbarTitle(getString(R.string.choose_card_title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardSelectBinding.inflate(inflater, container, false)
        return binding!!.root.also {
            // With no context the adapter stays null, so the recycler view gets no adapter and the
            // updateCards callback is skipped by its safe call.
            context?.let {
                cardAdapter = CardListAdapter(ArrayList(), this, it)
            }
            binding?.rvCardsList?.apply {
                layoutManager = LinearLayoutManager(activity)
                isNestedScrollingEnabled = false
                adapter = cardAdapter
            }
            (presenter as DeliveryPickupPayPresenter).loadCards(
                    { cards -> cardAdapter?.updateCards(cards) },
                    {}
            )
        }
    }

    override fun onCrash(throwable: Throwable) {}

    override fun onActiveChanged(it: Boolean) {
        binding?.cardLoader?.root?.setVisibleOrGone(it)
    }

    override fun onError(throwable: Throwable) {
        showSnackbar(view, throwable.localizedMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the views are destroyed, so views are not held afterwards; every later use
        // goes through safe calls.
        binding = null
    }
}
