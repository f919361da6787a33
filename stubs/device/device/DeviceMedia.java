/*
 * Serves a set number of gallery photo files through paged queries, and records each inserted
 * picture's values with a temp file that openFile reaches by the returned id.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's media store, which the host (Robolectric) lacks: the gallery's photos
 * (newest first, by the page's limit and offset; each a file, a copy of stubs/device/photo.jpg) and
 * the pictures the app saves, with their bytes.
 */
public class DeviceMedia extends ContentProvider {
    public static int photoCount;
    /** The folder of the gallery's photo files. */
    public static File gallery;
    public static final List<ContentValues> saved = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static final List<File> files = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void install(int photos) throws IOException {
        photoCount = photos;
        gallery = Files.createTempDirectory("DCIM").toFile();
        for (int i = 0; i < photos; i++) {
            Files.copy(Paths.get("stubs", "device", "photo.jpg"), new File(gallery, "photo_" + i + ".jpg").toPath());
        }
        saved.clear();
        files.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        int limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        int offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET);
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        // The uri and projection are ignored and only the DATA column comes back, unlike the real
        // media store, which honours the projection.
        for (int i = offset; i < Math.min(photoCount, offset + limit); i++) {
            cursor.addRow(new Object[]{new File(gallery, "photo_" + i + ".jpg").getAbsolutePath()});
        }
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        try {
            files.add(Files.createTempFile("picture", ".jpg").toFile());
        } catch (IOException e) {
            return null;
        }
        saved.add(values);
        return ContentUris.withAppendedId(uri, files.size() - 1);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String s, String[] a) {
        // Deletes nothing and reports zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues v, String s, String[] a) {
        return 0;
    }
}
