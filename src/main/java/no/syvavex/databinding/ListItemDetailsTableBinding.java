/*
 * Binds the product details table: a LinearLayout root holding header and value text views for
 * aroma, color, main category, materials, method, origin, producer, product number, taste and
 * year, plus a year disclaimer, a details container and a table header. inflate produces the tree,
 * and bind looks up all twenty-three children in the listed order before building a holder of
 * final fields. The first absent id ends the lookups and becomes a NullPointerException carrying
 * its resource name, so callers get either every view or none. getRoot returns the same view that
 * was passed to bind.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ListItemDetailsTableBinding implements ViewBinding {
  /**
   * This is the same object bind received, so getRoot hands back the inflated root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Value views and their header labels come in pairs, and bind requires both halves of each pair.
   */
  @NonNull
  public final TextView aroma;

  @NonNull
  public final TextView aromaHeader;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView colorHeader;

  @NonNull
  public final TextView maincategory;

  @NonNull
  public final TextView maincategoryHeader;

  @NonNull
  public final TextView materials;

  @NonNull
  public final TextView materialsHeader;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView methodHeader;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView originHeader;

  @NonNull
  public final TextView producer;

  @NonNull
  public final TextView producerHeader;

  /**
   * This id and product_details_table_header are shared with the other table bindings; lookups
   * stay beneath this root, so each table resolves its own views.
   */
  @NonNull
  public final LinearLayout productDetailsTableDetails;

  @NonNull
  public final TextView productDetailsTableHeader;

  @NonNull
  public final TextView productnumber;

  @NonNull
  public final TextView productnumberHeader;

  @NonNull
  public final TextView taste;

  @NonNull
  public final TextView tasteHeader;

  @NonNull
  public final TextView year;

  /**
   * Unlike the other entries, the disclaimer has no header partner, but it is still required: a
   * layout without year_disclaimer makes bind throw.
   */
  @NonNull
  public final TextView yearDisclaimer;

  @NonNull
  public final TextView yearHeader;

  /**
   * Private and reached only from bind. Nearly all the arguments after rootView are TextView, so a
   * reordered argument compiles and silently binds the wrong text view to a field.
   */
  private ListItemDetailsTableBinding(@NonNull LinearLayout rootView, @NonNull TextView aroma,
      @NonNull TextView aromaHeader, @NonNull TextView color, @NonNull TextView colorHeader,
      @NonNull TextView maincategory, @NonNull TextView maincategoryHeader,
      @NonNull TextView materials, @NonNull TextView materialsHeader, @NonNull TextView method,
      @NonNull TextView methodHeader, @NonNull TextView origin, @NonNull TextView originHeader,
      @NonNull TextView producer, @NonNull TextView producerHeader,
      @NonNull LinearLayout productDetailsTableDetails,
      @NonNull TextView productDetailsTableHeader, @NonNull TextView productnumber,
      @NonNull TextView productnumberHeader, @NonNull TextView taste,
      @NonNull TextView tasteHeader, @NonNull TextView year, @NonNull TextView yearDisclaimer,
      @NonNull TextView yearHeader) {
    // Each field is final and assigned once here, so a binding never switches to a different view
    // later.
    this.rootView = rootView;
    this.aroma = aroma;
    this.aromaHeader = aromaHeader;
    this.color = color;
    this.colorHeader = colorHeader;
    this.maincategory = maincategory;
    this.maincategoryHeader = maincategoryHeader;
    this.materials = materials;
    this.materialsHeader = materialsHeader;
    this.method = method;
    this.methodHeader = methodHeader;
    this.origin = origin;
    this.originHeader = originHeader;
    this.producer = producer;
    this.producerHeader = producerHeader;
    this.productDetailsTableDetails = productDetailsTableDetails;
    this.productDetailsTableHeader = productDetailsTableHeader;
    this.productnumber = productnumber;
    this.productnumberHeader = productnumberHeader;
    this.taste = taste;
    this.tasteHeader = tasteHeader;
    this.year = year;
    this.yearDisclaimer = yearDisclaimer;
    this.yearHeader = yearHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the table root itself; attaching then
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_details_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsTableBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.aroma;
      // Lookups follow field order, each header after its value; this order decides which id gets
      // reported when several views are absent.
      TextView aroma = ViewBindings.findChildViewById(rootView, id);
      if (aroma == null) {
        break missingId;
      }

      id = R.id.aroma_header;
      TextView aromaHeader = ViewBindings.findChildViewById(rootView, id);
      if (aromaHeader == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_header;
      TextView colorHeader = ViewBindings.findChildViewById(rootView, id);
      if (colorHeader == null) {
        break missingId;
      }

      id = R.id.maincategory;
      TextView maincategory = ViewBindings.findChildViewById(rootView, id);
      if (maincategory == null) {
        break missingId;
      }

      id = R.id.maincategory_header;
      TextView maincategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (maincategoryHeader == null) {
        break missingId;
      }

      id = R.id.materials;
      TextView materials = ViewBindings.findChildViewById(rootView, id);
      if (materials == null) {
        break missingId;
      }

      id = R.id.materials_header;
      TextView materialsHeader = ViewBindings.findChildViewById(rootView, id);
      if (materialsHeader == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.method_header;
      TextView methodHeader = ViewBindings.findChildViewById(rootView, id);
      if (methodHeader == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.origin_header;
      TextView originHeader = ViewBindings.findChildViewById(rootView, id);
      if (originHeader == null) {
        break missingId;
      }

      id = R.id.producer;
      TextView producer = ViewBindings.findChildViewById(rootView, id);
      if (producer == null) {
        break missingId;
      }

      id = R.id.producer_header;
      TextView producerHeader = ViewBindings.findChildViewById(rootView, id);
      if (producerHeader == null) {
        break missingId;
      }

      id = R.id.product_details_table_details;
      // The variable's type drives the cast, so a view with this id that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout productDetailsTableDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableDetails == null) {
        break missingId;
      }

      id = R.id.product_details_table_header;
      TextView productDetailsTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableHeader == null) {
        break missingId;
      }

      id = R.id.productnumber;
      TextView productnumber = ViewBindings.findChildViewById(rootView, id);
      if (productnumber == null) {
        break missingId;
      }

      id = R.id.productnumber_header;
      TextView productnumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (productnumberHeader == null) {
        break missingId;
      }

      id = R.id.taste;
      TextView taste = ViewBindings.findChildViewById(rootView, id);
      if (taste == null) {
        break missingId;
      }

      id = R.id.taste_header;
      TextView tasteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tasteHeader == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_disclaimer;
      // This lookup sits between year and year_header, so a layout missing both year_disclaimer
      // and year_header reports year_disclaimer.
      TextView yearDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (yearDisclaimer == null) {
        break missingId;
      }

      id = R.id.year_header;
      TextView yearHeader = ViewBindings.findChildViewById(rootView, id);
      if (yearHeader == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only at this point, after all twenty-three lookups
      // have succeeded.
      return new ListItemDetailsTableBinding((LinearLayout) rootView, aroma, aromaHeader, color,
          colorHeader, maincategory, maincategoryHeader, materials, materialsHeader, method,
          methodHeader, origin, originHeader, producer, producerHeader, productDetailsTableDetails,
          productDetailsTableHeader, productnumber, productnumberHeader, taste, tasteHeader, year,
          yearDisclaimer, yearHeader);
    }
    // For example, if only taste_header is absent, the first nineteen lookups succeed, id holds
    // R.id.taste_header at the break, and year, year_disclaimer and year_header are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
