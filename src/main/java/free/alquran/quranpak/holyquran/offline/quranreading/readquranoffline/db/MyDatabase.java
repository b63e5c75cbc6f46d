/*
 * Declares the Room database type that exposes the bookmark DAO and hands out one shared instance
 * per process. getInstance builds the database, stored in a file named bookmarkDatabase, on first
 * use under a class lock and returns the cached instance afterwards.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MyDatabase extends RoomDatabase {

    public abstract AppsDao dao();

    /**
     * volatile lets a thread that skips the lock still see an instance fully published by another
     * thread.
     */
    private static volatile MyDatabase appDatabase;

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MyDatabase getInstance(Context context) {
            // A null context fails here with a NullPointerException, before any lock is taken.
            Intrinsics.checkNotNullParameter(context, "context");
            // The first check avoids locking once the database is built. The second check, inside
            // the lock, stops two threads that both saw null from building two databases.
            if (MyDatabase.appDatabase == null) {
                synchronized (MyDatabase.class) {
                    if (MyDatabase.appDatabase == null) {
                        // The application context is used so the database does not keep the
                        // caller's context, such as an activity, alive.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        MyDatabase.appDatabase = (MyDatabase) Room.databaseBuilder(applicationContext, MyDatabase.class, "bookmarkDatabase").c().d();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            return MyDatabase.appDatabase;
        }
    }
}
