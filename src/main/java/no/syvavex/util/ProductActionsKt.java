package no.syvavex.util;

import no.syvavex.model.WishList;
import no.syvavex.model.data.product.Product;

import app.order.receipt.CartEventHandler;
import app.classpath.ProductFavoriteLambda;
import app.api2.ShopScope;

public abstract class ProductActionsKt {
    public static final id.d_2 coroutineScope;

    /**
     * Null products are ignored. Otherwise the update runs asynchronously in the shared scope.
     */
    public static final void launchProductUpdate(Product product) {
        if (product == null) {
            return;
        }
        CartModifyCall coroutineParam = new CartModifyCall(product, null);
        t7.be_2.t(coroutineScope, null, 0, coroutineParam, 3);
    }

    public static final void toggleFavorite(Product product) {
        if (product == null) {
            return;
        }
        String code = product.getCode();
        // A product without a code is sent with an empty-string code.
        ShopScope.INSTANCE.loadWishListItems(WishList.FAVORITE_CODE, code == null ? "" : code, new ProductFavoriteLambda(product, 1), CartEventHandler.PRODUCT_LOGGER);
    }

    static {
        jd.d_2 dispatcher = dd.g0_2.a;
        coroutineScope = t7.ca_2.b(id.n_2.a);
    }
}
