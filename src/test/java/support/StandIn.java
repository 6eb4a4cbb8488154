package support;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.ContinuationInterceptor;

import app.api2.BackendSetting;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import stubserver.StoreServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in for the tests: one per test run, because the app builds its clients once per
 * process. Each test class asks for it before the app starts and gets its rules back to the start.
 */
public final class StandIn {

    private static StoreServer server;

    private StandIn() {
    }

    /** The running stand-in, with the app's backend setting pointed at it. */
    public static synchronized StoreServer server() throws IOException {
        DeviceKeyStore.install();
        if (server == null) {
            server = StoreServer.start(1000, 60_000);
            System.setProperty(BackendSetting.PROPERTY, server.host());
        }
        server.setAdmission(1000, 60_000);
        server.setMaintenance(false);
        server.setMinimumVersion("1.0");
        wakeComposeDispatcher();
        return server;
    }

    /**
     * Between tests Robolectric empties the main looper and the Choreographer's callbacks, while
     * Compose's main dispatcher (one a process) keeps its flags that a dispatch or a frame is on its
     * way. A test that ended with one pending left it waiting for ever, and the next test's screens
     * showed their first composition only. Its callback is posted again, as the dropped ones would
     * have run it.
     */
    private static void wakeComposeDispatcher() {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            Field field = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            field.setAccessible(true);
            Object callback = field.get(dispatcher);
            dispatcher.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback);
            new Handler(Looper.getMainLooper()).post((Runnable) callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, while calls to the stand-in finish on their own threads. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper's due tasks, at most 500: a spinner (an endless animation) asks for a
     * frame in each frame, and Robolectric's display moves the clock on to that frame at once, so
     * the looper's own idle() would never end.
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int tasks = 0; tasks < 500 && !looper.isIdle(); tasks++) {
            looper.runOneTask();
        }
    }

    /** As the looper's idleFor: the clock moves on to each task due within millis, which idle() runs. */
    public static void idleFor(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        idle();
        for (long next = looper.getNextScheduledTaskTime().toMillis(); next != 0 && next <= end; next = looper.getNextScheduledTaskTime().toMillis()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
            idle();
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
        idle();
    }
}
