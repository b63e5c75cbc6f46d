/*
 * Splices a fixed Exif segment with one orientation byte into an image stream. The first two bytes
 * of the wrapped stream are passed through, then the bytes of EXIF_HEADER, then the orientation
 * byte, then the rest of the wrapped stream. position counts the bytes handed out so far and
 * decides which source serves the next read. Mark and reset throw.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that inserts an Exif segment carrying the given orientation after the first two
 * bytes of the underlying image.
 */
public final class ExifOrientationStream extends FilterInputStream {
  public static final byte[] EXIF_HEADER =
      new byte[] {
        (byte) 0xFF,
        (byte) 0xE1, // APP1 marker
        0x00,
        0x1C, // Segment length (0x001C)
        0x45,
        0x78,
        0x69,
        0x66,
        0x00,
        0x00, // "Exif\0\0"
        0x4D,
        0x4D, // Motorola byte order
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x08,
        0x00,
        0x01,
        0x01,
        0x12,
        0x00,
        0x02,
        0x00,
        0x00,
        0x00,
        0x01,
        0x00
      };

  // Stream position at which the orientation byte is emitted.
  public static final int HEADER_LENGTH = EXIF_HEADER.length + 2;

  /**
   * Accepted values are -1 to 8, stored as a byte.
   */
  public final byte orientation;
  public int position;

  public ExifOrientationStream(InputStream in, int orientation) {
    super(in);
    if (orientation < -1 || orientation > 8) {
      Failures.fail(CommonUtils.prefixed(orientation, "Cannot add invalid orientation: "));
      throw null;
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    int bytesRead;
    // Reads never cross a section boundary: with a length of 100, the first call returns at most 2
    // stream bytes, the next returns header bytes, the next returns only the orientation byte, and
    // later calls read the stream.
    if (position > HEADER_LENGTH) {
      bytesRead = super.read(buffer, offset, length);
    } else if (position == HEADER_LENGTH) {
      buffer[offset] = orientation;
      bytesRead = 1;
    } else if (position < 2) {
      bytesRead = super.read(buffer, offset, 2 - position);
    } else {
      bytesRead = Math.min(HEADER_LENGTH - position, length);
      System.arraycopy(EXIF_HEADER, position - 2 /* position == 2 corresponds to header 0 */, buffer, offset, bytesRead);
    }
    // End of stream (-1) and empty reads leave position unchanged.
    if (bytesRead > 0) {
      position += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    // Skips in the wrapped stream whatever the position, and position moves by the count skipped.
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      position = (int) (position + skipped);
    }
    return skipped;
  }

  @Override
  public int read() throws IOException {
    int value;
    if (position < 2 || position > HEADER_LENGTH) {
      value = super.read();
    } else if (position == HEADER_LENGTH) {
      value = orientation;
    } else {
      // Masking keeps header bytes in 0 to 255, as read() requires.
      value = EXIF_HEADER[position - 2 /* position == 2 corresponds to header 0 */] & 0xFF;
    }
    if (value != -1) {
      position++;
    }
    return value;
  }
}
