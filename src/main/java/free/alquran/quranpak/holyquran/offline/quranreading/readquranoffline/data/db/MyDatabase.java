package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db;

import unnamed.DatabaseCompanion;
import unnamed.DatabaseConnection;
import unnamed.SuraDao;

public abstract class MyDatabase extends DatabaseConnection {
    public abstract AppsDao dao();

    public abstract SuraDao suraDao();

    /**
     * Static slot for a shared instance. Nothing in this class assigns it.
     */
    public static MyDatabase appDatabase;
    public static final DatabaseCompanion Companion = new DatabaseCompanion();

}
