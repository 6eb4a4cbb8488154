/*
 * Binds one Product into a recycled product-list row. The constructor looks up the row's child
 * views once, and each bind fills the texts, the click listeners and two Compose areas. Which
 * category and origin texts appear depends on the ExtendedSearchResultEnabled preference, read at
 * bind time, so a change to that setting applies to rows bound afterwards. A null product leaves
 * the row invisible instead of removing it.
 */
package app.classpath;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchLambda;
import app.product.ProductListItemView;
import app.search.facets.ProductListDelegate;
import app.ui.layout.MultiLambda;
import app.ui.product.ShopComposablesKt;
import composeui.ComposeViewStrategy;
import composition.ComposableFactory;
import kotlin.Unit;
import no.syvavex.android.R;
import no.syvavex.model.data.product.FacetValueNew;
import no.syvavex.model.data.product.Product;
import no.syvavex.util.SharedPrefsHolder;
import runtime.Checks;

/**
 * View holder for a single product row in the search results.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final TextView categoryText;
    public final TextView originText;
    public final ComposeView buyButtonCompose;
    /**
     * Kept for the row's callbacks; the constructor rejects a null value here.
     */
    public final ProductListDelegate searchResultView;
    public final ImageButton favoritesButton;
    public final ImageButton shareButton;
    public final View sustainableIcon;
    public final ImageButton addToListButton;
    public final ComposeView stockDetailsCompose;

    public ProductViewHolder(ProductListItemView itemView,
                             ProductListDelegate searchResultView) {
        super(itemView);

        Checks.checkParameterNotNull("searchResultView", searchResultView);
        this.searchResultView = searchResultView;
        // Each required child is checked for presence before the cast, so a layout missing one
        // fails when the holder is created rather than on the first bind.
        View flikView = itemView.findViewById(R.id.flik);
        Checks.checkExpressionNotNull("itemView.findViewById(R.id.flik)", flikView);
        this.sustainableIcon = flikView;
        View categoryView = itemView.findViewById(R.id.item_product_category);
        Checks.checkExpressionNotNull("itemView.findViewById(R.id.item_product_category)", categoryView);
        this.categoryText = (TextView) categoryView;
        View landView = itemView.findViewById(R.id.item_product_land);
        Checks.checkExpressionNotNull("itemView.findViewById(R.id.item_product_land)", landView);
        this.originText = (TextView) landView;
        // The two Compose hosts are looked up without the presence check used for the other views.
        // bind tests buyButtonCompose for null at each use.
        this.buyButtonCompose = (ComposeView) itemView.findViewById(R.id.item_product_buy_button_composable);
        this.stockDetailsCompose = (ComposeView) itemView.findViewById(R.id.item_stock_details_composable);
        View favoritesView = itemView.findViewById(R.id.item_add_to_favorites);
        Checks.checkExpressionNotNull("itemView.findViewById(R.id.item_add_to_favorites)", favoritesView);
        this.favoritesButton = (ImageButton) favoritesView;
        View addToListView = itemView.findViewById(R.id.item_add_to_list);
        Checks.checkExpressionNotNull("itemView.findViewById(R.id.item_add_to_list)", addToListView);
        this.addToListButton = (ImageButton) addToListView;
        View shareView = itemView.findViewById(R.id.item_share_product);
        Checks.checkExpressionNotNull("itemView.findViewById(R.id.item_share_product)", shareView);
        this.shareButton = (ImageButton) shareView;
    }

    public final void bind(Product product, int position) {
        // unit stays null only when product is null, which sends control to the invisible branch
        // at the end.
        Unit unit = null;

        if (product != null) {
            String label = "itemView";
            Checks.checkExpressionNotNull(label, this.itemView);
            // The row is shown explicitly because an earlier null bind on this recycled holder may
            // have made it invisible.
            ShopComposablesKt.show(this.itemView);
            ((ProductListItemView) this.itemView).bindProduct(product);
            // The favourites listener also receives the adapter position. Add-to-list and share
            // use one listener class, with 0 and 1 choosing the action.
            this.favoritesButton.setOnClickListener(new FavoriteClickListener(this, product, position));
            this.addToListButton.setOnClickListener(new ProductActionClickListener(this, product, 0));
            this.shareButton.setOnClickListener(new ProductActionClickListener(this, product, 1));
            SharedPreferences sharedPreferences = SharedPrefsHolder.preferences;
            // With no preferences available the flag defaults to false, which means compact mode.
            boolean extendedResults = sharedPreferences != null ? sharedPreferences.getBoolean("ExtendedSearchResultEnabled", false) :
                    false;

            // Extended mode shows the combined category and subcategory, plus all origins. An
            // empty origins string leaves originText hidden.
            ShopComposablesKt.hide(this.categoryText);
            // Both texts start hidden on every bind, and each branch shows only what it filled.
            // This stops text from a product bound earlier to this holder from staying visible.
            ShopComposablesKt.hide(this.originText);
            if (extendedResults) {
                this.categoryText.setText(product.getCategoryAndSubCategoryString());
                ShopComposablesKt.show(this.categoryText);
                if (product.getOriginsString().length() > 0) {

                    this.originText.setText(product.getOriginsString());
                    ShopComposablesKt.show(this.originText);
                }
            } else {

                // Compact mode uses only the main category and country. A missing value or name
                // leaves that text view hidden.
                FacetValueNew mainCategory = product.getMainCategory();
                if (mainCategory != null) {
                    String categoryName = mainCategory.getName();
                    if (categoryName != null) {
                        this.categoryText.setText(categoryName);
                        ShopComposablesKt.show(this.categoryText);
                    }
                }
                FacetValueNew mainCountry = product.getMainCountry();
                if (mainCountry != null) {
                    String countryName = mainCountry.getName();
                    if (countryName != null) {
                        this.originText.setText(countryName);
                        ShopComposablesKt.show(this.originText);
                    }
                }
            }
            ProductListItemView.logCartEntryQuantity(product.getCode());

            // Both Compose hosts get the same composition strategy before their content is set.
            ComposeViewStrategy strategy = ComposeViewStrategy.INSTANCE;
            ComposeView composeView = this.buyButtonCompose;
            if (composeView != null) {
                composeView.setViewCompositionStrategy(strategy);
                // The buy-button content is built from the product alone; the stock-details
                // content below gets the product and this holder.
                composeView.setContent(ComposableFactory.composableLambda(new MultiLambda(20, product), true,
                        -1751484008));
            }

            ComposeView composeView2 = this.stockDetailsCompose;
            composeView2.setViewCompositionStrategy(strategy);
            composeView2.setContent(ComposableFactory.composableLambda(new DispatchLambda(product, 21, this),
                    true, 1196735191));

            // Visibility follows buyable strictly: only false hides the button, while true and
            // null both show it. For example, a product with no buyable value still gets a button.
            if (Checks.areEqual(product.getBuyable(), false)) {
                ComposeView composeView3 = this.buyButtonCompose;
                if (composeView3 != null) {
                    ShopComposablesKt.hide(composeView3);
                }
            } else if (this.buyButtonCompose != null) {
                ShopComposablesKt.show(this.buyButtonCompose);
            }
            // The icon is shown only on an explicit true. Null and false hide it.
            if (Checks.areEqual(product.getSustainable(), true)) {
                ShopComposablesKt.show(this.sustainableIcon);
            } else {
                ShopComposablesKt.hide(this.sustainableIcon);
            }

            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Checks.checkExpressionNotNull("itemView", this.itemView);
            // 4 is View.INVISIBLE, so the row keeps its space in the list but draws nothing.
            this.itemView.setVisibility(4);
        }
    }
}
