/*
 * Single-method callback that hands a CallbackResult to onResult.
 */
package app.callback;

public interface ResultCallback {
    void onResult(CallbackResult param);
}
