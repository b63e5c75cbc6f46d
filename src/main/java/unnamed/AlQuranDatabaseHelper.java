/*
 * Copies a prebuilt SQLite database named book_db from the app's assets into the app's databases
 * folder, and reads reciter and verse rows for a language from it. prepareDatabase must run first.
 * When the file is missing, it lets SQLiteOpenHelper create the file, overwrites it with the
 * asset, and opens the field database through reopenDatabase. The query methods never touch that
 * field: each takes the helper's own connection from getReadableDatabase and closes it before
 * returning. A version change reported by SQLiteOpenHelper copies the asset over the file again.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.io.CloseableKt;

public final class AlQuranDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_DIR_PATH;

    /**
     * Connection opened by reopenDatabase, separate from the helper's readable connection. It
     * stays null until prepareDatabase or a copy opens it, is closed and replaced on every reopen,
     * and is closed by close.
     */
    public SQLiteDatabase database;

    public final Context context;

    /**
     * Derived from the files folder, so "/data/user/0/app/files" gives
     * "/data/user/0/app/databases/book_db"; String.replace swaps every "files" in the path.
     */
    public final String databasePath;

    static {
        // The package's databases folder. copyDatabaseFromAssets and reopenDatabase both use
        // databasePath. Both must name the same file, or the copied data is never opened.
        DATABASE_DIR_PATH = "/data/data/" + DatabaseHolder.packageName + "/databases/";
    }

    public AlQuranDatabaseHelper() {
        // HomeActivity.appContext must already be set, because the next lines call getFilesDir on
        // it.
        super(HomeActivity.appContext, "book_db", null, 1);
        this.context = HomeActivity.appContext;
        String absolutePath = this.context.getFilesDir().getAbsolutePath();
        // the databases folder sits beside the files folder
        this.databasePath = absolutePath.replace("files", "databases") + File.separator + "book_db";
    }

    /**
     * Returns at most one reciter, chosen at random because of LIMIT 1, and an empty list when
     * langId has no rows. The cursor and the database are closed on success. On a throw each is
     * passed to closeFinally with the throwable, which is then rethrown.
     */
    public final ArrayList getRandomReciter(String langId) {
        ArrayList arrayList = new ArrayList();
        // Joins each reciter to its translation row for langId. The select order fixes the column
        // indices read below, from 0 (id) to 6 (audio_base_path).
        String NO_LIMIT = "SELECT reciters.id,reciters.image,reciters.country_id,reciters.position,reciters.status,reciters_translation.name,reciters.audio_base_path FROM reciters,reciters_translation where lang_id = ? AND reciters.id = reciters_translation.reciter_id ORDER BY RANDOM() LIMIT 1";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            Cursor rawQuery = readableDatabase.rawQuery(NO_LIMIT, new String[]{langId});
            try {
                if (rawQuery.moveToFirst()) {
                    do {
                        ReciterInfo reciterInfo = new ReciterInfo();
                        String string = rawQuery.getString(0);
                        // Integer.parseInt throws NumberFormatException on null or non-numeric
                        // text; the catches below close the cursor and database and rethrow it.
                        reciterInfo.id = Integer.parseInt(string);
                        reciterInfo.name = rawQuery.getString(5);
                        reciterInfo.image = rawQuery.getString(1);
                        String string2 = rawQuery.getString(2);
                        reciterInfo.countryId = Integer.parseInt(string2);
                        // position and status are parsed but not stored
                        String string3 = rawQuery.getString(3);
                        Integer.parseInt(string3);
                        String string4 = rawQuery.getString(4);
                        Integer.parseInt(string4);
                        reciterInfo.audioBasePath = rawQuery.getString(6);
                        arrayList.add(reciterInfo);
                    } while (rawQuery.moveToNext());
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(rawQuery, th);
                throw th;
            }
            rawQuery.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(readableDatabase, th);
            throw th;
        }
        // Because the connection is closed here, the next getReadableDatabase call opens a fresh
        // one.
        readableDatabase.close();
        return arrayList;
    }

    /**
     * Same shape as getRandomReciter, for verses: at most one row picked by ORDER BY RANDOM()
     * LIMIT 1, an empty list when langId has no rows, and closeFinally plus rethrow on failure.
     */
    public final ArrayList getRandomVerse(String langId) {
        ArrayList arrayList = new ArrayList();
        String NO_LIMIT = "SELECT verses.id,verses.ayah_count,verses.place_id,verses_translation.name FROM verses,verses_translation where lang_id = ? AND verses.id = verses_translation.verses_id ORDER BY RANDOM() LIMIT 1";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        try {
            Cursor rawQuery = readableDatabase.rawQuery(NO_LIMIT, new String[]{langId});
            try {
                if (rawQuery.moveToFirst()) {
                    do {
                        Verse verse = new Verse();
                        String string = rawQuery.getString(0);
                        verse.id = Integer.parseInt(string);
                        verse.name = rawQuery.getString(3);
                        String string2 = rawQuery.getString(1);
                        verse.ayahCount = Integer.parseInt(string2);
                        // the place id is parsed but not stored
                        String string3 = rawQuery.getString(2);
                        Integer.parseInt(string3);
                        arrayList.add(verse);
                    } while (rawQuery.moveToNext());
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(rawQuery, th);
                throw th;
            }
            rawQuery.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(readableDatabase, th);
            throw th;
        }
        readableDatabase.close();
        return arrayList;
    }

    /**
     * Returns every reciter with a translation for langId, with no shuffling or limit, in whatever
     * order SQLite yields. The finally closes the cursor and the database whether parsing succeeds
     * or throws.
     */
    public final ArrayList getReciters(String langId) {
        ArrayList arrayList = new ArrayList();
        String NO_LIMIT = "SELECT reciters.id,reciters.image,reciters.country_id,reciters.position,reciters.status,reciters_translation.name,reciters.audio_base_path FROM reciters,reciters_translation where lang_id = ? AND reciters.id = reciters_translation.reciter_id";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(NO_LIMIT, new String[]{langId});
        try {
            if (rawQuery.moveToFirst()) {
                do {
                    ReciterInfo reciterInfo = new ReciterInfo();
                    String string = rawQuery.getString(0);
                    reciterInfo.id = Integer.parseInt(string);
                    reciterInfo.name = rawQuery.getString(5);
                    reciterInfo.image = rawQuery.getString(1);
                    String string2 = rawQuery.getString(2);
                    reciterInfo.countryId = Integer.parseInt(string2);
                    // position and status are parsed but not stored
                    String string3 = rawQuery.getString(3);
                    Integer.parseInt(string3);
                    String string4 = rawQuery.getString(4);
                    Integer.parseInt(string4);
                    reciterInfo.audioBasePath = rawQuery.getString(6);
                    arrayList.add(reciterInfo);
                } while (rawQuery.moveToNext());
            }
        } finally {
            rawQuery.close();
            readableDatabase.close();
        }
        return arrayList;
    }

    /**
     * Run before first use. On first run an empty book_db is created and then overwritten with the
     * asset. An IOException from the copy becomes an Error, and an SQLException on reopening is
     * only logged. Any other exception becomes an Error.
     */
    public final void prepareDatabase() {
        try {
            boolean exists = false;
            this.database = null;
            try {
                // Only a missing file leads to the copy; an existing file is kept and just
                // reopened below.
                exists = new File(this.databasePath).exists();
            } catch (SQLiteException unused) {
            }
            if (!exists) {
                try {
                    // Opening through the helper creates an empty book_db, since onCreate adds
                    // nothing. It is closed again before the asset bytes overwrite that file.
                    SQLiteDatabase readableDatabase = getReadableDatabase();
                    this.database = readableDatabase;
                    readableDatabase.close();
                    copyDatabaseFromAssets();
                } catch (IOException e) {
                    throw new Error("Error copying database", e);
                }
            }
            try {
                // After a copy, this closes the connection the copy already opened and opens a new
                // one; for an existing file, it is the first open.
                reopenDatabase();
            } catch (SQLException e2) {
                Log.e("d", "done");
            }
        } catch (Exception unused2) {
            // The Error thrown for a failed copy is not an Exception, so it passes this catch with
            // its own message and cause. Other exceptions, such as one from getReadableDatabase,
            // are replaced by this Error with no cause.
            throw new Error("Unable to create database");
        }
    }

    /**
     * Closes the previous connection only if it is still open. Flag 16 is NO_LOCALIZED_COLLATORS,
     * which opens read-write without CREATE_IF_NECESSARY, so a missing file throws an
     * SQLiteException.
     */
    public final void reopenDatabase() {
        SQLiteDatabase current = this.database;
        if (current != null && current.isOpen()) {
            this.database.close();
        }
        this.database = SQLiteDatabase.openDatabase(this.databasePath, (SQLiteDatabase.CursorFactory) null, 16);
    }

    @Override
    public final void close() {
        SQLiteDatabase current = this.database;
        if (current != null) {
            current.close();
        }
        getReadableDatabase().close();
        super.close();
    }

    public final void copyDatabaseFromAssets() throws IOException {
        InputStream open = this.context.getAssets().open("book_db");
        try {
            String a = this.databasePath;
            FileOutputStream fileOutputStream = new FileOutputStream(a);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = open.read(bArr);
                    // read returns -1 at the end of the stream, and a count of 0 also ends the
                    // loop. For example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
                    if (read > 0) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        open.close();
                        reopenDatabase();
                        return;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            open.close();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // nothing to create; the database is copied from the assets
    }

    /**
     * SQLiteOpenHelper calls this or onUpgrade only when the file records a nonzero version other
     * than 1. Both copy the asset over the file and drop any IOException.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            copyDatabaseFromAssets();
        } catch (IOException e) {
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            copyDatabaseFromAssets();
        } catch (IOException e) {
        }
    }
}
