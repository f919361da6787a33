package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import com.soldador.idphoto.MyApplication;

import java.lang.reflect.Field;
import com.soldador.idphoto.main.viewmodel.UserViewModel;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import app.net.ConfigHelper;
import app.oaid.AppState;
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
        useDeviceId();
        resetAppState();
        // Frames run as the clock moves, so an endless animation (the breathing pay button) can't
        // hold the looper.
        ShadowChoreographer.setPaused(true);
        return stub;
    }

    /**
     * Static state outlives a Robolectric test: each test starts as a fresh process would, with
     * MyApplication's instance being this test's application.
     */
    public static void resetAppState() throws ReflectiveOperationException {
        Field instance = MyApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, RuntimeEnvironment.getApplication());
        AppState.setUser(null);
        AppState.setMember(null);
        AppState.setPaymentConfig(null);
        AppState.setOssConfig(null);
        AppState.setSpecGroups(null);
        AppState.setKeFuInfo(null);
        AppState.setMulPriceConfigs(null);
        AppState.setApiToken(null);
        AppState.setBgColor(null);
        AppState.setChannelCode(null);
    }

    /** The stand-in with one of its settings files replaced, for this test only. */
    public static BackendStub startWith(String file, String content) throws Exception {
        Path data = Files.createTempDirectory("data");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs", "data"))) {
            for (Path each : files) {
                Files.copy(each, data.resolve(each.getFileName()));
            }
        }
        Files.write(data.resolve(file), content.getBytes(StandardCharsets.UTF_8), StandardOpenOption.TRUNCATE_EXISTING);
        BackendStub stub = new BackendStub(0, data, Files.createTempDirectory("stub"));
        stub.start();
        ConfigHelper.setBaseUrl(stub.baseUrl());
        return stub;
    }

    /** One-tap login as LoginActivity does it: the user in AppState and its uid kept. */
    public static void login() throws InterruptedException {
        UserViewModel users = new UserViewModel();
        users.queryMemberCard();
        await(() -> users.getMemberQueryState().getValue() != null);
    }

    /** A device always has an ANDROID_ID; Robolectric's starts empty. */
    public static void useDeviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds; for at
     * most ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 10_000);
    }

    public static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * The app's activity that this one started last, created and resumed; null if it started none.
     * Intents for other apps (a wallet, a browser) are passed over.
     */
    public static Activity nextActivity(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
