/*
 * Callback set with three hooks: one takes an active flag and two take a Throwable.
 */
package uiscope;

public interface ViewErrorHandler {
    void onActiveChanged(boolean active);

    void onCrash(Throwable error);

    void onError(Throwable error);
}
