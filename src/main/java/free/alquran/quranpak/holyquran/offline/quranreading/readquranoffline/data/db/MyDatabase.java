/*
 * Declares the Room database with one accessor each for the bookmark and sura DAOs;
 * MyDatabase_Impl supplies their bodies, and a static volatile field holds the shared instance.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db;

import androidx.room.RoomDatabase;

import unnamed.DatabaseProvider;
import unnamed.SuraDao;

public abstract class MyDatabase extends RoomDatabase {
    public abstract AppsDao dao();

    public abstract SuraDao suraDao();

    /**
     * The shared instance, built and set by DatabaseProvider.
     */
    public static volatile MyDatabase appDatabase;
    public static final DatabaseProvider Companion = new DatabaseProvider();

}
