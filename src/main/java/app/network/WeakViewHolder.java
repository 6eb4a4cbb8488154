/*
 * Keeps the payment confirmation fragment only through a weak reference, so this holder does not
 * keep it reachable, next to its own CoroutineLauncher.
 */
package app.network;

import app.checkout5.PayConfirmFragment;

import java.lang.ref.WeakReference;

public final class WeakViewHolder implements ViewCallbacks {
    public final WeakReference<PayConfirmFragment> viewRef;
    public final CoroutineLauncher launcher;

    public WeakViewHolder(PayConfirmFragment payConfirmFragment) {
        ic.f_2.m("view", payConfirmFragment);
        this.viewRef = new WeakReference<>(payConfirmFragment);
        this.launcher = new CoroutineLauncher();
    }
}
