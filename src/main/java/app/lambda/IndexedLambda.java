package app.lambda;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.snackbar.AppLogger;

/**
 * Listener picked by kind (kind, owner). Kind written here: 28, the failure listener of the
 * barcode analyzer's scanner task (owner: app.scan.BarcodeAnalyzer): the failure is logged; the
 * frame is closed by the completion listener.
 */
public final class IndexedLambda implements OnFailureListener {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        AppLogger.e(e);
    }
}
