package app.ui.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The project's snackbar queue (Material's SnackbarManager is package-private, so AppSnackbar
 * keeps its own): one snackbar shows at a time, a newer one waits as next until the current one
 * is dismissed, and a shown record is dismissed (event 2, timeout) when its time is up.
 */
public final class SnackbarManager {

  private static final int MSG_TIMEOUT = 0;
  // Material's LENGTH_SHORT (-1) and LENGTH_LONG (0) in milliseconds; -2 is indefinite.
  private static final int SHORT_DURATION_MS = 1500;
  private static final int LONG_DURATION_MS = 2750;

  private static SnackbarManager instance;

  public final Object lock = new Object();
  public final Handler handler =
      new Handler(
          Looper.getMainLooper(),
          message -> {
            if (message.what != MSG_TIMEOUT) {
              return false;
            }
            handleTimeout((SnackbarRecord) message.obj);
            return true;
          });
  public SnackbarRecord current;
  public SnackbarRecord next;

  private SnackbarManager() {
  }

  public static SnackbarManager getInstance() {
    if (instance == null) {
      instance = new SnackbarManager();
    }
    return instance;
  }

  public boolean isCurrent(SnackbarCallback callback) {
    return current != null && callback != null && current.callbackRef.get() == callback;
  }

  /** The snackbar is on screen: its time starts now. */
  public void onShown(SnackbarCallback callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        showRecord(current);
      }
    }
  }

  /** The snackbar has left the screen: the waiting one, if any, is shown. */
  public void onDismissed(SnackbarCallback callback) {
    synchronized (lock) {
      if (isCurrent(callback)) {
        current = null;
        if (next != null) {
          showNextRecord();
        }
      }
    }
  }

  /** (Re)starts the record's timeout; an indefinite record has none. */
  public void showRecord(SnackbarRecord record) {
    if (record.durationMs == -2) {
      return;
    }
    int durationMs = LONG_DURATION_MS;
    if (record.durationMs > 0) {
      durationMs = record.durationMs;
    } else if (record.durationMs == -1) {
      durationMs = SHORT_DURATION_MS;
    }
    handler.removeCallbacksAndMessages(record);
    handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), durationMs);
  }

  /** Makes the waiting record the current one and shows it. */
  public void showNextRecord() {
    if (next != null) {
      current = next;
      next = null;
      SnackbarCallback callback = (SnackbarCallback) current.callbackRef.get();
      if (callback != null) {
        callback.show();
      } else {
        // The snackbar is gone already.
        current = null;
      }
    }
  }

  /** Asks the record's snackbar to dismiss; false when the snackbar is gone already. */
  public boolean dismissRecord(SnackbarRecord record, int event) {
    SnackbarCallback callback = (SnackbarCallback) record.callbackRef.get();
    if (callback != null) {
      handler.removeCallbacksAndMessages(record);
      callback.dismiss(event);
      return true;
    }
    return false;
  }

  private void handleTimeout(SnackbarRecord record) {
    synchronized (lock) {
      if (current == record || next == record) {
        dismissRecord(record, 2);
      }
    }
  }
}
