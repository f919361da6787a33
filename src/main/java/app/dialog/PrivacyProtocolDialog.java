/*
 * A centered privacy consent dialog whose body is one styled text built in a fixed order: welcome
 * sentence, privacy link, "和", user-agreement link, intro, then bold storage and camera permission
 * titles, each with its detail lines. Tapping a link opens a web view with that document's title
 * and page. The agree and disagree buttons only report to the ProtocolListener with this dialog,
 * so the listener decides whether to dismiss it. Showing the dialog and tapping agree are logged.
 */
package app.dialog;

import common.Logger;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.ProtocolDialogBinding;
import app.util.WebViewLauncher;
import app.util2.ScreenUtils;

import com.soldador.idphoto.free.R;

public class PrivacyProtocolDialog extends Dialog {

    /**
     * These fragments are appended in declaration order by buildAgreementText, so reordering the
     * text means reordering the appends there.
     */
    private final String welcomeText = "欢迎使用本APP，我们非常重视您的个人信息和隐私保护，在您使用服务之前，请您务必审慎阅读";
    private final String andText = "和";
    private final String agreementIntro = "，并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。我们会申请一下权限：\n";
    private final String storagePermissionTitle = "· 存储权限";
    private final String storagePermissionDetail = "\n1.从相册选择照片进行制作证件照\n2.保存证件照\n";
    private final String cameraPermissionTitle = "· 相机权限";
    private final String cameraPermissionDetail = "\n1.拍摄照片进行制作证件照";
    private ProtocolListener listener;
    private ProtocolDialogBinding binding;

    public PrivacyProtocolDialog(@NonNull Context context, ProtocolListener listener) {
        super(context);
        this.listener = listener;
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawableResource(R.drawable.shape_bg_protocol_dialog);
        }
    }

    /**
     * Static so that other screens can build the same privacy link without this dialog.
     */
    public static SpannableString privacyLink() {
        return createProtocolLink("《隐私协议》");
    }

    public static SpannableString userAgreementLink() {
        return createProtocolLink("《用户协议》");
    }

    /**
     * The tap handler picks the web view title and page by comparing the given title with the two
     * link texts. Any other title opens the web view with an empty name and address.
     */
    private static SpannableString createProtocolLink(final String title) {
        SpannableString result = new SpannableString(title);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String name = "";
                String url = "";
                if ("《隐私协议》".equals(title)) {
                    name = "隐私政策";
                    url = "https://photo-app.example/static/android-private.html";
                } else if ("《用户协议》".equals(title)) {
                    name = "用户协议";
                    url = "https://photo-app.example/static/android-service.html";
                }
                WebViewLauncher.openWebView(widget.getContext(), name, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole title, brackets included.
        result.setSpan(clickableSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    private void buildAgreementText() {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(welcomeText);
        s.append(privacyLink());
        s.append(andText);
        s.append(userAgreementLink());
        s.append(agreementIntro);
        s.append(boldText(storagePermissionTitle));
        s.append(storagePermissionDetail);
        s.append(boldText(cameraPermissionTitle));
        s.append(cameraPermissionDetail);
        // Without LinkMovementMethod the two protocol links do not respond to taps.
        binding.protocolContentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolContentText.setText(s);
    }

    /**
     * The text is wrapped in <b> tags and parsed as HTML, so any markup characters in the argument
     * are interpreted rather than shown.
     */
    public Spanned boldText(String text) {
        String bolded = "<b>" + text + "</b>";
        return Html.fromHtml(bolded, Html.FROM_HTML_MODE_LEGACY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProtocolDialogBinding.inflateLayout(LayoutInflater.from(getContext()));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Width is the screen width minus 90dp. For example, a 1080px screen at density 3 gives
        // 1080 - 270 = 810px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 90);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setContentView(binding.getRoot(), layoutParams);
        // Neither button dismisses the dialog here. Closing it is left to the listener, and with a
        // null listener the buttons do nothing.
        binding.disagreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDisagree(PrivacyProtocolDialog.this);
                }
            }
        });
        binding.agreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info("ProtocolDialog", "onClick(), 点击同意按钮");
                if (listener != null) {
                    listener.onAgree(PrivacyProtocolDialog.this);
                }
            }
        });
        // Runs after setContentView because it writes into the binding created above.
        buildAgreementText();
    }

    @Override
    public void show() {
        // Logs only after super.show(), so a failed show is not logged.
        super.show();
        Logger.info("ProtocolDialog", "show(), 显示协议弹出框");
    }


    public interface ProtocolListener {
        void onDisagree(PrivacyProtocolDialog dialog);

        void onAgree(PrivacyProtocolDialog dialog);
    }
}
