/*
 * Drives paying: the login step before export, the membership and week-VIP pages, order creation
 * on the backend stub, the order status page and the WeChat pay callback. Each test starts its own
 * stub in setUp. Tests read the orders it recorded through stub.orders() and can turn one to paid
 * with markPaid. Tests that call Backend.login() first reach order creation, while
 * weekVipPageAsksForLoginBeforePaying skips it and is sent to LoginActivity with no order made.
 * Activities are chained by taking the Intent one started and building the next from it, and
 * results are fed back through receiveResult.
 */
package com.soldador.idphoto.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.free.wxapi.WXPayEntryActivity;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.oaid.AppState;
import app.oaid.PhotoTaskHolder;
import app.repository.PriceRepository;
import backend.BackendStub;
import checker.PayResultChecker;
import testsupport.Backend;
import testsupport.Photos;
import testsupport.Result;
import testsupport.Screen;

/** Pay entries, the Alipay and WeChat steps (which answer unpaid here) and the order page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Consumes the next started Intent and returns null when none is left.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String startedClass(Activity activity) {
        Intent intent = started(activity);
        // Null when nothing was started, so a class-name comparison needs no separate check.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void exportAsksForLoginFirstThenOpensTheMembershipPage() throws Exception {
        // Photos.preview builds the start Intent from a camera photo and the one-inch
        // specification.
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                Photos.preview(Photos.cameraPhoto(), Photos.oneInch())).setup().get();
        Backend.await(() -> Screen.texts(preview).contains("button: 导出高清照片"));
        Screen.tap(preview, "导出高清照片");
        // peek keeps the login Intent queued; it is reused to build LoginActivity and as the key
        // for receiveResult.
        Intent loginIntent = shadowOf(preview).peekNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        Screen.tap(login, "本机一键登录");
        // Logging in without the agreement ticked only shows a toast containing "同意".
        assertTrue("the agreement must be ticked first", Screen.toast().contains("同意"));
        login.getBinding().agreeProtocolCheckBox.setChecked(true);
        Screen.tap(login, "本机一键登录");
        // After the box is ticked, login finishes with RESULT_OK, and its result Intent is handed
        // back to the preview.
        Backend.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        shadowOf(preview).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        // A successful login leads on to the membership page rather than straight to export.
        Intent membership = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(MemberInterestsActivity.class.getName(), membership.getComponent().getClassName());
    }

    @Test
    public void membershipBoughtWithAlipayAnswersUnpaidAndTheOrderPageOffersToPayAgain() throws Exception {
        Backend.login();
        MemberInterestsActivity page = Robolectric.buildActivity(MemberInterestsActivity.class).setup().get();
        RecyclerView prices = page.findViewById(R.id.rv_member_types);
        Backend.await(() -> prices.getAdapter().getItemCount() > 0);
        // The membership list is expected to hold four price entries from the stub.
        assertEquals(4, prices.getAdapter().getItemCount());

        // Alipay is chosen first; the order page must get pay_type "ali" and a pay_status that
        // PayResultChecker does not read as cancelled.
        Screen.tap(page, "支付宝支付");
        Screen.tap(page, "立即支付");
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent order = started(page);
        assertEquals(OrderStatusActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("ali", order.getStringExtra("pay_type"));
        assertFalse(PayResultChecker.isCancelled(order.getStringExtra("pay_status")));
        // The card_id passed to the order page must match an order recorded by the stub.
        assertTrue(stub.orders().containsKey(order.getStringExtra("card_id")));

        OrderStatusActivity status = Robolectric.buildActivity(OrderStatusActivity.class, order).setup().get();
        // The order is unpaid, so the status page asks to pay again, and "重新支付" finishes it.
        assertTrue(Screen.texts(status).contains("text: 支付异常，请重新尝试支付"));
        Screen.tap(status, "重新支付");
        assertTrue(status.isFinishing());
    }

    @Test
    public void weChatPayWithoutWeChatSaysSoAndWaitsForNoOrderCheck() throws Exception {
        Backend.login();
        MemberInterestsActivity page = Robolectric.buildActivity(MemberInterestsActivity.class).setup().get();
        RecyclerView prices = page.findViewById(R.id.rv_member_types);
        Backend.await(() -> prices.getAdapter().getItemCount() > 0);
        // No pay method is tapped, so the page's default is used; the test expects WeChat, which
        // ends in the "请先安装微信" toast.
        Screen.tap(page, "立即支付");
        Backend.await(() -> "请先安装微信".equals(Screen.toast()));
        assertEquals("请先安装微信", Screen.toast());
        // One order is still created before the WeChat check, and none of the recorded orders is
        // paid.
        assertEquals(1, stub.orders().size());
        assertTrue(stub.orders().values().stream().noneMatch(o -> o.paid));
    }

    @Test
    public void weekVipPageAsksForLoginBeforePaying() throws Exception {
        WeekVipSubscribeActivity page = Robolectric.buildActivity(WeekVipSubscribeActivity.class).setup().get();
        // The price configs come from a request, so the pay tap waits until AppState holds them.
        Backend.await(() -> AppState.getMulPriceConfigs() != null);
        Screen.tap(page, "立即支付");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Without login, tapping pay creates no order.
        assertTrue(stub.orders().isEmpty());
    }

    @Test
    public void weekVipPayWithAlipayAnswersUnpaidOnTheVipOrderPage() throws Exception {
        Backend.login();
        WeekVipSubscribeActivity page = Robolectric.buildActivity(WeekVipSubscribeActivity.class).setup().get();
        Backend.await(() -> AppState.getMulPriceConfigs() != null);
        Screen.tap(page, "支付宝支付");
        Screen.tap(page, "立即支付");
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent order = started(page);
        assertEquals(OrderStatusActivity.class.getName(), order.getComponent().getClassName());
        // Week-VIP orders carry vip_subscribe, and the stub records card type "3" for them.
        assertTrue(order.getBooleanExtra("vip_subscribe", false));
        assertEquals("3", stub.orders().get(order.getStringExtra("card_id")).cardtype);
    }

    @Test
    public void membershipPageClosedUnpaidOffersTheWeekVipInThePreview() throws Exception {
        Backend.login();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                Photos.preview(Photos.cameraPhoto(), Photos.oneInch())).setup().get();
        Backend.await(() -> Screen.texts(preview).contains("button: 导出高清照片"));
        // A week price with card type "3" and show price "1290", sent back as if the membership
        // page had closed unpaid.
        com.soldador.idphoto.main.entity.MulPriceConfigInfo week =
                new com.soldador.idphoto.main.entity.MulPriceConfigInfo("YOUR_APP_ID", "3", "690");
        week.setShowprice("1290");
        Screen.tap(preview, "导出高清照片");
        Intent membership = shadowOf(preview).getNextStartedActivityForResult().intent;
        // status false together with weekPriceInfo makes the preview show the "7天会员" offer; paying
        // from it creates a type "3" order.
        shadowOf(preview).receiveResult(membership, Activity.RESULT_OK,
                new Intent().putExtra("status", false).putExtra("weekPriceInfo", week));
        assertTrue(Screen.texts(preview).contains("text: 7天会员"));

        Screen.tap(preview, "立即支付");
        Backend.await(() -> !stub.orders().isEmpty());
        assertEquals("3", stub.orders().values().iterator().next().cardtype);
    }

    @Test
    public void aPaidOrderOpensTheMembershipAndRefreshesTheMemberCard() throws Exception {
        Backend.login();
        Result<OrderInfo> order = new Result<>();
        // The order is created through PriceRepository with no page involved, and its carduid is
        // read from the answer.
        new PriceRepository().prePayMoney("3", "ali", order);
        String carduid = order.await().data.getCarduid();
        // pay_status "9000" is one PayResultChecker reads as neither processing nor cancelled, so
        // the page goes on to query the order.
        Intent paid = new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class)
                .putExtra("card_id", carduid).putExtra("pay_type", "ali").putExtra("pay_status", "9000")
                .putExtra("vip_subscribe", true);

        // While the stub holds the order unpaid, the query shows "查询订单状态失败" with a "重试" button.
        OrderStatusActivity unpaid = Robolectric.buildActivity(OrderStatusActivity.class, paid).setup().get();
        Backend.await(() -> Screen.texts(unpaid).contains("button: 重试"));
        assertTrue(Screen.texts(unpaid).contains("text: 查询订单状态失败"));

        // After markPaid a retry finds the order paid, opens the membership, and AppState's member
        // becomes card type "3".
        stub.markPaid(carduid);
        Screen.tap(unpaid, "重试");
        Backend.await(() -> Screen.texts(unpaid).contains("text: 已为您开启专属会员"));
        assertTrue(Screen.texts(unpaid).contains("button: 立即拍照"));
        assertTrue(AppState.getMember().isMember());
        assertEquals("3", AppState.getMember().getCardtype());
    }

    @Test
    public void weChatCallbackOpensTheOrderPageOrClosesOnCancel() {
        // The entry activity takes the card id from PhotoTaskHolder, so "card-9" and a no-op
        // listener are set before it is built.
        PhotoTaskHolder.getInstance().setup("card-9", null, null);
        PhotoTaskHolder.getInstance().setListener(success -> { });
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        // ERR_OK leads to the order page with pay_status "9000" and the held card id.
        entry.onResp(ok);
        Intent order = started(entry);
        assertEquals("9000", order.getStringExtra("pay_status"));
        assertEquals("card-9", order.getStringExtra("card_id"));

        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancel = new PayResp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // ERR_USER_CANCEL finishes the entry activity with the "取消支付" toast and opens no order
        // page.
        cancelled.onResp(cancel);
        assertTrue(cancelled.isFinishing());
        assertEquals("取消支付", Screen.toast());
    }

    @Test
    public void alipayResultStatusesAreReadAsProcessingCancelledOrAnswered() {
        // Per these checks "8000" and "6004" count as processing, "6001" as cancelled, and "9000"
        // and "5000" as neither.
        assertTrue(PayResultChecker.isProcessing("8000"));
        assertTrue(PayResultChecker.isProcessing("6004"));
        assertTrue(PayResultChecker.isCancelled("6001"));
        assertFalse(PayResultChecker.isProcessing("9000") || PayResultChecker.isCancelled("9000"));
        assertFalse(PayResultChecker.isProcessing("5000") || PayResultChecker.isCancelled("5000"));
    }

    @Test
    public void singlePhotoOrderIsCreatedThenEndsAtItsPayTypeCheck() throws Exception {
        stub.stop();
        // The replacement appinfo.json has days and multiprice "0", which the test expects to turn
        // export into a priced button starting with "￥".
        stub = Backend.startWith("appinfo.json", "{\"total_amount\": \"990\", \"days\": \"0\", \"multiprice\": \"0\", \"otherjson\": \"\"}");
        Backend.login();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class,
                Photos.preview(Photos.cameraPhoto(), Photos.oneInch())).setup().get();
        Backend.await(() -> Screen.texts(preview).stream().anyMatch(t -> t.startsWith("button: ￥")));
        // The export button is tapped by its id, because its text carries the price.
        Screen.tap(preview, "#bt_export_photo");
        Screen.tap(preview, "支付宝支付");
        // The order is created before the pay type check fails with "无效的支付方式！", and it carries
        // card type "0".
        Backend.await(() -> !stub.orders().isEmpty() && "无效的支付方式！".equals(Screen.toast()));
        assertEquals("0", stub.orders().values().iterator().next().cardtype);
        assertEquals("无效的支付方式！", Screen.toast());
        // The view model still holds its pay LiveData after the failure.
        assertNotNull(preview.getViewModel().getPayLiveData());
    }
}
