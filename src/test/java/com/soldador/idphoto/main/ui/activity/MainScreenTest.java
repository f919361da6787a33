/*
 * Drives the main screen and the activities it opens under Robolectric, against a backend stub
 * started fresh in setUp and stopped in tearDown. Most tests go through open(), which builds
 * MainActivity and waits until the size options have loaded. They then tap views by their text
 * through Screen and read the next started Intent from the activity's shadow. Shared static state
 * in AppState, ConfigHelper and PrefsUtil is read after the screen loads, so the assertions rest
 * on what the stub served. A test that needs another server answer stops the default stub and
 * starts one with a replaced file before opening the screen.
 */
package com.soldador.idphoto.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.net.ConfigHelper;
import app.oaid.AppState;
import backend.BackendStub;
import dialog.UpdateDialog;
import testsupport.Backend;
import device.Cameras;
import testsupport.Screen;

/** The main screen: its start-up config, sizes, camera, gallery, version check, rating and links. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Reassigned inside versionGradesDecideTheUpdateDialog, so tearDown stops whichever stub is
     * current at the end.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own stub; tests that need other responses swap it for one built with
        // startWith.
        stub = Backend.start();
    }

    @After
    public void tearDown() {
        // Stops the stub held when the test ends, including a replacement made inside the test.
        stub.stop();
    }

    private MainActivity open() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its fragment is attached
        // before the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "一寸" option only shows once the size list has come back, and tests that tap or read
        // sizes rely on that.
        Backend.await(() -> Screen.texts(main).contains("option: 一寸"));
        return main;
    }

    private static HomeFragment home(MainActivity main) {
        // Casts whatever fragment sits in the my_fragment container; a different fragment there
        // would throw ClassCastException.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.my_fragment);
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity consumes the Intent, so a second call returns the following one
        // or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, so callers can compare the result with a class name
        // without a separate check.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void openingLoadsStorageCredentialsPaymentConfigAndTheStandInSizes() throws Exception {
        MainActivity main = open();
        // The storage and payment configs arrive on separate requests, so both are awaited before
        // either is read.
        Backend.await(() -> AppState.getOssConfig() != null && AppState.getPaymentConfig() != null);
        assertEquals("idphoto", AppState.getOssConfig().getBucket());
        assertEquals("990", AppState.getPaymentConfig().getTotal_amount());
        assertTrue(Screen.texts(main).containsAll(java.util.List.of("option: 一寸", "option: 二寸", "option: 小一寸")));

        // The selection is read back from the fragment's view model rather than from the screen;
        // "二寸" is expected to carry 413*579 px.
        Screen.tap(main, "二寸");
        SpecificationConfig selected = home(main).getViewModel().getSelectedSpecification();
        assertEquals("413*579", selected.getPx());
    }

    @Test
    public void specificationListTakesAPhotoForTheChosenSize() throws Exception {
        MainActivity main = open();
        Screen.tap(main, "选择规格");
        Activity choice = Backend.nextActivity(main);
        assertEquals(SpecificationsChoiceActivity.class, choice.getClass());
        Backend.await(() -> Screen.texts(choice).contains("text: 常用尺寸"));

        Screen.tap(choice, "小一寸");
        // peek leaves the Intent queued, so Backend.nextActivity below can still take it.
        Intent take = shadowOf(choice).peekNextStartedActivity();
        assertEquals("小一寸", ((SpecificationConfig) take.getSerializableExtra("selected_specification")).getName());
        Activity takePhoto = Backend.nextActivity(choice);
        assertTrue(Screen.texts(takePhoto).contains("text: 小一寸"));
        // The take-photo screen shows the chosen size only, not the home list of options.
        assertFalse(Screen.texts(takePhoto).contains("option: 一寸"));
    }

    @Test
    public void customSizeIsCheckedThenConvertedBetweenUnits() throws Exception {
        MainActivity main = open();
        Screen.tap(main, "选择规格");
        Activity choice = Backend.nextActivity(main);
        Backend.await(() -> Screen.texts(choice).contains("text: 自定义尺寸"));
        Screen.tap(choice, "自定义尺寸");
        CustomSpecificationActivity custom = (CustomSpecificationActivity) Backend.nextActivity(choice);

        // Height 50 with width 600 is refused with the "请输入正确尺寸" toast, and nothing is started.
        custom.getBinding().photoHeightInput.setText("50");
        custom.getBinding().photoWidthInput.setText("600");
        Screen.tap(custom, "开始拍照");
        assertEquals("请输入正确尺寸", Screen.toast());

        // With height 413 and width 600 the custom config reaches the next Intent, and the test
        // expects 413*600 px to become 35*51 mm.
        custom.getBinding().photoHeightInput.setText("413");
        Screen.tap(custom, "开始拍照");
        SpecificationConfig config = (SpecificationConfig) shadowOf(custom).getNextStartedActivity()
                .getSerializableExtra("selected_specification");
        assertEquals("自定义尺寸", config.getName());
        assertEquals("413*600", config.getPx());
        assertEquals("35*51", config.getMm());

        // Switching the unit to mm rewrites both inputs with the converted values, 35 and 51.
        Screen.tap(custom, "mm");
        assertEquals("35", custom.getBinding().photoHeightInput.getText().toString());
        assertEquals("51", custom.getBinding().photoWidthInput.getText().toString());
    }

    @Test
    public void cameraPreviewSwitchTipsAndShutter() throws Exception {
        // The camera and the permission are set up before open(), so the preview view already has
        // a child surface once the screen starts.
        Cameras.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = open();
        PreviewView preview = main.findViewById(R.id.preview_view);
        Backend.await(() -> preview.getChildCount() > 0);
        assertTrue("the preview has a surface", preview.getChildCount() > 0);

        // The switch result is checked through the resource the switch icon's drawable was created
        // from.
        main.findViewById(R.id.fl_switch_camera).performClick();
        assertEquals(R.drawable.icon_switch_camera_background,
                shadowOf(((android.widget.ImageView) main.findViewById(R.id.iv_switch_camera)).getDrawable()).getCreatedFromResId());

        // The guide button shows tips with a "我知道了" button, which is tapped to close them before
        // the shutter.
        main.findViewById(R.id.fl_take_photo_guide).performClick();
        assertTrue(Screen.texts(main).contains("button: 我知道了"));
        Screen.tap(main, "我知道了");

        View shutter = main.findViewById(R.id.iv_take_photo);
        shutter.performClick();
        // The shutter turning disabled after one click is how the test sees that a capture has
        // started.
        assertFalse("capture is under way", shutter.isEnabled());
    }

    @Test
    public void withoutCameraPermissionTheShutterShowsTipsThenAsksForIt() throws Exception {
        MainActivity main = open();
        // No camera permission was granted, so the first shutter tap shows the tips instead of
        // capturing.
        main.findViewById(R.id.iv_take_photo).performClick();
        Screen.tap(main, "我知道了");
        // Closing the tips stores "1" under key_first_take_photo, and then the permission request
        // follows.
        Backend.await(() -> "1".equals(app.util2.PrefsUtil.getPref("key_first_take_photo", String.class)));
        assertEquals("1", app.util2.PrefsUtil.getPref("key_first_take_photo", String.class));
        // The second argument gives await a longer limit for the permission request.
        Backend.await(() -> shadowOf(main).getLastRequestedPermission() != null, 2000);
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void permissionDeniedForGoodLeadsToSettingsDialogAndDeniedOnceDoesNot() throws Exception {
        MainActivity main = open();
        HomeFragment home = home(main);
        String[] camera = {Manifest.permission.CAMERA};

        // With the rationale flag true, a denial counts as a one-time refusal and no "去设置" dialog
        // appears.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Calls the fragment callback directly with request code 1000 and -1, the value of
        // PackageManager.PERMISSION_DENIED.
        home.onRequestPermissionsResult(1000, camera, new int[]{-1});
        assertFalse(Screen.texts(main).contains("button: 去设置"));

        // With the rationale flag false, a denial means the app may not ask again, so the settings
        // button is offered.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        home.onRequestPermissionsResult(1000, camera, new int[]{-1});
        assertTrue(Screen.texts(main).contains("button: 去设置"));
    }

    @Test
    public void pickedGalleryPhotoOpensThePreview() throws Exception {
        MainActivity main = open();
        main.findViewById(R.id.iv_select_photo).performClick();
        // The picker is started for a result, so the answer is fed back with receiveResult on that
        // same Intent.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/7")));

        // The picked Uri string travels as photo_save_path with photo_is_uri set, along with the
        // default "一寸" selection.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("content://media/picked/7", preview.getStringExtra("photo_save_path"));
        assertTrue(preview.getBooleanExtra("photo_is_uri", false));
        assertEquals("一寸", ((SpecificationConfig) preview.getSerializableExtra("selected_specification")).getName());
    }

    @Test
    public void versionGradesDecideTheUpdateDialog() throws Exception {
        // The replacement version.properties sets both versionCode and forceVersionCode to
        // 3001003, which the test expects to yield a forced update.
        stub.stop();
        stub = Backend.startWith("version.properties", "versionCode=3001003\nforceVersionCode=3001003\n");

        MainActivity main = open();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(main).contains("text: 发现新版本，请更新后继续使用"));
        // A forced update dialog shows no cancel button.
        assertFalse("a forced upgrade can't be cancelled", Screen.texts(main).contains("button: 取消"));

        // Passing "2" to setMessage makes "取消" appear, so the dialog's buttons follow the value
        // set there.
        dialog.setMessage("2");
        assertTrue(Screen.texts(main).contains("button: 取消"));
    }

    @Test
    public void ratingIsAskedOnceOnADeviceWithAnAppMarket() throws Exception {
        // Registers an activity that resolves the market Intent; the rating prompt is expected
        // only where that Intent resolves.
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new android.content.pm.ActivityInfo();
        market.activityInfo.packageName = "market.app";
        market.activityInfo.name = "Market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.soldador.idphoto.free")), market);

        MainActivity main = open();
        assertTrue(Screen.texts(main).contains("button: 五星好评"));
        Screen.tap(main, "五星好评");
        assertEquals("market://details?id=com.soldador.idphoto.free", shadowOf(main).getNextStartedActivity().getDataString());

        // A second main screen no longer offers the rating after one tap, so the choice is kept
        // beyond the first activity.
        MainActivity again = open();
        assertFalse(Screen.texts(again).contains("button: 五星好评"));
    }

    @Test
    public void tenQuickTapsOnTheTitleSwitchTheBackend() throws Exception {
        MainActivity main = open();
        // currentKey is static, so it is reset here to start from "baseUrl" whatever an earlier
        // test left.
        ConfigHelper.currentKey = "baseUrl";
        View title = main.findViewById(R.id.iv_home_title);
        // Nine quick taps leave the key unchanged; only the tenth switches it.
        for (int i = 0; i < 9; i++) {
            title.performClick();
        }
        assertEquals("baseUrl", ConfigHelper.currentKey);
        title.performClick();
        assertEquals("baseUrlDebug", ConfigHelper.currentKey);
        // The base URL must follow the new key and match its raw config entry.
        assertEquals(ConfigHelper.readConfig("baseUrlDebug"), ConfigHelper.getBaseUrl());
    }

    @Test
    public void mineButtonOpensTheMinePage() throws Exception {
        MainActivity main = open();
        main.findViewById(R.id.iv_mine).performClick();
        assertEquals(MineActivity.class.getName(), startedClass(main));
    }

    @Test
    public void guidePageAsksForTheCameraThenOpensTheMainScreen() throws Exception {
        // The guide page is built on its own, without the splash in front of it.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Screen.tap(guide, "开始拍照");
        // Tapping start requests the camera permission, and the request is awaited with a longer
        // limit.
        Backend.await(() -> shadowOf(guide).getLastRequestedPermission() != null, 2000);
        assertNotNull(shadowOf(guide).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED; the callback then starts the main
        // screen and finishes the guide.
        guide.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(MainActivity.class.getName(), startedClass(guide));
        assertTrue(guide.isFinishing());
    }
}
