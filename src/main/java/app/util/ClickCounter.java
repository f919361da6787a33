/*
 * Counts rapid taps and, on the tenth tap in a burst, flips the base URL between the "baseUrl" and
 * "baseUrlDebug" config entries. onClick drives everything: it increments the counter, switches at
 * the threshold and refreshes the view-model requests. It then restarts a one-second main-looper
 * timer that zeroes the count.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import com.soldador.idphoto.main.viewmodel.MainViewModel;
import com.soldador.idphoto.main.viewmodel.MemberViewModel;

import common.Logger;
import app.net.ConfigHelper;
import app.util2.ToastUtil;

public class ClickCounter {

    private static final String logTag = "a";
    private Handler handler = new Handler(Looper.getMainLooper());
    private int clickCount;
    private Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            Logger.d(logTag, "run(), 重置点击次数。");
            clickCount = 0;
        }
    };

    private boolean isThresholdReached() {
        // The test is equality, not >=, so the switch fires once per burst; taps 11, 12 and later
        // do nothing until the timer resets the count.
        return clickCount == 10;
    }

    private void refreshViewModels() {
        new MemberViewModel().queryMemberCard();

        MainViewModel mainViewModel = new MainViewModel();
        mainViewModel.requestOssStsConfig();
        mainViewModel.requestPaymentConfig();
    }

    private static void switchBaseUrl() {
        String key = ConfigHelper.currentKey;
        // Any value other than "baseUrl", including null before getBaseUrl has ever run, becomes
        // "baseUrl"; only "baseUrl" becomes "baseUrlDebug".
        key = "baseUrl".equals(key) ? "baseUrlDebug" : "baseUrl";

        ConfigHelper.currentKey = key;

        String value = ConfigHelper.readConfig(key);
        ConfigHelper.setBaseUrl(value);
    }

    public void onClick(SwitchListener listener) {
        clickCount++;

        Logger.d(logTag, "click(), 再点击" + (10 - clickCount) + "次切换环境.");

        if (isThresholdReached()) {
            switchBaseUrl();

            String emoticon = "baseUrl".equals(ConfigHelper.currentKey) ? "╰(*°▽°*)╯" : "⊙▽⊙";
            ToastUtil.showToast("surprise! " + emoticon);
            Logger.d(logTag, "click(), 切换环境，新环境基地址：" + ConfigHelper.getBaseUrl());

            refreshViewModels();

            if (listener != null) {
                listener.onSwitched();
            }
        }

        // Removing the task before posting restarts the delay, so the reset runs one second after
        // the last tap rather than after the first.
        handler.removeCallbacks(resetTask);
        handler.postDelayed(resetTask, 1000);
    }

    public interface SwitchListener {
        /**
         * 监听环境切换
         */
        void onSwitched();
    }

}
