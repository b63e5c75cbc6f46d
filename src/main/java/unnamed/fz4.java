/*
 * Matcher that accepts exactly one char, q. toString shows that char as a four-hex-digit escape
 * inside CharMatcher.is('...').
 */
package unnamed;

public final class fz4 implements lz4 {
    public final char q;

    public fz4(char ch) {
        this.q = ch;
    }

    @Override
    public final boolean o(Object obj) {
        // A non-Character argument throws ClassCastException, and null throws NullPointerException
        // when unboxed.
        return a(((Character) obj).charValue());
    }

    public final boolean a(char c) {
        return c == this.q;
    }

    @Override
    public final String toString() {
        // Writes the char as a \\uXXXX escape
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        int remaining = this.q;
        for (int pos = 5; pos >= 2; pos--) {
            chars[pos] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining >>= 4;
        }
        String escaped = String.copyValueOf(chars);
        // The extra 18 covers the 16 chars of the prefix plus the 2 of the suffix.
        StringBuilder sb = new StringBuilder(String.valueOf(escaped).length() + 18);
        sb.append("CharMatcher.is('");
        sb.append(escaped);
        sb.append("')");
        return sb.toString();
    }
}
