package app.scan;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

import app.lambda.MultiLambda;

public final class ScanViewModel extends ViewModel {
    public final ScopeProvider scope;
    public final MutableState<ScanState> state;

    public ScanViewModel() {
        super();
        ScopeProvider scopeProvider = new ScopeProvider();
        this.scope = scopeProvider;
        // Starts in IdleState.
        this.state = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Replaces the whole state; nothing is merged.
     */
    public final void setState(ScanState scanState) {
        this.state.setValue(scanState);
    }

    /**
     * Opens the code scanner. showToast stays true until the scan ends: a read code goes through
     * the scan feedback to MultiLambda's scan branch (which clears the flag and looks the code up),
     * a failure becomes ErrorState, a cancelled scan only clears the flag.
     */
    public final void startScan(Context context, MutableState<Boolean> showToast) {
        showToast.setValue(true);
        GmsBarcodeScanning.getClient(context).startScan()
                .addOnSuccessListener(barcode -> new BarcodeCallback(context, new MultiLambda(context, this, showToast, 20), 0).invoke(barcode))
                .addOnFailureListener(e -> new ProductCallbacks(this, 1).invoke(e))
                .addOnCanceledListener(() -> showToast.setValue(false));
    }
}
