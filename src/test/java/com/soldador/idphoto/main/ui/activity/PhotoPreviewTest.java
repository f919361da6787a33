/*
 * Opens the photo preview on a test photo and follows it through preparation, upload to the stub's
 * storage, processing and display. It then checks colour choice, the failure paths and the export
 * panel. A photo counts as processed once the view model holds a mask image URL, and tests wait on
 * that, on the screen's texts or on the page finishing. The prepared copy is read from
 * pic_result.jpg under the external temp directory. The stub's objects() and logs() show what was
 * uploaded and what was reported.
 */
package com.soldador.idphoto.main.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.soldador.idphoto.free.R;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.oaid.AppState;
import app.repository.PriceRepository;
import backend.BackendStub;
import testsupport.Backend;
import testsupport.Photos;
import testsupport.Result;
import testsupport.Screen;

/** The preview: the photo prepared, uploaded and processed, its colours, and the export panel. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Photos.preview builds the start Intent from the photo file and the specification.
     */
    private PhotoPreviewActivity open(File photo, com.soldador.idphoto.main.entity.SpecificationConfig spec) {
        return Robolectric.buildActivity(PhotoPreviewActivity.class, Photos.preview(photo, spec)).setup().get();
    }

    private static boolean processed(PhotoPreviewActivity preview) {
        // Stays false while the stub holds processing back, because the mask URL is only set when
        // processing ends.
        return preview.getViewModel().getMaskImage() != null;
    }

    /** The upright copy of the photo that the preview saves and uploads. */
    private static File preparedPhoto(PhotoPreviewActivity preview) {
        return new File(preview.getExternalFilesDir("temp"), "pic_result.jpg");
    }

    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without decoding
     * pixels, which is enough to check the upright size.
     */
    private static BitmapFactory.Options sizeOf(File jpeg) {
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getAbsolutePath(), size);
        return size;
    }

    @Test
    public void photoIsTurnedUprightUploadedAndProcessedThenShown() throws Exception {
        PhotoPreviewActivity preview = open(Photos.cameraPhoto(), Photos.oneInch());
        Backend.await(() -> processed(preview) && Screen.texts(preview).contains("button: 导出高清照片"));

        File result = preparedPhoto(preview);
        BitmapFactory.Options size = sizeOf(result);
        // 300 wide, 400 high and EXIF orientation normal: the turn is expected in the pixels
        // themselves, with the tag reset.
        assertEquals(300, size.outWidth);
        assertEquals(400, size.outHeight);
        assertEquals(ExifInterface.ORIENTATION_NORMAL, new ExifInterface(result.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        // Exactly one object is uploaded, and the mask URL points into the stub's files/ path.
        assertEquals(1, stub.objects().size());
        assertTrue(preview.getViewModel().getMaskImage().startsWith(stub.baseUrl() + "files/"));
        // The label joins the one-inch size in mm and px, 25*35mm and 295*413px.
        assertTrue(Screen.texts(preview).contains("text: 25*35mm / 295*413px"));
        RecyclerView thumbnails = preview.findViewById(R.id.rv_small_photos);
        assertEquals(8, thumbnails.getAdapter().getItemCount());
    }

    @Test
    public void aPickedPhotoIsTurnedUprightToo() throws Exception {
        // Kept out of temp/, whose temp.jpg the preview clears before reading a picked photo.
        File photo = Photos.cameraPhoto();
        // Two folders up from the camera photo, so the file lies outside temp/.
        File picked = new File(photo.getParentFile().getParentFile(), "picked.jpg");
        // renameTo returns false on failure, so the assertion stops the test before a missing file
        // is opened.
        assertTrue(photo.renameTo(picked));
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, Photos.preview(picked, Photos.oneInch())
                .putExtra("photo_save_path", android.net.Uri.fromFile(picked).toString()).putExtra("photo_is_uri", true)).setup().get();
        Backend.await(() -> processed(preview));

        BitmapFactory.Options size = sizeOf(preparedPhoto(preview));
        assertEquals(300, size.outWidth);
        assertEquals(400, size.outHeight);
    }

    @Test
    public void choosingAnotherColourRedrawsEveryPreview() throws Exception {
        PhotoPreviewActivity preview = open(Photos.cameraPhoto(), Photos.oneInch());
        Backend.await(() -> processed(preview));
        RecyclerView colours = preview.findViewById(R.id.rv_bg_colors);
        // Waits for the colour list to lay out position 2, which the test expects to be red.
        Backend.await(() -> colours.findViewHolderForAdapterPosition(2) != null);
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals("红", AppState.getBgColor().getName());
        // 0xFFFF0000 is opaque red in ARGB; the big photo background and every thumbnail must
        // carry it.
        assertEquals(0xFFFF0000, ((ColorDrawable) preview.findViewById(R.id.fl_big_photo_container).getBackground()).getColor());
        for (com.soldador.idphoto.main.entity.PreviewPhotoInfo thumbnail : preview.getViewModel().getPreviewPhotos()) {
            assertEquals(0xFFFF0000, thumbnail.getBgColor());
        }
    }

    @Test
    public void aSpecificationWithoutColoursClosesThePreviewOnceProcessed() throws Exception {
        // An empty colour array leaves nothing to select, so the page finishes once processed and
        // the selected colour stays null.
        PhotoPreviewActivity preview = open(Photos.cameraPhoto(), Photos.oneInch(new String[0]));
        Backend.await(preview::isFinishing);
        assertTrue(preview.isFinishing());
        assertNull(preview.getViewModel().getSelectedColor());
    }

    @Test
    public void staleStorageCredentialsAreRenewedAndTheUploadTriedOnceMore() throws Exception {
        // Credentials pointing at the stub's endpoint with bucket "gone"; the trailing slash of
        // the base URL is cut by replaceAll("/$", "").
        OssStsConfig stale = new com.google.gson.Gson().fromJson(
                "{\"accesskeyid\":\"old\",\"accesskeysecret\":\"old\",\"securitytoken\":\"old\",\"bucket\":\"gone\","
                        + "\"endpoint\":\"" + stub.baseUrl().replaceAll("/$", "") + "\"}", OssStsConfig.class);
        AppState.setOssConfig(stale);
        // Both AppState and ConfigBus get the stale config, so the first upload uses it.
        config.ConfigBus.getInstance().updateConfig(stale);
        PhotoPreviewActivity preview = open(Photos.cameraPhoto(), Photos.oneInch());
        Backend.await(() -> processed(preview));
        // After renewal the config has bucket "idphoto", and the retried upload stores exactly one
        // object.
        assertEquals("idphoto", AppState.getOssConfig().getBucket());
        assertEquals(1, stub.objects().size());
    }

    @Test
    public void aFailedRetryClosesThePage() throws Exception {
        // A path that does not exist makes preparation fail: the page finishes, nothing is
        // uploaded and an error log reaches the stub.
        File missing = new File(Photos.cameraPhoto().getParentFile(), "deleted.jpg");
        PhotoPreviewActivity preview = open(missing, Photos.oneInch());
        Backend.await(preview::isFinishing);
        assertTrue(preview.isFinishing());
        assertTrue(stub.objects().isEmpty());
        assertFalse(stub.logs().isEmpty());
    }

    @Test
    public void processingNotDoneKeepsAskingAndScanning() throws Exception {
        stub.setProcessingPaused(true);
        PhotoPreviewActivity preview = open(Photos.cameraPhoto(), Photos.oneInch());
        Backend.await(() -> !stub.objects().isEmpty());
        // A condition that never holds makes await simply wait its full limit of 1500 while
        // processing is paused.
        Backend.await(() -> false, 1500);
        assertFalse(processed(preview));
        assertFalse(preview.isFinishing());
        // While processing is held back the page stays open and shows "正在制作证件照…".
        assertTrue(Screen.texts(preview).contains("text: 正在制作证件照…"));

        // Releasing processing lets the page's next check get the mask.
        stub.setProcessingPaused(false);
        Backend.await(() -> processed(preview));
        assertTrue(processed(preview));
    }

    @Test
    public void exportPanelFollowsThePaymentConfigOrTheMembership() throws Exception {
        PhotoPreviewActivity guest = open(Photos.cameraPhoto(), Photos.oneInch());
        Backend.await(() -> processed(guest) && Screen.texts(guest).contains("button: 导出高清照片"));

        Result<OrderInfo> order = new Result<>();
        // A paid card type "2" order makes the user a member, so a preview opened afterwards shows
        // "会员免费导出".
        new PriceRepository().prePayMoney("2", "ali", order);
        stub.markPaid(order.await().data.getCarduid());
        PhotoPreviewActivity member = open(Photos.cameraPhoto(), Photos.oneInch());
        Backend.await(() -> Screen.texts(member).contains("button: 会员免费导出"));
        assertTrue(Screen.texts(member).contains("button: 会员免费导出"));
        assertNotNull(AppState.getMember());
        assertTrue(AppState.getMember().isMember());
    }
}
