/*
 * Runs each CameraX frame through an ML Kit barcode scanner, one frame at a time. A frame with no
 * image, or one that arrives while isBusy is true, is closed at once. Otherwise the frame becomes
 * an InputImage, a scanner client is built from the stored options, and main-thread listeners are
 * attached for success, failure and completion. startCooldown sets isBusy and restarts resetTimer,
 * whose finish clears isBusy again, so scanning pauses for cooldownMillis after each call.
 */
package app.scan;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import app.callbacks.DispatchLambda;
import app.functions.Function1;
import app.lambda.IndexedLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final Function1 callback;
    /**
     * Gate for analyze: while it is true, each incoming frame is closed unread. It starts false.
     */
    public final MutableStateFlow isBusy;
    public final ScanCountdown resetTimer;
    public final BarcodeScannerOptions options;
    public ImageProxy imageProxy;
    public String barcodeValue;

    public BarcodeAnalyzer(long cooldownMillis, BarcodeCallback barcodeCallback) {
        this.callback = barcodeCallback;
        Boolean bool = Boolean.FALSE;
        this.isBusy = StateFlowKt.MutableStateFlow(bool);
        // Duration and tick interval are both cooldownMillis. Only the timer's finish does
        // anything: it sets isBusy back to false.
        this.resetTimer = new ScanCountdown(this, cooldownMillis, cooldownMillis);
        // The scanner accepts the union of these formats, 64 first.
        int[] formats = {32, 1024, 512, 1, 128, 256};
        this.options = new BarcodeScannerOptions.Builder().setBarcodeFormats(64, formats).build();
        this.barcodeValue = "";
    }

    @Override
    public final void analyze(ImageProxy proxy) {
        Image image = proxy.getImage();
        if (image != null) {
            // Both checks must pass for a frame to be scanned; failing either one falls through to
            // the close below.
            if (!((Boolean) this.isBusy.getValue()).booleanValue()) {
                d9.i_2 logger = sg.a_2.a;
                boolean booleanValue = ((Boolean) this.isBusy.getValue()).booleanValue();
                Object[] logArgs = new Object[0];
                logger.getClass();
                d9.i_2.d(logArgs);
                int rotation = proxy.getImageInfo().getRotationDegrees();
                // Only JPEG and YUV_420_888 frames are accepted; a JPEG frame is rotated into its
                // bitmap, a YUV frame carries the rotation.
                InputImage inputImage = InputImage.fromMediaImage(image, rotation);
                this.imageProxy = proxy;
                BarcodeScanner scanner = BarcodeScanning.getClient(this.options);
                // An image under 32 pixels in either dimension gives a failed task rather than a
                // throw.
                Task resultTask = scanner.process(inputImage);
                // The proxy goes to the success and completion listeners, since analyze itself
                // does not close it on this path.
                DispatchLambda dispatchLambda = new DispatchLambda(proxy, 1, this);
                StoredPaymentRequest successListener = new StoredPaymentRequest(dispatchLambda);
                resultTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                resultTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new IndexedLambda(28, this));
                resultTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new AnalysisCompleteListener(this, proxy));
                // Each frame gets its own scanner client, which is closed here once its task
                // completes.
                resultTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, task -> scanner.close());
                return;
            }
        }
        proxy.close();
    }

    public final void startCooldown() {
        // Cancelling first makes each call start the countdown afresh from the full cooldown.
        this.resetTimer.cancel();
        this.isBusy.setValue(Boolean.TRUE);
        this.resetTimer.start();
    }

}
