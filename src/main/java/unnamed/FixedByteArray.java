/*
 * Hands the base a copy of the first 25 bytes, zero-padded if shorter, while getBytes returns the
 * original array.
 */
package unnamed;

import java.util.Arrays;

public final class FixedByteArray extends ByteArrayBase {
    public final byte[] bytes;

    public FixedByteArray(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
