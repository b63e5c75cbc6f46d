package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db;

import java.util.List;

import unnamed.Bookmark;

/**
 * Bookmark storage. Single rows are addressed by their int id.
 */
public interface AppsDao {
    List<Bookmark> getBookMarkList();

    void add(Bookmark bookmarkList);

    void delete(int id);

    void deleteAll();

    boolean isRowExist(int id);
}
