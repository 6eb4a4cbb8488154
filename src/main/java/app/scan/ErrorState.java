/*
 * Scan state holding the Throwable that ended a scan.
 */
package app.scan;

public final class ErrorState extends ScanState {
    public final Throwable error;

    public ErrorState(Throwable th) {
        super();
        ic.f_2.m("t", th);
        this.error = th;
    }
}
