package app.ui.snackbar;

/**
 * What SnackbarManager asks of a queued snackbar (Material's package-private SnackbarManager.Callback
 * under the project's name): show it, or dismiss it with the given event.
 */
public interface SnackbarCallback {

  void show();

  void dismiss(int event);
}
