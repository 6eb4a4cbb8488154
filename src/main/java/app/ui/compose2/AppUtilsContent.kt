package app.ui.compose2

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import app.checkout5.DeliveryCartFragment
import app.ui.compose.FaceView
import app.ui.product.ShopComposablesKt
import no.syvavex.android.R
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.order.OrderEntry
import no.syvavex.model.data.product.FacetValueNew
import no.syvavex.model.data.product.Product
import no.syvavex.productDisplay.ProductDisplayFragment
import ui.common.LoadProgress

/**
 * The buy button's caption: the capitalised buy text in white.
 */
@Composable
fun BuyButtonLabel() {
    Text(text = stringResource(R.string.product_buy_button_caps), color = colorResource(R.color.vmp_white))
}

/**
 * Shows content, and over it the full-screen loading overlay while isLoading is true.
 */
@Composable
fun LoadingContainer(isLoading: Boolean, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        if (isLoading) {
            LoadProgress()
        }
    }
}

/**
 * Flip card: shows front until the animated rotation about the vertical axis passes 90 degrees,
 * then back, itself turned 180 degrees so it reads the right way round. The rotation runs to
 * cardFace.targetRotation in a 600 ms tween.
 */
@Composable
fun FlipCard(
    cardFace: FaceView,
    modifier: Modifier = Modifier,
    front: @Composable () -> Unit,
    back: @Composable () -> Unit
) {
    val rotation = animateFloatAsState(
        targetValue = cardFace.targetRotation,
        animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
        visibilityThreshold = 0.01f,
        label = "FloatAnimation"
    )
    Box(modifier = modifier.graphicsLayer { rotationY = rotation.value }, contentAlignment = Alignment.Center) {
        if (rotation.value <= 90f) {
            Box(contentAlignment = Alignment.Center) { front() }
        } else {
            Box(modifier = Modifier.graphicsLayer { rotationY = 180f }, contentAlignment = Alignment.Center) { back() }
        }
    }
}

/**
 * The inside of a style card: the style's icon, then its title over its subtitle.
 */
@Composable
fun StyleCardContent(@DrawableRes styleIcon: Int, subtitle: String?, title: String?) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(styleIcon), contentDescription = title, modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            if (title != null) Text(text = title, style = AppTypography.LabelStyle)
            if (subtitle != null) Text(text = subtitle, style = AppTypography.CaptionStyle)
        }
    }
}

/**
 * A dialog with a facet value's name and description, closed by OK or by dismissing it.
 */
@Composable
fun FacetDialogContent(facetValue: FacetValueNew?, onDismissRequest: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = facetValue?.name ?: "") },
        text = { Text(text = facetValue?.description ?: "") },
        confirmButton = {
            TextButton(onClick = onDismissRequest) { Text(text = stringResource(R.string.ok_button)) }
        }
    )
}

/**
 * The visitor's cart (CartScreen's body; CartScreenBody draws the loading overlay around it): the
 * count header, whose button asks before the cart is emptied; the entries as the delivery cart shows
 * them (ShopUiKt.showCartEntries: a swipe removes one, its quantity changes it, a tap opens its
 * product, "move to list" goes through onShowFragment); the total; and the button on to the
 * checkout, which onShowFragment hands to the host with a login required. The caller's two flags
 * are CartScreenContent's "enabled" and "readOnly" (both true there): the entries are editable
 * while enabled. The mobile checkout's CheckoutViewModel passes both false: its store cart shows
 * StoreCartEntries instead. Either way the button that empties the cart asks first in one dialog.
 */
@Composable
fun CartContent(
    cart: Cart?,
    showDeleteDialog: MutableState<Boolean>,
    isLoading: Boolean,
    onShowFragment: (Any, Int) -> Unit,
    onDeleteEntry: (Any) -> Unit,
    isUpdating: Boolean,
    onUpdateEntry: (Any, Int) -> Unit,
    onDeleteCart: () -> Unit
) {
    val show = onShowFragment as (Any?, Any?) -> Unit
    val entries = cart?.entries.orEmpty()
    if (!isLoading) {
        StoreCartEntries(entries, showDeleteDialog, onShowFragment, onDeleteEntry, isUpdating, onUpdateEntry)
    } else Column(modifier = Modifier.fillMaxSize()) {
        ShopComposablesKt.CartItemCountHeader(entries.sumOf { it.quantity }, object : rc.a_2 {
            override fun invoke(): Any? {
                showDeleteDialog.value = true
                return Unit
            }
        }, currentComposer, 0)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            ShopUiKt.showCartEntries(cart, rc.c_2 { onDeleteEntry(it) }, rc.e_2 { quantity, entry -> (onUpdateEntry as (Any?, Any?) -> Unit)(quantity, entry) },
                rc.e_2 { fragment, login -> show(fragment, login) },
                rc.c_2 { product -> show(ProductDisplayFragment.newInstance((product as Product).code), false) }, isLoading, currentComposer, 0, 0)
        }
        if (entries.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = stringResource(R.string.cart_total_without_shipping), style = AppTypography.LabelStyle)
                Text(text = cart?.totalPriceWithTax?.formattedValue ?: "", style = AppTypography.LabelStyle)
            }
            Button(onClick = { show(DeliveryCartFragment(), true) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = stringResource(R.string.cart_to_checkout))
            }
        }
    }
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            title = { Text(text = stringResource(R.string.shopping_cart_empty_title)) },
            text = { Text(text = stringResource(R.string.shopping_cart_empty_message)) },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = false
                    onDeleteCart()
                }) { Text(text = stringResource(R.string.shopping_cart_empty_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }) { Text(text = stringResource(R.string.action_cancel)) }
            }
        )
    }
}

/**
 * The store's cart of the mobile checkout: the cart's entries, one row each with the product name,
 * its total and a quantity picker, over the button that empties the cart (CartContent asks first).
 * Tapping a row calls onEntryClick with the entry and its index; the pickers are disabled while the
 * cart is updating.
 */
@Composable
private fun StoreCartEntries(
    entries: List<OrderEntry>,
    showDeleteDialog: MutableState<Boolean>,
    onEntryClick: (Any, Int) -> Unit,
    onDeleteEntry: (Any) -> Unit,
    isUpdating: Boolean,
    onUpdateEntry: (Any, Int) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keyed by product, so a row's picker keeps its own quantity when a row above it is removed.
        itemsIndexed(entries, key = { index, entry -> entry.product?.code ?: index }) { index, entry ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEntryClick(entry, index) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = entry.product?.name ?: "", style = AppTypography.LabelStyle)
                    Text(text = entry.totalPrice?.formattedValue ?: "", style = AppTypography.CaptionStyle)
                }
                // A quantity of 0 or less removes the entry instead of updating it.
                QuantityPicker(
                    quantity = entry.quantity,
                    onQuantityChange = { if (it > 0) onUpdateEntry(entry, it) else onDeleteEntry(entry) },
                    enabled = !isUpdating,
                    onQuantityConfirm = { if (it > 0) onUpdateEntry(entry, it) else onDeleteEntry(entry) },
                    canIncrease = !isUpdating
                )
            }
        }
        if (entries.isNotEmpty()) {
            item {
                TextButton(onClick = { showDeleteDialog.value = true }, modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(R.string.shopping_cart_empty_confirm))
                }
            }
        }
    }
}
