/*
 * Runs the bookmark operations against the Bookmark table of a Room database. The constructor
 * prepares three reusable statements on the database passed in: an insert, with its SQL and column
 * binding defined here, a delete by surah number and a delete of every row. Each write runs
 * between beginTransaction and endTransaction, and it is committed only if
 * setTransactionSuccessful is reached. The two reads each build a query, open a cursor and close
 * it in a finally block.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppsDao_Impl implements AppsDao {
  /**
   * Every method here runs its transactions and queries on this database, and the three prepared
   * statements are bound to it too.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AppsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String e() {
        // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT column picks a fresh id. A
        // Bookmark with id 0 gets the next free id. A Bookmark with id 7 is stored as 7 and, under
        // OR ABORT, is rejected if 7 already exists.
        return "INSERT OR ABORT INTO `Bookmark` (`id`,`PageNumber`,`SurahNumber`,`SurahName`,`ParaName`,`DateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Bookmark entity) {
        // Placeholders follow the column order of the INSERT text: 1 id, 2 page, 3 surah number, 4
        // surah name, 5 para name, 6 date time; reordering either side breaks the mapping.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPageNumber());
        // The four string fields may be null here, but the table declares those columns NOT NULL,
        // so SQLite rejects a row with a null in any of them.
        if (entity.getSurahNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSurahNumber());
        }
        if (entity.getSurahName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSurahName());
        }
        if (entity.getParaName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParaName());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM Bookmark";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        // Because the comparison uses =, a bound NULL matches no row, so delete(null) removes
        // nothing.
        final String _query = "DELETE FROM Bookmark WHERE SurahNumber= ?";
        return _query;
      }
    };
  }

  /**
   * Lists no type converters; MyDatabase_Impl stores this empty list under AppsDao in its
   * converter map.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void add(final Bookmark bookmark) {
    // The insert sits in a transaction, and endTransaction in finally rolls it back if anything
    // throws before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.j(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String surahNumber) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back by release in the finally block, after
    // the transaction ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.b();
    // A null argument is bound as SQL NULL rather than skipped, which keeps placeholder 1 filled.
    if (surahNumber == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, surahNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.z();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Follows the same take, run and release steps as delete, with no parameter to bind, and
    // removes every bookmark.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.b();
    __db.beginTransaction();
    try {
      _stmt.z();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Bookmark> getBookMarkList() {
    final String _sql = "SELECT * FROM Bookmark";
    // The 0 is the count of bound arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the reads below do not
      // depend on the column order that SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.d(_cursor, "id");
      final int _cursorIndexOfPageNumber = CursorUtil.d(_cursor, "PageNumber");
      final int _cursorIndexOfSurahNumber = CursorUtil.d(_cursor, "SurahNumber");
      final int _cursorIndexOfSurahName = CursorUtil.d(_cursor, "SurahName");
      final int _cursorIndexOfParaName = CursorUtil.d(_cursor, "ParaName");
      final int _cursorIndexOfDateTime = CursorUtil.d(_cursor, "DateTime");
      // The list is sized by the row count, so an empty table yields an empty list, never null.
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmark _item;
        _item = new Bookmark();
        final int _tmpId;
        // id and PageNumber are read as plain ints. The four text columns go through isNull first,
        // so a NULL cell becomes a null field rather than a string.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpPageNumber;
        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        _item.setPageNumber(_tmpPageNumber);
        final String _tmpSurahNumber;
        if (_cursor.isNull(_cursorIndexOfSurahNumber)) {
          _tmpSurahNumber = null;
        } else {
          _tmpSurahNumber = _cursor.getString(_cursorIndexOfSurahNumber);
        }
        _item.setSurahNumber(_tmpSurahNumber);
        final String _tmpSurahName;
        if (_cursor.isNull(_cursorIndexOfSurahName)) {
          _tmpSurahName = null;
        } else {
          _tmpSurahName = _cursor.getString(_cursorIndexOfSurahName);
        }
        _item.setSurahName(_tmpSurahName);
        final String _tmpParaName;
        if (_cursor.isNull(_cursorIndexOfParaName)) {
          _tmpParaName = null;
        } else {
          _tmpParaName = _cursor.getString(_cursorIndexOfParaName);
        }
        _item.setParaName(_tmpParaName);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including an exception while mapping rows, so the cursor never stays
      // open.
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public boolean isRowExist(final int pageno) {
    // Matches every bookmark on the given page; only the first matching row is inspected.
    final String _sql = "SELECT * FROM Bookmark WHERE PageNumber= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, pageno);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With no matching row the result is false. Otherwise column 0, which is id given the CREATE
      // TABLE column order, decides the result. For example, page 12 bookmarked with id 3 gives
      // true, while a row whose id were 0 would give false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }
}
