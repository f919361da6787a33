/*
 * A callback that records a response, so a test can wait for it and then read the data or the
 * failure.
 */
package testsupport;

import app.net.ResponseCallback;

/** A ResponseCallback that keeps what it was told. */
public class Result<T> extends ResponseCallback<T> {
    public T data;
    public Long code;
    public String info;

    @Override
    public void onSuccess(T data) {
        this.data = data;
    }

    @Override
    public void onFailure(long code, String info) {
        this.code = code;
        this.info = info;
    }

    /**
     * A success with null data leaves this false, so await waits out its full ten seconds.
     */
    public boolean done() {
        return data != null || code != null;
    }

    public Result<T> await() throws InterruptedException {
        Backend.await(this::done);
        return this;
    }
}
