package com.soldador.idphoto.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStub;
import testsupport.Backend;
import testsupport.Screen;

/** The app's own gallery page, for devices without the system photo picker. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPageTest {
    private BackendStub stub;
    private int sdk;

    /** A media store with 60 photos, newest first, that honours the page's limit and offset. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            int limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT);
            int offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET);
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (int i = offset; i < Math.min(60, offset + limit); i++) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/photo_" + i + ".jpg"});
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        sdk = Build.VERSION.SDK_INT;
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        stub.stop();
    }

    @Test
    public void withoutThePickerTheGalleryButtonAsksToReadPhotosThenOpensTheGalleryPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        main.findViewById(R.id.iv_select_photo).performClick();
        Backend.await(() -> shadowOf(main).getLastRequestedPermission() != null, 2000);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        Screen.answerPermissionRequest(main, true);
        Intent gallery = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SelectPhotoActivity.class.getName(), gallery.getComponent().getClassName());

        shadowOf(main).receiveResult(gallery, android.app.Activity.RESULT_OK,
                new Intent().putExtra("photo_save_path", "/sdcard/DCIM/photo_3.jpg"));
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/photo_3.jpg", preview.getStringExtra("photo_save_path"));
        assertFalse(preview.getBooleanExtra("photo_is_uri", true));
    }

    @Test
    public void galleryPageListsPhotosInPagesOfFiftyAndReturnsTheTappedOne() throws Exception {
        SelectPhotoActivity page = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_photos);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals(4, ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());

        list.scrollToPosition(49);
        Backend.await(() -> list.getAdapter().getItemCount() > 50);
        assertEquals(60, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        Backend.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(page.isFinishing());
        assertEquals("/sdcard/DCIM/photo_2.jpg", shadowOf(page).getResultIntent().getStringExtra("photo_save_path"));
    }
}
