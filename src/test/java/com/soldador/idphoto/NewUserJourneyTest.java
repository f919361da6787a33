/*
 * Drives one whole session through real activities, starting from the package's launch intent,
 * with the backend stub running and a device media store that starts empty. Each step taps visible
 * text or a view id through Screen. next() then waits for the started activity and for a text
 * showing that its screen has loaded. The path goes from splash onboarding and a week-membership
 * offer to the main screen, then a size choice, a picked gallery photo, login, a failed payment, a
 * payment marked done on the stub, saving the photo, and finally the Mine page with logout.
 */
package com.soldador.idphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.soldador.idphoto.main.ui.activity.MainActivity;
import com.soldador.idphoto.main.ui.activity.MemberInfoActivity;
import com.soldador.idphoto.main.ui.activity.MineActivity;
import com.soldador.idphoto.main.ui.activity.OrderStatusActivity;
import com.soldador.idphoto.main.ui.activity.PhotoPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

import backend.BackendStub;
import device.DeviceMedia;
import testsupport.Backend;
import testsupport.Photos;
import testsupport.Screen;

/** A new user from the launcher: onboarding, sizes, a gallery photo, payment, saving, Mine. */
@RunWith(RobolectricTestRunner.class)
public class NewUserJourneyTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
        // No photos are preinstalled; saved files are counted from zero.
        DeviceMedia.install(0);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Reads the launcher class from the manifest at run time, so the test starts at whatever
     * activity the manifest marks as the launcher.
     */
    private static Activity launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    private static Activity next(Activity from, String shows) throws Exception {
        // Two waits: first for any started intent, then for the new screen to show the expected
        // text, because its content can arrive after creation.
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = Backend.nextActivity(from);
        Backend.await(() -> Screen.texts(next).contains(shows));
        // Repeats the check so that a timeout fails with the screen's text list as the message.
        assertTrue(Screen.texts(next).toString(), Screen.texts(next).contains(shows));
        return next;
    }

    /** The gallery button, and the photo the user picks from the system picker. */
    private static PhotoPreviewActivity pickPhoto(Activity main, String export) throws Exception {
        // The gallery button starts the system picker for a result, and that request is kept so
        // the picked file can be delivered back to it.
        Screen.tap(main, "#iv_select_photo");
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // Robolectric records a start-for-result in the plain started queue too, so that queue is
        // drained here; otherwise next() would find the picker instead of the preview.
        shadowOf(main).getNextStartedActivity();
        java.io.File picked = new java.io.File(main.getCacheDir(), "picked.jpg");
        // The camera sample is copied into the cache so the result can carry a file Uri;
        // REPLACE_EXISTING lets the second pick overwrite the first.
        Files.copy(Photos.cameraPhoto().toPath(), picked.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return (PhotoPreviewActivity) next(main, "button: " + export);
    }

    @Test
    public void newUserGoesFromTheLauncherToPayingAndSavingAPhoto() throws Exception {
        Activity splash = launcher();
        // Agreeing brings up the onboarding pages, and the three 下一步 taps step through them.
        Screen.tap(splash, "同意");
        Backend.await(() -> Screen.texts(splash).contains("button: 下一步"));
        Screen.tap(splash, "下一步");
        Screen.tap(splash, "下一步");
        Screen.tap(splash, "下一步");
        Activity weekVip = next(splash, "text: 周会员");
        // Closing the offer leads to MainActivity, whose size options must show before the test
        // goes on.
        Screen.tap(weekVip, "#iv_close");
        Activity main = next(weekVip, "option: 一寸");
        assertEquals(MainActivity.class, main.getClass());

        Screen.tap(main, "选择规格");
        Activity choice = next(main, "text: 自定义尺寸");
        Screen.tap(choice, "自定义尺寸");
        // The size screens are only checked for their content; the later photo picks start again
        // from main.
        next(choice, "button: 开始拍照");

        PhotoPreviewActivity preview = pickPhoto(main, "导出高清照片");
        Screen.tap(preview, "导出高清照片");
        // peek leaves the login intent queued for nextActivity, and its request is kept to hand
        // the login result back to the preview.
        Intent loginIntent = shadowOf(preview).peekNextStartedActivityForResult().intent;
        Activity login = Backend.nextActivity(preview);
        Screen.tap(login, "我已阅读并同意《隐私协议》和《用户协议》");
        Screen.tap(login, "本机一键登录");
        Backend.await(login::isFinishing);
        // The finished login's result is not routed back automatically, so its result intent is
        // delivered to the preview by hand.
        shadowOf(preview).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        Activity membership = next(preview, "button: 用户协议");
        Screen.tap(membership, "支付宝支付");
        Screen.tap(membership, "立即支付");
        // The payment attempt ends on the order status screen, with a retry button and an error
        // text.
        Activity order = next(membership, "button: 重新支付");
        assertEquals(OrderStatusActivity.class, order.getClass());
        assertTrue(Screen.texts(order).contains("text: 支付异常，请重新尝试支付"));

        // Marking the order's card_id paid on the stub makes the account a member, so the next
        // preview offers the member export.
        stub.markPaid(order.getIntent().getStringExtra("card_id"));
        PhotoPreviewActivity memberPreview = pickPhoto(main, "会员免费导出");
        Screen.tap(memberPreview, "会员免费导出");
        Screen.tap(memberPreview, "#ll_download_std_pic");
        Backend.await(() -> "已保存到相册".equals(Screen.toast()));
        // One standard save puts five files into media; the check reads the second byte of the
        // first file, the 0xD8 of the JPEG start marker.
        assertEquals(5, DeviceMedia.files.size());
        byte[] saved = Files.readAllBytes(DeviceMedia.files.get(0).toPath());
        assertEquals(0xD8, saved[1] & 0xFF);

        Screen.tap(main, "#iv_mine");
        MineActivity mine = (MineActivity) next(main, "button: 退出登录");
        Backend.await(() -> Screen.texts(mine).contains("text: 会员信息"));
        Screen.tap(mine, "会员信息");
        assertEquals(MemberInfoActivity.class, next(mine, "text: 会员服务").getClass());
        Screen.tap(mine, "退出登录");
        // Logging out shows the not-signed-in button again at once, with no wait.
        assertTrue(Screen.texts(mine).contains("button: 未登录"));
    }
}
