@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.ui.compose2

import androidx.compose.runtime.Composable
import app.ui.compose.FaceView

/**
 * CartItemButton under the name the compiled Java files call it by (CartItemsKt, ProductContent),
 * with their untyped one-argument callbacks: the buy button or the quantity picker, flipping
 * between them by [cardFace].
 */
@Composable
fun QuantitySelector(
    quantity: Int,
    onQuantityChange: (Any?) -> Any?,
    cardFace: FaceView = if (quantity < 1) FaceView.Front else FaceView.Back,
    onAddItemToCart: (Any?) -> Any?
) {
    CartItemButton(quantity, { onQuantityChange(it) }, cardFace, { onAddItemToCart(it) })
}

/** listOfSingle under the name the compiled Java files call it by: a list holding just [element]. */
fun <T> singletonListOf(element: T): List<T> = listOfSingle(element)
