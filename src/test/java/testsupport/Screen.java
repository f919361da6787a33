/*
 * Reads and drives a screen for tests: texts walks the visible views of the activity, then of the
 * latest dialog, labelling each non-empty TextView; tap finds a view by text or id and clicks it
 * or its nearest clickable ancestor. The permission and toast helpers stand in for what the system
 * shows. Steps that change or read the UI first idle the main looper so posted work has run.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What a screen shows a person: its visible texts and buttons, and a tap on one of them. */
public final class Screen {
    private Screen() {
    }

    /** The activity's visible texts, then those of the dialog on top of it, if one is showing. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Runs posted work first, so texts set by callbacks or layout passes are already on the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        collect(activity.getWindow().getDecorView(), texts);
        // Only the most recent dialog is checked; an older one still showing is not listed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view hides its whole subtree, so none of its children are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // CompoundButton is tested first because a check box is clickable too and would
            // otherwise be listed as a button.
            String kind = view instanceof CompoundButton ? "option" : view.isClickable() ? "button" : "text";
            texts.add(kind + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the visible view showing this text, or with this id when written "#id": in the dialog on
     * top first, else in the activity.
     */
    public static void tap(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> roots = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        // Computed for every text, though only used for "#id"; the text must be non-empty or
        // substring(1) throws.
        int id = activity.getResources().getIdentifier(text.substring(1), "id", activity.getPackageName());
        View target = null;
        // The dialog root comes first, so a label shown both there and in the activity taps the
        // dialog's view.
        for (int i = 0; i < roots.size() && target == null; i++) {
            target = text.startsWith("#") ? roots.get(i).findViewById(id) : find(roots.get(i), text);
        }
        if (target == null) {
            throw new AssertionError("nothing shows '" + text + "': " + texts(activity));
        }
        // A label inside a clickable row taps the row.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Idling after the click runs whatever the click posted, such as a dialog or a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the app's pending permission request as the system dialog would: granted or denied.
     */
    public static void answerPermissionRequest(Activity activity, boolean granted) {
        // Requests started before the permission request are taken from the queue and dropped.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) {
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        String[] names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The results start as 0, PackageManager's granted value; a denial fills them with -1, its
        // denied value. Granting also updates the application shadow, so a later permission check
        // agrees.
        int[] results = new int[names.length];
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(names);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, shown through the app's own toast layout. */
    public static String toast() {
        return toast(ShadowToast.getLatestToast());
    }

    public static String toast(Toast toast) {
        if (toast == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        // Takes the first text in the toast's view and strips the "kind: " prefix, so "text:
        // 已保存到相册" gives "已保存到相册".
        return texts.isEmpty() ? null : texts.get(0).substring(texts.get(0).indexOf(": ") + 2);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact match, found depth-first; the first matching view wins and hidden subtrees are
        // never searched.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
