package app.ui.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * com.google.android.material.snackbar.BaseTransientBottomBar under the project's renamed name,
 * with the members the project's snackbar (AppSnackbar) reaches directly: its duration and the
 * callback through which the project's SnackbarManager shows and dismisses it. The library bar
 * draws it; the timing belongs to SnackbarManager, so the library is told to keep it shown until
 * SnackbarManager dismisses it.
 */
public abstract class TransientBottomBar extends BaseTransientBottomBar<TransientBottomBar> {

  /** In Material's units: -2 indefinite, -1 short, 0 long, else milliseconds. */
  public int duration;

  public final SnackbarCallback managerCallback =
      new SnackbarCallback() {
        @Override
        public void show() {
          TransientBottomBar.super.setDuration(LENGTH_INDEFINITE);
          TransientBottomBar.super.show();
        }

        @Override
        public void dismiss(int event) {
          dispatchDismiss(event);
        }
      };

  protected TransientBottomBar(
      Context context,
      ViewGroup parent,
      View content,
      com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
    super(context, parent, content, contentViewCallback);
    addCallback(
        new BaseCallback<TransientBottomBar>() {
          @Override
          public void onShown(TransientBottomBar bar) {
            SnackbarManager.getInstance().onShown(managerCallback);
          }

          @Override
          public void onDismissed(TransientBottomBar bar, int event) {
            SnackbarManager.getInstance().onDismissed(managerCallback);
          }
        });
  }

  @Override
  protected void dispatchDismiss(int event) {
    super.dispatchDismiss(event);
  }

  /** Dismisses the snackbar with the given event (1 action, 2 timeout, 3 manual, 4 consecutive). */
  public void dismiss(int event) {
    dispatchDismiss(event);
  }
}
