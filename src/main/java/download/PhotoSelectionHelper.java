package download;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.util2.ToastUtil;
import callback.DownloadCallback;

/**
 * Counts the saved photos of one download: when all of them have answered it tells the user how
 * many were saved and posts true to finished.
 */
public class PhotoSelectionHelper implements DownloadCallback {
    private final View anchor;
    private final int total;
    private final MutableLiveData<Boolean> finished;
    private int done;
    private int saved;

    public PhotoSelectionHelper(View anchor, int total, MutableLiveData<Boolean> finished) {
        this.anchor = anchor;
        this.total = total;
        this.finished = finished;
    }

    @Override
    public synchronized void onResult(boolean success) {
        done++;
        if (success) {
            saved++;
        }
        if (done < total) {
            return;
        }
        String message = saved == total ? "已保存到相册" : "保存失败" + (total - saved) + "张，请重试";
        if (anchor != null) {
            anchor.post(() -> ToastUtil.showToast(message));
        }
        finished.postValue(true);
    }
}
