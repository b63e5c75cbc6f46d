package unnamed;

import android.content.Context;

import androidx.room.Room;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.MyDatabase;

/** MyDatabase's companion: builds the bookmark database once and hands out the shared instance. */
public final class DatabaseProvider {

    /** The screens read and write bookmarks on the main thread, so Room must allow it. */
    public static MyDatabase getDatabase(Context context) {
        if (MyDatabase.appDatabase == null) {
            synchronized (MyDatabase.class) {
                if (MyDatabase.appDatabase == null) {
                    MyDatabase.appDatabase = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "bookmarkDatabase")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return MyDatabase.appDatabase;
    }
}
