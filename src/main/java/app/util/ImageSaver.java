/*
 * Copies an image file into the shared Pictures collection under a fresh "id_photo_<millis>.jpg"
 * name and reports the result as a boolean. saveImage picks the path by API level. From Android Q,
 * savePhoto streams the bytes into a MediaStore entry created by createOutputStream. Below Q,
 * copyFileToPictures writes straight into the public Pictures directory and asks the media scanner
 * to index the file. Failures are logged and, when a LogCallback is given, passed to it with a
 * stack trace and the paths involved.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.log.LogCallback;

import common.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class ImageSaver {

    private static final String logTag = "b";
    /**
     * This one value serves as the MediaStore RELATIVE_PATH on newer releases and as the public
     * directory name on older ones.
     */
    public final static String picturesDir = Environment.DIRECTORY_PICTURES;

    public static boolean saveImage(Context context, String filePath, LogCallback callback) {
        // The millisecond timestamp gives each save its own display name.
        String fileName = "id_photo_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return savePhoto(context, filePath, fileName, callback);
        }
        return copyFileToPictures(context, new File(filePath), fileName, callback);
    }

    /**
     * Returns false when no output stream can be created or when opening or copying throws; a
     * failure while closing is only logged and leaves a true result unchanged.
     */
    public static boolean savePhoto(Context context, String srcImagePath, String dstImageName, LogCallback callback) {
        Logger.i(logTag, "savePhoto(context,srcPath,dstImageName)，保存路径：" + picturesDir + "/" + dstImageName);
        FileInputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(srcImagePath);
            outputStream = createOutputStream(context, picturesDir, dstImageName, callback);

            if (outputStream == null) {
                Logger.e(logTag, "savePhoto(context,srcPath,dstImageName), outputStream is null !");
                return false;
            }

            byte[] buffer = new byte[1024];
            int byteCount;
            // Copies in 1 KB chunks; with a non-empty buffer, read returns 0 bytes only at end of
            // file as -1, so testing > 0 stops at the same point as testing != -1.
            while ((byteCount = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, byteCount);
            }
        } catch (Exception e) {
            Logger.e(logTag, "savePhoto(context,srcPath,dstImageName), 保存失败! msg: " + e.getMessage());
            String errorStackInfo = ErrorLogInfo.buildCrashStackText(e);
            String additionInfo = "\nsrcPath = " + srcImagePath + ", subPath = " + picturesDir + ", dstImageName = " + dstImageName;
            errorStackInfo = errorStackInfo + additionInfo;
            if (callback != null) {
                callback.onLogCallback("com.soldador.idphoto.main.utils.IdPhotoSaver.savePhoto(context, srcPath,dstImageName,callback)", errorStackInfo);
            }
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Logger.e(logTag, "savePhoto(context,srcPath,dstImageName), 关闭Stream失败! msg: " + e.getMessage());
            }
        }
        return true;
    }

    /**
     * Returns null, after notifying the callback, when there is no ContentResolver, when the
     * insert yields no Uri or when opening the Uri fails; savePhoto treats null as failure.
     */
    private static OutputStream createOutputStream(Context context, String subPath, String imageName, LogCallback callback) {
        Logger.i(logTag, "createOutputStream(context,subPath,imageName).");
        ContentValues values = new ContentValues();

        // 设置文件名
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);

        // 设置相对路径
        values.put(MediaStore.Images.Media.RELATIVE_PATH, subPath);

        // 设置图片格式
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            String info = "ContentResolver == null! subPath = " + subPath + ", imageName = " + imageName;
            if (callback != null) {
                callback.onLogCallback("com.soldador.idphoto.main.utils.IdPhotoSaver.createOutputStream()", info);
            }
            return null;
        }

        // The insert creates the media entry under Pictures, and the returned content Uri is where
        // the bytes get written.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            String info = "uri == null! subPath = " + subPath + ", imageName = " + imageName;
            if (callback != null) {
                callback.onLogCallback("com.soldador.idphoto.main.utils.IdPhotoSaver.createOutputStream()", info);
            }
            return null;
        }

        OutputStream outputStream = null;
        try {
            outputStream = resolver.openOutputStream(uri);
        } catch (FileNotFoundException e) {
            Logger.e(logTag, "createOutputStream(context,subPath,imageName)，创建OutputStream失败！ msg: " + e.getMessage());
            String errorStackInfo = ErrorLogInfo.buildCrashStackText(e);
            String additionInfo = "\nsubPath = " + subPath + ", imageName = " + imageName;
            errorStackInfo = errorStackInfo + additionInfo;
            if (callback != null) {
                callback.onLogCallback("com.soldador.idphoto.main.utils.IdPhotoSaver.createOutputStream()", errorStackInfo);
            }
        }

        return outputStream;
    }

    /**
     * Works with plain file paths, so it needs direct access to the public Pictures directory;
     * only IOException is caught here, and other exceptions reach the caller.
     */
    private static boolean copyFileToPictures(Context context, File sourceFile, String targetFileName, LogCallback callback) {
        try {
            // 获取公共图片目录
            File publicDir = Environment.getExternalStoragePublicDirectory(picturesDir); // Environment.DIRECTORY_PICTURES
            File targetFile = new File(publicDir, targetFileName);

            // try-with-resources closes both streams even when copying throws, before the catch
            // below runs.
            try (InputStream inputStream = Files.newInputStream(sourceFile.toPath());
                 OutputStream outputStream = Files.newOutputStream(targetFile.toPath())) {

                // 复制文件内容
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // 通知系统媒体库更新
                MediaScannerConnection.scanFile(context,
                        new String[]{targetFile.getAbsolutePath()},
                        new String[]{"image/jpeg"}, null);
                return true;
            }
        } catch (IOException e) {
            String errorStackInfo = ErrorLogInfo.buildCrashStackText(e);
            // The appended paths show the callback which source and target were involved.
            String additionInfo = "\nsrcPath = " + sourceFile.getAbsolutePath() + ", subPath = " + picturesDir + ", dstImageName = " + targetFileName;
            errorStackInfo = errorStackInfo + additionInfo;
            if (callback != null) {
                callback.onLogCallback("com.soldador.idphoto.main.utils.IdPhotoSaver.copyPhoto()", errorStackInfo);
            }
        }
        return false;
    }

}
