/*
 * Wraps the view inflated from R.layout.traffic_item and exposes 21 of its views as final fields.
 * The root is a ConstraintLayout. The fields cover a date, a date-time container, an opening time,
 * a separator and a nested trafficContainer. They also cover four numbered sets of timeslot,
 * timeslot interval text, traffic row and traffic text views. Both inflate overloads inflate the
 * layout and pass it to bind. bind looks up each child by id in a fixed order, then either
 * constructs the binding or throws naming the first missing id. The numbered views share the
 * suffixes 1 to 4 in both their field names and their layout ids.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class TrafficItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout dateTimeContainer;

  @NonNull
  public final TextView openingTime;

  /**
   * Typed as plain View, so bind accepts any widget class at this id. For the typed fields, a
   * different class would fail with ClassCastException.
   */
  @NonNull
  public final View separator;

  /**
   * timeslot1 to timeslot4 are also plain Views. Index n here matches timeslotIntervaln, trafficn
   * and trafficTextn by the shared suffix in the layout ids.
   */
  @NonNull
  public final View timeslot1;

  @NonNull
  public final View timeslot2;

  @NonNull
  public final View timeslot3;

  @NonNull
  public final View timeslot4;

  @NonNull
  public final TextView timeslotInterval1;

  @NonNull
  public final TextView timeslotInterval2;

  @NonNull
  public final TextView timeslotInterval3;

  @NonNull
  public final TextView timeslotInterval4;

  @NonNull
  public final LinearLayout traffic1;

  @NonNull
  public final LinearLayout traffic2;

  @NonNull
  public final LinearLayout traffic3;

  @NonNull
  public final LinearLayout traffic4;

  /**
   * findChildViewById searches the children of rootView and their descendants, not rootView
   * itself. So this is a nested ConstraintLayout distinct from the root, even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout trafficContainer;

  @NonNull
  public final TextView trafficText1;

  @NonNull
  public final TextView trafficText2;

  @NonNull
  public final TextView trafficText3;

  @NonNull
  public final TextView trafficText4;

  /**
   * Takes the root and all 21 child views in field order. It is bind that guarantees each argument
   * is non-null and of the declared type before calling it. A direct caller gets no such checks.
   */
  public TrafficItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull FrameLayout dateTimeContainer, @NonNull TextView openingTime,
      @NonNull View separator, @NonNull View timeslot1, @NonNull View timeslot2,
      @NonNull View timeslot3, @NonNull View timeslot4, @NonNull TextView timeslotInterval1,
      @NonNull TextView timeslotInterval2, @NonNull TextView timeslotInterval3,
      @NonNull TextView timeslotInterval4, @NonNull LinearLayout traffic1,
      @NonNull LinearLayout traffic2, @NonNull LinearLayout traffic3, @NonNull LinearLayout traffic4,
      @NonNull ConstraintLayout trafficContainer, @NonNull TextView trafficText1,
      @NonNull TextView trafficText2, @NonNull TextView trafficText3,
      @NonNull TextView trafficText4) {
    this.rootView = rootView;
    this.date = date;
    this.dateTimeContainer = dateTimeContainer;
    this.openingTime = openingTime;
    this.separator = separator;
    this.timeslot1 = timeslot1;
    this.timeslot2 = timeslot2;
    this.timeslot3 = timeslot3;
    this.timeslot4 = timeslot4;
    this.timeslotInterval1 = timeslotInterval1;
    this.timeslotInterval2 = timeslotInterval2;
    this.timeslotInterval3 = timeslotInterval3;
    this.timeslotInterval4 = timeslotInterval4;
    this.traffic1 = traffic1;
    this.traffic2 = traffic2;
    this.traffic3 = traffic3;
    this.traffic4 = traffic4;
    this.trafficContainer = trafficContainer;
    this.trafficText1 = trafficText1;
    this.trafficText2 = trafficText2;
    this.trafficText3 = trafficText3;
    this.trafficText4 = trafficText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only. The root is added explicitly below so that the
    // binding wraps the layout root instead of the parent.
    View root = inflater.inflate(R.layout.traffic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error message.
    int id;
    missingId: {
      // Twenty-one lookups follow in field order, and the first one that returns null stops the
      // rest. Only the earliest missing id in this order reaches the message. For example, if date
      // and separator are both absent, the message names date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_time_container;
      FrameLayout dateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.opening_time;
      TextView openingTime = ViewBindings.findChildViewById(rootView, id);
      if (openingTime == null) {
        break missingId;
      }

      // separator and the four timeslot views are assigned to View, so any widget type at these
      // ids passes.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.timeslot_1;
      View timeslot1 = ViewBindings.findChildViewById(rootView, id);
      if (timeslot1 == null) {
        break missingId;
      }

      id = R.id.timeslot_2;
      View timeslot2 = ViewBindings.findChildViewById(rootView, id);
      if (timeslot2 == null) {
        break missingId;
      }

      id = R.id.timeslot_3;
      View timeslot3 = ViewBindings.findChildViewById(rootView, id);
      if (timeslot3 == null) {
        break missingId;
      }

      id = R.id.timeslot_4;
      View timeslot4 = ViewBindings.findChildViewById(rootView, id);
      if (timeslot4 == null) {
        break missingId;
      }

      id = R.id.timeslot_interval_1;
      TextView timeslotInterval1 = ViewBindings.findChildViewById(rootView, id);
      if (timeslotInterval1 == null) {
        break missingId;
      }

      id = R.id.timeslot_interval_2;
      TextView timeslotInterval2 = ViewBindings.findChildViewById(rootView, id);
      if (timeslotInterval2 == null) {
        break missingId;
      }

      id = R.id.timeslot_interval_3;
      TextView timeslotInterval3 = ViewBindings.findChildViewById(rootView, id);
      if (timeslotInterval3 == null) {
        break missingId;
      }

      id = R.id.timeslot_interval_4;
      TextView timeslotInterval4 = ViewBindings.findChildViewById(rootView, id);
      if (timeslotInterval4 == null) {
        break missingId;
      }

      // The traffic rows must be LinearLayouts. A different class at these ids throws
      // ClassCastException here instead of producing the missing-view message.
      id = R.id.traffic_1;
      LinearLayout traffic1 = ViewBindings.findChildViewById(rootView, id);
      if (traffic1 == null) {
        break missingId;
      }

      id = R.id.traffic_2;
      LinearLayout traffic2 = ViewBindings.findChildViewById(rootView, id);
      if (traffic2 == null) {
        break missingId;
      }

      id = R.id.traffic_3;
      LinearLayout traffic3 = ViewBindings.findChildViewById(rootView, id);
      if (traffic3 == null) {
        break missingId;
      }

      id = R.id.traffic_4;
      LinearLayout traffic4 = ViewBindings.findChildViewById(rootView, id);
      if (traffic4 == null) {
        break missingId;
      }

      // trafficContainer is checked after all four traffic rows, so a missing container is
      // reported only when every row was found.
      id = R.id.traffic_container;
      ConstraintLayout trafficContainer = ViewBindings.findChildViewById(rootView, id);
      if (trafficContainer == null) {
        break missingId;
      }

      id = R.id.traffic_text_1;
      TextView trafficText1 = ViewBindings.findChildViewById(rootView, id);
      if (trafficText1 == null) {
        break missingId;
      }

      id = R.id.traffic_text_2;
      TextView trafficText2 = ViewBindings.findChildViewById(rootView, id);
      if (trafficText2 == null) {
        break missingId;
      }

      id = R.id.traffic_text_3;
      TextView trafficText3 = ViewBindings.findChildViewById(rootView, id);
      if (trafficText3 == null) {
        break missingId;
      }

      id = R.id.traffic_text_4;
      TextView trafficText4 = ViewBindings.findChildViewById(rootView, id);
      if (trafficText4 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Many of them share a type,
      // so swapping two of the same type would still compile but wire the wrong views to the
      // fields.
      return new TrafficItemBinding((ConstraintLayout) rootView, date, dateTimeContainer, openingTime,
          separator, timeslot1, timeslot2, timeslot3, timeslot4, timeslotInterval1, timeslotInterval2,
          timeslotInterval3, timeslotInterval4, traffic1, traffic2, traffic3, traffic4,
          trafficContainer, trafficText1, trafficText2, trafficText3, trafficText4);
    }
    // id holds the lookup that failed. For example, if traffic_1 and traffic_2 were found but
    // traffic_3 was not, id is R.id.traffic_3 and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
