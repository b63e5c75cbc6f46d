/*
 * Contract for splitting a character sequence by a pattern into an iterator.
 */
package unnamed;

import java.util.Iterator;

public interface TextSplitter {
    Iterator split(SplitPattern pattern, CharSequence charSequence);
}
