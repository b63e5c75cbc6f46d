package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db;

import java.util.List;

import unnamed.Bookmark;

/**
 * Bookmark storage. A bookmark is addressed by its page number.
 */
public interface AppsDao {
    List<Bookmark> getBookMarkList();

    void add(Bookmark bookmarkList);

    void delete(int pageNumber);

    void deleteAll();

    boolean isRowExist(int pageNumber);
}
