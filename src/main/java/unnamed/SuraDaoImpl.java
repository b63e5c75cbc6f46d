/*
 * Stores and reads favourite surahs in the BookmarkSura table through a RoomDatabase. The
 * constructor builds one insert adapter and one shared delete statement, which add and delete
 * reuse on every call. The two reads query the database directly and map cursor rows to
 * FavouriteSurah objects. Writes run inside runInTransaction and reads do not. Favourites are
 * matched by surahNumber rather than by id.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/** Room DAO over the BookmarkSura table, written in the shape Room generates. */
public final class SuraDaoImpl implements SuraDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FavouriteSurah> __insertionAdapterOfFavouriteSurah;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public SuraDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavouriteSurah = new EntityInsertionAdapter<FavouriteSurah>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) writes NULL into id when the entity's id is 0. OR ABORT makes a
                // constraint conflict fail the insert with an exception.
                return "INSERT OR ABORT INTO `BookmarkSura` (`id`,`position`,`surahNumber`,`titleName`,`numberOfAyah`,`pageNumber`,`numberofaya`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavouriteSurah entity) {
                // Bind indexes must follow the column list in createQuery: 1 id, 2 position, 3
                // surahNumber, 4 titleName, 5 numberOfAyah, 6 pageNumber, 7 numberofaya.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.position);
                statement.bindLong(3, entity.surahNumber);
                statement.bindString(4, entity.titleName);
                statement.bindLong(5, entity.numberOfAyah);
                statement.bindLong(6, entity.pageNumber);
                statement.bindLong(7, entity.numberofaya);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Removes every row carrying the surah number, so a call may delete zero, one or
                // several rows.
                return "DELETE FROM BookmarkSura WHERE surahNumber = ?";
            }
        };
    }

    @Override
    public List<FavouriteSurah> getSuraList() {
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column.
        try (Cursor c = __db.query("SELECT * FROM BookmarkSura", null)) {
            List<FavouriteSurah> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Arguments follow FavouriteSurah's constructor, not the column order: titleName
                // comes last here, so keep both in step. An empty table yields an empty list.
                result.add(new FavouriteSurah(c.getInt(c.getColumnIndexOrThrow("id")), c.getInt(c.getColumnIndexOrThrow("position")),
                        c.getInt(c.getColumnIndexOrThrow("surahNumber")), c.getInt(c.getColumnIndexOrThrow("numberOfAyah")),
                        c.getInt(c.getColumnIndexOrThrow("pageNumber")), c.getInt(c.getColumnIndexOrThrow("numberofaya")),
                        c.getString(c.getColumnIndexOrThrow("titleName"))));
            }
            return result;
        }
    }

    @Override
    public void add(FavouriteSurah sura) {
        // runInTransaction commits when insert returns and rolls back and rethrows when it throws.
        __db.runInTransaction(() -> {
            __insertionAdapterOfFavouriteSurah.insert(sura);
        });
    }

    @Override
    public void delete(int surahNumber) {
        // The shared statement is bound before the transaction starts. The finally block hands it
        // back through release even if the delete throws, so the next call can acquire it.
        SupportSQLiteStatement stmt = __preparedStmtOfDelete.acquire();
        stmt.bindLong(1, surahNumber);
        try {
            __db.runInTransaction(() -> {
                stmt.executeUpdateDelete();
            });
        } finally {
            __preparedStmtOfDelete.release(stmt);
        }
    }

    @Override
    public boolean isRowExist(int surahNumber) {
        // moveToFirst is true when at least one row has the number. For example, after add of
        // surah 18, isRowExist(18) returns true.
        try (Cursor c = __db.query("SELECT * FROM BookmarkSura WHERE surahNumber = ?", new Object[]{surahNumber})) {
            return c.moveToFirst();
        }
    }
}
