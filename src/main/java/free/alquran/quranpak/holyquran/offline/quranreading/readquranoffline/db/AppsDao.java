/*
 * Declares the bookmark operations: add, list all, check a page, delete by surah number, clear
 * all.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db;

import java.util.List;

public interface AppsDao {

    void add(Bookmark bookmark);

    List<Bookmark> getBookMarkList();

    boolean isRowExist(int pageno);

    void delete(String surahNumber);

    void deleteAll();
}
