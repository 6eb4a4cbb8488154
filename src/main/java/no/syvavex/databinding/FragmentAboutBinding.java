/*
 * Wraps the views of the about screen layout in one object, so callers reach them through typed
 * fields instead of repeated id lookups. A caller either inflates the layout with one of the two
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind finds nine required child views by id and throws at the first one that is absent. Otherwise
 * it hands them, with the root, to the private constructor. The object only holds references and
 * does not change the views.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot. bind casts the given root to
   * ScrollView, so a root of any other class fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutAppBuild;

  @NonNull
  public final TableRow aboutAppBuildContainer;

  @NonNull
  public final TextView aboutAppBuildType;

  @NonNull
  public final TableRow aboutAppBuildTypeContainer;

  @NonNull
  public final TextView aboutAppServer;

  @NonNull
  public final TableRow aboutAppServerContainer;

  @NonNull
  public final TableLayout aboutAppTable;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final TextView aboutText;

  /**
   * Private, so an instance can only come from bind, which passes a found, non-null view for every
   * argument.
   */
  private FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull TextView aboutAppBuild,
      @NonNull TableRow aboutAppBuildContainer, @NonNull TextView aboutAppBuildType,
      @NonNull TableRow aboutAppBuildTypeContainer, @NonNull TextView aboutAppServer,
      @NonNull TableRow aboutAppServerContainer, @NonNull TableLayout aboutAppTable,
      @NonNull TextView aboutAppVersion, @NonNull TextView aboutText) {
    this.rootView = rootView;
    this.aboutAppBuild = aboutAppBuild;
    this.aboutAppBuildContainer = aboutAppBuildContainer;
    this.aboutAppBuildType = aboutAppBuildType;
    this.aboutAppBuildTypeContainer = aboutAppBuildTypeContainer;
    this.aboutAppServer = aboutAppServer;
    this.aboutAppServerContainer = aboutAppServerContainer;
    this.aboutAppTable = aboutAppTable;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutText = aboutText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. Without a parent, layout
    // parameters declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is always the layout root that bind
    // expects. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and control
    // breaks out of the block, id names exactly that view. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.about_app_build;
      TextView aboutAppBuild = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppBuild == null) {
        break missingId;
      }

      id = R.id.about_app_build_container;
      TableRow aboutAppBuildContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppBuildContainer == null) {
        break missingId;
      }

      id = R.id.about_app_build_type;
      TextView aboutAppBuildType = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppBuildType == null) {
        break missingId;
      }

      id = R.id.about_app_build_type_container;
      TableRow aboutAppBuildTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppBuildTypeContainer == null) {
        break missingId;
      }

      id = R.id.about_app_server;
      TextView aboutAppServer = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppServer == null) {
        break missingId;
      }

      id = R.id.about_app_server_container;
      TableRow aboutAppServerContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppServerContainer == null) {
        break missingId;
      }

      id = R.id.about_app_table;
      TableLayout aboutAppTable = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppTable == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      TextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentAboutBinding((ScrollView) rootView, aboutAppBuild, aboutAppBuildContainer,
          aboutAppBuildType, aboutAppBuildTypeContainer, aboutAppServer, aboutAppServerContainer,
          aboutAppTable, aboutAppVersion, aboutText);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/about_text if the last lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
