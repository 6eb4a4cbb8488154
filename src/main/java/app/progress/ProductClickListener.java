/*
 * Handles the three clickable parts of a product row in WishListProductsAdapter, chosen by type.
 * The favorite and list taps pass the row's entry to the two functions held by ProductViewHolder.
 * The share tap builds a share intent from the product, opens the system chooser from the row
 * view's context and logs the share, showing a short toast instead when no app can take the
 * intent.
 */
package app.progress;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.analytics.Analytics;
import app.product.ProductListItemView;
import no.syvavex.util.ProductExtensions;

import no.syvavex.model.WishListProduct;
import no.syvavex.model.data.product.Product;

public final class ProductClickListener implements View.OnClickListener {
    // 0 toggles the favorite, 1 opens the list choice, any other value shares the product
    public final int type;

    public final ProductViewHolder holder;

    public final WishListProduct product;

    public ProductClickListener(ProductViewHolder productViewHolder, WishListProduct wishListProduct, int type) {
        this.type = type;
        this.holder = productViewHolder;
        this.product = wishListProduct;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.holder.favClick.E(view, this.product);
                return;
            case 1:
                this.holder.listClick.K(this.product);
                return;
            default:
                // The share uses the entry's product as it is at tap time, not at bind time.
                Product product = this.product.getProduct();
                ProductListItemView productListItemView = this.holder.binding;
                Intent shareIntent = product != null ? ProductExtensions.createShareIntent(product) : null;
                try {
                    Context context = productListItemView.getContext();
                    // ContextCompat.startActivity throws ActivityNotFoundException when nothing
                    // can handle the chooser, which the catch below turns into a toast.
                    androidx.core.content.ContextCompat.startActivity(context, Intent.createChooser(shareIntent, "Dele produkt via"), null);
                    // The event is logged only after the chooser starts, and String.valueOf turns
                    // a missing code into the text "null".
                    Analytics.logShareEvent(String.valueOf(product != null ? product.getCode() : null));
                    return;
                } catch (ActivityNotFoundException e) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(productListItemView.getContext(), "Det er ingen applikasjoner å dele", 0).show();
                    return;
                }
        }
    }
}
