/*
 * Offers fire-and-forget product actions. One launches addToFavourites on a shared coroutine scope
 * backed by Dispatchers.Default; the other passes the product code to ShopScope.loadWishListItems
 * with the favourite list code. Both ignore a null product.
 */
package no.syvavex.util;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import no.syvavex.model.WishList;
import no.syvavex.model.data.product.Product;

import app.order.receipt.CartEventHandler;
import app.classpath.ProductFavoriteLambda;
import app.api2.ShopScope;

public abstract class ProductActionsKt {
    public static final CoroutineScope coroutineScope;

    public static final void launchProductUpdate(Product product) {
        if (product == null) {
            return;
        }
        // launch returns at once and its Job is not kept, so the caller cannot wait for or cancel
        // this call.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FavouriteAddCallKt.addToFavourites(product, continuation));
    }

    public static final void toggleFavorite(Product product) {
        if (product == null) {
            return;
        }
        String code = product.getCode();
        // A null product code is sent as an empty string rather than skipped.
        ShopScope.INSTANCE.loadWishListItems(WishList.FAVORITE_CODE, code == null ? "" : code, new ProductFavoriteLambda(product, 1), CartEventHandler.LOG_ERROR_RESPONSE);
    }

    static {
        coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }
}
