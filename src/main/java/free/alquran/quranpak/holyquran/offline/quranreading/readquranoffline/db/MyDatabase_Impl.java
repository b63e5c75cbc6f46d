/*
 * Supplies the concrete Room database for the Bookmark table. It builds the open helper whose
 * delegate creates, drops and checks the table schema, the invalidation tracker that watches
 * Bookmark, and the lazily created DAO. createOpenHelper wraps the delegate in a RoomOpenHelper
 * and passes it, with the configured name, to the factory from the configuration. clearAllTables
 * empties the table and then runs a checkpoint and possibly VACUUM. No type converters,
 * auto-migration specs or auto-migrations are declared.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyDatabase_Impl extends MyDatabase {
  /**
   * volatile lets the unlocked read in dao() see an instance published by another thread.
   */
  private volatile AppsDao _appsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 3 is the schema version given to the delegate. The first string after the delegate equals
    // the identity hash that a writes into room_master_table, so a change to one must be mirrored
    // in the other.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void a(final SupportSQLiteDatabase db) {
        // This CREATE statement must agree with the columns described in g, or validation fails
        // when an existing file is opened.
        db.w("CREATE TABLE IF NOT EXISTS `Bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PageNumber` INTEGER NOT NULL, `SurahNumber` TEXT NOT NULL, `SurahName` TEXT NOT NULL, `ParaName` TEXT NOT NULL, `DateTime` TEXT NOT NULL)");
        db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c306cd8beaffa72de52fe0a02220a1f7')");
      }

      @Override
      public void b(final SupportSQLiteDatabase db) {
        // Drops the table, then lets each registered callback run its b on the same database;
        // mCallbacks may be null when none were added.
        db.w("DROP TABLE IF EXISTS `Bookmark`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is set up and before the
        // callbacks run, so each of them can rely on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(final SupportSQLiteDatabase db) {
      }

      @Override
      public void f(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(final SupportSQLiteDatabase db) {
        // Expects six columns, all NOT NULL, with id as the only one at primary-key position 1,
        // and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmark.put("PageNumber", new TableInfo.Column("PageNumber", "INTEGER", true, 0, null, 1));
        _columnsBookmark.put("SurahNumber", new TableInfo.Column("SurahNumber", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("SurahName", new TableInfo.Column("SurahName", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("ParaName", new TableInfo.Column("ParaName", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("DateTime", new TableInfo.Column("DateTime", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBookmark = new HashSet(0);
        final HashSet _indicesBookmark = new HashSet(0);
        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(db, "Bookmark");
        // Any difference from the table read from the file, such as a nullable column or an extra
        // index, fails validation with both descriptions in the message.
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "Bookmark(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.Bookmark).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c306cd8beaffa72de52fe0a02220a1f7", "44f044b5ee5bd909820c001b2051a640");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only changes to Bookmark are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Bookmark");
  }

  @Override
  public void clearAllTables() {
    // This assertion refuses a call made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().q0();
    try {
      super.beginTransaction();
      // The DELETE runs in a transaction, and endTransaction in finally rolls it back if it throws
      // before being marked successful.
      _db.w("DELETE FROM `Bookmark`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint cursor is closed at once, since only its side effect is needed. Because
      // this sits in finally, the checkpoint runs even when the delete failed. VACUUM follows only
      // when _db.L() returns false.
      _db.v0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.L()) {
        _db.w("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps AppsDao to the empty converter list from AppsDao_Impl.
    _typeConvertersMap.put(AppsDao.class, AppsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set here and an empty list below, so no auto-migration is declared.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AppsDao dao() {
    // Creates the DAO with a double check under this database's own lock, so each MyDatabase_Impl
    // holds at most one AppsDao_Impl. Later calls return it without locking.
    if (_appsDao != null) {
      return _appsDao;
    } else {
      synchronized(this) {
        if(_appsDao == null) {
          _appsDao = new AppsDao_Impl(this);
        }
        return _appsDao;
      }
    }
  }
}
