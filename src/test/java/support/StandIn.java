package support;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.api2.BackendSetting;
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
        return server;
    }

    /** Runs the main looper until the condition holds, while calls to the stand-in finish on their own threads. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
