/*
 * Wraps a single name string and offers four shared constants with fixed names. toString returns
 * the stored name, and because equals is not overridden, instances compare by identity.
 */
package unnamed;

public final class OutputPrefixType {
   public final String value;
   public static final OutputPrefixType TINK_VARIANT = new OutputPrefixType("TINK");
   public static final OutputPrefixType CRUNCHY_VARIANT = new OutputPrefixType("CRUNCHY");
   public static final OutputPrefixType LEGACY_VARIANT = new OutputPrefixType("LEGACY");
   public static final OutputPrefixType NO_PREFIX_VARIANT = new OutputPrefixType("NO_PREFIX");

   public OutputPrefixType(String value) {
      this.value = value;
   }

    public String toString() {
      return this.value;
   }
}
