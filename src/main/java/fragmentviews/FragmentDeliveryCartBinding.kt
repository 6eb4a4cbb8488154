package fragmentviews

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cartviews.CartItemsBinding
import checkoutviews.CheckoutDeliveryBinding
import no.syvavex.databinding.CartSummaryBinding
import no.syvavex.databinding.EmptyStateBinding
import no.syvavex.databinding.ItemShopLayoutBinding
import no.syvavex.databinding.LoadProgressViewBinding

/**
 * The views of fragment_delivery_cart as the delivery step (app DeliveryCartFragment) binds them
 * by hand: the RelativeLayout root and, in layout order, the included layouts' bindings and the
 * views it works with.
 */
class FragmentDeliveryCartBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val cartEmptyView: EmptyStateBinding,
    @JvmField val cartHasItems: FrameLayout,
    @JvmField val cartItems: CartItemsBinding,
    @JvmField val cartProgress: LoadProgressViewBinding,
    @JvmField val cartSummary: CartSummaryBinding,
    @JvmField val checkoutDelivery: CheckoutDeliveryBinding,
    @JvmField val coordinatorDeliveryCart: CoordinatorLayout,
    @JvmField val greetingBox: ItemShopLayoutBinding,
    @JvmField val greetingSection: LinearLayout,
    @JvmField val removeCardButton: TextView,
    @JvmField val txtGreetingCard: TextView,
)
