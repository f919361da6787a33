/*
 * Test fixtures for the photo preview: a JPEG in the app's external "temp" folder carrying an EXIF
 * rotation, a one-inch specification with optional background colours, and the intent that hands
 * both to PhotoPreviewActivity.
 */
package testsupport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.exifinterface.media.ExifInterface;

import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.ui.activity.PhotoPreviewActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A camera photo on the device, and the intent that opens the preview for it. */
public final class Photos {
    private Photos() {
    }

    /** A 300 x 400 JPEG that the camera wrote turned by 90 degrees. */
    public static File cameraPhoto() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("temp");
        dir.mkdirs();
        File photo = new File(dir, "temp.jpg");
        // The pixels are 400 wide and 300 high, so only a reader that applies the orientation tag
        // below gets the 300 x 400 portrait.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 80));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The orientation is added to the finished file, after the stream is closed, and
        // saveAttributes rewrites that file in place.
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return photo;
    }

    /** One inch, 295 x 413 px, on blue, white or red; or with no colours when none are given. */
    public static SpecificationConfig oneInch(String... colours) {
        SpecificationConfig spec = new SpecificationConfig("一寸");
        spec.setMm("25*35");
        spec.setPx("295*413");
        List<PhotoBgColorInfo> list = new ArrayList<>();
        // Arguments come as name, RGB pairs: six give three entries, and an odd last argument is
        // dropped because i + 1 must still be in range.
        for (int i = 0; i + 1 < colours.length; i += 2) {
            list.add(new PhotoBgColorInfo(colours[i], colours[i + 1]));
        }
        spec.setColor(list);
        return spec;
    }

    public static SpecificationConfig oneInch() {
        return oneInch("蓝", "67,142,219", "白", "255,255,255", "红", "255,0,0");
    }

    /**
     * The photo is passed as an absolute file path, marked as not a URI and not from the front
     * camera.
     */
    public static Intent preview(File photo, SpecificationConfig spec) {
        return new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra("photo_save_path", photo.getAbsolutePath())
                .putExtra("facing_front", false)
                .putExtra("photo_is_uri", false)
                .putExtra("selected_specification", spec);
    }
}
