package productview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import app.api2.CartManager
import app.callbacks.DispatchLambda
import app.product.ui.ProductDisplayAction
import app.product.ui.ProductDisplayCallback
import app.ui.compose2.FacetInfoDialog
import app.ui.compose2.ShopUiKt
import app.ui.compose2.showAvailability
import app.ui.product.ShopComposablesKt
import no.syvavex.model.data.product.FacetValueNew
import no.syvavex.model.data.product.Product
import no.syvavex.productDisplay.ProductDisplayFragment

/**
 * The buy row of the product page: price, volume and litre price beside the cart control, which
 * shows how many of the product the cart holds. The add button is disabled while a cart change
 * runs and enabled again when it is done.
 */
@Composable
fun ProductBuyContainer(fragment: ProductDisplayFragment) {
    val cart by CartManager.cartStateFlow.collectAsState()
    ShopUiKt.showProductInfo(
        fragment.product,
        cart?.getProductCount(fragment.productCode) ?: 0,
        ProductDisplayAction(fragment, 0),
        ProductDisplayCallback(fragment, 2),
        currentComposer, 8, 0
    )
}

/**
 * The dialog explaining a facet value (e.g. a taste card) chosen on the product page; nothing
 * while none is chosen. Dismissing it clears the choice.
 */
@Composable
fun ProductDialogHolder(fragment: ProductDisplayFragment) {
    val facetValue = fragment.dialogState.value
    if (facetValue != null) {
        FacetInfoDialog(facetValue as FacetValueNew, ProductDisplayAction(fragment, 1))
    }
}

/**
 * The product's availability in stores and for delivery; "see stores" opens the store stock
 * page for the product.
 */
@Composable
fun ProductStockContainer(fragment: ProductDisplayFragment) {
    showAvailability(fragment.product?.availability, ProductDisplayAction(fragment, 2), currentComposer, 8)
}

/**
 * The product's details: what it goes with, characteristics, taste profile, traits, stickers and
 * the "Om produktet" section. A sticker opens its description dialog, a taste card its facet
 * dialog, and a facet link a facet search.
 */
@Composable
fun ProductDetailsContainer(product: Product, fragment: ProductDisplayFragment, composeView: ComposeView) {
    ShopComposablesKt.ProductDetails(
        product,
        DispatchLambda(fragment, 13, composeView),
        ProductDisplayCallback(fragment, 0),
        ProductDisplayCallback(fragment, 1),
        currentComposer, 8
    )
}
