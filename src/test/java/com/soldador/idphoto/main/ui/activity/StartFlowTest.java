/*
 * Covers what happens from app start: the crash handler set up by MyApplication, error log upload,
 * the privacy consent dialog on the splash, and start-up data loading. It also covers routing to
 * the guide, the week-VIP page or the main screen, and the web page behind the privacy link.
 * launch() builds the splash, and started() waits until a given text shows or an activity has been
 * started, then takes that Intent. Consent and guide flags live in preferences under
 * key_apply_protocol and key_showed_cmp_guide, and tests set these beforehand to skip steps.
 */
package com.soldador.idphoto.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.base.log.LogSpUtils;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.viewmodel.LogViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.oaid.AppState;
import app.util2.PrefsUtil;
import backend.BackendStub;
import testsupport.Backend;
import testsupport.Screen;

/** Jobs from the app's start: crash logs, privacy consent, start-up config, routing, web pages. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Intent started(SplashActivity splash, String text) throws InterruptedException {
        // Either outcome ends the wait, so callers tell them apart by whether the returned Intent
        // is null.
        Backend.await(() -> Screen.texts(splash).contains(text) || shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void crashSavedOnOneRunIsUploadedOnTheNextStart() throws Exception {
        java.util.List<Throwable> passedOn = new java.util.ArrayList<>();
        // A recording handler is installed before onCreate; the app's handler is expected to pass
        // the error on to it after saving.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn.add(error));
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Raised through the handler onCreate installed, which saves one entry in LogSpUtils.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertEquals(1, LogSpUtils.loadAllCustomData().size());
        assertEquals("the system handler still ends the process", 1, passedOn.size());

        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // The second onCreate acts as the next start: it uploads the saved entry and clears the
        // store.
        Backend.await(() -> !stub.logs().isEmpty() && LogSpUtils.loadAllCustomData().isEmpty());
        assertTrue(stub.logs().get(0).get("errinfo").contains("boom"));
        assertTrue(LogSpUtils.loadAllCustomData().isEmpty());
    }

    @Test
    public void runtimeErrorReportReachesTheServer() throws Exception {
        // Reported straight through LogViewModel; the stub's entry carries page and errinfo.
        new LogViewModel().reportErrorLog("PreviewPage", "upload failed");
        Backend.await(() -> !stub.logs().isEmpty());
        Map<String, String> entry = stub.logs().get(0);
        assertEquals("PreviewPage", entry.get("page"));
        assertTrue(entry.get("errinfo").contains("upload failed"));
    }

    @Test
    public void agreeingStoresConsentLoadsStartUpDataAndShowsTheGuide() throws Exception {
        SplashActivity splash = launch();
        assertTrue(Screen.texts(splash).contains("button: 同意"));

        // Agreeing stores "1", loads payment config, user and member, and shows the guide's "下一步"
        // instead of starting an activity.
        Screen.tap(splash, "同意");
        assertEquals("1", PrefsUtil.getPref("key_apply_protocol", String.class));
        assertNull(started(splash, "button: 下一步"));
        assertEquals("990", AppState.getPaymentConfig().getTotal_amount());
        assertEquals(Backend.DEVICE_ID, AppState.getUser().getUserid());
        assertFalse(AppState.getMember().isMember());

        // Three taps through the guide lead to the week-VIP page and finish the splash.
        Screen.tap(splash, "下一步");
        Screen.tap(splash, "下一步");
        Screen.tap(splash, "下一步");
        assertEquals(WeekVipSubscribeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingClosesTheAppAndStoresNothing() {
        SplashActivity splash = launch();
        // Declining finishes the splash without storing consent.
        Screen.tap(splash, "不同意");
        assertTrue(splash.isFinishing());
        assertEquals("", PrefsUtil.getPref("key_apply_protocol", String.class));
    }

    @Test
    public void privacyLinkOpensTheWebPageWithItsTitleAndAddress() {
        SplashActivity splash = launch();
        // The consent dialog is the latest dialog, and the first clickable span in its text is the
        // privacy link.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol_content);
        Spanned text = (Spanned) content.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);

        // The link is started from the application context, so its Intent is read from the
        // application's shadow.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertTrue(Screen.texts(page).contains("text: " + web.getStringExtra("key_title")));
        // The web page shows key_title as its title and loads key_url.
        assertEquals(web.getStringExtra("key_url"), shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void aUserWhoSawTheGuideGoesStraightToTheMainScreen() throws Exception {
        // With both consent and guide flags at "1", the splash routes straight to the main screen.
        PrefsUtil.putPref("key_apply_protocol", "1", String.class);
        PrefsUtil.putPref("key_showed_cmp_guide", "1", String.class);
        SplashActivity splash = launch();
        assertEquals(MainActivity.class.getName(), started(splash, "button: 下一步").getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedStartUpRequestsStillLeadToTheMainScreen() throws Exception {
        // With the stub stopped, the start-up requests fail, yet the splash still reaches the main
        // screen and the payment config stays null.
        stub.stop();
        PrefsUtil.putPref("key_apply_protocol", "1", String.class);
        SplashActivity splash = launch();
        assertEquals(MainActivity.class.getName(), started(splash, "button: 下一步").getComponent().getClassName());
        assertNull(AppState.getPaymentConfig());
    }

    @Test
    public void anEmptyRouteKeepsTheSplash() {
        PrefsUtil.putPref("key_apply_protocol", "1", String.class);
        SplashActivity splash = launch();
        // An empty route leaves the splash open and starts nothing.
        splash.getViewModel().getGuideState().setValue("");
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
