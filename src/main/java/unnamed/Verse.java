package unnamed;

/** A surah row of book_db as the verse list shows it: id, translated name and ayah count. */
public final class Verse {
    public int id;
    public String name;
    public int ayahCount;
}
