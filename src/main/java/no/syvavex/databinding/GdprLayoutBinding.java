/*
 * Connects the consent screen's layout to typed references for its button, answer texts, accept
 * and decline containers, two radio buttons and title. inflate builds the tree from gdpr_layout
 * and passes it to bind, which checks nine ids in a fixed order and builds the binding through the
 * private constructor. The ScrollView at the root is returned by getRoot. A missing id ends
 * binding with an exception naming the first one not found.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class GdprLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueGdprConsent;

  @NonNull
  public final TextView gdprAffirmativeAnswer;

  @NonNull
  public final LinearLayout gdprContainerAccept;

  @NonNull
  public final LinearLayout gdprContainerDecline;

  @NonNull
  public final TextView gdprDescription;

  @NonNull
  public final TextView gdprNegativeAnswer;

  @NonNull
  public final RadioButton gdprNegativeRadio;

  @NonNull
  public final RadioButton gdprPositiveRadio;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all nine views already confirmed present.
   */
  private GdprLayoutBinding(@NonNull ScrollView rootView, @NonNull Button continueGdprConsent,
      @NonNull TextView gdprAffirmativeAnswer, @NonNull LinearLayout gdprContainerAccept,
      @NonNull LinearLayout gdprContainerDecline, @NonNull TextView gdprDescription,
      @NonNull TextView gdprNegativeAnswer, @NonNull RadioButton gdprNegativeRadio,
      @NonNull RadioButton gdprPositiveRadio, @NonNull TextView title) {
    this.rootView = rootView;
    this.continueGdprConsent = continueGdprConsent;
    this.gdprAffirmativeAnswer = gdprAffirmativeAnswer;
    this.gdprContainerAccept = gdprContainerAccept;
    this.gdprContainerDecline = gdprContainerDecline;
    this.gdprDescription = gdprDescription;
    this.gdprNegativeAnswer = gdprNegativeAnswer;
    this.gdprNegativeRadio = gdprNegativeRadio;
    this.gdprPositiveRadio = gdprPositiveRadio;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GdprLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdprLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching, if it is wanted,
    // happens in the next step.
    View root = inflater.inflate(R.layout.gdpr_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on parent without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdprLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the failing id. This
    // skips the return and reaches the throw at the end.
    missingId: {
      id = R.id.continue_gdpr_consent;
      Button continueGdprConsent = ViewBindings.findChildViewById(rootView, id);
      if (continueGdprConsent == null) {
        break missingId;
      }

      id = R.id.gdpr_affirmative_answer;
      TextView gdprAffirmativeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (gdprAffirmativeAnswer == null) {
        break missingId;
      }

      id = R.id.gdpr_container_accept;
      LinearLayout gdprContainerAccept = ViewBindings.findChildViewById(rootView, id);
      if (gdprContainerAccept == null) {
        break missingId;
      }

      id = R.id.gdpr_container_decline;
      LinearLayout gdprContainerDecline = ViewBindings.findChildViewById(rootView, id);
      if (gdprContainerDecline == null) {
        break missingId;
      }

      id = R.id.gdpr_description;
      TextView gdprDescription = ViewBindings.findChildViewById(rootView, id);
      if (gdprDescription == null) {
        break missingId;
      }

      id = R.id.gdpr_negative_answer;
      TextView gdprNegativeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (gdprNegativeAnswer == null) {
        break missingId;
      }

      id = R.id.gdpr_negative_radio;
      // The two radio buttons are looked up and stored as separate fields, and the binding itself
      // does not connect them to each other.
      RadioButton gdprNegativeRadio = ViewBindings.findChildViewById(rootView, id);
      if (gdprNegativeRadio == null) {
        break missingId;
      }

      id = R.id.gdpr_positive_radio;
      RadioButton gdprPositiveRadio = ViewBindings.findChildViewById(rootView, id);
      if (gdprPositiveRadio == null) {
        break missingId;
      }

      // The lookup searches only beneath this root, so a common id such as title matches a view in
      // this tree and not one elsewhere on screen.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ScrollView comes after all lookups, so a root of a different type throws
      // ClassCastException here instead of producing the missing-id message.
      return new GdprLayoutBinding((ScrollView) rootView, continueGdprConsent, gdprAffirmativeAnswer,
          gdprContainerAccept, gdprContainerDecline, gdprDescription, gdprNegativeAnswer,
          gdprNegativeRadio, gdprPositiveRadio, title);
    }
    // Example: if every view is present except gdpr_description, id is still
    // R.id.gdpr_description, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
