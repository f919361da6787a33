package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.net.ConfigHelper;
import backend.BackendStub;

/** The backend stand-in in the test's JVM, on a free loopback port, with the app pointed at it. */
public final class Backend {
    public static final String DEVICE_ID = "device-1";

    private Backend() {
    }

    public static BackendStub start() throws Exception {
        BackendStub stub = new BackendStub(0, Paths.get("stubs", "data"), Files.createTempDirectory("stub"));
        stub.start();
        ConfigHelper.setBaseUrl(stub.baseUrl());
        // A device always has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
        return stub;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
