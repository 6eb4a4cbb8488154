/*
 * Gives typed access to the views that the product display layout names by id, so screen code can
 * reach them without its own findViewById calls. Creation runs one way: inflate expands
 * R.layout.fragment_product_display, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up each required id under that root, wraps the three included sub-layouts in
 * their own binding classes, and hands everything to the private constructor. Every field is final
 * and set once, and bind throws rather than returning a partial object, so any binding that exists
 * has all of its fields filled.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;
import no.syvavex.view.VMPBuyButtonView;

/**
 * Implements ViewBinding, whose getRoot contract is met by the rootView field; public fields are
 * the API, read directly by callers after inflate or bind returns.
 */
public final class FragmentProductDisplayBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to CoordinatorLayout in bind; it is private and reached
   * only through getRoot, which is the view to hand to whatever displays this layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSimilarProducts;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers can only use
   * View methods on it.
   */
  @NonNull
  public final View dividerBelowProperties;

  /**
   * Flow is a ConstraintLayout helper that positions the views listed in its referenced ids,
   * rather than a container that holds children of its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout flowContainer;

  @NonNull
  public final LinearLayout goesWithSugar;

  @NonNull
  public final LinearLayout itemAccessoryDetailsContainer;

  /**
   * Holds a nested binding for an included sub-layout rather than a single view; the views inside
   * that include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutFavoritesAndListsBarBinding itemListAndFavouriteBar;

  @NonNull
  public final TextView itemProductBitterness;

  /**
   * A custom view class; bind assigns the found view to this type, so the layout must declare this
   * class (or a subclass) under item_product_buyContainer.
   */
  @NonNull
  public final VMPBuyButtonView itemProductBuyContainer;

  @NonNull
  public final TextView itemProductDescription;

  @NonNull
  public final LinearLayout itemProductDetailsContainer;

  @NonNull
  public final TextView itemProductDiscontinued;

  @NonNull
  public final TextView itemProductFreshness;

  @NonNull
  public final TextView itemProductFullness;

  @NonNull
  public final TextView itemProductGoesWith;

  @NonNull
  public final RelativeLayout itemProductGoesWithIcons;

  @NonNull
  public final ImageView itemProductImage;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final LinearLayout itemProductNormalContainer;

  @NonNull
  public final TextView itemProductPrice;

  @NonNull
  public final ConstraintLayout itemProductProperties;

  @NonNull
  public final TextView itemProductShowStoreWithStock;

  @NonNull
  public final TextView itemProductStockFavouriteInfo;

  @NonNull
  public final TextView itemProductStockInfo;

  @NonNull
  public final TextView itemProductStorageDescription;

  @NonNull
  public final TextView itemProductStored;

  @NonNull
  public final TextView itemProductSugar;

  @NonNull
  public final TextView itemProductSugarDescription;

  @NonNull
  public final TextView itemProductSweetness;

  @NonNull
  public final TextView itemProductTannins;

  @NonNull
  public final TextView itemProductVinstil;

  @NonNull
  public final TextView itemProductVinstilIcons;

  @NonNull
  public final TextView itemProductVolume;

  @NonNull
  public final TextView itemProductVolumePrice;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final TextView mailWhenAvailable;

  @NonNull
  public final TextView productAccessoryCategory;

  @NonNull
  public final TextView productAccessoryCategoryLabel;

  @NonNull
  public final TextView productAccessoryDescription;

  @NonNull
  public final TextView productAccessoryDescriptionLabel;

  @NonNull
  public final TextView productAccessoryProductnumber;

  @NonNull
  public final TextView productAccessoryProductnumberLabel;

  @NonNull
  public final TextView productCodeTop;

  @NonNull
  public final LinearLayout productDetailsTable;

  @NonNull
  public final TextView productDiscontinuedLabel;

  @NonNull
  public final TextView productGiftpackagingWarning;

  @NonNull
  public final RelativeLayout productGoesWithContainer;

  @NonNull
  public final RelativeLayout productStoredContainer;

  @NonNull
  public final RelativeLayout productSugarContainer;

  @NonNull
  public final RelativeLayout productVinstilContainer;

  /**
   * Nested binding for another included sub-layout, built in bind from the include's root view.
   */
  @NonNull
  public final InfoBoxBinding quotaMessage;

  @NonNull
  public final LinearLayout similarProductsContainer;

  /**
   * Nested binding for the taste module include, built the same way as the other two nested
   * bindings.
   */
  @NonNull
  public final TasteModuleBinding tasteContainer;

  @NonNull
  public final LinearLayout vinstilWithStored;

  /**
   * Private, so bind is the only caller, which means every argument has already passed bind's null
   * check; the constructor itself checks nothing and only stores each reference in its matching
   * field.
   */
  private FragmentProductDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSimilarProducts, @NonNull View dividerBelowProperties,
      @NonNull Flow flow, @NonNull ConstraintLayout flowContainer,
      @NonNull LinearLayout goesWithSugar, @NonNull LinearLayout itemAccessoryDetailsContainer,
      @NonNull LayoutFavoritesAndListsBarBinding itemListAndFavouriteBar,
      @NonNull TextView itemProductBitterness, @NonNull VMPBuyButtonView itemProductBuyContainer,
      @NonNull TextView itemProductDescription, @NonNull LinearLayout itemProductDetailsContainer,
      @NonNull TextView itemProductDiscontinued, @NonNull TextView itemProductFreshness,
      @NonNull TextView itemProductFullness, @NonNull TextView itemProductGoesWith,
      @NonNull RelativeLayout itemProductGoesWithIcons, @NonNull ImageView itemProductImage,
      @NonNull TextView itemProductName, @NonNull LinearLayout itemProductNormalContainer,
      @NonNull TextView itemProductPrice, @NonNull ConstraintLayout itemProductProperties,
      @NonNull TextView itemProductShowStoreWithStock,
      @NonNull TextView itemProductStockFavouriteInfo, @NonNull TextView itemProductStockInfo,
      @NonNull TextView itemProductStorageDescription, @NonNull TextView itemProductStored,
      @NonNull TextView itemProductSugar, @NonNull TextView itemProductSugarDescription,
      @NonNull TextView itemProductSweetness, @NonNull TextView itemProductTannins,
      @NonNull TextView itemProductVinstil, @NonNull TextView itemProductVinstilIcons,
      @NonNull TextView itemProductVolume, @NonNull TextView itemProductVolumePrice,
      @NonNull LinearLayout linearLayoutMain, @NonNull TextView mailWhenAvailable,
      @NonNull TextView productAccessoryCategory, @NonNull TextView productAccessoryCategoryLabel,
      @NonNull TextView productAccessoryDescription,
      @NonNull TextView productAccessoryDescriptionLabel,
      @NonNull TextView productAccessoryProductnumber,
      @NonNull TextView productAccessoryProductnumberLabel, @NonNull TextView productCodeTop,
      @NonNull LinearLayout productDetailsTable, @NonNull TextView productDiscontinuedLabel,
      @NonNull TextView productGiftpackagingWarning,
      @NonNull RelativeLayout productGoesWithContainer,
      @NonNull RelativeLayout productStoredContainer, @NonNull RelativeLayout productSugarContainer,
      @NonNull RelativeLayout productVinstilContainer, @NonNull InfoBoxBinding quotaMessage,
      @NonNull LinearLayout similarProductsContainer, @NonNull TasteModuleBinding tasteContainer,
      @NonNull LinearLayout vinstilWithStored) {
    this.rootView = rootView;
    this.buttonSimilarProducts = buttonSimilarProducts;
    this.dividerBelowProperties = dividerBelowProperties;
    this.flow = flow;
    this.flowContainer = flowContainer;
    this.goesWithSugar = goesWithSugar;
    this.itemAccessoryDetailsContainer = itemAccessoryDetailsContainer;
    this.itemListAndFavouriteBar = itemListAndFavouriteBar;
    this.itemProductBitterness = itemProductBitterness;
    this.itemProductBuyContainer = itemProductBuyContainer;
    this.itemProductDescription = itemProductDescription;
    this.itemProductDetailsContainer = itemProductDetailsContainer;
    this.itemProductDiscontinued = itemProductDiscontinued;
    this.itemProductFreshness = itemProductFreshness;
    this.itemProductFullness = itemProductFullness;
    this.itemProductGoesWith = itemProductGoesWith;
    this.itemProductGoesWithIcons = itemProductGoesWithIcons;
    this.itemProductImage = itemProductImage;
    this.itemProductName = itemProductName;
    this.itemProductNormalContainer = itemProductNormalContainer;
    this.itemProductPrice = itemProductPrice;
    this.itemProductProperties = itemProductProperties;
    this.itemProductShowStoreWithStock = itemProductShowStoreWithStock;
    this.itemProductStockFavouriteInfo = itemProductStockFavouriteInfo;
    this.itemProductStockInfo = itemProductStockInfo;
    this.itemProductStorageDescription = itemProductStorageDescription;
    this.itemProductStored = itemProductStored;
    this.itemProductSugar = itemProductSugar;
    this.itemProductSugarDescription = itemProductSugarDescription;
    this.itemProductSweetness = itemProductSweetness;
    this.itemProductTannins = itemProductTannins;
    this.itemProductVinstil = itemProductVinstil;
    this.itemProductVinstilIcons = itemProductVinstilIcons;
    this.itemProductVolume = itemProductVolume;
    this.itemProductVolumePrice = itemProductVolumePrice;
    this.linearLayoutMain = linearLayoutMain;
    this.mailWhenAvailable = mailWhenAvailable;
    this.productAccessoryCategory = productAccessoryCategory;
    this.productAccessoryCategoryLabel = productAccessoryCategoryLabel;
    this.productAccessoryDescription = productAccessoryDescription;
    this.productAccessoryDescriptionLabel = productAccessoryDescriptionLabel;
    this.productAccessoryProductnumber = productAccessoryProductnumber;
    this.productAccessoryProductnumberLabel = productAccessoryProductnumberLabel;
    this.productCodeTop = productCodeTop;
    this.productDetailsTable = productDetailsTable;
    this.productDiscontinuedLabel = productDiscontinuedLabel;
    this.productGiftpackagingWarning = productGiftpackagingWarning;
    this.productGoesWithContainer = productGoesWithContainer;
    this.productStoredContainer = productStoredContainer;
    this.productSugarContainer = productSugarContainer;
    this.productVinstilContainer = productVinstilContainer;
    this.quotaMessage = quotaMessage;
    this.similarProductsContainer = similarProductsContainer;
    this.tasteContainer = tasteContainer;
    this.vinstilWithStored = vinstilWithStored;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the root's layout_ attributes have
   * nothing to build LayoutParams from, so the caller must supply them when adding the returned
   * root somewhere.
   */
  @NonNull
  public static FragmentProductDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a parent take part in inflation while keeping control of attachment; when attachToParent
   * is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentProductDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachment is wanted: with true, inflate would return
    // parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_product_display, parent, false);
    // Attaching only after inflation keeps the result of inflate equal to the layout's own root,
    // which is then added to parent with the LayoutParams the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are one step, so a layout missing a required view throws here, out of
    // inflate, rather than later.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout: it is searched for every id, then cast to
   * CoordinatorLayout without a check. Passing a view from another layout fails either with the
   * NullPointerException below for the first id not found or with a ClassCastException.
   */
  @NonNull
  public static FragmentProductDisplayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Control reaches the code after this block only through a break, since every path that
    // completes the lookups returns inside it; that is why id always holds the failed lookup's
    // resource id there.
    missingId: {
      // Lookup order only matters for error reporting: when several views are missing, the first
      // one checked is the one named. For example, if both flow and item_product_name were absent,
      // the message names flow because its check runs earlier.
      id = R.id.button_similar_products;
      // findChildViewById is generic, so the result is cast to Button by this assignment; a view
      // of another class under this id throws ClassCastException here instead of the missing-view
      // error.
      Button buttonSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimilarProducts == null) {
        break missingId;
      }

      id = R.id.divider_below_properties;
      View dividerBelowProperties = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowProperties == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow_container;
      ConstraintLayout flowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowContainer == null) {
        break missingId;
      }

      id = R.id.goes_with_sugar;
      LinearLayout goesWithSugar = ViewBindings.findChildViewById(rootView, id);
      if (goesWithSugar == null) {
        break missingId;
      }

      id = R.id.item_accessory_details_container;
      LinearLayout itemAccessoryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemAccessoryDetailsContainer == null) {
        break missingId;
      }

      id = R.id.item_list_and_favourite_bar;
      // An include's root is fetched as a plain View first, so its presence is checked under this
      // layout's id before its contents are bound.
      View itemListAndFavouriteBar = ViewBindings.findChildViewById(rootView, id);
      if (itemListAndFavouriteBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before any
      // id checked after this point; the constructor receives this binding, not the View above.
      LayoutFavoritesAndListsBarBinding binding_itemListAndFavouriteBar = LayoutFavoritesAndListsBarBinding.bind(itemListAndFavouriteBar);

      id = R.id.item_product_bitterness;
      TextView itemProductBitterness = ViewBindings.findChildViewById(rootView, id);
      if (itemProductBitterness == null) {
        break missingId;
      }

      id = R.id.item_product_buyContainer;
      // Same cast rule as for the other typed lookups: a view of an unrelated class under this id
      // throws ClassCastException at this assignment.
      VMPBuyButtonView itemProductBuyContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemProductBuyContainer == null) {
        break missingId;
      }

      id = R.id.item_product_description;
      TextView itemProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDescription == null) {
        break missingId;
      }

      id = R.id.item_product_details_container;
      LinearLayout itemProductDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDetailsContainer == null) {
        break missingId;
      }

      id = R.id.item_product_discontinued;
      TextView itemProductDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDiscontinued == null) {
        break missingId;
      }

      id = R.id.item_product_freshness;
      TextView itemProductFreshness = ViewBindings.findChildViewById(rootView, id);
      if (itemProductFreshness == null) {
        break missingId;
      }

      id = R.id.item_product_fullness;
      TextView itemProductFullness = ViewBindings.findChildViewById(rootView, id);
      if (itemProductFullness == null) {
        break missingId;
      }

      id = R.id.item_product_goes_with;
      TextView itemProductGoesWith = ViewBindings.findChildViewById(rootView, id);
      if (itemProductGoesWith == null) {
        break missingId;
      }

      id = R.id.item_product_goes_with_icons;
      RelativeLayout itemProductGoesWithIcons = ViewBindings.findChildViewById(rootView, id);
      if (itemProductGoesWithIcons == null) {
        break missingId;
      }

      id = R.id.item_product_image;
      ImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_normal_container;
      LinearLayout itemProductNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNormalContainer == null) {
        break missingId;
      }

      id = R.id.item_product_price;
      TextView itemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPrice == null) {
        break missingId;
      }

      id = R.id.item_product_properties;
      ConstraintLayout itemProductProperties = ViewBindings.findChildViewById(rootView, id);
      if (itemProductProperties == null) {
        break missingId;
      }

      id = R.id.item_product_show_store_with_stock;
      TextView itemProductShowStoreWithStock = ViewBindings.findChildViewById(rootView, id);
      if (itemProductShowStoreWithStock == null) {
        break missingId;
      }

      id = R.id.item_product_stock_favourite_info;
      TextView itemProductStockFavouriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductStockFavouriteInfo == null) {
        break missingId;
      }

      id = R.id.item_product_stock_info;
      TextView itemProductStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemProductStockInfo == null) {
        break missingId;
      }

      id = R.id.item_product_storage_description;
      TextView itemProductStorageDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemProductStorageDescription == null) {
        break missingId;
      }

      id = R.id.item_product_stored;
      TextView itemProductStored = ViewBindings.findChildViewById(rootView, id);
      if (itemProductStored == null) {
        break missingId;
      }

      id = R.id.item_product_sugar;
      TextView itemProductSugar = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSugar == null) {
        break missingId;
      }

      id = R.id.item_product_sugar_description;
      TextView itemProductSugarDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSugarDescription == null) {
        break missingId;
      }

      id = R.id.item_product_sweetness;
      TextView itemProductSweetness = ViewBindings.findChildViewById(rootView, id);
      if (itemProductSweetness == null) {
        break missingId;
      }

      id = R.id.item_product_tannins;
      TextView itemProductTannins = ViewBindings.findChildViewById(rootView, id);
      if (itemProductTannins == null) {
        break missingId;
      }

      id = R.id.item_product_vinstil;
      TextView itemProductVinstil = ViewBindings.findChildViewById(rootView, id);
      if (itemProductVinstil == null) {
        break missingId;
      }

      id = R.id.item_product_vinstil_icons;
      TextView itemProductVinstilIcons = ViewBindings.findChildViewById(rootView, id);
      if (itemProductVinstilIcons == null) {
        break missingId;
      }

      id = R.id.item_product_volume;
      TextView itemProductVolume = ViewBindings.findChildViewById(rootView, id);
      if (itemProductVolume == null) {
        break missingId;
      }

      id = R.id.item_product_volume_price;
      TextView itemProductVolumePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductVolumePrice == null) {
        break missingId;
      }

      // Resource ids here mix naming styles (linearLayout_main, item_product_buyContainer,
      // productGoesWithContainer); each R.id constant must match the layout file exactly, while
      // the field names are camelCase either way.
      id = R.id.linearLayout_main;
      LinearLayout linearLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.mail_when_available;
      TextView mailWhenAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mailWhenAvailable == null) {
        break missingId;
      }

      id = R.id.product_accessory_category;
      TextView productAccessoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (productAccessoryCategory == null) {
        break missingId;
      }

      id = R.id.product_accessory_category_label;
      TextView productAccessoryCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (productAccessoryCategoryLabel == null) {
        break missingId;
      }

      id = R.id.product_accessory_description;
      TextView productAccessoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (productAccessoryDescription == null) {
        break missingId;
      }

      id = R.id.product_accessory_description_label;
      TextView productAccessoryDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (productAccessoryDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.product_accessory_productnumber;
      TextView productAccessoryProductnumber = ViewBindings.findChildViewById(rootView, id);
      if (productAccessoryProductnumber == null) {
        break missingId;
      }

      id = R.id.product_accessory_productnumber_label;
      TextView productAccessoryProductnumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (productAccessoryProductnumberLabel == null) {
        break missingId;
      }

      id = R.id.product_code_top;
      TextView productCodeTop = ViewBindings.findChildViewById(rootView, id);
      if (productCodeTop == null) {
        break missingId;
      }

      id = R.id.product_details_table;
      LinearLayout productDetailsTable = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTable == null) {
        break missingId;
      }

      id = R.id.product_discontinued_label;
      TextView productDiscontinuedLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDiscontinuedLabel == null) {
        break missingId;
      }

      id = R.id.product_giftpackaging_warning;
      TextView productGiftpackagingWarning = ViewBindings.findChildViewById(rootView, id);
      if (productGiftpackagingWarning == null) {
        break missingId;
      }

      id = R.id.productGoesWithContainer;
      RelativeLayout productGoesWithContainer = ViewBindings.findChildViewById(rootView, id);
      if (productGoesWithContainer == null) {
        break missingId;
      }

      id = R.id.productStoredContainer;
      RelativeLayout productStoredContainer = ViewBindings.findChildViewById(rootView, id);
      if (productStoredContainer == null) {
        break missingId;
      }

      id = R.id.productSugarContainer;
      RelativeLayout productSugarContainer = ViewBindings.findChildViewById(rootView, id);
      if (productSugarContainer == null) {
        break missingId;
      }

      id = R.id.productVinstilContainer;
      RelativeLayout productVinstilContainer = ViewBindings.findChildViewById(rootView, id);
      if (productVinstilContainer == null) {
        break missingId;
      }

      id = R.id.quota_message;
      View quotaMessage = ViewBindings.findChildViewById(rootView, id);
      if (quotaMessage == null) {
        break missingId;
      }
      // Built right after its root is found, in the same way as the favourites bar binding, so a
      // failure inside it stops the later lookups.
      InfoBoxBinding binding_quotaMessage = InfoBoxBinding.bind(quotaMessage);

      id = R.id.similar_products_container;
      LinearLayout similarProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsContainer == null) {
        break missingId;
      }

      id = R.id.taste_container;
      View tasteContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasteContainer == null) {
        break missingId;
      }
      // Third and last include converted to a nested binding; like the other two, the raw View is
      // kept only long enough to build it.
      TasteModuleBinding binding_tasteContainer = TasteModuleBinding.bind(tasteContainer);

      // Final lookup; only once it succeeds does control reach the constructor call, so the return
      // never runs with a null argument.
      id = R.id.vinstil_with_stored;
      LinearLayout vinstilWithStored = ViewBindings.findChildViewById(rootView, id);
      if (vinstilWithStored == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout. Arguments follow the
      // constructor's parameter order, with nested bindings in the three include slots, so adding,
      // removing or retyping a view means changing the field, this call and the constructor
      // together.
      return new FragmentProductDisplayBinding((CoordinatorLayout) rootView, buttonSimilarProducts,
          dividerBelowProperties, flow, flowContainer, goesWithSugar, itemAccessoryDetailsContainer,
          binding_itemListAndFavouriteBar, itemProductBitterness, itemProductBuyContainer,
          itemProductDescription, itemProductDetailsContainer, itemProductDiscontinued,
          itemProductFreshness, itemProductFullness, itemProductGoesWith, itemProductGoesWithIcons,
          itemProductImage, itemProductName, itemProductNormalContainer, itemProductPrice,
          itemProductProperties, itemProductShowStoreWithStock, itemProductStockFavouriteInfo,
          itemProductStockInfo, itemProductStorageDescription, itemProductStored, itemProductSugar,
          itemProductSugarDescription, itemProductSweetness, itemProductTannins, itemProductVinstil,
          itemProductVinstilIcons, itemProductVolume, itemProductVolumePrice, linearLayoutMain,
          mailWhenAvailable, productAccessoryCategory, productAccessoryCategoryLabel,
          productAccessoryDescription, productAccessoryDescriptionLabel,
          productAccessoryProductnumber, productAccessoryProductnumberLabel, productCodeTop,
          productDetailsTable, productDiscontinuedLabel, productGiftpackagingWarning,
          productGoesWithContainer, productStoredContainer, productSugarContainer,
          productVinstilContainer, binding_quotaMessage, similarProductsContainer,
          binding_tasteContainer, vinstilWithStored);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reports a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a thrown NullPointerException, never as a null return. The
    // message names the resource, for example "Missing required view with ID:
    // no.syvavex:id/flow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
