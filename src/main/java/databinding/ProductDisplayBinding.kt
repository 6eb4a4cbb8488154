package databinding

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import no.syvavex.databinding.InfoBoxBinding
import no.syvavex.databinding.LayoutFavoritesAndListsBarBinding
import no.syvavex.databinding.TasteModuleBinding

/**
 * The views of the product page layout (fragment_product_display) that ProductDisplayFragment
 * uses, as it looks them up in onCreateView: the buy row, the stock row and the dialog holder are
 * ComposeViews here (no.syvavex.databinding.FragmentProductDisplayBinding is the binding of the
 * older page with a VMPBuyButtonView in the buy row). The included favourites bar, quota box and
 * rating module come as their own bindings.
 */
class ProductDisplayBinding(
    val root: CoordinatorLayout,
    val buttonSimilarProducts: Button,
    val composeDialogHolder: ComposeView,
    val itemListAndFavouriteBar: LayoutFavoritesAndListsBarBinding,
    val itemProductBuyContainer: ComposeView,
    val itemProductCategory: TextView,
    val itemProductDescription: TextView,
    val itemProductDiscontinued: TextView,
    val itemProductDistrict: TextView,
    val itemProductImage: ImageView,
    val itemProductName: TextView,
    val itemProductStockComposeContainer: ComposeView,
    val linearLayoutMain: LinearLayout,
    val mailWhenAvailable: TextView,
    val productCodeTop: TextView,
    val productDetailsComposeContainer: ComposeView,
    val productDiscontinuedLabel: TextView,
    val quotaMessage: InfoBoxBinding,
    val similarProductsContainer: LinearLayout,
    val tasteContainer: TasteModuleBinding
)
