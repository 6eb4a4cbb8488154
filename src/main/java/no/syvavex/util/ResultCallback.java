/*
 * Three-method callback: onFinished, onSuccess, and onError carrying a message string.
 */
package no.syvavex.util;

public interface ResultCallback {
    void onFinished();

    void onError(String str);

    void onSuccess();
}
