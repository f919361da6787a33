package callback;

/**
 * Told whether one photo was downloaded and saved.
 */
public interface DownloadCallback {
    void onResult(boolean success);
}
