/*
 * Holds direct references to the views of the facet search layout so callers can use them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which finds ten required child views by id in a fixed order and hands them to the private
 * constructor. Any view that is not found stops binding with a NullPointerException naming that
 * view's resource id. The root must be a CoordinatorLayout because bind casts it. Every field is
 * final and set once, so an instance only mirrors the view tree it was bound to.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.R;
import no.syvavex.search.FacetGroupView;

/**
 * The constructor is private, so instances come only from bind, either directly or through an
 * inflate overload.
 */
public final class FragmentFacetSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout instead
   * of a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ChipGroup facetChipGroup;

  @NonNull
  public final NestedScrollView facetContainerScrollview;

  @NonNull
  public final Button facetResultButton;

  @NonNull
  public final ProgressBar facetResultProgress;

  @NonNull
  public final RecyclerView facetRvList;

  @NonNull
  public final AppCompatAutoCompleteTextView facetSearchInput;

  /**
   * Typed as the app's own FacetGroupView, so the view under group_view must be of that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FacetGroupView groupView;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final ConstraintLayout topSegment;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee on every field rests on bind.
   */
  private FragmentFacetSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout buttonFrame, @NonNull ChipGroup facetChipGroup,
      @NonNull NestedScrollView facetContainerScrollview, @NonNull Button facetResultButton,
      @NonNull ProgressBar facetResultProgress, @NonNull RecyclerView facetRvList,
      @NonNull AppCompatAutoCompleteTextView facetSearchInput, @NonNull FacetGroupView groupView,
      @NonNull TextInputLayout searchInputLayout, @NonNull ConstraintLayout topSegment) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.facetChipGroup = facetChipGroup;
    this.facetContainerScrollview = facetContainerScrollview;
    this.facetResultButton = facetResultButton;
    this.facetResultProgress = facetResultProgress;
    this.facetRvList = facetRvList;
    this.facetSearchInput = facetSearchInput;
    this.groupView = groupView;
    this.searchInputLayout = searchInputLayout;
    this.topSegment = topSegment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root instead
    // of parent, while parent can still supply layout params for that root.
    View root = inflater.inflate(R.layout.fragment_facet_search, parent, false);
    // Attaching by hand afterwards keeps the layout root as the value given to bind; with
    // attachToParent true and a null parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacetSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Any failed lookup breaks out of this label past the return, with id still holding the id
    // that failed; for example, if button_frame is found but facet_chip_group is not, id equals
    // R.id.facet_chip_group when the throw below runs.
    missingId: {
      // Each id is assigned before its lookup, which is what lets the error path report the lookup
      // that actually failed.
      id = R.id.button_frame;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing carries the id.
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.facet_chip_group;
      ChipGroup facetChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (facetChipGroup == null) {
        break missingId;
      }

      id = R.id.facet_container_scrollview;
      NestedScrollView facetContainerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (facetContainerScrollview == null) {
        break missingId;
      }

      id = R.id.facet_result_button;
      Button facetResultButton = ViewBindings.findChildViewById(rootView, id);
      if (facetResultButton == null) {
        break missingId;
      }

      id = R.id.facet_result_progress;
      ProgressBar facetResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (facetResultProgress == null) {
        break missingId;
      }

      id = R.id.facet_rv_list;
      RecyclerView facetRvList = ViewBindings.findChildViewById(rootView, id);
      if (facetRvList == null) {
        break missingId;
      }

      id = R.id.facet_search_input;
      AppCompatAutoCompleteTextView facetSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (facetSearchInput == null) {
        break missingId;
      }

      id = R.id.group_view;
      FacetGroupView groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.search_input_layout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.top_segment;
      ConstraintLayout topSegment = ViewBindings.findChildViewById(rootView, id);
      if (topSegment == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentFacetSearchBinding((CoordinatorLayout) rootView, buttonFrame,
          facetChipGroup, facetContainerScrollview, facetResultButton, facetResultProgress,
          facetRvList, facetSearchInput, groupView, searchInputLayout, topSegment);
    }
    // Turns the numeric id into its resource name so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
