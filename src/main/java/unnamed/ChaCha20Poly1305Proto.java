/*
 * Holds four static bindings that tie the ChaCha20Poly1305 key type URL and the key and parameter
 * classes to their serializer and parser handlers. It also converts between prefix variants and
 * output prefix types. The two directions are not symmetric: TINK, CRUNCHY and RAW map one to one
 * on the way out, but on the way in two ordinals both give CRUNCHY.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Serialization entries for ChaCha20Poly1305 keys and conversions between prefix variants and types. */
public abstract class ChaCha20Poly1305Proto {
  public static final KeyUrlBinding KEY_SERIALIZER;

  public static final KeyClassBinding KEY_PARSER;

  public static final ParamsUrlBinding PARAMETERS_SERIALIZER;

  public static final ParamsClassBinding PARAMETERS_PARSER;

  static {
    // The key serializer and the parameters serializer share this one byte form of the type URL.
    ImmutableBytes typeUrl =
        TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    KEY_PARSER = new KeyClassBinding(ChaChaPolyKey.class, KeyClassHandlers.CHACHA20_POLY1305);
    KEY_SERIALIZER = new KeyUrlBinding(typeUrl, KeyUrlHandlers.CHACHA20_POLY1305);
    PARAMETERS_PARSER =
        new ParamsClassBinding(ChaChaPolyParams.class, ParamsClassHandlers.CHACHA20_POLY1305);
    PARAMETERS_SERIALIZER = new ParamsUrlBinding(typeUrl, ParamsUrlHandlers.CHACHA20_POLY1305);
  }

  public static PrefixType toOutputPrefixType(PrefixVariant variant) throws GeneralSecurityException {
    if (PrefixVariant.TINK == variant) {
      return PrefixType.TINK;
    }
    if (PrefixVariant.CRUNCHY == variant) {
      return PrefixType.CRUNCHY;
    }
    if (PrefixVariant.RAW == variant) {
      return PrefixType.RAW;
    }
    // Any variant other than the three shown is rejected rather than mapped.
    throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
  }

  public static PrefixVariant fromOutputPrefixType(PrefixType outputPrefixType) throws GeneralSecurityException {
    // The cases are the enum's ordinals.
    switch (outputPrefixType.ordinal()) {
      // Ordinal 0, and any ordinal above 4, reach the default branch and throw.
      case 1:
        return PrefixVariant.TINK;
      case 2:
        return PrefixVariant.CRUNCHY;
      case 3:
        return PrefixVariant.RAW;
      // Ordinals 2 and 4 both give CRUNCHY, so parsing ordinal 4 and serializing the result gives
      // back ordinal 2's type.
      case 4:
        return PrefixVariant.CRUNCHY;
      default:
        // The builder is presized to the digit count of number plus 34, the length of the message
        // prefix; for number 7 that is 35.
        int number = outputPrefixType.number();
        throw new GeneralSecurityException(
            TextJoiner.joinNumber(
                number,
                "Unable to parse OutputPrefixType: ",
                new StringBuilder(String.valueOf(number).length() + 34)));
    }
  }
}
