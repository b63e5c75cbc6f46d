/*
 * Implements the bookmark DAO over Room. Inserts go through an insertion adapter, the two deletes
 * reuse shared prepared statements, and the two reads run raw queries and map each cursor row to a
 * Bookmark. Every write runs inside a Room transaction, and each shared statement is acquired
 * before its use and released after. Rows are keyed by an assigned id, while lookup and delete
 * match on PageNumber, which several rows may share.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.AppsDao;

/** Room DAO over the Bookmark table, written in the shape Room generates. */
public final class AppsDaoImpl implements AppsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AppsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL through nullif, so SQLite assigns the next id.
                return "INSERT OR ABORT INTO `Bookmark` (`id`,`PageNumber`,`SurahNumber`,`SurahName`,`ParaName`,`DateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Bookmark entity) {
                // Binds values in the column order of the query above: id into the nullif slot,
                // then page, surah number, surah name, para name and date. bindString rejects
                // null, so every string field of the Bookmark must be set.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.pageNumber);
                statement.bindString(3, entity.surahNo);
                statement.bindString(4, entity.surahName);
                statement.bindString(5, entity.paraName);
                statement.bindString(6, entity.dateTime);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Bookmark";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Bookmark WHERE PageNumber= ?";
            }
        };
    }

    @Override
    public List<Bookmark> getBookMarkList() {
        // No ORDER BY: the list comes in the order SQLite returns.
        try (Cursor c = __db.query("SELECT * FROM Bookmark", null)) {
            // The list is sized from the row count up front. getColumnIndexOrThrow throws
            // IllegalArgumentException when a column name is missing, so renaming a table column
            // breaks this mapping.
            List<Bookmark> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                result.add(new Bookmark(c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("PageNumber")),
                        c.getString(c.getColumnIndexOrThrow("SurahNumber")), c.getString(c.getColumnIndexOrThrow("SurahName")),
                        c.getString(c.getColumnIndexOrThrow("ParaName")), c.getString(c.getColumnIndexOrThrow("DateTime"))));
            }
            return result;
        }
    }

    @Override
    public void add(Bookmark bookmark) {
        __db.runInTransaction(() -> {
            // INSERT OR ABORT fails with a constraint exception when a non-zero id already exists.
            // The transaction is then rolled back and the exception reaches the caller.
            __insertionAdapterOfBookmark.insert(bookmark);
        });
    }

    @Override
    public void delete(int pageNumber) {
        SupportSQLiteStatement stmt = __preparedStmtOfDelete.acquire();
        // The page is bound before the transaction, so the lambda only executes. Every row with
        // this page number is removed, not just one. The release in finally hands the statement
        // back for the next acquire even when the delete throws.
        stmt.bindLong(1, pageNumber);
        try {
            __db.runInTransaction(() -> {
                stmt.executeUpdateDelete();
            });
        } finally {
            __preparedStmtOfDelete.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.runInTransaction(() -> {
                stmt.executeUpdateDelete();
            });
        } finally {
            __preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public boolean isRowExist(int pageNumber) {
        // An empty result makes moveToFirst false, so a page with no bookmark returns false.
        try (Cursor c = __db.query("SELECT * FROM Bookmark WHERE PageNumber= ?", new Object[]{pageNumber})) {
            // Column 0 of SELECT * is id, which the insert never leaves at 0.
            return c.moveToFirst() && c.getInt(0) != 0;
        }
    }
}
