/*
 * Holds a queued snackbar's duration, pause flag and a weak reference to its callback, so the
 * record never keeps the callback reachable.
 */
package app.ui.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {

  public final WeakReference callbackRef;
  public int durationMs;
  public boolean isPaused;

  public SnackbarRecord(int durationMs, SnackbarCallback callback) {
    this.callbackRef = new WeakReference(callback);
    this.durationMs = durationMs;
  }
}
