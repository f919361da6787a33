package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A class for containing static helper methods for working with {@link ImageHeaderParser}s.
 */
public final class a_2 {
  /**
   * Returns the orientation of the image data behind the given
   * {@link com.bumptech.glide.load.data.ParcelFileDescriptorRewinder} using the given parsers.
   */
  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    // Each parser gets a fresh stream over the rewound descriptor. The finally block rewinds
    // again, so the next parser starts at offset 0 even if this one threw.
    return c(
        parsers,
        new f() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet()
                  .getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              // Rewind the descriptor again for the next reader.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns the orientation for the given {@link java.io.InputStream} of image data using the given
   * parsers.
   */
  public static int b(
      List<ImageHeaderParser> parsers,
      InputStream is,
      final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream yields UNKNOWN_ORIENTATION instead of throwing.
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    // Parsers rely on mark/reset. Wrapping the stream adds that support, backed by pooled arrays.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the stream so that each parser can reset it after reading the header.
    is.mark(5 * 1024 * 1024);
    // The mark above allows 5 * 1024 * 1024 = 5,242,880 bytes to be read. A parser reading further
    // may invalidate the mark, making reset throw.
    final InputStream finalIs = is;
    return c(
        parsers,
        new f() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              // Resetting in finally returns the stream to the marked header for the next parser.
              finalIs.reset();
            }
          }
        });
  }

  /**
   * List order is priority: the first result other than UNKNOWN_ORIENTATION wins. An empty list
   * yields UNKNOWN_ORIENTATION.
   */
  private static int c(
      List<ImageHeaderParser> parsers, f operation)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = operation.a(parser);
      if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return result;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /**
   * Returns the image type of the data provided by the {@link
   * com.bumptech.glide.load.data.ParcelFileDescriptorRewinder} using the given parsers.
   */
  public static ImageType d(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    // Same descriptor handling as the orientation lookup above: a fresh stream per parser and a
    // rewind after each.
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet()
                  .getFileDescriptor()), byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              // Rewind the descriptor again for the next reader.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns the image type of the data from given {@link java.io.InputStream} using the given
   * parsers.
   */
  public static ImageType e(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Mark the stream so that each parser can reset it after reading the header.
    is.mark(5 * 1024 * 1024);
    final InputStream finalIs = is;
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              // The reset lets the next parser read the type from the marked start.
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Returns the image type of the data inside a given byte buffer using the given parsers.
   * @param parsers The list of parsers to iterate over.
   * @param buffer A ByteBuffer to use to perform any reads.
   * @return The type of the image, or UNKNOWN for a null buffer or unrecognized image data.
   * @throws IOException
   */
  public static ImageType f(
      List<ImageHeaderParser> parsers, final ByteBuffer buffer)
      throws IOException {
    if(null == buffer) {
      return ImageType.UNKNOWN;
    }

    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
          }
        });
  }

  /**
   * The first known type wins in list order. An empty list or no match yields UNKNOWN.
   */
  private static ImageType g(
      List<ImageHeaderParser> parsers, g_2 operation)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType result = operation.a(parser);
      if (result != ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageType.UNKNOWN;
  }

  /**
   * f and g_2 let each data source share the single loop in c or g.
   */
  private interface f {
    int a(ImageHeaderParser parser) throws IOException;
  }

  private interface g_2 {
    ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
