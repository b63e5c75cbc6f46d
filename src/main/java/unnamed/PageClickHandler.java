package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/**
 * What a colour choice of the reader acts on (see ClickActions): the reader whose Quran_Pref
 * takes the choice, the page adapter that repaints, and for page colours the update that
 * re-reads the theme.
 */
public final class PageClickHandler {
    public final ReadQuranActivity activity;
    public final QuranPagerAdapter adapter;
    public final DispatchTask update;

    public PageClickHandler(ReadQuranActivity activity, QuranPagerAdapter adapter) {
        this(activity, adapter, null);
    }

    public PageClickHandler(ReadQuranActivity activity, QuranPagerAdapter adapter, DispatchTask update) {
        this.activity = activity;
        this.adapter = adapter;
        this.update = update;
    }
}
