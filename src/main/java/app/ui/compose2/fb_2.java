/*
 * Puts the coroutines library's REUSABLE_CLAIMED marker in a static field for Java.
 */
package app.ui.compose2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** The obfuscated kotlinx.coroutines.internal.DispatchedContinuationKt: b = REUSABLE_CLAIMED. */
public final class fb_2 {
    /**
     * This is the same object reference, so identity checks match.
     */
    public static final Object b = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private fb_2() {
    }
}
