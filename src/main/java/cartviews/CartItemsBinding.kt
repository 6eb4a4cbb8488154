package cartviews

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import no.syvavex.databinding.ErrorBoxBinding

/**
 * The views of layout_cart (the cart entries part of the delivery step): the LinearLayout root,
 * the ComposeView the entries are drawn in, the empty-cart button and the cart error box. The root
 * is also the checkout container; kind is the layout tag the bindings of the app carry (13).
 */
class CartItemsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val cartContentComposable: ComposeView,
    @JvmField val cartEmptyButton: ImageView,
    @JvmField val cartErrorBox: ErrorBoxBinding,
    @JvmField val checkoutContainer: LinearLayout,
    @JvmField val txtTitleYourCart: TextView,
    @JvmField val kind: Int,
)
