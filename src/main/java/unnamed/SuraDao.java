package unnamed;

import java.util.List;

/** Favourite-surah storage (table BookmarkSura). A favourite is addressed by its surah number. */
public interface SuraDao {
    List<FavouriteSurah> getSuraList();

    void add(FavouriteSurah sura);

    void delete(int surahNumber);

    boolean isRowExist(int surahNumber);
}
