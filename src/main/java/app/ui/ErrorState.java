/*
 * AddressSaveAction case carrying a failure's throwable, checked as parameter "t" before being
 * stored.
 */
package app.ui;

import runtime.Intrinsics;

public final class ErrorState extends AddressSaveAction {
    public final Throwable cause;

    public ErrorState(Throwable throwable) {
        Intrinsics.checkParameter("t", throwable);
        this.cause = throwable;
    }
}
