package unnamed;

/** A favourite surah: one row of the BookmarkSura table. */
public final class FavouriteSurah {
    public int id;
    /** Row of the surah in the surah index (0-based), the reader's "pos". */
    public int position;
    public int surahNumber;
    public int numberOfAyah;
    public int pageNumber;
    public int numberofaya;
    public String titleName;

    public FavouriteSurah(int id, int position, int surahNumber, int numberOfAyah, int pageNumber, int numberofaya, String titleName) {
        this.id = id;
        this.position = position;
        this.surahNumber = surahNumber;
        this.numberOfAyah = numberOfAyah;
        this.pageNumber = pageNumber;
        this.numberofaya = numberofaya;
        this.titleName = titleName;
    }
}
