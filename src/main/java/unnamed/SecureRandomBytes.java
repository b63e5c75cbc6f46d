/*
 * Returns a new array of the requested length, filled by the SecureRandom that a shared static
 * provider supplies.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomBytes {
  public static final ThreadLocalProvider SECURE_RANDOM =
      new ThreadLocalProvider(9);

  public static byte[] randomBytes(int size) {
    byte[] bytes = new byte[size];
    ((SecureRandom) SECURE_RANDOM.get()).nextBytes(bytes);
    return bytes;
  }
}
