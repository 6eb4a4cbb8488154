/*
 * Feeds a RecyclerView with the products of one wish list. Row 0 is a header with share and
 * add-to-cart buttons, and each later row shows items[position - 1]: a product row, or a loading
 * row when the entry has no product code. getItemViewType picks type 2, 0 or 1, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder wires ProductClickListener and
 * WishListHeaderClickListener onto the views. The attached RecyclerView sits in a static field
 * shared by every instance; addProduct uses it to scroll, and onBindViewHolder uses it to add one
 * scroll listener.
 */
package app.progress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import app.product.ProductListItemView;
import app.product.QuantityUpdateListener;
import app.ui.layout.MultiLambda;
import app.ui.product.ShopComposablesKt;
import app.ui.snackbar.Logger2;
import app.viewbinding.CardSelectBinding;
import app.wishlists.FragmentHolder;
import app.wishlists.WishListProductHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import no.syvavex.android.R;
import no.syvavex.model.WishList;
import no.syvavex.model.WishListProduct;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.util.SwipeDismissListener;

import androidx.viewbinding.ViewBindings;

public final class WishListProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every adapter instance shares it; attach sets it, and detach clears it only while
     * it still points at the detached view.
     */
    public static RecyclerView recyclerView;

    public final WishListFragmentDelegate delegateFragment;

    public final rc.e_2 favClick;

    public final rc.c_2 listClick;

    /**
     * Entries below the header; the entry at index i is shown at adapter position i + 1.
     */
    public final List<WishListProduct> items;

    /**
     * Compared with the rated and purchased list codes to leave out swiping on product rows and to
     * hide the header.
     */
    public final String listCode;

    public int previousCount = 0;
    /**
     * While true, the header row is hidden on bind.
     */
    public boolean isLoading = false;
    /**
     * Index into items for the next addProduct; the add clears it, so it applies to one insertion
     * only.
     */
    public Integer pendingInsertPosition = null;
    /**
     * The header shows its buttons only while this is from 1 to 20.
     */
    public long entryCount = 0;
    public FragmentHolder swipeHelper;
    public boolean isDragging = false;
    public int lastCount = 0;
    /**
     * The store the list screen currently filters by; the fragment pushes every change here.
     */
    public PointOfService store;

    /**
     * The one listener this adapter has added to the attached view, or null when none is added
     * yet.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public WishListProductsAdapter(ArrayList arrayList, String str, WishListFragmentDelegate wishListFragmentDelegate, WishListProductHandler wishListProductHandler, MultiLambda multiLambda) {
        this.items = arrayList;
        this.listCode = str;
        this.delegateFragment = wishListFragmentDelegate;
        this.listClick = wishListProductHandler;
        this.favClick = multiLambda;
    }

    // position 0 is the header, so there is one row more than there are items
    @Override
    public final int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The header is type 2; an entry with no product, or a product with no code, is type 1
        // (loading), and any other entry is type 0.
        if (position == 0) {
            return 2;
        }
        Product product = ((WishListProduct) this.items.get(position - 1)).getProduct();
        return (product != null ? product.getCode() : null) == null ? 1 : 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView attachedView) {
        WishListProductsAdapter.recyclerView = attachedView;
        // The fragment attaches a recreated view without detaching the old one, so the next bind
        // adds the paging listener to the new view.
        this.scrollListener = null;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView detachedView) {
        // Taking the listener off the view being detached stops that view from calling this
        // adapter, and nulling it lets the next bind add a fresh one.
        if (this.scrollListener != null) {
            detachedView.removeOnScrollListener(this.scrollListener);
            this.scrollListener = null;
        }
        // The static field is cleared only while it still refers to this view, since a newer view
        // may already have replaced it.
        if (WishListProductsAdapter.recyclerView == detachedView) {
            WishListProductsAdapter.recyclerView = null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        kotlin.Unit unit;
        if (viewHolder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
            // Minus one skips the header at position 0.
            WishListProduct wishListProduct = this.items.get(position - 1);
            String str = this.listCode;
            ProductListItemView productListItemView = productViewHolder.binding;
            productListItemView.setRatingAndComment(wishListProduct);
            Product product = wishListProduct.getProduct();
            if (product != null) {
                ShopComposablesKt.show(productListItemView);
                productListItemView.bindProduct(product);
                unit = kotlin.Unit.INSTANCE;
            } else {
                unit = null;
            }
            // With no product, the row view is hidden instead of being bound.
            if (unit == null) {
                ShopComposablesKt.hide(productListItemView);
            }
            productListItemView.updateSelectionState();
            Product tagProduct = wishListProduct.getProduct();
            // The tag is the product code, or null when there is none.
            productListItemView.setTag(tagProduct != null ? tagProduct.getCode() : null);
            WishListFragmentDelegate wishListFragmentDelegate = productViewHolder.delegateFragment;
            productListItemView.setProductListItemListener(wishListFragmentDelegate);
            productListItemView.setDelegate(wishListFragmentDelegate);
            Product loggedProduct = wishListProduct.getProduct();
            ProductListItemView.logCartEntryQuantity(loggedProduct != null ? loggedProduct.getCode() : null);
            productListItemView.setOnUpdateQuantityListener(new QuantityUpdateListener());
            // New listeners are made on each bind so they capture this position's entry and not
            // the entry a recycled holder showed before.
            productListItemView.setFavoriteClickListener(new ProductClickListener(productViewHolder, wishListProduct, 0));
            productListItemView.setListListener(new ProductClickListener(productViewHolder, wishListProduct, 1));
            ((ImageButton) productListItemView.findViewById(R.id.item_share_product)).setOnClickListener(new ProductClickListener(productViewHolder, wishListProduct, 2));
            // Rated and purchased lists get no swipe listener from this bind.
            if (!Objects.equals(str, WishList.RATED_PRODUCTS_CODE) && !Objects.equals(str, WishList.PURCHASED_PRODUCTS_CODE)) {
                productViewHolder.itemView.setOnTouchListener(new SwipeDismissListener(productListItemView, wishListProduct, wishListFragmentDelegate));
            }
            Product expiredProduct = wishListProduct.getProduct();
            if (expiredProduct != null) {
                Boolean expired = expiredProduct.getExpired();
                // The expired state is set only when the product reports a non-null value.
                if (expired != null) {
                    productListItemView.setProductExpired(expired);
                }
            }
        } else if (viewHolder instanceof WishListHeaderViewHolder) {
            WishListHeaderViewHolder wishListHeaderViewHolder = (WishListHeaderViewHolder) viewHolder;
            long count = this.entryCount;
            boolean loading = this.isLoading;
            String code = this.listCode;
            Logger2.log(new Object[0]);
            CardSelectBinding cardSelectBinding = wishListHeaderViewHolder.binding;
            ((Button) cardSelectBinding.shareButton).setOnClickListener(new WishListHeaderClickListener(wishListHeaderViewHolder, 0));
            ((Button) cardSelectBinding.addToCartButton).setOnClickListener(new WishListHeaderClickListener(wishListHeaderViewHolder, 1));
            View view = wishListHeaderViewHolder.itemView;
            // The header shows only when not loading, the list is neither rated nor purchased, and
            // entryCount is in 1..20; for example, a count of 0 or 21 hides it and a count of 20
            // shows it.
            if (loading || Objects.equals(code, WishList.RATED_PRODUCTS_CODE) || Objects.equals(code, WishList.PURCHASED_PRODUCTS_CODE) || !(1 <= count && count < 21)) {
                Button shareButton = (Button) cardSelectBinding.shareButton;
                ShopComposablesKt.hide(shareButton);
                Button addToCartButton = (Button) cardSelectBinding.addToCartButton;
                ShopComposablesKt.hide(addToCartButton);
                ShopComposablesKt.hide(view);
            } else {
                ShopComposablesKt.show(view);
                Button shareButton = (Button) cardSelectBinding.shareButton;
                ShopComposablesKt.show(shareButton);
                Button addToCartButton = (Button) cardSelectBinding.addToCartButton;
                ShopComposablesKt.show(addToCartButton);
            }
        } else if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) viewHolder).getProgressBar().setIndeterminate(true);
        }
        // The scroll listener is added on bind, not on attach, so it goes onto whichever view is
        // attached at the first bind after each attach, and only once while scrollListener stays
        // set.
        RecyclerView attached = recyclerView;
        if (attached != null && this.scrollListener == null) {
            this.scrollListener = new t_2(1, this);
            attached.addOnScrollListener(this.scrollListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WishListFragmentDelegate wishListFragmentDelegate = this.delegateFragment;
        // Both header buttons must exist in the inflated layout; missingId holds the id that
        // failed, so the exception names that resource.
        if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wishlist_header, parent, false);
            int missingId = R.id.button_add_list_to_cart;
            Button addToCartButton = (Button) ViewBindings.findChildViewById(inflate, missingId);
            if (addToCartButton != null) {
                missingId = R.id.button_share_list;
                Button shareButton = (Button) ViewBindings.findChildViewById(inflate, missingId);
                if (shareButton != null) {
                    return new WishListHeaderViewHolder(new CardSelectBinding((ConstraintLayout) inflate, addToCartButton, shareButton, 22), wishListFragmentDelegate);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Type 0 builds a ProductListItemView in code instead of inflating it; type 1, or any
        // other type, gets the loading layout.
        if (viewType == 0) {
            Context context = parent.getContext();
            return new ProductViewHolder(new ProductListItemView(context, 3), wishListFragmentDelegate, this.listClick, this.favClick);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_loading, parent, false);
        return new LoadingViewHolder(inflate2);
    }

    /**
     * Inserts the entry at pendingInsertPosition or appends it, scrolls the attached list to the
     * new row, notifies the insert and then clears the pending position.
     */
    public final void addProduct(WishListProduct wishListProduct) {
        // The pending position is used as the index into items, while the scroll and insert
        // notices below shift it by one for the header.
        Integer num = this.pendingInsertPosition;
        if (num != null) {
            // The pending position must be from 0 to items.size(), or List.add throws
            // IndexOutOfBoundsException.
            this.items.add(num.intValue(), wishListProduct);
        } else {
            this.items.add(wishListProduct);
        }
        RecyclerView attached = recyclerView;
        if (attached != null) {
            Integer scrollPosition = this.pendingInsertPosition;
            // With no pending position, the target is getItemCount() - 1 after the add. For example,
            // with 3 items that is 3.
            attached.scrollToPosition(scrollPosition != null ? scrollPosition.intValue() + 1 : getItemCount() - 1);
        }
        Integer num2 = this.pendingInsertPosition;
        // The insert notice uses the same row as the scroll, so both carry the same header offset.
        notifyItemInserted(num2 != null ? num2.intValue() + 1 : getItemCount() - 1);
        // Cleared so the next add appends unless a new position is set first.
        this.pendingInsertPosition = null;
    }

    // drops the trailing entry without a product code, if there is one
    public final void removeEmptyPlaceholder() {
        List<WishListProduct> list = this.items;
        // Without this check, an empty list would make the index below -1.
        if (list.isEmpty()) {
            return;
        }
        // getItemCount() - 2 is the last index of items: with 3 items, getItemCount() is 4 and
        // index 2 is checked.
        Product product = list.get(getItemCount() - 2).getProduct();
        if ((product != null ? product.getCode() : null) == null) {
            list.remove(getItemCount() - 2);
        }
    }

    /**
     * Replaces the product on the first entry whose code equals the given entry's code, with
     * Objects.equals, so two null codes also match; with no match nothing changes.
     */
    public final void updateProduct(WishListProduct wishListProduct) {
        Iterator<WishListProduct> iterator = this.items.iterator();
        WishListProduct match = null;
        while (iterator.hasNext()) {
            WishListProduct next = iterator.next();
            Product product = next.getProduct();
            String code = product != null ? product.getCode() : null;
            Product product2 = wishListProduct.getProduct();
            if (Objects.equals(code, product2 != null ? product2.getCode() : null)) {
                match = next;
                break;
            }
        }
        if (match != null) {
            match.setProduct(wishListProduct.getProduct());
        }
    }

    /**
     * Removes the first entry whose product code equals the given product's and tells the list
     * that its row (one below the header) is gone.
     */
    public final void removeProduct(Product product) {
        // The given product must be non-null, since its code is read on each pass.
        for (int i = 0; i < this.items.size(); i++) {
            Product entryProduct = this.items.get(i).getProduct();
            // Entries without a product are skipped, so loading rows are never removed here.
            if (entryProduct != null && Objects.equals(entryProduct.getCode(), product.getCode())) {
                this.items.remove(i);
                // Plus one for the header row.
                notifyItemRemoved(i + 1);
                return;
            }
        }
    }

    /**
     * Appends a loading row (an entry without a product) at the end of the list.
     */
    public final void addLoadingItem(WishListProduct loadingEntry) {
        this.items.add(loadingEntry);
        // getItemCount() - 1 after the add is the new last row: with 2 items before, the add gives
        // 3 items and 4 rows, and row 3 is notified.
        notifyItemInserted(getItemCount() - 1);
    }
}
