/*
 * Checks SignatureInfo records for presence, a matching version and age, logging a numeric code
 * for each failure. Both checks first reject null or default records, then compare the version
 * with fixed bytes from CloseUtils. Only isExpired goes on to compare the timestamp with
 * maxAgeMillis.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class SignatureValidator implements EventSink {
    public final ErrorLogger logger;
    public final long maxAgeMillis;

    public SignatureValidator(ErrorLogger errorLogger, long maxAgeMillis) {
        this.logger = errorLogger;
        this.maxAgeMillis = maxAgeMillis;
    }

    public static boolean matchesSignature(SignatureInfo signatureInfo) {
        int major = signatureInfo.getMetadata().getVersion().getMajor();
        int minor = signatureInfo.getMetadata().getVersion().getMinor();
        byte[] expected = CloseUtils.signatureBytes();
        // Packs major as a 2-byte short and minor as a 4-byte int, little-endian, into 6 bytes:
        // major 1 and minor 2 give 01 00 02 00 00 00. Major is cut to 16 bits, so 65537 packs the
        // same as 1.
        ByteBuffer buffer = ByteBuffer.allocate(6);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) major);
        buffer.putInt(minor);
        return Arrays.equals(buffer.array(), expected);
    }

    @Override
    public final boolean isValid(SignatureInfo signatureInfo) {
        if (signatureInfo == null || signatureInfo.equals(SignatureInfo.getDefaultInstance())) {
            this.logger.log(20204);
            return false;
        } else if (!matchesSignature(signatureInfo)) {
            this.logger.log(20206);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean isExpired(SignatureInfo signatureInfo) {
        if (signatureInfo == null || signatureInfo.equals(SignatureInfo.getDefaultInstance())) {
            this.logger.log(20202);
            return true;
        } else if (!matchesSignature(signatureInfo)) {
            this.logger.log(20205);
            return true;
        } else {
            // Counts as expired when timestamp minus now is at most maxAgeMillis. With
            // maxAgeMillis 10000, a timestamp 5000 ms ahead gives 5000, which is expired.
            boolean expired = ((long) signatureInfo.getMetadata().getTimestamp()) - System.currentTimeMillis() <= this.maxAgeMillis;
            if (expired) {
                this.logger.log(20203);
            }
            return expired;
        }
    }
}
