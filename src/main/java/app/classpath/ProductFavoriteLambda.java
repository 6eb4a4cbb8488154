/*
 * One-argument callback for a product, with its branch picked by kind. Kind 0 reads its argument
 * as a Number and passes that int, together with the product, to CartManager.addToCart, using
 * IgnoreCartModificationHandler and IgnoreErrorResponseHandler as the result callbacks. Any other
 * kind takes ProductUserData and broadcasts BROADCAST_UPDATE_FAVORITE carrying the product with
 * isFavorite set to true.
 */
package app.classpath;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.ProductUserData;

import app.api2.CartManager;
import app.di.AppContextHolder;

public final class ProductFavoriteLambda extends sc.k_2 implements rc.c_2 {
    public final int kind;
    public final Product product;

    public ProductFavoriteLambda(final Product product, final int n) {
        super(1);
        this.kind = n;
        this.product = product;
    }

    @Override
    public final Object K(final Object o) {
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        final int kind = this.kind;
        final Product product = this.product;
        switch (kind) {
            default: {
                ic.f_2.m("it", (ProductUserData) o);
                d9.i_2 logger = sg.a_2.a;
                logger.getClass();
                d9.i_2.d(new Object[0]);
                final Intent intent = new Intent("BROADCAST_UPDATE_FAVORITE");
                // The product is cast to Serializable for the extra, so a Product that is not
                // Serializable throws ClassCastException here.
                intent.putExtra("product", (Serializable) product);
                intent.putExtra("isFavorite", true);
                Context context = AppContextHolder.getContext();
                e5.b_2.a(AppContextHolder.getContext()).c(intent);
                return a;
            }
            case 0: {
                final int intValue = ((Number) o).intValue();
                d9.i_2 logger = sg.a_2.a;
                logger.getClass();
                d9.i_2.d(new Object[0]);
                CartManager cartManager = CartManager.INSTANCE;
                CartManager.addToCart(intValue, product, IgnoreCartModificationHandler.INSTANCE, IgnoreErrorResponseHandler.INSTANCE);
                return a;
            }
        }
    }
}
