package app.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.appcompat.widget.e4_2;
import androidx.recyclerview.widget.m0_2;

import com.google.android.gms.internal.measurement.m4_2;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import app.callbacks.DispatchLambda;
import app.lambda.IndexedLambda;

import app.checkout.payment.p1_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.core.q0_2;

import app.ui.compose2.ea_2;
import app.ui.compose2.l1_2;
import app.ui.compose2.we_2;
import app.ui.compose2.ze_2;

import app.ui.product.d7_2;
import app.ui.product.i7_2;
import app.ui.product.j7_2;
import app.ui.product.na_2;
import app.ui.product.o7_2;
import app.ui.product.qa_2;
import app.ui.product.sa_2;

import v.f0_2;
import v.j1_2;
import v.x0_2;

import app.ui.layout.h0_2;

/**
 * Drops frames while isBusy is true and hands every other frame to the ML Kit barcode scanner.
 */
public final class BarcodeAnalyzer implements f0_2 {
    public final rc.c_2 callback;
    public final p1_2 isBusy;
    public final ScanCountdown resetTimer;
    public final fb.b_2 options;
    public x0_2 imageProxy;
    public String barcodeValue;

    public BarcodeAnalyzer(long cooldownMillis, BarcodeCallback barcodeCallback) {
        this.callback = barcodeCallback;
        Boolean bool = Boolean.FALSE;
        this.isBusy = ea_2.a(bool);
        // The countdown clears isBusy after cooldownMillis, once startCooldown has started it.
        this.resetTimer = new ScanCountdown(this, cooldownMillis, cooldownMillis);
        q0_2 optionsBuilder = new q0_2();
        // These values are ORed as bit flags into c, which starts at 64, so the scanner accepts
        // the union of them all.
        int[] formats = {32, 1024, 512, 1, 128, 256};
        optionsBuilder.c = 64;
        for (int i = 0; i < 6; i++) {
            optionsBuilder.c = formats[i] | optionsBuilder.c;
        }
        a.a_2.A(optionsBuilder.e);
        this.options = new fb.b_2(optionsBuilder.c, optionsBuilder.b, (Executor) optionsBuilder.d);
        this.barcodeValue = "";
    }

