package com.soldador.idphoto.main.ui.activity;

import common.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.WebViewBinding;

import com.soldador.idphoto.base.ui.BaseActivity;
import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.viewmodel.WebViewViewModel;

import java.net.URISyntaxException;

/**
 * 展示网页内容的Activity。
 */
public class WebViewActivity extends BaseActivity<WebViewViewModel, WebViewBinding> {
    private static final String TAG = WebViewActivity.class.getSimpleName();
    private String title;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        // The client is installed before loadUrl so even the first navigation passes through it.
        getBinding().webView.setWebViewClient(new IntentWebViewClient());
        initWebSettings();

        getBinding().webView.loadUrl(url);
        Logger.info(TAG, "initData(), load url : " + url);
        getBinding().titleView.setTitleText(title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        // Either extra is null when the launching intent omits it.
        this.title = intent.getStringExtra("key_title");
        this.url = intent.getStringExtra("key_url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Together with overview mode, the page is laid out for its declared viewport and shown
        // zoomed out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled through the built-in controls, while the on-screen zoom buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false);
        // A cached resource is used even if it has expired; the network is used only when nothing
        // is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    private static class IntentWebViewClient extends WebViewClient {
        private static final String logTag = "WebViewActivity$a";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger.info(logTag, "shouldOverrideUrlLoading()");
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.info(logTag, "shouldOverrideUrlLoading(), url = " + url);
            // Non-intent URLs go to the default handling, which lets the WebView load them itself.
            if (!url.startsWith("intent://")) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            Context context = view.getContext();
            PackageManager packageManager = context.getPackageManager();
            Intent browserIntent;
            try {
                // URI_INTENT_SCHEME parses the intent: URI into action, package, extras and so on;
                // malformed syntax throws URISyntaxException, caught below.
                browserIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // 只允许打开可从浏览器启动的页面，不允许网页指定组件
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browserIntent.setComponent(null);
                browserIntent.setSelector(null);
                // resolveActivity returns null when no installed activity matches, which moves on
                // to the fallback steps.
                if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                    // 启动打开urlScheme对应的应用
                    context.startActivity(browserIntent);
                    return true;
                }

                // 处理回退地址
                String fallbackUrl = browserIntent.getStringExtra("browser_fallback_url");
                if (fallbackUrl != null) {
                    view.loadUrl(fallbackUrl);
                    return true;
                }

                // 跳转应用市场
                browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + browserIntent.getPackage()));
                if (browserIntent.resolveActivity(packageManager) != null) {
                    // 没有安装对应应用，则跳转应用市场下载该应用
                    context.startActivity(browserIntent);
                    return true;
                }
            } catch (URISyntaxException e) {
                Logger.error(logTag, "shouldOverrideUrlLoading(),重定向失败！" + e.getMessage());
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.info(logTag, "onPageFinished(), 页面加载完成。");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.info(logTag, "onPageStarted()");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.error(logTag, "onReceivedError()");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.info(logTag, "onReceivedSslError()");
            handler.cancel();// 证书错误时取消加载
        }
    }
}
