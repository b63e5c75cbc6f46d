package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppsDaoImpl;
import unnamed.AutoMigration;
import unnamed.ClassReference;
import unnamed.Collections2;
import unnamed.DaoFactory;
import unnamed.DatabaseHolder;
import unnamed.KClass;
import unnamed.Lazy;
import unnamed.MyOpenDelegate;
import unnamed.OpenDelegate;
import unnamed.Reflection;
import unnamed.SuraDao;
import unnamed.SuraDaoImpl;
import unnamed.SynchronizedLazy;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
    private final Lazy appsDaoLazy;
    private final Lazy suraDaoLazy;

    // Each DAO is built at most once per database, on the first dao() or suraDao() call, behind a
    // synchronized lazy.
    public MyDatabase_Impl() {
        DaoFactory appsDaoFactory = new DaoFactory(this, 0);
        this.appsDaoLazy = new SynchronizedLazy(appsDaoFactory);
        DaoFactory suraDaoFactory = new DaoFactory(this, 1);
        this.suraDaoLazy = new SynchronizedLazy(suraDaoFactory);
    }

    // Static bridges so the DAO factories can reach the private constructors.
    public static AppsDaoImpl newAppsDao(MyDatabase_Impl $this) {
        return createAppsDao($this);
    }

    public static SuraDaoImpl newSuraDao(MyDatabase_Impl $this) {
        return createSuraDao($this);
    }

    @Override
    public void clearAllTables() {
        // These table names must match the ones given to the invalidation tracker below. A new
        // table needs adding in both places.
        performClear(false, "Bookmark", "BookmarkSura");
    }

    @Override
    public List<AutoMigration> createAutoMigrations(Map<KClass, Object> autoMigrationSpecs) {
        // No auto-migrations are declared. A fresh empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public OpenDelegate createOpenDelegate() {
        return new MyOpenDelegate(this);
    }

    @Override
    public Map<KClass, List<KClass>> getRequiredTypeConverterClasses() {
        // Neither DAO needs type converters, so both map to the same empty list.
        Map map = new LinkedHashMap();
        ClassReference appsDao = Reflection.kotlinClass(AppsDao.class);
        Collections2 appsDaoList = Collections2.EMPTY;
        map.put(appsDao, appsDaoList);
        ClassReference suraDao = Reflection.kotlinClass(SuraDao.class);
        map.put(suraDao, appsDaoList);
        return map;
    }

    @Override
    public Set<KClass> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public DatabaseHolder createInvalidationTracker() {
        Map shadowTablesMap = new LinkedHashMap();
        Map viewTables = new LinkedHashMap();
        return new DatabaseHolder(this, shadowTablesMap, viewTables, "Bookmark", "BookmarkSura");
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
