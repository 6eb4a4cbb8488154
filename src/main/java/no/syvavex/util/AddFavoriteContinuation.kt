/*
 * Adds a product to the favorites wish list and suspends until ProductListActions reports back
 * through its success or error callback. After a successful add, it sends an in-process broadcast
 * carrying the product and isFavorite = true. Every failure lands in the catch block, and no
 * broadcast is sent.
 */
package no.syvavex.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppContextHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import no.syvavex.model.WishList
import no.syvavex.model.data.product.Product
import app.api.ProductListActions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun addFavorite(product: Product) {
    // A null product code is passed on as an empty string, not rejected here.
    try {
        // Waits until the product has been added to the favorites list
        suspendCancellableCoroutine<Unit> { continuation ->
            ProductListActions.addProduct(
                product.code ?: "",
                WishList.FAVORITE_CODE,
                { continuation.resume(Unit) },
                { continuation.resumeWithException(it) }
            )
        }
        // This is reached only after resume(Unit), because resumeWithException rethrows at the
        // suspension point and jumps to the catch block.
        val intent = Intent("BROADCAST_UPDATE_FAVORITE")

        intent.putExtra("product", product)

        intent.putExtra(
            "isFavorite",
            true
        )
        // Only receivers registered with LocalBroadcastManager for this action string receive it.
        LocalBroadcastManager.getInstance(AppContextHolder.context).sendBroadcast(intent)
    } catch (throwable: Throwable) {
        d9.i_2.g()
    }
}
