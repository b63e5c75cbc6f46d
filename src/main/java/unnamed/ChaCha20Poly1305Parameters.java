/*
 * Describes ChaCha20Poly1305 key parameters by a single variant, which alone decides equality,
 * hash code and text.
 */
package unnamed;

import java.util.Objects;

/**
 * ChaCha20Poly1305 parameters, described by their variant.
 */
public final class ChaCha20Poly1305Parameters extends KeyParameters {
    public final ChaChaVariant variant;

    public ChaCha20Poly1305Parameters(ChaChaVariant variant) {
        this.variant = variant;
    }

    @Override
    public boolean isVariantSet() {
        // NONE counts as unset; any other variant counts as set.
        return variant != ChaChaVariant.NONE;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ChaCha20Poly1305Parameters)) {
            return false;
        }
        final ChaCha20Poly1305Parameters other = (ChaCha20Poly1305Parameters) o;
        // Compared with ==, so two instances are equal only when they hold the same variant
        // object.
        return other.variant == this.variant;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ChaCha20Poly1305Parameters.class, variant);
    }

    @Override
    public String toString() {
        return "ChaCha20Poly1305 Parameters (variant: " + variant.name + ")";
    }
}
