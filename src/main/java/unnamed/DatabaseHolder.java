package unnamed;

/**
 * Holds what the asset database "book_db" needs: the package name that AlQuranDatabaseHelper
 * builds its folder from, the language id its translated names are read with, and the one
 * prepared helper.
 */
public final class DatabaseHolder {
    public static final DatabaseHolder instance = new DatabaseHolder();
    public static String packageName;
    /** lang_id of the rows in reciters_translation and verses_translation (1: English). */
    public static String langId = "1";
    private static AlQuranDatabaseHelper helper;

    /** The helper, created on first use with the asset copied into place. */
    public static synchronized AlQuranDatabaseHelper getHelper() {
        if (helper == null) {
            helper = new AlQuranDatabaseHelper();
            helper.prepareDatabase();
        }
        return helper;
    }
}
