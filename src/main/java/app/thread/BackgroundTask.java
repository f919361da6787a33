package app.thread;

/**
 * Work for BackgroundExecutor: doInBackground runs on a worker thread, onResult on the main thread.
 */
public abstract class BackgroundTask<T> {
    public abstract T doInBackground();

    public abstract void onResult(T result);
}
