package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another off the main thread and delivers each result on the main thread.
 */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BackgroundExecutor() {
    }

    public static <T> void execute(BackgroundTask<T> task) {
        EXECUTOR.execute(() -> {
            T result = task.doInBackground();
            MAIN.post(() -> task.onResult(result));
        });
    }
}
