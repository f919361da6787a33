/*
 * Asks the user for a star rating and, when all five stars are kept, opens this app's page in the
 * app market. shouldShowScoring decides whether to show the dialog from a stored flag and from
 * whether any app handles the market link. onCreate writes that flag, so the dialog counts as
 * shown even if it is cancelled.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.free.R;

import app.databinding.AbstractScoringBinding;
import app.util2.PrefsUtil;

/**
 * 评分弹窗：选星后确定，五星打开应用市场评分。有应用市场的设备上只弹一次。
 */
public class ScoringDialog extends Dialog {
    private static final String KEY_SCORING_SHOWN = "key_scoring_shown";

    private final Activity activity;
    private AbstractScoringBinding binding;
    /**
     * Starts at 5, which onCreate shows as all stars lit.
     */
    private int stars = 5;

    public ScoringDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * True until the dialog has been shown once, on a device with an app market to rate in.
     */
    public static boolean shouldShowScoring() {
        Context context = MyApplication.getInstance();
        // The flag is stored as the string "1", so any other stored value, or none, still allows
        // the dialog.
        return !"1".equals(PrefsUtil.getPref(KEY_SCORING_SHOWN, String.class))
                && marketIntent(context).resolveActivity(context.getPackageManager()) != null;
    }

    private static Intent marketIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_scoring, null, false);
        setContentView(binding.getRoot());
        ImageView[] starIcons = {binding.star1Icon, binding.star2Icon, binding.star3Icon, binding.star4Icon, binding.star5Icon};
        for (int i = 0; i < starIcons.length; i++) {
            // A per-iteration copy of i + 1 for the lambda, so the third icon selects 3 stars.
            final int count = i + 1;
            starIcons[i].setOnClickListener(v -> selectStars(starIcons, count));
        }
        selectStars(starIcons, stars);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.okButton.setOnClickListener(v -> onOk());
        PrefsUtil.putPref(KEY_SCORING_SHOWN, "1", String.class);
    }

    private void selectStars(ImageView[] starIcons, int count) {
        stars = count;
        for (int i = 0; i < starIcons.length; i++) {
            // With count 3, icons 0 to 2 turn yellow and icons 3 and 4 stay gray.
            starIcons[i].setImageResource(i < count ? R.mipmap.icon_star_yellow : R.mipmap.icon_star_gray);
        }
        // Only a full rating of 5 shows the good-rating icon.
        binding.scoringStateIcon.setImageResource(count == starIcons.length ? R.mipmap.icon_good_scoring : R.mipmap.icon_bad_scoring);
    }

    private void onOk() {
        dismiss();
        // Any rating below five only closes the dialog.
        if (stars < 5) {
            return;
        }
        try {
            // Started from the activity, so no new-task flag is needed.
            activity.startActivity(marketIntent(activity));
        } catch (ActivityNotFoundException ignored) {
            // The app market went away since the check.
        }
    }
}
