package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseProvider;

/**
 * Each test gets a new bookmark database: the shared instance outlives the app of the test before,
 * so it is closed and dropped around every test.
 */
public final class FreshDatabase extends ExternalResource {

    @Override
    protected void before() {
        after();
    }

    @Override
    protected void after() {
        if (MyDatabase.appDatabase != null) {
            MyDatabase.appDatabase.close();
        }
        MyDatabase.appDatabase = null;
    }

    /** The bookmarks of the database the app opens. */
    public AppsDao bookmarks() {
        return DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication()).dao();
    }
}
