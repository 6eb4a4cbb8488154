package support;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import androidx.compose.runtime.State;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.DispatchLambda;
import app.scan.BarcodeAnalyzer;

/**
 * The device's camera and ML Kit's decoder for a screen that runs CameraX itself (the mobile
 * checkout's scanner), which Robolectric has not: the code that the camera sees is handed to the
 * screen's barcode analyzer where ML Kit's result for a frame arrives (its success listener,
 * DispatchLambda kind 1), for two frames in a row, as a code held up to the camera gives. The
 * analyzer is the one that the screen's composition remembers. The device's back camera itself
 * (install) is one that CameraX's Camera2 part finds and binds.
 */
public final class Camera {

    private Camera() {
    }

    /** The device's back camera, in Robolectric's camera service. */
    public static void install() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        camera.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[] {new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
            // Preview (PRIVATE), analysis (YUV_420_888) and stills (HAL_PIXEL_FORMAT_BLOB: JPEG).
            sizes.addOutputSize(ImageFormat.PRIVATE, size).addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(0x21, size);
        }
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        ShadowCameraManager cameras = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));
        cameras.addCamera("0", characteristics);
    }

    /** The camera sees a code that holds value; false when the screen has no camera analyzer. */
    public static boolean read(Activity activity, String value) {
        BarcodeAnalyzer analyzer = analyzer(activity);
        if (analyzer == null) {
            return false;
        }
        // A busy analyzer drops the frames (BarcodeAnalyzer.analyze), as after a read.
        if (!((Boolean) analyzer.isBusy.getValue())) {
            List<Barcode> frame = List.of(GmsBarcodeScanner.decode(value));
            new DispatchLambda(null, 1, analyzer).invoke(frame);
            new DispatchLambda(null, 1, analyzer).invoke(frame);
        }
        return true;
    }

    private static BarcodeAnalyzer analyzer(Activity activity) {
        // The window's recomposer stands on the content's child (the screen's Compose view).
        android.view.ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Object recomposer = content.getChildCount() == 0 ? null : WindowRecomposer_androidKt.findViewTreeCompositionContext(content.getChildAt(0));
        if (recomposer == null) {
            return null;
        }
        for (Object composition : new ArrayList<>((List<?>) field(recomposer, "_knownCompositions"))) {
            BarcodeAnalyzer analyzer = find(((CompositionData) field(composition, "slotTable")).getCompositionGroups());
            if (analyzer != null) {
                return analyzer;
            }
        }
        return null;
    }

    private static BarcodeAnalyzer find(Iterable<CompositionGroup> groups) {
        for (CompositionGroup group : groups) {
            for (Object data : group.getData()) {
                if (data instanceof State && ((State<?>) data).getValue() instanceof BarcodeAnalyzer) {
                    return (BarcodeAnalyzer) ((State<?>) data).getValue();
                }
            }
            BarcodeAnalyzer analyzer = find(group.getCompositionGroups());
            if (analyzer != null) {
                return analyzer;
            }
        }
        return null;
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
