package unnamed;

/** One surah of one reciter, as the verse list builds it for the player and the downloads. */
public final class TrackInfo {
    /** Address of the audio file; shared by all tracks, set by the last VersesFragment.createItem. */
    public static String url;

    /** Surah number, 1..114; the audio file name comes from it. */
    public int surahNumber;
    /** Surah name. */
    public String title;
    /** Reciter id: the folder under MP3Quran the surah is saved in. */
    public int folderId;
    /** Reciter portrait file, e.g. "reciter3.jpg". */
    public String imageName;
    public String reciterName;
}
