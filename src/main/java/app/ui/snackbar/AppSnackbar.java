/*
 * Builds and shows a bottom snackbar. make walks up from a view to find a parent container, picks
 * a content layout by whether the theme defines both snackbar styles, and sets the message text.
 * showWithTimeout then adjusts the duration for accessibility settings and hands this snackbar's
 * callback to the shared SnackbarManager under its lock, either refreshing the current record or
 * queuing a next one.
 */
package app.ui.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import no.syvavex.android.R;

/**
 * Snackbar whose content layout is chosen from the theme's snackbar button and text styles.
 */
public final class AppSnackbar extends TransientBottomBar {

  /**
   * Index 0 is the button style and index 1 the message style; make reads both from the parent's
   * theme.
   */
  public static final int[] SNACKBAR_BUTTON_STYLE_ATTR = {R.attr.snackbarButtonStyle,
      R.attr.snackbarTextViewStyle};
  public final AccessibilityManager accessibilityManager;
  /**
   * Flag read by showWithTimeout: when true it adds the controls content flag on API 29 and later,
   * and on older versions makes the duration indefinite while touch exploration is on.
   */
  public boolean touchExplorationStateChangeListener;

  public AppSnackbar(
      Context context,
      ViewGroup parent,
      SnackbarContentLayout content,
      SnackbarContentLayout contentViewCallback) {
    super(context, parent, content, contentViewCallback);
    accessibilityManager =
        (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /**
   * @param view The view to find a parent from.
   * @param text The text to show. Can be formatted text.
   * @param duration How long to display the message.
   */
  public static AppSnackbar make(
      View view, CharSequence text, int duration) {
    // First we find a suitable parent for our custom view.
    ViewGroup parent = null;
    // A CoordinatorLayout is taken at once and a FrameLayout with the content id ends the search;
    // any other FrameLayout is kept as a fallback and overwritten by each one above it. Example: a
    // view in frame A inside frame B, with no coordinator or content frame above, ends with parent
    // B.
    do {
      if (view instanceof CoordinatorLayout) {
        parent = (ViewGroup) view;
        break;
      }
      if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          parent = (ViewGroup) view;
          break;
        }
        // Keep this frame as a fallback and continue up the hierarchy.
        parent = (ViewGroup) view;
      }
      if (view != null) {
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof View) {
          view = (View) viewParent;
        } else {
          view = null;
        }
      }
    } while (view != null);
    if (parent == null) {
      throw new IllegalArgumentException(
          "No suitable parent found from the given view. Please provide a valid view.");
    }

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    TypedArray array = parent.getContext().obtainStyledAttributes(SNACKBAR_BUTTON_STYLE_ATTR);
    // -1 marks an attribute the theme does not define; the Material layout is used only when both
    // are defined.
    int snackbarButtonStyleResId = array.getResourceId(0, -1);
    int snackbarMessageStyleResId = array.getResourceId(1, -1);
    array.recycle();

    boolean hasCustomStyle = snackbarButtonStyleResId != -1 && snackbarMessageStyleResId != -1;

    int customLayout =
        hasCustomStyle
            ? R.layout.mtrl_layout_snackbar_include
            : R.layout.design_layout_snackbar_include;
    final SnackbarContentLayout content =
        (SnackbarContentLayout) inflater.inflate(customLayout, parent, false);

    // The same inflated layout serves as both the content and the content view callback.
    final AppSnackbar snackbar = new AppSnackbar(parent.getContext(), parent, content,
        content);

    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
    snackbar.duration = duration;

    return snackbar;
  }

  public final void showWithTimeout() {
    final SnackbarManager manager = SnackbarManager.getInstance();
    int duration = this.duration;
    // -2 means indefinite and is passed on unchanged.
    if (duration != -2) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Content flags: icons (1) and text (2), plus controls (4) when set.
        final int flags = (touchExplorationStateChangeListener ? 4 : 0) | 1 | 2;
        // On API 29 and later the system's recommended timeout replaces the duration; with the
        // flag false the content flags are 1 | 2 = 3.
        duration = accessibilityManager.getRecommendedTimeoutMillis(duration, flags);
      } else if (touchExplorationStateChangeListener
          && accessibilityManager.isTouchExplorationEnabled()) {
        duration = -2;
      }
    }
    final SnackbarCallback callback = managerCallback;
    // If this snackbar is current, its duration is updated, its pending handler messages removed
    // and it is shown again; otherwise the next slot is reused when it holds the same callback, or
    // replaced with a new record.
    synchronized (manager.lock) {
      if (manager.isCurrent(callback)) {
        SnackbarRecord recordx = manager.current;
        recordx.durationMs = duration;
        manager.handler.removeCallbacksAndMessages(recordx);
        manager.showRecord(manager.current);
      } else {
        final SnackbarRecord nextRecord = manager.next;
        if (nextRecord != null && callback != null && nextRecord.callbackRef.get() == callback) {
          manager.next.durationMs = duration;
        } else {
          manager.next = new SnackbarRecord(duration, callback);
        }
        final SnackbarRecord currentxx = manager.current;
        // When nothing is current, or dismissRecord with reason 4 returns false, current is
        // cleared and the next record is shown at once.
        if (currentxx == null || !manager.dismissRecord(currentxx, 4)) {
          manager.current = null;
          manager.showNextRecord();
        }
      }
    }
  }
}
