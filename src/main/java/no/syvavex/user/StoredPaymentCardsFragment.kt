/*
 * Lists the user's saved payment cards in two lists, with the default card kept apart from the
 * rest, and removes a swiped card after a confirm dialog. onCreateView looks up the layout's child
 * views and builds the binding. onViewCreated attaches the adapters and swipe handlers and starts
 * loading. The load result goes to showCards, which fills both adapters and switches the empty
 * view, the card section and the "no default card" text. The binding is cleared in onDestroyView,
 * so every view access goes through a null check.
 */
package no.syvavex.user

import account.PaymentCardAdapter
import account.PaymentCardsContract
import account.SwipeDeleteCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.api2.RefreshScope
import no.syvavex.databinding.EmptyStateBinding as CardSelectBinding
import com.google.android.material.datepicker.d_2
import no.syvavex.databinding.LoadProgressViewBinding as CardLoaderBinding
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.model.query.QueryPayments
import app.ui.compose2.setVisibleOrGone
import android.app.AlertDialog
import app.address.DialogButtonListener
import app.address.DialogCancelListener
import app.address.DialogClickListener
import no.syvavex.model.data.order.PaymentDetails

class StoredPaymentCardsFragment : Fragment(), PaymentCardsContract {

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside the view's lifetime.
     */
    private var binding: d_2? = null
    /**
     * Both adapters get this fragment as their contract.
     */
    private val cardsAdapter = PaymentCardAdapter(this)
    /**
     * Holds only the cards whose defaultPayment is true.
     */
    private val defaultCardAdapter = PaymentCardAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as MainActivity).setActionBarTitle(getString(R.string.mypage_saved_cards_title))
        val view = inflater.inflate(R.layout.fragment_stored_payment_cards, container, false)
        // Bind the layout's required child views; a missing one is reported by its resource name.
        var missingId = R.id.card_empty_view
        val cardEmptyView = ViewBindings.findChildViewById<View>(view, R.id.card_empty_view)
        if (cardEmptyView != null) {
            val cardEmpty = CardSelectBinding.bind(cardEmptyView)
            missingId = R.id.card_list
            val cardList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.card_list)
            if (cardList != null) {
                missingId = R.id.cards_loading_progress
                val loadingProgressView = ViewBindings.findChildViewById<View>(view, R.id.cards_loading_progress)
                if (loadingProgressView != null) {
                    val loadingProgress = CardLoaderBinding.bind(loadingProgressView)
                    missingId = R.id.cards_view
                    val cardsView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.cards_view)
                    if (cardsView != null) {
                        missingId = R.id.default_card_container
                        val defaultCardContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.default_card_container)
                        if (defaultCardContainer != null) {
                            missingId = R.id.default_card_list
                            val defaultCardList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.default_card_list)
                            if (defaultCardList != null) {
                                missingId = R.id.no_default_card
                                val noDefaultCard = ViewBindings.findChildViewById<TextView>(view, R.id.no_default_card)
                                if (noDefaultCard != null) {
                                    val root = view as CoordinatorLayout
                                    binding = d_2(root, cardEmpty, cardList, loadingProgress, cardsView, defaultCardContainer, defaultCardList, noDefaultCard, 5)
                                    // The root is returned only when every lookup succeeds;
                                    // otherwise the first missing ID is named in the exception
                                    // below.
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.g as RecyclerView?)?.let {
            it.adapter = defaultCardAdapter

            // The layout manager never reports vertical scrolling, so this list does not scroll by
            // itself.
            it.layoutManager = object : LinearLayoutManager(it.context) {
                override fun canScrollVertically(): Boolean = false
            }
        }

        (binding?.c as RecyclerView?)?.adapter = cardsAdapter

        // Each swipe handler gets this fragment, a context and a kind: kind 0 is attached to g and
        // kind 1 to c.
        val cardItemTouchHelper = ItemTouchHelper(SwipeDeleteCallback(this, requireContext(), 0))
        cardItemTouchHelper.attachToRecyclerView(binding?.g as RecyclerView?)

        val defaultCardItemTouchHelper = ItemTouchHelper(SwipeDeleteCallback(this, requireContext(), 1))
        defaultCardItemTouchHelper.attachToRecyclerView(binding?.c as RecyclerView?)

        // Loading starts only after the adapters are attached, so showCards has lists to fill.
        loadSavedCards()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any view updates from a load that finishes after this point are skipped, because binding
        // is null.
        binding = null
    }

    fun loadSavedCards() {
        val query = QueryPayments().also {
            it.saved = true
        }
        setLoadingVisible(true)
        // Both callbacks hide the loader first; only the success callback passes its result on to
        // showCards.
        RefreshScope.INSTANCE.refresh(
            { setLoadingVisible(false); showCards(it) },
            { setLoadingVisible(false) }
        )
    }

    /**
     * The saved cards (GET user/paymentdetails): the default card in its own list above the others,
     * "no default card" without one, and the empty view when there are none.
     */
    fun showCards(cards: Any?) {
        // Null gives no cards, and any elements that are not PaymentDetails are dropped.
        val all = (cards as List<*>?).orEmpty().filterIsInstance<PaymentDetails>()
        // A defaultPayment of null or false counts as not default.
        val defaultCards = all.filter { it.defaultPayment == true }
        defaultCardAdapter.replaceList(defaultCards)
        // Cards A, B (default) and C give the default list [B] and the other list [A, C], with
        // their order kept.
        cardsAdapter.replaceList(all - defaultCards.toSet())
        (binding?.b as CardSelectBinding?)?.root?.setVisibleOrGone(all.isEmpty())
        (binding?.e as LinearLayout?)?.setVisibleOrGone(all.isNotEmpty())
        (binding?.h as TextView?)?.setVisibleOrGone(defaultCards.isEmpty())
    }

    /** A swiped card: deleted once the dialog is confirmed (DialogClickListener kind 3), back in its list when not. */
    fun deleteCard(paymentDetails: PaymentDetails, adapter: PaymentCardAdapter) {
        // All three dialog listeners get kind 3; the positive one gets the fragment and the card,
        // the other two get the adapter the card was swiped in.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.card_delete_dialog_title)
            .setMessage(R.string.card_delete_dialog_text)
            .setPositiveButton(R.string.card_delete_confirm, DialogClickListener(3, this, paymentDetails))
            .setNegativeButton(R.string.action_cancel, DialogButtonListener(3, adapter))
            .setOnCancelListener(DialogCancelListener(3, adapter))
            .show()
    }

    /**
     * Toggles the root of the loader binding held at d, and does nothing once the binding is
     * cleared.
     */
    fun setLoadingVisible(visible: Boolean) {
        (binding?.d as CardLoaderBinding?)?.root?.setVisibleOrGone(visible)
    }

    companion object {
        @JvmField
        val defaultPosition = 0
    }
}
