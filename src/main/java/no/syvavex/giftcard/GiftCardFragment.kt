/*
 * Builds the gift card screen: a Compose list inside an inflated frame layout, mixing Compose
 * items with view-binding rows. onCreateView checks that the compose view exists, wraps the root
 * and the compose view in a binding object, and sets the content. Content reads the view model's
 * first account, code flow, UI state and gift card list. From these it renders the address row, a
 * heading, the card-type tabs, the buy screen, any error text and one row for each gift card.
 * onStart titles whichever of the two host activities is present.
 */
package no.syvavex.giftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.measurement.m4_2
import composehelpers.ComposeViewStrategy
import app.giftcard.GiftCardViewModel
import app.theme.AppTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.ui.ErrorState
import app.ui.product.ShopComposablesKt.GiftCardScreen
import app.ui.support.SwitchLambda
import sg.LoggerHolder
import no.syvavex.main.BaseActivity
import no.syvavex.android.R
import no.syvavex.android.databinding.DividerItemBinding
import no.syvavex.android.databinding.ItemGiftcardAddressBinding
import no.syvavex.android.databinding.ItemGiftcardPackBinding
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import app.ui.compose2.ViewFinder

class GiftCardFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    private var binding: m4_2? = null
    /**
     * A lazy delegate scoped to this fragment; Content reads value from it, and that first read
     * creates the view model.
     */
    @JvmField val viewModel: Lazy<GiftCardViewModel> = viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_giftcard, container, false)
        // Fails fast, with the resource name, when the layout lacks the compose view, before any
        // binding is built.
        val composeView = ViewFinder.findChildView(view, R.id.compose_view) as ComposeView?
        if (composeView == null) {
            val resourceName = view.resources.getResourceName(R.id.compose_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = m4_2(view as FrameLayout, 16, composeView)
        val root = binding!!.X as FrameLayout
        (binding!!.Y as ComposeView).apply {
            setViewCompositionStrategy(ComposeViewStrategy.defaultStrategy)
            // Drawn in the app's theme (its type scale: the card's title), as its other Compose screens are.
            setContent { AppTheme { this@GiftCardFragment.Content() } }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        LoggerHolder.logger.log()
        // MainActivity is titled through BaseActivity's action bar and CartActivity through its
        // toolbar, both with the same string; any other host keeps its own title.
        when (activity) {
            is MainActivity -> {
                (activity as BaseActivity).setActionBarTitle(getString(R.string.giftcard_title))
            }
            is CartActivity -> {
                (activity as CartActivity).setToolbarTitle(getString(R.string.giftcard_title))
            }
        }
    }

    @Composable
    fun Content() {
        Surface {
            run {

                val geViewModel = viewModel.value
                // Read once so that every gift card row shares the same side and bottom padding.
                val x3 = dimensionResource(R.dimen.dimen_3_x)

                Box(Modifier.padding(dimensionResource(R.dimen.dimen_4_x))) {
                    LazyColumn {
                        item {
                            // The update block runs again on recomposition, so the address row is
                            // rebuilt each time from the first account; when there are no accounts
                            // it gets null.
                            AndroidViewBinding(ItemGiftcardAddressBinding::inflate) {
                                val addressItem = AddressItem(frame)
                                addressItem.geitem = geViewModel.accounts.value.firstOrNull()
                                addressItem.init()
                            }
                        }

                        item {
                            Text(
                                modifier = Modifier.padding(start = dimensionResource(R.dimen.dimen_3_x)),
                                text = getString(R.string.giftcard_choosegiftcard),
                                style = MaterialTheme.typography.h5,
                                fontWeight = FontWeight.Normal,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Start
                            )
                        }

                        item { Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.dimen_2_x))) }

                        // The card type (digital or physical; SwitchLambda kind 25 sets the category), the
                        // card's amount and buy button (GiftCardScreen), and the message of a refused amount.
                        item {
                            val code by geViewModel.codeFlow.collectAsState()
                            // The tab index follows the code: the physical tab (index 1) is
                            // selected only when the code equals "gavekort", and the digital tab
                            // (index 0) is selected for any other code.
                            TabRow(selectedTabIndex = if (code == "gavekort") 1 else 0) {
                                listOf(R.string.giftcard_digital, R.string.giftcard_physical).forEachIndexed { index, title ->
                                    Tab(selected = (code == "gavekort") == (index == 1),
                                        onClick = { SwitchLambda(25, this@GiftCardFragment).K(index) },
                                        text = { Text(getString(title)) })
                                }
                            }
                            GiftCardScreen(geViewModel, currentComposer, 0)
                            // Collected as state, so the error text appears and disappears with
                            // each UI state; any state other than ErrorState shows nothing, and an
                            // error without a message shows empty text.
                            val state by geViewModel.uiStateFlow.collectAsState()
                            (state as? ErrorState)?.let { Text(it.cause.message.orEmpty(), color = MaterialTheme.colors.error) }
                        }

                        // Each gift card gets one row followed by a divider; the list is taken
                        // from giftCards.value when this block composes.
                        items(geViewModel.giftCards.value) { giftCard ->
                            AndroidViewBinding(
                                ItemGiftcardPackBinding::inflate,
                                Modifier.padding(x3, 0.dp, x3, x3)
                            ) {
                                // Like the address row, the pack item is built from its binding
                                // and given its card before init.
                                val giftCardPackItem = GiftCardPackItem(this)
                                giftCardPackItem.geitem = giftCard
                                giftCardPackItem.init()
                            }
                            AndroidViewBinding(DividerItemBinding::inflate)
                        }
                    }
                }
            }
        }
    }
}
