package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ConfigHelper;
import backend.BackendStub;
import testsupport.Backend;
import device.Cameras;
import device.DeviceMedia;
import testsupport.Screen;

/**
 * The README's start command (mvn -Pstart test): the backend stand-in on its configured port, then
 * the app from the manifest's launcher activity under Robolectric, printing what the screen shows.
 * -Dtaps="同意,下一步" taps those texts one after another and prints each screen and the toasts shown
 * since, after a tap. As the host's part, it answers the system photo picker with -Dphoto=<jpeg>, and hands
 * a finished activity's result back to the activity that started it for that result.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** Each started activity, with the one that started it and the request it was started for. */
    private final Map<Activity, Activity> parents = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private int toastsPrinted;

    @Test
    public void start() throws Exception {
        BackendStub stub = new BackendStub(BackendStub.DEFAULT_PORT, Paths.get("stubs", "data"),
                Files.createTempDirectory("backend-stub"));
        stub.start();
        Backend.useDeviceId();
        Cameras.install();
        DeviceMedia.install(8);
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
                activity = follow(activity);
                System.out.println("-- tapped '" + tap + "'");
                print(activity);
            }
        } finally {
            stub.stop();
        }
    }

    /**
     * The activity on top once this one's requests are answered: the next one it started, or, when
     * it finished, the one below it, given its result if it was started for one.
     */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            Intent forResult = answerRequests(activity);
            Activity next = Backend.nextActivity(activity);
            if (next != null) {
                parents.put(next, activity);
                if (forResult != null && forResult.filterEquals(next.getIntent())) {
                    requests.put(next, forResult);
                }
                activity = next;
            } else if (activity.isFinishing() && parents.containsKey(activity)) {
                Activity below = parents.get(activity);
                if (requests.containsKey(activity)) {
                    shadowOf(below).receiveResult(requests.get(activity), shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                }
                activity = below;
            } else {
                return activity;
            }
            Backend.await(() -> false, 1500);
        }
    }

    /**
     * Answers the system photo picker with the -Dphoto file; returns the app's own activity that
     * was last started for a result, if any.
     */
    private static Intent answerRequests(Activity activity) {
        Intent forResult = null;
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            String photo = System.getProperty("photo", "");
            if (MediaStore.ACTION_PICK_IMAGES.equals(request.intent.getAction()) && !photo.isEmpty()) {
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(photo).getAbsoluteFile())));
            } else if (request.intent.getComponent() != null) {
                forResult = request.intent;
            }
        }
        return forResult;
    }

    private void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String line : Screen.texts(activity)) {
            System.out.println("   " + line);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            String text = Screen.toast(toasts.get(toastsPrinted));
            System.out.println("   toast: " + (text == null ? "" : text));
        }
    }
}