    @Override
    public final void a(j1_2 proxy) {
        Class<sa_2> registryClass = sa_2.class;
        Image image = proxy.A();
        if (image != null) {
            // Busy frames fall through to proxy.close() at the end, just as frames with no image
            // do.
            if (!((Boolean) this.isBusy.getValue()).booleanValue()) {
                d9.i_2 logger = sg.a_2.a;
                boolean booleanValue = ((Boolean) this.isBusy.getValue()).booleanValue();
                Object[] logArgs = new Object[0];
                logger.getClass();
                d9.i_2.d(logArgs);
                int rotation = proxy.l0.d();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                kb.a_2.b(rotation);
                // Per the message, only JPEG (256) and YUV_420_888 (35) are accepted.
                l1_2.c("Only JPEG and YUV_420_888 are supported now", image.getFormat() == 256 || image.getFormat() == 35);
                Image.Plane[] planes = image.getPlanes();
                kb.a_2 inputImage;
                int limit;
                if (image.getFormat() == 256) {
                    // For JPEG this is the compressed byte count.
                    limit = image.getPlanes()[0].getBuffer().limit();
                    l1_2.c("Only JPEG is supported now", image.getFormat() == 256);
                    Image.Plane[] jpegPlanes = image.getPlanes();
                    if (jpegPlanes == null || jpegPlanes.length != 1) {
                        throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                    }
                    Image.Plane jpegPlane = jpegPlanes[0];
                    ByteBuffer buffer = jpegPlane.getBuffer();
                    ((Buffer) buffer).rewind();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    int decodedWidth = bitmap.getWidth();
                    int decodedHeight = bitmap.getHeight();
                    // JPEG pixels are rotated here, while YUV frames pass the rotation to the
                    // input image instead.
                    if (rotation == 0) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, decodedWidth, decodedHeight);
                    } else {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, decodedWidth, decodedHeight, matrix, true);
                    }
                    inputImage = new kb.a_2(bitmap);
                } else {
                    // Rewinds every plane so the detector reads each one from its start.
                    for (Image.Plane plane : planes) {
                        if (plane.getBuffer() != null) {
                            final ByteBuffer planeBuffer = plane.getBuffer();
                            ((Buffer) planeBuffer).rewind();
                        }
                    }
                    int width = image.getWidth();
                    int height = image.getHeight();
                    inputImage = new kb.a_2(image, width, height, rotation);
                    // Estimates the YUV 4:2:0 size from the Y plane. A Y-plane limit of 307200
                    // gives 460800.
                    limit = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
                }
                int format = image.getFormat();
                int imageHeight = image.getHeight();
                int imageWidth = image.getWidth();
                qa_2 visionLogger;
                synchronized (registryClass) {
                    byte setFlags = (byte) (1 | 2);
                    if (setFlags != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            missing.append(" enableFirelog");
                        }
                        if ((setFlags & 2) == 0) {
                            missing.append(" firelogEventType");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                    }
                    na_2 loggingOptions = new na_2("vision-common", true, 1);
                    synchronized (registryClass) {
                        // The logger registry is created lazily under the class lock. The nested
                        // lock on the same class is reentrant.
                        if (sa_2.a_3 == null) {
                            sa_2.a_3 = new s7.v_2(2);
                        }
                        visionLogger = (qa_2) sa_2.a_3.p(loggingOptions);
                    }
                }
                long constructionTime = SystemClock.elapsedRealtime() - elapsedRealtime;
                o7_2 event = o7_2.INPUT_IMAGE_CONSTRUCTION;
                visionLogger.getClass();
                long now = SystemClock.elapsedRealtime();
                HashMap map = visionLogger.i;
                // the same event is logged at most once every 30 seconds
                if (map.get(event) == null || now - ((Long) map.get(event)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
                    d7_2 imageFormat;
                    map.put(event, Long.valueOf(now));
                    e4_2 imageInfo = new e4_2(4, 0);
                    // -1 is reported as BITMAP. 256 has no case, so JPEG frames log
                    // UNKNOWN_FORMAT.
                    if (format != -1) {
                        switch (format) {
                            case 16:
                                imageFormat = d7_2.NV16;
                                break;
                            case 17:
                                imageFormat = d7_2.NV21;
                                break;
                            case 35:
                                imageFormat = d7_2.YUV_420_888;
                                break;
                            case ImageFormat.YV12:
                                imageFormat = d7_2.YV12;
                                break;
                            default:
                                imageFormat = d7_2.UNKNOWN_FORMAT;
                                break;
                        }
                    } else {
                        imageFormat = d7_2.BITMAP;
                    }
                    d7_2 detectedFormat = imageFormat;
                    imageInfo.d = detectedFormat;
                    imageInfo.c = i7_2.ANDROID_MEDIA_IMAGE;
                    // Masking clears the sign bit so every logged value is non-negative. For
                    // example, -1 becomes 2147483647.
                    imageInfo.e = Integer.valueOf(limit).intValue() & 0x7fffffff;
                    imageInfo.g = Integer.valueOf(imageHeight).intValue() & 0x7fffffff;
                    imageInfo.f = Integer.valueOf(imageWidth).intValue() & 0x7fffffff;
                    imageInfo.b = Long.valueOf(constructionTime) & 0x7fffffffffffffffL;
                    imageInfo.h = Integer.valueOf(rotation).intValue() & 0x7fffffff;
                    j7_2 imageDetails = new j7_2(imageInfo);
                    u7.i_2 logEvent = new u7.i_2();
                    logEvent.c = imageDetails;
                    m4_2 eventWrapper = new m4_2(logEvent);
                    e8.t_2 task = visionLogger.e;
                    // Uses the task's result once it has completed, and otherwise falls back to
                    // d7.m_2.c.a.
                    String string = task.g() ? (String) task.f() : d7.m_2.c.a(visionLogger.g);
                    Object executor = db.f_2.b;
                    db.m_2 taskExecutor = db.m_2.INSTANCE;
                    // The event is sent on db.m_2.INSTANCE, not on the analysis thread.
                    taskExecutor.execute(new j.g_2(visionLogger, eventWrapper, event, string, 2));
                }
                this.imageProxy = proxy;
                fb.b_2 scannerOptions = this.options;
                l1_2.l(scannerOptions, "You must provide a valid BarcodeScannerOptions.");
                jb.b_2 scannerFactory = (jb.b_2) db.g_2.c().a(jb.b_2.class);
                scannerFactory.getClass();
                jb.d_2 detector = (jb.d_2) scannerFactory.a.p(scannerOptions);
                Executor detectorExecutor = scannerOptions.c;
                db.d_2 executorSelector = scannerFactory.b;
                // Uses the executor from the options if one is set, and otherwise the selector's
                // default.
                if (detectorExecutor != null) {
                    executorSelector.getClass();
                } else {
                    detectorExecutor = (Executor) executorSelector.a.get();
                }
                // Picks "barcode-scanning" when jb.a_2.c() is true, and otherwise the
                // play-services name.
                we_2 libraryInfo = ze_2.m(true != jb.a_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                BarcodeScannerImpl scanner = new BarcodeScannerImpl(scannerOptions, detector, detectorExecutor, libraryInfo);
                e8.t_2 detectTask;
                // A closed scanner, or an image under 32 pixels in either dimension, gives a
                // failed task rather than a throw. A 31x640 image fails with code 3.
                synchronized (scanner) {
                    if (scanner.X.get()) {
                        za.a_2 closedError = new za.a_2("This detector is already closed!", 14);
                        detectTask = new e8.t_2();
                        detectTask.k(closedError);
                    } else if (inputImage.c >= 32 && inputImage.d >= 32) {
                        detectTask = scanner.Y.c(scanner.k0, new z.b_2(scanner, inputImage), (m0_2) scanner.Z.a);
                    } else {
                        za.a_2 sizeError = new za.a_2("InputImage width and height should be at least 32!", 3);
                        detectTask = new e8.t_2();
                        detectTask.k(sizeError);
                    }
                }
                int inputWidth = inputImage.c;
                int inputHeight = inputImage.d;
                // The result is mapped with the input image's dimensions.
                e8.t_2 resultTask = detectTask.j(new h0_2(scanner, inputWidth, inputHeight));
                DispatchLambda dispatchLambda = new DispatchLambda(proxy, 1, this);
                StoredPaymentRequest successListener = new StoredPaymentRequest(dispatchLambda);
                e8.s_2 mainExecutor = e8.k_2.a;
                // Listeners run on the main executor. This path returns without closing proxy,
                // which is handed on to the dispatch and completion listeners.
                resultTask.c(mainExecutor, successListener);
                resultTask.b(mainExecutor, new IndexedLambda(28, this));
                AnalysisCompleteListener completeListener = new AnalysisCompleteListener(this, proxy);
                e8.o_2 completeEntry = new e8.o_2(mainExecutor, completeListener);
                resultTask.b.n(completeEntry);
                resultTask.o();
                return;
            }
        }
        // Closing the proxy here is what lets the camera deliver the next frame.
        proxy.close();
    }

    /**
     * Cancelling first restarts a running countdown from its full length. isBusy stays true until
     * ScanCountdown.onFinish sets it false.
     */
    public final void startCooldown() {
        this.resetTimer.cancel();
        this.isBusy.k(Boolean.TRUE);
        this.resetTimer.start();
    }

}
