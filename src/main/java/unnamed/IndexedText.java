/*
 * Final subclass that passes an index and its text straight to NumberedText.
 */
package unnamed;

public final class IndexedText extends NumberedText {
    public IndexedText(int index, String text) {
        super(index, text);
    }
}
