/*
 * Toggles a product's heart button on click. It reads the button's selected state and asks the
 * holder's ProductListDelegate whether the change applies. If it does, it flips the selection and
 * logs an "engagement" event carrying the product code.
 */
package app.classpath;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.Analytics;
import app.search.facets.ProductListDelegate;

import no.syvavex.model.data.product.Product;

public final class FavoriteClickListener implements View.OnClickListener {
    public final ProductViewHolder holder;
    public final Product product;

    public FavoriteClickListener(final ProductViewHolder productViewHolder, final Product product, final int n) {
        this.holder = productViewHolder;
        this.product = product;
    }

    @Override
    public final void onClick(final View view) {
        final ProductViewHolder viewHolder = this.holder;
        ic.f_2.m("this$0", viewHolder);
        final View favoritesButton = viewHolder.favoritesButton;
        final boolean selected = favoritesButton.isSelected();
        final Product product = this.product;
        String code = "";
        final ProductListDelegate searchResultView = viewHolder.searchResultView;
        // A selected button is cleared only when isFavorite(product) returns true. Otherwise the
        // click leaves it selected and logs nothing.
        if (selected) {
            if (searchResultView.isFavorite(product)) {
                favoritesButton.setSelected(false);
                final FirebaseAnalytics a = Analytics.getFirebaseAnalytics();
                final String code2 = product.getCode();
                if (code2 != null) {
                    code = code2;
                }
                Analytics.logEvent("engagement", "remove_heart", code);
            }
        }
        else if (searchResultView.canAddToCart(product)) {
            favoritesButton.setSelected(true);
            final FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
            final String code3 = product.getCode();
            if (code3 != null) {
                code = code3;
            }
            Analytics.logEvent("engagement", "add_heart", code);
        }
    }
}
