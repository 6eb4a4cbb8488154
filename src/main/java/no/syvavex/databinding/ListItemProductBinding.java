/*
 * Binds the list_item_product layout, a ConstraintLayout root with 29 child views covering the
 * product image, name, price, volume, stock details, rating, purchase controls and an error box.
 * Two of them, the favourites-and-lists bar and the error box, are included sub-layouts. bind
 * finds their root views by ID and wraps them with their own binding classes, so callers reach
 * their inner views through nested binding objects. inflate creates the tree and delegates to
 * bind. bind checks each ID in a fixed order and returns only when every view is present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;
import no.syvavex.view.VMPBuyButtonView;

public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivider;

  /**
   * Held as a binding object, not a View: bind passes the view found at
   * item_favourites_and_lists_bar to LayoutFavoritesAndListsBarBinding.bind and stores what that
   * returns.
   */
  @NonNull
  public final LayoutFavoritesAndListsBarBinding itemFavouritesAndListsBar;

  @NonNull
  public final TextView itemGiftpackagingWarningMessage;

  @NonNull
  public final FrameLayout itemImageContainer;

  @NonNull
  public final Button itemMoveToList;

  /**
   * Typed as VMPBuyButtonView; the view under item_product_buyContainer must be that class, or the
   * typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final VMPBuyButtonView itemProductBuyContainer;

  @NonNull
  public final TextView itemProductCategory;

  @NonNull
  public final LinearLayout itemProductHeader;

  @NonNull
  public final ImageView itemProductImage;

  @NonNull
  public final TextView itemProductLand;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductNumber;

  @NonNull
  public final TextView itemProductPrice;

  @NonNull
  public final TextView itemProductPurchaseCountDisplay;

  @NonNull
  public final TextView itemProductPurchaseOutOfStockLabel;

  @NonNull
  public final TextView itemProductShowStoreWithStock;

  @NonNull
  public final TextView itemProductVolume;

  /**
   * The RatingBar and the EditText below are handed out as plain references; any listener or text
   * watcher is set by the caller on these fields.
   */
  @NonNull
  public final RatingBar itemRating;

  @NonNull
  public final EditText itemRatingComment;

  @NonNull
  public final LinearLayout itemStockDetails;

  @NonNull
  public final TextView itemStockDetailsFavourite;

  @NonNull
  public final TextView itemStockDetailsMessage;

  @NonNull
  public final TextView itemTotalPrice;

  /**
   * Like the other LinearLayout fields, this must be a LinearLayout in the layout; the typed
   * lookup in bind enforces that by cast.
   */
  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final TextView productDiscontinuedLabel;

  /**
   * Like itemFavouritesAndListsBar, the error box is stored as an ErrorBoxBinding wrapping the
   * view found at product_error.
   */
  @NonNull
  public final ErrorBoxBinding productError;

  @NonNull
  public final TextView productLeadTime;

  @NonNull
  public final LinearLayout productPriceVolumeContainer;

  @NonNull
  public final LinearLayout purchaseAndTotalContainer;

  /**
   * Parameter order matches the argument order in the final new call in bind; adding a view means
   * updating the field list, this constructor and that call together.
   */
  private ListItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull LayoutFavoritesAndListsBarBinding itemFavouritesAndListsBar,
      @NonNull TextView itemGiftpackagingWarningMessage, @NonNull FrameLayout itemImageContainer,
      @NonNull Button itemMoveToList, @NonNull VMPBuyButtonView itemProductBuyContainer,
      @NonNull TextView itemProductCategory, @NonNull LinearLayout itemProductHeader,
      @NonNull ImageView itemProductImage, @NonNull TextView itemProductLand,
      @NonNull TextView itemProductName, @NonNull TextView itemProductNumber,
      @NonNull TextView itemProductPrice, @NonNull TextView itemProductPurchaseCountDisplay,
      @NonNull TextView itemProductPurchaseOutOfStockLabel,
      @NonNull TextView itemProductShowStoreWithStock, @NonNull TextView itemProductVolume,
      @NonNull RatingBar itemRating, @NonNull EditText itemRatingComment,
      @NonNull LinearLayout itemStockDetails, @NonNull TextView itemStockDetailsFavourite,
      @NonNull TextView itemStockDetailsMessage, @NonNull TextView itemTotalPrice,
      @NonNull LinearLayout productContainer, @NonNull TextView productDiscontinuedLabel,
      @NonNull ErrorBoxBinding productError, @NonNull TextView productLeadTime,
      @NonNull LinearLayout productPriceVolumeContainer,
      @NonNull LinearLayout purchaseAndTotalContainer) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemFavouritesAndListsBar = itemFavouritesAndListsBar;
    this.itemGiftpackagingWarningMessage = itemGiftpackagingWarningMessage;
    this.itemImageContainer = itemImageContainer;
    this.itemMoveToList = itemMoveToList;
    this.itemProductBuyContainer = itemProductBuyContainer;
    this.itemProductCategory = itemProductCategory;
    this.itemProductHeader = itemProductHeader;
    this.itemProductImage = itemProductImage;
    this.itemProductLand = itemProductLand;
    this.itemProductName = itemProductName;
    this.itemProductNumber = itemProductNumber;
    this.itemProductPrice = itemProductPrice;
    this.itemProductPurchaseCountDisplay = itemProductPurchaseCountDisplay;
    this.itemProductPurchaseOutOfStockLabel = itemProductPurchaseOutOfStockLabel;
    this.itemProductShowStoreWithStock = itemProductShowStoreWithStock;
    this.itemProductVolume = itemProductVolume;
    this.itemRating = itemRating;
    this.itemRatingComment = itemRatingComment;
    this.itemStockDetails = itemStockDetails;
    this.itemStockDetailsFavourite = itemStockDetailsFavourite;
    this.itemStockDetailsMessage = itemStockDetailsMessage;
    this.itemTotalPrice = itemTotalPrice;
    this.productContainer = productContainer;
    this.productDiscontinuedLabel = productDiscontinuedLabel;
    this.productError = productError;
    this.productLeadTime = productLeadTime;
    this.productPriceVolumeContainer = productPriceVolumeContainer;
    this.purchaseAndTotalContainer = purchaseAndTotalContainer;
  }

  /**
   * Returns the ConstraintLayout root; the nested bindings' roots were found by searching under
   * it, so they belong to the same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so attaching never changes which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after this block always reads the ID of
    // the check that broke out.
    missingId: {
      id = R.id.item_divider;
      // Looked up as a plain View, so any view type with this ID passes the check.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_favourites_and_lists_bar;
      // Only the included root's presence is tested here, and it is wrapped before the later IDs
      // are looked up; any exception from the nested bind therefore propagates before those later
      // checks run.
      View itemFavouritesAndListsBar = ViewBindings.findChildViewById(rootView, id);
      if (itemFavouritesAndListsBar == null) {
        break missingId;
      }
      LayoutFavoritesAndListsBarBinding binditemFavouritesAndListsBar = LayoutFavoritesAndListsBarBinding.bind(itemFavouritesAndListsBar);

      id = R.id.item_giftpackaging_warning_message;
      TextView itemGiftpackagingWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftpackagingWarningMessage == null) {
        break missingId;
      }

      id = R.id.item_image_container;
      FrameLayout itemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemImageContainer == null) {
        break missingId;
      }

      id = R.id.item_move_to_list;
      Button itemMoveToList = ViewBindings.findChildViewById(rootView, id);
      if (itemMoveToList == null) {
        break missingId;
      }

      // The resource ID here is item_product_buyContainer, in mixed case, while the field is
      // itemProductBuyContainer; search the layout by the ID, not the field name.
      id = R.id.item_product_buyContainer;
      VMPBuyButtonView itemProductBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemProductBuyContainer == null) {
        break missingId;
      }

      id = R.id.item_product_category;
      TextView itemProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCategory == null) {
        break missingId;
      }

      id = R.id.item_product_header;
      LinearLayout itemProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemProductHeader == null) {
        break missingId;
      }

      id = R.id.item_product_image;
      ImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        break missingId;
      }

      id = R.id.item_product_land;
      TextView itemProductLand = ViewBindings.findChildViewById(rootView, id);
      if (itemProductLand == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_number;
      TextView itemProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNumber == null) {
        break missingId;
      }

      id = R.id.item_product_price;
      TextView itemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPrice == null) {
        break missingId;
      }

      id = R.id.item_product_purchase_count_display;
      TextView itemProductPurchaseCountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPurchaseCountDisplay == null) {
        break missingId;
      }

      id = R.id.item_product_purchase_out_of_stock_label;
      TextView itemProductPurchaseOutOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPurchaseOutOfStockLabel == null) {
        break missingId;
      }

      id = R.id.item_product_show_store_with_stock;
      TextView itemProductShowStoreWithStock = ViewBindings.findChildViewById(rootView, id);
      if (itemProductShowStoreWithStock == null) {
        break missingId;
      }

      id = R.id.item_product_volume;
      TextView itemProductVolume = ViewBindings.findChildViewById(rootView, id);
      if (itemProductVolume == null) {
        break missingId;
      }

      id = R.id.item_rating;
      RatingBar itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.item_rating_comment;
      EditText itemRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingComment == null) {
        break missingId;
      }

      id = R.id.item_stock_details;
      LinearLayout itemStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemStockDetails == null) {
        break missingId;
      }

      id = R.id.item_stock_details_favourite;
      TextView itemStockDetailsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (itemStockDetailsFavourite == null) {
        break missingId;
      }

      id = R.id.item_stock_details_message;
      TextView itemStockDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemStockDetailsMessage == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      TextView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_discontinued_label;
      TextView productDiscontinuedLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDiscontinuedLabel == null) {
        break missingId;
      }

      id = R.id.product_error;
      // Looked up as a plain View because only ErrorBoxBinding.bind needs it; the wrapper it
      // returns, under the local name binditemProductError, is what the constructor receives.
      View productError = ViewBindings.findChildViewById(rootView, id);
      if (productError == null) {
        break missingId;
      }
      ErrorBoxBinding binditemProductError = ErrorBoxBinding.bind(productError);

      id = R.id.product_lead_time;
      TextView productLeadTime = ViewBindings.findChildViewById(rootView, id);
      if (productLeadTime == null) {
        break missingId;
      }

      id = R.id.product_price_volume_container;
      LinearLayout productPriceVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPriceVolumeContainer == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake-case IDs above, so it matches the field
      // name exactly.
      id = R.id.purchaseAndTotalContainer;
      LinearLayout purchaseAndTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAndTotalContainer == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; since most are TextView, swapping
      // two of them still compiles but binds the wrong views.
      return new ListItemProductBinding((ConstraintLayout) rootView, itemDivider,
          binditemFavouritesAndListsBar, itemGiftpackagingWarningMessage, itemImageContainer,
          itemMoveToList, itemProductBuyContainer, itemProductCategory, itemProductHeader,
          itemProductImage, itemProductLand, itemProductName, itemProductNumber, itemProductPrice,
          itemProductPurchaseCountDisplay, itemProductPurchaseOutOfStockLabel,
          itemProductShowStoreWithStock, itemProductVolume, itemRating, itemRatingComment,
          itemStockDetails, itemStockDetailsFavourite, itemStockDetailsMessage, itemTotalPrice,
          productContainer, productDiscontinuedLabel, binditemProductError, productLeadTime,
          productPriceVolumeContainer, purchaseAndTotalContainer);
    }
    // If, say, item_rating is absent, the 17 checks before it passed, id still equals
    // R.id.item_rating, and the message ends with that ID's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
