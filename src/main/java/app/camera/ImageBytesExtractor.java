/*
 * Turns a camera frame into a byte array. It uses a quirk object looked up once at construction
 * when the container has one, and otherwise copies the first plane's buffer.
 */
package app.camera;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import java.nio.Buffer;
import java.nio.ByteBuffer;



public class ImageBytesExtractor {
    private final IncorrectJpegMetadataQuirk encoder;

    public ImageBytesExtractor(Quirks container) {
        this.encoder = container.get(IncorrectJpegMetadataQuirk.class);
    }

    public byte[] toBytes(ImageProxy image) {
        if (encoder == null) {
            // No encoder available: copy the raw bytes of the first plane
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            // The array is sized by capacity, and the rewind moves the position to zero, so the
            // whole buffer is copied even if it was read before.
            byte[] bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            return bytes;
        }
        return encoder.jpegImageToJpegByteArray(image);
    }
}
