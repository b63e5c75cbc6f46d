/*
 * Adapts a ByteBuffer to the InputStream API. Every read, skip and mark works directly on the
 * buffer's own position, so the stream and any other holder of the buffer share one cursor. Reads
 * stop at the buffer's limit and report -1 once nothing remains.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * Position saved by mark. -1 means no mark has been set, and reset throws in that case.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public synchronized void mark(int readlimit) {
        // Records the current buffer position. The readlimit argument is not used, so the mark
        // lasts until mark is called again.
        this.markPosition = this.buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Copies no more than what remains. For example, asking for 100 bytes with 30 left copies
        // 30 and returns 30.
        int count = Math.min(length, this.buffer.remaining());
        this.buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masking to 0..255 makes a byte such as 0xFF come back as 255 rather than -1, which
        // callers would read as end of stream.
        return this.buffer.get() & 255;
    }

    @Override
    public synchronized void reset() throws IOException {
        int position = this.markPosition;
        // With no earlier mark there is no position to return to, so reset throws and leaves the
        // buffer where it is. The cast to Buffer binds the later call to Buffer.position(int), not
        // to the ByteBuffer override added in later Java versions.
        if (position == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(position);
    }

    @Override
    public long skip(long n) {
        if (!this.buffer.hasRemaining()) {
            return -1L;
        }
        long skipped = Math.min(n, (long) this.buffer.remaining());
        // Moves the position by at most the remaining count. For example, n = 10 with 4 bytes left
        // moves the position by 4 and returns 4.
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + skipped));
        return skipped;
    }

}
