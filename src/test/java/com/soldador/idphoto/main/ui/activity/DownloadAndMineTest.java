/*
 * Exercises saving photos, the download link, the Mine page, login and logout, purchase records
 * and customer service against the backend stub, with an empty device media store for each test.
 * Two helpers build the starting state. becomeMember puts the payment config into AppState, logs
 * in and marks a multi-colour prepay order paid on the stub. processedPreview opens a photo
 * preview and waits until its export button shows which export path the account has. The tests
 * then tap through the screens and check toasts, the clipboard, saved media entries and file
 * bytes.
 */
package com.soldador.idphoto.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

import app.oaid.AppState;
import app.repository.ConfigRepository;
import app.repository.PhotoRepository;
import app.repository.PriceRepository;
import app.util2.PrefsUtil;
import backend.BackendStub;
import testsupport.Backend;
import device.DeviceMedia;
import testsupport.Photos;
import testsupport.Result;
import testsupport.Screen;

/** Saving photos, copying the download link, the Mine page, login and logout, records, service. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAndMineTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
        DeviceMedia.install(0);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** A user who bought the multi-colour membership, with the payment config the start loads. */
    private void becomeMember() throws InterruptedException {
        // The config goes into AppState before login and prepay, matching what the app loads at
        // start.
        Result<PaymentConfig> config = new Result<>();
        new ConfigRepository().getPaymentConfig(config);
        AppState.setPaymentConfig(config.await().data);
        Backend.login();
        Result<OrderInfo> order = new Result<>();
        // Prepays option "2" with "ali"; the returned carduid is what markPaid needs to turn the
        // order into a membership.
        new PriceRepository().prePayMoney("2", "ali", order);
        stub.markPaid(order.await().data.getCarduid());
    }

    private PhotoPreviewActivity processedPreview(String exportText) throws Exception {
        // Built directly from a preview intent holding the camera sample and the one-inch size,
        // without going through the main screen.
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                Photos.preview(Photos.cameraPhoto(), Photos.oneInch())).setup().get();
        // The export button's text shows that processing has finished. Its label differs for a
        // member, a paying user and a free config, and callers pass the one they expect.
        Backend.await(() -> Screen.texts(preview).contains("button: " + exportText));
        return preview;
    }

    private static boolean isJpeg(java.io.File file) throws java.io.IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Checks the two-byte JPEG start marker FF D8; any file shorter than three bytes is
        // rejected.
        return bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
    }

    @Test
    public void memberSavesTheStandardPhotoOnEveryColourIntoThePicturesFolder() throws Exception {
        becomeMember();
        PhotoPreviewActivity preview = processedPreview("会员免费导出");
        Screen.tap(preview, "会员免费导出");
        assertTrue(Screen.texts(preview).contains("text: 冲印排版照"));

        Screen.tap(preview, "#ll_download_std_pic");
        // The save counts as done once five files exist and the saved toast shows; each file has a
        // media entry whose relative_path is checked below.
        Backend.await(() -> DeviceMedia.files.size() == 5 && "已保存到相册".equals(Screen.toast()));
        assertEquals(5, DeviceMedia.saved.size());
        assertTrue(DeviceMedia.saved.get(0).getAsString("relative_path").startsWith("Pictures"));
        assertTrue(isJpeg(DeviceMedia.files.get(0)));
    }

    @Test
    public void withoutMembershipOrPaymentTheHdPhotoIsNeverPreparedSoNothingIsSaved() throws Exception {
        stub.stop();
        // Restarts the stub with an app config where every price and day count is zero and
        // otherjson is empty, so the account has no membership and no paid order.
        stub = Backend.startWith("appinfo.json", "{\"total_amount\": \"0\", \"days\": \"0\", \"multiprice\": \"0\", \"otherjson\": \"\"}");
        PhotoPreviewActivity preview = processedPreview("免费导出");
        Screen.tap(preview, "免费导出");
        Screen.tap(preview, "#ll_download_hd_photo");
        Backend.await(() -> Screen.toast() != null);
        // The HD download fails with code 108 and nothing is saved, while the standard save below
        // still writes one JPEG.
        assertEquals("下载图片失败！错误码：108", Screen.toast());
        assertTrue(DeviceMedia.saved.isEmpty());

        Screen.tap(preview, "#ll_download_std_pic");
        Backend.await(() -> "已保存到相册".equals(Screen.toast()));
        assertEquals(1, DeviceMedia.files.size());
        assertTrue(isJpeg(DeviceMedia.files.get(0)));
    }

    @Test
    public void aFailedDownloadIsReportedWithItsCode() throws Exception {
        becomeMember();
        PhotoPreviewActivity preview = processedPreview("会员免费导出");
        Screen.tap(preview, "会员免费导出");
        // Stopping the stub after the export screen is open makes the download request fail; only
        // the start of the error code is fixed, not its last digit.
        stub.stop();
        Screen.tap(preview, "#ll_download_std_pic");
        Backend.await(() -> Screen.toast() != null && Screen.toast().startsWith("下载图片失败"));
        assertTrue(Screen.toast().startsWith("下载图片失败！错误码：10"));
        assertTrue(DeviceMedia.saved.isEmpty());
    }

    @Test
    public void downloadLinkIsCopiedFromTheTipsDialog() throws Exception {
        becomeMember();
        PhotoPreviewActivity preview = processedPreview("会员免费导出");
        Screen.tap(preview, "会员免费导出");
        Screen.tap(preview, "#tv_question");
        // The tips dialog is ready once some text mentions copying by click; its tips view holds a
        // ClickableSpan.
        Backend.await(() -> Screen.texts(preview).stream().anyMatch(t -> t.contains("点击复制")));
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_download_tips);
        Spanned text = (Spanned) tips.getText();
        // Calls the first span's onClick directly, in place of a tap on that part of the text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tips);

        ClipboardManager clipboard = (ClipboardManager) preview.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must point under the stub's files/ path and end in .zip.
        assertTrue(link, link.startsWith(stub.baseUrl() + "files/") && link.endsWith(".zip"));
        assertEquals("复制成功，请粘贴到浏览器访问", Screen.toast());
    }

    @Test
    public void minePageLogsInAndOut() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertTrue(Screen.texts(mine).contains("button: 未登录"));
        Screen.tap(mine, "未登录");
        // The login request is kept so LoginActivity can be built from it, and so its result can
        // be handed back to Mine afterwards.
        Intent loginIntent = shadowOf(mine).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // The agreement box is checked through the binding before the one-tap login is used.
        login.getBinding().agreeProtocolCheckBox.setChecked(true);
        Screen.tap(login, "本机一键登录");
        Backend.await(login::isFinishing);
        shadowOf(mine).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        // The user id saved in preferences by the login is the text the Mine button then shows.
        String uid = (String) PrefsUtil.getPref("key_user_id", String.class);
        assertTrue(Screen.texts(mine).contains("button: " + uid));

        Screen.tap(mine, "退出登录");
        assertTrue(Screen.texts(mine).contains("button: 未登录"));
        assertFalse(Screen.texts(mine).contains("button: 退出登录"));
    }

    @Test
    public void cancellingTheAccountAsksFirst() throws Exception {
        Backend.login();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        Screen.tap(mine, "注销账号");
        // A confirmation dialog must appear before anything is cleared; confirming empties
        // key_user_id and shows the signed-out button.
        assertTrue(Screen.texts(mine).contains("text: 确定要退出吗？"));
        Screen.tap(mine, "确定");
        assertEquals("", PrefsUtil.getPref("key_user_id", String.class));
        assertTrue(Screen.texts(mine).contains("button: 未登录"));
    }

    @Test
    public void memberSeesMemberInfoWithItsEndDate() throws Exception {
        becomeMember();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        Backend.await(() -> Screen.texts(mine).contains("text: 会员信息"));
        Screen.tap(mine, "会员信息");
        Activity info = Backend.nextActivity(mine);
        assertEquals(MemberInfoActivity.class, info.getClass());
        // The shown end date must be today plus thirty days, in yyyy-mm-dd form.
        Backend.await(() -> Screen.texts(info).stream().anyMatch(t -> t.contains(java.time.LocalDate.now().plusDays(30).toString())));
        assertTrue(Screen.texts(info).stream().anyMatch(t -> t.contains(java.time.LocalDate.now().plusDays(30).toString())));
    }

    @Test
    public void aPaidPhotoIsListedInPurchaseRecordsAndSavedAgainFromItsDetail() throws Exception {
        Backend.login();
        PhotoPreviewActivity preview = processedPreview("导出高清照片");
        // The preview's upload carduid is used to create a single-photo order, which is then
        // marked paid so it appears in the purchase records.
        String carduid = preview.getViewModel().getUploadResult().getCarduid();
        Result<OrderInfo> order = new Result<>();
        new PhotoRepository().createOrder(carduid, "0", "ali", "67,142,219", "295", "413", order);
        stub.markPaid(order.await().data.getCarduid());

        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        Backend.await(() -> Screen.texts(mine).contains("text: 单次购买记录"));
        Screen.tap(mine, "单次购买记录");
        Activity records = Backend.nextActivity(mine);
        RecyclerView list = records.findViewById(R.id.rv_records);
        // The records list fills from the backend, so the first row must exist before its save
        // button is tapped.
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        Screen.tap(records, "保存照片");
        Activity detail = Backend.nextActivity(records);
        assertEquals(PhotoDetailActivity.class, detail.getClass());

        // The detail screen saves only after a photo is selected, and the selection arrives
        // asynchronously.
        Backend.await(() -> ((PhotoDetailActivity) detail).getViewModel().getSelectedPhoto() != null);
        Screen.tap(detail, "#ll_download_hd_photo");
        Backend.await(() -> "已保存到相册".equals(Screen.toast()));
        assertEquals(1, DeviceMedia.files.size());
        assertTrue(isJpeg(DeviceMedia.files.get(0)));
    }

    @Test
    public void customerServiceIsOfferedOnlyWhenTheConfigTurnsItOn() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        Backend.await(() -> Screen.texts(mine).contains("text: 联系客服"));
        // Under the default config the service entry shows, and tapping it only ends in a toast
        // asking for an app to be installed.
        Screen.tap(mine, "联系客服");
        assertEquals("请先安装微信", Screen.toast());

        stub.stop();
        // otherjson is a JSON string nested inside the JSON, and here it sets androidkefu to "0".
        stub = Backend.startWith("appinfo.json", "{\"total_amount\": \"990\", \"days\": \"30\", \"multiprice\": \"2\", "
                + "\"otherjson\": \"{\\\"androidkefu\\\":\\\"0\\\"}\"}");
        // Cached config and service info are cleared so the new Mine page loads the restarted
        // stub's config instead of reusing the old one.
        AppState.setPaymentConfig(null);
        AppState.setKeFuInfo(null);
        MineActivity withoutService = Robolectric.buildActivity(MineActivity.class).setup().get();
        // A condition that never holds just waits 1500 ms, giving the page time to load before
        // checking that the entry is absent.
        Backend.await(() -> false, 1500);
        assertFalse(Screen.texts(withoutService).contains("text: 联系客服"));
    }
}
