/*
 * Pages through image file paths in the external media store. getProjection, getSelection and
 * getMimeTypes supply the columns, a three-way MIME filter and its arguments. queryImagePaths
 * combines them into a Bundle query sorted by date added, newest first, with limit and offset
 * derived from the page number and size. Only the file path column is read from each row, and rows
 * with an empty path are left out.
 */
package app.util2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;

import com.soldador.idphoto.MyApplication;

import common.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体图片查询。
 */
public class MediaImageQuery {

    private static final String TAG = "";

    /**
     * Lists more columns than queryImagePaths reads. Column order does not matter there because
     * columns are looked up by name.
     */
    public static String[] getProjection() {
        return new String[]{
                Images.Media.DATA,
                Images.Media.DISPLAY_NAME,
                Images.Media.WIDTH,
                Images.Media.HEIGHT,
                Images.Media.SIZE,
                Images.Media.DATE_ADDED,
                Images.Media.DATE_MODIFIED,
                Images.Media.DESCRIPTION,


                Images.Media.LONGITUDE,
                Images.Media.LATITUDE
        };
    }

    public static String getSelection() {
        // The three placeholders are bound by position to the three entries of getMimeTypes, so
        // the two methods must keep the same count and order.
        return Images.Media.MIME_TYPE + "=?" + " or "
               + Images.Media.MIME_TYPE + "=?" + " or "
               + Images.Media.MIME_TYPE + "=?";
    }

    public static String[] getMimeTypes() {
        return new String[]{
                "image/jpeg", "image/png", "image/gif"
        };
    }


    /**
     * 根据分页查询相册里面的图片
     * @param pageNum  当前页码
     * @param pageSize 每页多少图片
     */
    public static List<String> queryImagePaths(int pageNum, int pageSize) {
        List<String> list = new ArrayList<>();

        String[] projection = getProjection();
        String[] selectionArgs = getMimeTypes();
        String order = Media.DATE_TAKEN + " DESC LIMIT " + pageNum * pageSize + "," + pageSize;

        String selection = getSelection();

        // Pages start at 0. Page 2 with size 30 skips 60 rows and returns rows 61 to 90.
        int offset = pageNum * pageSize;
        Uri queryUri = Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = MyApplication.getInstance().getApplicationContext().getContentResolver();
        Cursor cursor = null;
        // The Bundle form of ContentResolver.query and these QUERY_ARG keys require API 26 or
        // later.
        try {
            // 创建一个Bundle来构建查询参数
            Bundle queryArgs = new Bundle();

            // 添加选择参数
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);

            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{ MediaStore.Images.Media.DATE_ADDED}); // 按照添加时间排序
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING); // 降序排序
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize); // 限制返回结果的数量
            queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset); // 设置结果集的起始位置

            // A null cursor leaves the list empty.
            cursor = contentResolver.query(queryUri, projection, queryArgs, null);


            if (cursor != null) {
                int count = cursor.getCount();
                Logger.debug(TAG, "" + count);

                while (cursor.moveToNext()) {
                    String path = "";
                    // A negative index means the column is absent, and the path stays empty so the
                    // row is skipped.
                    int dataIndex = cursor.getColumnIndex(Media.DATA);
                    if (dataIndex >= 0) {
                        path = cursor.getString(dataIndex);
                    }

                    if (!TextUtils.isEmpty(path)) {
                        list.add(path);
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a SecurityException when storage permission is missing, is
            // logged, and the paths collected so far are still returned.
            Logger.error("--->getImagesFromSdk()，错误：" + e.getMessage());
        } finally {
            // Closing in finally releases the cursor on both the normal path and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }



}
