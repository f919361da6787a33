/*
 * Writes a bitmap as a full-quality JPEG and creates missing parent folders; it returns false for
 * a null bitmap, a folder that cannot be made, an I/O error or a failed compress.
 */
package app.common;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import common.Logger;

/**
 * Writes a bitmap to a file as a JPEG.
 */
public final class BitmapFileSaver {
    private static final String TAG = "BitmapFileSaver";

    private BitmapFileSaver() {
    }

    public static boolean save(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // try-with-resources closes the stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Logger.error(TAG, "save(), " + e);
            return false;
        }
    }
}
