/*
 * Covers the app's own photo list, used when the gallery button runs on an older SDK level. The
 * first test lowers Build.VERSION.SDK_INT to 29 after MainActivity is set up, grants the storage
 * read request and follows the intents to SelectPhotoActivity and back to PhotoPreviewActivity.
 * The second test loads sixty device photos and checks the paging, the grid and the returned path.
 * setUp saves SDK_INT and tearDown restores it, because the static field would otherwise leak into
 * later tests.
 */
package com.soldador.idphoto.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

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
import device.DeviceMedia;
import testsupport.Screen;

/** The app's own gallery page, for devices without the system photo picker. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPageTest {
    private BackendStub stub;
    private int sdk;

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
        // Sixty photos, so a second page is needed after the first fifty.
        DeviceMedia.install(60);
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
        // Changed after setup, so the activity is created at the real level and only the click
        // sees level 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        main.findViewById(R.id.iv_select_photo).performClick();
        // The permission request can come asynchronously, so it is awaited for up to two seconds.
        Backend.await(() -> shadowOf(main).getLastRequestedPermission() != null, 2000);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Granting the request is what lets the app start SelectPhotoActivity for a result.
        Screen.answerPermissionRequest(main, true);
        Intent gallery = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SelectPhotoActivity.class.getName(), gallery.getComponent().getClassName());

        // The gallery page returns a file path, so the preview gets photo_is_uri false; the
        // default of true passed to getBooleanExtra makes a missing extra fail the check.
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

        // Scrolling to index 49, the last loaded row, makes the list load the next page, which
        // brings the count to all sixty.
        list.scrollToPosition(49);
        Backend.await(() -> list.getAdapter().getItemCount() > 50);
        assertEquals(60, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        Backend.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        // Row 2 is photo_2.jpg in the gallery folder; tapping it finishes the page with that
        // file's absolute path as the result.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(page.isFinishing());
        assertEquals(new java.io.File(DeviceMedia.gallery, "photo_2.jpg").getAbsolutePath(),
                shadowOf(page).getResultIntent().getStringExtra("photo_save_path"));
    }
}
