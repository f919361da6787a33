/*
 * Text view that shows a repeating countdown, 30 minutes by default, formatted by FormatUtil.
 * startCountdown records a start time, and a runnable re-posts itself every 50 ms, recomputing the
 * remaining time from System.nanoTime. Detaching removes the pending tick.
 */
package com.soldador.idphoto.main.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.FormatUtil;

public class CountdownView extends AppCompatTextView {

    private long startTime;
    private long duration;

    private final Runnable tickRunnable = new Runnable() {
        public void run() {
            long curTime = System.nanoTime();
            // Elapsed milliseconds; with the 1,800,000 ms default and 1,000 ms elapsed, 1,799,000
            // is shown.
            long tc = (curTime - startTime) / 1000000;
            long rc = duration - tc;

            // Once time runs out, the countdown restarts from the full duration instead of
            // stopping.
            if (rc <= 0) {
                startTime = curTime;
                rc = duration;
            }

            showTime(rc);
            postDelayed(this, 50);
        }
    };

    public CountdownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setDuration(1_800_000);
    }

    private void showTime(long value) {
        String timeText = FormatUtil.formatDuration(value);
        setText(timeText);
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        startTime = System.nanoTime();
        postDelayed(tickRunnable, 50);
    }

    /**
     * 设置倒计时时长（毫秒）
     *
     * @param duration 时长（毫秒）
     */
    public void setDuration(long duration) {
        this.duration = duration;
        showTime(duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        removeCallbacks(tickRunnable);
    }
}
