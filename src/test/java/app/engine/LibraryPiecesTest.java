/*
 * Runs under Robolectric and tests several pieces one at a time against real library types. These
 * are a camera frame pool, encoder and decoder registries, a load-path cache, image header
 * helpers, two corner path shapes and a camera surface sorter. Fakes come from fake(), which
 * builds a dynamic proxy that answers each call from a list of canned values. The surface test
 * changes process-wide quirk settings and restores them in a finally block.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.CameraCaptureResultImageInfo;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.camera.SurfaceSorter;
import camera.pool.StableImagePool;
import ui.corner.ArcCornerPath;
import ui.corner.CornerPath;
import ui.corner.PathBuilder;

/** The app's copies of library internals, each against the served library. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * Each call returns the first answer whose class fits the method's return type, which lets
     * frame() give one fake CameraCaptureResult distinct AF, AE and AWB enums. hashCode and equals
     * fall back to identity, and every other call returns null. A primitive return type matches no
     * answer, because isInstance is false for primitive classes.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Object... answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (Object answer : answers) {
                if (method.getReturnType().isInstance(answer)) {
                    return answer;
                }
            }
            return method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                    : method.getName().equals("equals") ? proxy == args[0] : null;
        });
    }

    /**
     * Builds a camera frame whose only settings are the given AF state, with AE and AWB converged,
     * read through a CameraCaptureResultImageInfo.
     */
    private static ImageProxy frame(CameraCaptureMetaData.AfState af) {
        CameraCaptureResult result = fake(CameraCaptureResult.class, af,
                CameraCaptureMetaData.AeState.CONVERGED, CameraCaptureMetaData.AwbState.CONVERGED);
        return fake(ImageProxy.class, new CameraCaptureResultImageInfo(result));
    }

    @Test
    public void stablePoolKeepsSettledFramesEvictsTheOldestAndRejectsUnsettledOnes() {
        List<ImageProxy> evicted = new ArrayList<>();
        StableImagePool pool = new StableImagePool(2, evicted::add);
        ImageProxy first = frame(CameraCaptureMetaData.AfState.LOCKED_FOCUSED);
        ImageProxy second = frame(CameraCaptureMetaData.AfState.PASSIVE_FOCUSED);
        ImageProxy third = frame(CameraCaptureMetaData.AfState.LOCKED_FOCUSED);
        ImageProxy scanning = frame(CameraCaptureMetaData.AfState.SCANNING);

        // With capacity 2, first and second (locked and passive focus) are kept, while scanning is
        // handed straight to the evict callback.
        pool.releaseIfStable(first);
        pool.releaseIfStable(second);
        pool.releaseIfStable(scanning);
        assertEquals(Collections.singletonList(scanning), evicted);

        // A third settled frame pushes out the oldest one, first, and acquire then returns the
        // remaining frames oldest first.
        pool.releaseIfStable(third);
        assertEquals(Arrays.asList(scanning, first), evicted);
        assertSame(second, pool.acquire());
        assertSame(third, pool.acquire());
        assertTrue(pool.isEmpty());
    }

    @Test
    public void encoderRegistryGivesTheFirstRegisteredMatch() {
        ResourceEncoder<Object> broad = fake(ResourceEncoder.class);
        ResourceEncoder<String> narrow = fake(ResourceEncoder.class);
        EncoderRegistry registry = new EncoderRegistry();
        registry.register(Object.class, broad);
        registry.register(String.class, narrow);
        // Object was registered before String, so the broad encoder wins even for a String; an
        // empty registry gives null.
        assertSame(broad, registry.getEncoder(String.class));
        assertNull(new EncoderRegistry().getEncoder(String.class));
    }

    @Test
    public void decoderRegistryOrdersByBucketThenRegistration() {
        ResourceDecoder<File, Bitmap> a1 = fake(ResourceDecoder.class);
        ResourceDecoder<File, Bitmap> b1 = fake(ResourceDecoder.class);
        ResourceDecoder<File, Bitmap> c1 = fake(ResourceDecoder.class);
        ResourceDecoder<File, Bitmap> c2 = fake(ResourceDecoder.class);
        TranscoderRegistry registry = new TranscoderRegistry();
        registry.register("a", a1, File.class, Bitmap.class);
        registry.register("b", b1, File.class, Bitmap.class);
        registry.register("c", c1, File.class, Bitmap.class);
        registry.register("c", c2, File.class, Bitmap.class);
        // Without a key order, buckets come back in registration order, with c1 before c2 inside
        // bucket c.
        assertEquals(Arrays.asList(a1, b1, c1, c2), registry.getDecoders(File.class, Bitmap.class));

        registry.setKeyOrder(Arrays.asList("c", "x"));
        // Listing c puts its bucket first, while a and b keep their order after it; x names no
        // bucket and adds nothing.
        assertEquals(Arrays.asList(c1, c2, a1, b1), registry.getDecoders(File.class, Bitmap.class));
        // Four Bitmap decoders yield one Bitmap entry, and Object as the resource type still
        // matches them.
        assertEquals(Collections.singletonList(Bitmap.class), registry.getResourceClasses(File.class, Object.class));
    }

    @Test
    public void loadPathCacheTellsNothingStoredFromNoPathFromAPath() {
        LoadPathCache cache = new LoadPathCache();
        // Three states are told apart: nothing stored gives null, a stored null gives a value that
        // isEmptyLoadPath recognises, and a stored path comes back as the same object.
        assertNull(cache.getLoadPath(File.class, Bitmap.class, Bitmap.class));

        cache.putLoadPath(File.class, Bitmap.class, Bitmap.class, null);
        assertTrue(cache.isEmptyLoadPath(cache.getLoadPath(File.class, Bitmap.class, Bitmap.class)));

        // A minimal LoadPath with a single DecodePath that holds no decoders.
        LoadPath<File, Bitmap, Bitmap> path = new LoadPath<>(File.class, Bitmap.class, Bitmap.class,
                Collections.singletonList(new DecodePath<>(File.class, Bitmap.class, Bitmap.class,
                        Collections.emptyList(), UnitTranscoder.get(), null)), null);
        cache.putLoadPath(File.class, Bitmap.class, Bitmap.class, path);
        assertSame(path, cache.getLoadPath(File.class, Bitmap.class, Bitmap.class));
        assertTrue(!cache.isEmptyLoadPath(path));
    }

    @Test
    public void imageHeaderHelpersReadARealJpeg() throws Exception {
        // A 40 by 30 blue JPEG whose EXIF orientation is then set to rotate 90 and saved back into
        // the file.
        File jpeg = File.createTempFile("photo", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(jpeg.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();

        // Each helper call gets a fresh stream, since reading advances the stream passed before.
        try (FileInputStream in = new FileInputStream(jpeg)) {
            assertEquals(ImageHeaderParser.ImageType.JPEG, a_2.e(parsers, in, pool));
        }
        try (FileInputStream in = new FileInputStream(jpeg)) {
            assertEquals(ExifInterface.ORIENTATION_ROTATE_90, a_2.b(parsers, in, pool));
        }
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.e(parsers, null, pool));
    }

    @Test
    public void cornerPathsDrawTheirPoints() {
        PathBuilder straight = new PathBuilder();
        new CornerPath().addCorner(5f, 9f, 0.5f, straight);
        // approximate returns triples of fraction, x and y, so the last two entries are the end
        // point: the straight corner must finish at (5, 0).
        float[] line = straight.approximate(0.5f);
        assertEquals(5f, line[line.length - 2], 0.01f);
        assertEquals(0f, line[line.length - 1], 0.01f);

        PathBuilder wedge = new PathBuilder();
        new ArcCornerPath(10.001f).addCorner(0f, 20f, 0.5f, wedge);
        float[] points = wedge.approximate(0.5f);
        // x is 10·√2/2 ≈ 7.071 and apex is 10 − 10·√2 ≈ −4.142, so the wedge must start near
        // (12.929, 2.929) and end near (27.071, 2.929).
        float x = (float) (10 * Math.sqrt(2) / 2);
        float apex = (float) -(Math.sqrt(2) * 10 - 10);
        assertEquals(20 - x, points[1], 0.01f);
        assertEquals(apex + x, points[2], 0.01f);
        assertEquals(20 + x, points[points.length - 2], 0.01f);
        assertEquals(apex + x, points[points.length - 1], 0.01f);
    }

    @Test
    public void surfaceSorterPutsPreviewFirstAndMediaCodecLastWhenTheDeviceNeedsIt() {
        // Forces the surface-order quirk on for every camera lookup in the process; the finally
        // block resets it so other tests see the default settings.
        QuirkSettingsHolder.instance().set(QuirkSettings.withQuirksForceEnabled(
                Collections.singleton(SurfaceOrderQuirk.class)));
        try {
            SessionConfig.OutputConfig video = output(MediaCodec.class);
            SessionConfig.OutputConfig other = output(Object.class);
            SessionConfig.OutputConfig preview = output(Preview.class);
            List<SessionConfig.OutputConfig> surfaces = new ArrayList<>(Arrays.asList(video, other, preview));
            new SurfaceSorter().sortSurfaces(surfaces);
            // Preview moves to the front, the MediaCodec output moves to the end, and the plain
            // output keeps the middle.
            assertEquals(Arrays.asList(preview, other, video), surfaces);
        } finally {
            QuirkSettingsHolder.instance().reset();
        }
    }

    private static SessionConfig.OutputConfig output(Class<?> container) {
        // A real Surface over a SurfaceTexture, labelled with the container class that the sorter
        // is expected to sort by.
        ImmediateSurface surface = new ImmediateSurface(new Surface(new SurfaceTexture(0)));
        surface.setContainerClass(container);
        return SessionConfig.OutputConfig.builder(surface).build();
    }
}
