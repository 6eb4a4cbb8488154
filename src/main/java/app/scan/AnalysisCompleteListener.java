package app.scan;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener of the barcode scanner's task: whatever the outcome, the analysed frame is
 * closed, which lets the camera deliver the next one.
 */
public final class AnalysisCompleteListener implements OnCompleteListener {
    public final BarcodeAnalyzer analyzer;
    public final ImageProxy proxy;

    public AnalysisCompleteListener(BarcodeAnalyzer analyzer, ImageProxy proxy) {
        this.analyzer = analyzer;
        this.proxy = proxy;
    }

    @Override
    public final void onComplete(Task task) {
        this.proxy.close();
    }
}
