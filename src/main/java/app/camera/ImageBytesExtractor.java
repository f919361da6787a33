package app.camera;

import androidx.camera.core.o_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import cameracompat.ServiceContainer;

import quirk.ImageEncoder;

public class ImageBytesExtractor {
    private final ImageEncoder encoder;

    public ImageBytesExtractor(ServiceContainer container) {
        this.encoder = container.get(ImageEncoder.class);
    }

    public byte[] toBytes(o_2 image) {
        // With no encoder the result is the first plane's raw bytes, not an encoded image.
        if (encoder == null) {
            // No encoder available: copy the raw bytes of the first plane
            ByteBuffer buffer = image.k()[0].f();
            byte[] bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            return bytes;
        }
        return encoder.encode(image);
    }
}
