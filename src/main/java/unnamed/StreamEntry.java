/*
 * Pairs an input stream with its AdPackageParcel options, both stored as passed in.
 */
package unnamed;

import java.io.InputStream;

public final class StreamEntry {
    public final InputStream stream;
    public final AdPackageParcel options;

    public StreamEntry(InputStream stream, AdPackageParcel options) {
        this.stream = stream;
        this.options = options;
    }
}
