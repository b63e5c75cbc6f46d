/*
 * Concrete Room database behind MyDatabase. createOpenHelper builds the SQLite open helper, whose
 * delegate creates or drops the Bookmark and BookmarkSura tables at schema version 3, and
 * RoomOpenHelper checks the stored schema hash on open. The two DAOs are built lazily on the first
 * dao() or suraDao() call, each receiving this database, and are reused after that. The
 * invalidation tracker watches both tables, and clearAllTables empties them without dropping them.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppsDaoImpl;
import unnamed.SuraDao;
import unnamed.SuraDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
    // Kotlin's single-argument lazy is synchronized, so concurrent first calls still build only
    // one DAO per field.
    private final Lazy appsDaoLazy;
    private final Lazy suraDaoLazy;

    public MyDatabase_Impl() {
        this.appsDaoLazy = LazyKt.lazy(() -> newAppsDao(this));
        this.suraDaoLazy = LazyKt.lazy(() -> newSuraDao(this));
    }

    public static AppsDaoImpl newAppsDao(MyDatabase_Impl $this) {
        return createAppsDao($this);
    }

    public static SuraDaoImpl newSuraDao(MyDatabase_Impl $this) {
        return createSuraDao($this);
    }

    @Override
    public void clearAllTables() {
        // DELETE keeps the tables and SQLite's AUTOINCREMENT counters, so ids of rows added later
        // continue above the largest id ever used.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        _db.execSQL("DELETE FROM `Bookmark`");
        _db.execSQL("DELETE FROM `BookmarkSura`");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 3 passed to Delegate is the schema version handed to the open helper callback.
        final RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes each statement a no-op for a table that is already present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PageNumber` INTEGER NOT NULL, `SurahNumber` TEXT NOT NULL, `SurahName` TEXT NOT NULL, `ParaName` TEXT NOT NULL, `DateTime` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkSura` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `surahNumber` INTEGER NOT NULL, `titleName` TEXT NOT NULL, `numberOfAyah` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, `numberofaya` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
                db.execSQL("DROP TABLE IF EXISTS `BookmarkSura`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open, so the stored connection and the tracker's setup always
                // match the connection actually in use.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "4c7a1f0e2b9d8c6a5e3f1d0b9a8c7e6f", "4c7a1f0e2b9d8c6a5e3f1d0b9a8c7e6f"))
                .build();
        // The factory from the configuration picks the SQLite implementation, so this class does
        // not depend on one.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> map = new LinkedHashMap<>();
        // Both DAOs map to the same empty list, meaning neither needs a type converter.
        List<Class<?>> appsDaoList = Collections.emptyList();
        map.put(AppsDao.class, appsDaoList);
        map.put(SuraDao.class, appsDaoList);
        return map;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map shadowTablesMap = new LinkedHashMap();
        Map viewTables = new LinkedHashMap();
        // No shadow tables or views are tracked; observers are notified when Bookmark or
        // BookmarkSura changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Bookmark", "BookmarkSura");
    }

    @Override
    public AppsDao dao() {
        return (AppsDao) appsDaoLazy.getValue();
    }

    @Override
    public SuraDao suraDao() {
        return (SuraDao) suraDaoLazy.getValue();
    }

    private static AppsDaoImpl createAppsDao(MyDatabase_Impl $this) {
        return new AppsDaoImpl($this);
    }

    private static SuraDaoImpl createSuraDao(MyDatabase_Impl $this) {
        return new SuraDaoImpl($this);
    }
}
