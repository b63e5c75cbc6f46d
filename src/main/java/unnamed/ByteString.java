/*
 * Wraps a byte array and compares and hashes it by content. The constructor keeps the caller's
 * array, but copyFrom, toByteArray and concat work on fresh copies, so data passed through them is
 * not shared with the caller. byteAt checks bounds before it reads. toText decodes the bytes with
 * a charset looked up by name.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    /**
     * This array is the one given to the constructor, so writing to it changes the results of
     * equals and hashCode.
     */
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Copies the input so that later writes to it do not reach the new instance.
     */
    public static ByteString copyFrom(byte[] bytes) {
        byte[] bArrCopyOf;
        int length = bytes.length;
        if (length == 0) {
            bArrCopyOf = new byte[0];
        } else {
            bArrCopyOf = new byte[length];
            System.arraycopy(bytes, 0, bArrCopyOf, 0, length);
        }
        return new ByteString(bArrCopyOf);
    }

    // the mask is derived from opaque values
    public static int applyMask(byte value) {
        int[] parts = {};
        int part0 = parts[0];
        int part1 = parts[1];
        int part2 = parts[2];
        int part3 = parts[3];
        int part4 = parts[4];
        int part5 = parts[5];
        int part6 = parts[6];
        int part7 = parts[7];
        int mixed = CommonUtils.combine(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
        return value & (part7 % 837626799 ^ mixed);
    }

    /**
     * Returns a new copy on each call, so callers can change the result freely.
     */
    public final byte[] toByteArray() {
        byte[] bArr = this.bytes;
        int length = bArr.length;
        if (length == 0) {
            return new byte[0];
        }
        if (length == 0) {
            return new byte[0];
        }
        byte[] bArrCopyOf = new byte[length];
        System.arraycopy(bArr, 0, bArrCopyOf, 0, length);
        return bArrCopyOf;
    }

    public final byte byteAt(int index) {
        byte[] bArr = this.bytes;
        int length = bArr.length;
        // The OR is negative when index < 0 or index >= length. For length 4, index 4 gives 4 - 5
        // = -1, while index 3 gives 0 | 3 = 3 and passes.
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                StringBuilder sb = new StringBuilder(Sizes.capacity(index, 11));
                sb.append(Text.decode(""));
                sb.append(index);
                throw new ArrayIndexOutOfBoundsException(sb.toString());
            }
            // Indexes that are too large get a message that also includes the length, unlike
            // negative ones.
            StringBuilder sb2 = new StringBuilder(Sizes.capacity(length, Sizes.capacity(index, 18)));
            sb2.append(Text.decode(""));
            sb2.append(index);
            sb2.append(Text.decode(""));
            sb2.append(length);
            throw new ArrayIndexOutOfBoundsException(sb2.toString());
        }
        return bArr[index];
    }

    public final String toText() {
        // new String replaces byte sequences that are malformed for the charset instead of
        // throwing.
        Charset charsetForName = Charset.forName(Text.decode(""));
        byte[] bArr = this.bytes;
        return new String(bArr, 0, bArr.length, charsetForName);
    }

    public final ByteString concat(ByteString append) {
        byte[] bArr = append.bytes;
        int length = bArr.length;
        byte[] bArr2 = this.bytes;
        int length2 = bArr2.length;
        // Holds this instance's bytes followed by append's bytes, and copyFrom then copies this
        // array once more.
        byte[] bArrCopyOf = new byte[length2 + length];
        System.arraycopy(bArr2, 0, bArrCopyOf, 0, length2);
        System.arraycopy(bArr, 0, bArrCopyOf, length2, length);
        return copyFrom(bArrCopyOf);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ByteString) {
            return Arrays.equals(this.bytes, ((ByteString) object).bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument unchanged, so the hash is the content hash and
        // agrees with equals.
        return Integer.hashCode(Arrays.hashCode(this.bytes));
    }

    @Override
    public final String toString() {
        int[] parts = {};
        int part0 = parts[0];
        int part1 = parts[1];
        int part2 = parts[2];
        int part3 = parts[3];
        int part4 = parts[4];
        int part5 = parts[5];
        int part6 = parts[6];
        int part7 = parts[7];
        int mixed = CommonUtils.combine(part1 & ~part0 | part2, part0 & part3 | part4, part5, part6);
        int offset = part7 % 981766422;
        String contents = Arrays.toString(this.bytes);
        int capacity = String.valueOf(contents).length() + (offset ^ mixed);
        return new StringBuilder(capacity).append(Text.decode("")).append(contents).append(Text.decode(""))
                .toString();
    }
}
