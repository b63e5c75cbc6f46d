package unnamed;

/** A reciter row of book_db: id, translated name, portrait file, country and audio address. */
public final class ReciterInfo {
    public int id;
    public String name;
    /** Portrait file name, e.g. "reciter3.jpg"; the drawable is named without ".jpg". */
    public String image;
    public int countryId;
    /** Folder of the reciter's surah files on the audio server (FileNameUtils.toAudioUrl). */
    public String audioBasePath;
}
