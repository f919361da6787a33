package launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.net.ConfigHelper;
import backend.BackendStub;
import testsupport.Backend;
import device.Cameras;
import testsupport.Screen;

/**
 * The README's start command (mvn -Pstart test): the backend stand-in on its configured port, then
 * the app from the manifest's launcher activity under Robolectric, printing what the screen shows.
 * -Dtaps="同意,下一步" taps those texts one after another and prints each screen after a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendStub stub = new BackendStub(BackendStub.DEFAULT_PORT, Paths.get("stubs", "data"),
                Files.createTempDirectory("backend-stub"));
        stub.start();
        Backend.useDeviceId();
        Cameras.install();
        ShadowChoreographer.setPaused(true);
        ConfigHelper.setBaseUrl(null);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            print(activity);
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                Screen.tap(activity, tap);
                Backend.await(() -> false, 1500);
                Activity next = Backend.nextActivity(activity);
                if (next != null) {
                    activity = next;
                    Backend.await(() -> false, 1500);
                }
                System.out.println("-- tapped '" + tap + "'");
                print(activity);
            }
        } finally {
            stub.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String line : Screen.texts(activity)) {
            System.out.println("   " + line);
        }
    }
}
