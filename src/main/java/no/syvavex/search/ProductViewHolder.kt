/*
 * Fills one search-result row from a Product and wires its buttons to the SearchResultView, which
 * handles favourites, lists, sharing, cart changes and store-stock lookups. RecyclerView calls
 * bind for each position. A null product gets the hollowMan call instead of data. Each bind
 * replaces every click and count listener, so they capture the current product and position when
 * the holder is reused. A store name set in mChosenStoreName takes priority over LoginHelper's
 * favourite store name for the store stock line.
 */
package no.syvavex.search

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitro.mobile.lib.commerce.data.product.Product
import no.syvavex.R
import no.syvavex.search.adapter.SearchResultsAdapter
import no.syvavex.util.LoginHelper
import no.syvavex.util.ScreenUtils
import no.syvavex.util.hollowMan
import no.syvavex.util.show
import no.syvavex.util.updateDeliveryAvailabilityStatus
import no.syvavex.util.updateStoreAvailabilityStatus
import no.syvavex.util.tracking.VMPTracker
import no.syvavex.view.ProductListItemView
import no.syvavex.view.VMPBuyButtonView

/**
 * mChosenStoreName is mutable and is read on every bind, so changing it affects only rows bound
 * afterwards.
 */
class ProductViewHolder(
    itemView: View,
    val searchResultView: SearchResultsAdapter.SearchResultView,
    var mChosenStoreName: String? = null
) : RecyclerView.ViewHolder(itemView) {

    private val mProductCategoryView: TextView = itemView.findViewById(R.id.item_product_category)
    internal val mProductHeaderView: View = itemView.findViewById(R.id.item_product_header)
    private val mProductLandView: TextView = itemView.findViewById(R.id.item_product_land)
    private val mFindStoreView: TextView = itemView.findViewById(R.id.item_product_show_store_with_stock)
    /**
     * Declared nullable, so every use goes through a safe call and a row without this view skips
     * the cart wiring.
     */
    internal val mPurchaseContainer: VMPBuyButtonView? = itemView.findViewById(R.id.item_product_buyContainer)
    private val mStockDetailsLabel: TextView = itemView.findViewById(R.id.item_stock_details_message)
    private val mStockDetailsFavouriteLabel: TextView = itemView.findViewById(R.id.item_stock_details_favourite)
    private val mFavoriteButton: ImageButton = itemView.findViewById(R.id.item_add_to_favorites)
    private val mListsButton: ImageButton = itemView.findViewById(R.id.item_add_to_list)
    private val mShareButton: ImageButton = itemView.findViewById(R.id.item_share_product)

    /**
     * position is passed only to addProductToFavorite. itemView must be a ProductListItemView, or
     * the casts below throw ClassCastException.
     */
    fun bind(product: Product?, position:Int) {
        if (product != null) {
            show(itemView)
            (itemView as ProductListItemView).bind(product)
            // Read once per bind and used only when mChosenStoreName is null.
            val favouriteStoreName = LoginHelper.getFavouriteStoreName()

            mFavoriteButton.setOnClickListener {
                // isSelected serves as the current favourite state. It flips and is tracked only
                // when the SearchResultView call returns true, so a failed add or remove leaves
                // the heart as it was.
                if (mFavoriteButton.isSelected) {
                    if (searchResultView.removeProductFromFavorite(product)) {
                        mFavoriteButton.isSelected = false
                        VMPTracker.trackActionWithCategory(
                            "engagement",
                            "remove_heart",
                            product.code
                        )
                    }
                } else {
                    if(searchResultView.addProductToFavorite(product,position)){
                        mFavoriteButton.isSelected = true
                        VMPTracker.trackActionWithCategory(
                            "engagement",
                            "add_heart",
                            product.code
                        )
                    }
                }
            }

            mListsButton.setOnClickListener {
                searchResultView.addProductToWishList(product)
            }

            mShareButton.setOnClickListener {
                searchResultView.openShareDialog(product)
            }

            // The category label is set and shown only when the product has a main category with a
            // name.
            product.mainCategory?.name?.let {
                mProductCategoryView.text = it
                show(mProductCategoryView)
            }

            // Hidden first so a reused row does not keep the previous product's country when this
            // product has none.
            ScreenUtils.hide(mProductLandView)
            product.mainCountry?.name?.let {
                mProductLandView.text = it
                show(mProductLandView)
            }

            (itemView as ProductListItemView).updateProductCountInCart(product.code)


            mPurchaseContainer?.setOnCountChangeListener(object : VMPBuyButtonView.VMPBuyButtonViewListener {
                override fun onValueChangeListerner(quantity: Int, isUserCreated: Boolean) {
                    // Only changes flagged as user-made are acted on, and all others are ignored
                    // here.
                    if (isUserCreated) {
                        // Gift cards open the product details instead of being added directly
                        if (product.isGiftcard) {
                            // Clicking the header hands a gift card to whatever listener the
                            // header has, instead of calling addProductToCart.
                            mProductHeaderView.performClick()
                        } else {
                            searchResultView.addProductToCart(product, quantity, mPurchaseContainer)
                        }
                        // Removal is tracked for gift cards and other products alike once the
                        // quantity reaches 0. For example, stepping from 1 to 0 sends both the
                        // category event and the Firebase event.
                        if (quantity == 0) {
                            VMPTracker.trackActionWithCategory(
                                "ecommerce",
                                "remove_from_cart",
                                product.code
                            )
                            VMPTracker.trackFireBaseEvent(
                                "remove_from_cart", product.code
                            )
                        }
                    }
                }
            })


            updateDeliveryAvailabilityStatus(product, mStockDetailsLabel)


            mFindStoreView.setOnClickListener {
                searchResultView.onStockOnStoreClick(product.code)
            }

            // A chosen store name overrides the favourite store. Both branches pass the same label
            // and find-store view, so only the store name differs.
            if (mChosenStoreName != null) {
                updateStoreAvailabilityStatus(
                    product,
                    mStockDetailsFavouriteLabel,
                    mChosenStoreName,
                    mFindStoreView
                )
            } else {
                updateStoreAvailabilityStatus(
                    product,
                    mStockDetailsFavouriteLabel,
                    favouriteStoreName,
                    mFindStoreView
                )

            }
        } else {
            // A null product gets no text or listeners in this bind, and only the hollowMan call
            // runs on the row.
            hollowMan(itemView)
        }

    }

}
