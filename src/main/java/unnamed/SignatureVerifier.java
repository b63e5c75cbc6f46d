/*
 * Checks a signature against each primitive the lookup returns for it, and accepts on the first
 * one whose verify does not throw. A GeneralSecurityException from one entry just moves on to the
 * next. If no entry succeeds, including when there are none, SecurityErrors.fail is called with
 * "invalid signature".
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignatureVerifier implements SignatureCheck {
    public final PrimitiveLookup keysetManager;

    public SignatureVerifier(PrimitiveLookup keysetManager2) {
        this.keysetManager = keysetManager2;
    }

    @Override
    public final void verify(byte[] signature, byte[] data) {
        for (PrimitiveEntry entry : (Iterable<PrimitiveEntry>) this.keysetManager.entriesFor(signature)) {
            try {
                entry.primitive.verify(signature, data);
                int length = data.length;
                return;
            } catch (GeneralSecurityException e) {
            }
        }
        SecurityErrors.fail("invalid signature");
    }
}
