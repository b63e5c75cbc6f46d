package unnamed;

/** A place in the reader: its pager index (printed page = 848 - page). */
public final class QuranPageRef {
    public final int page;

    public QuranPageRef(int page) {
        this.page = page;
    }
}
