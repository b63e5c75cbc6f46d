package unnamed;

import androidx.viewpager.widget.ViewPager;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.AppsDao;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.PageTables;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/**
 * Keeps the reader in step with the page in view: the stored page ("page" in mFile), the
 * bookmark flag and icon, the printed page number and the surah title. With the vibration
 * setting on, starting to drag a page gives a short pulse.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ReadQuranActivity activity;

    public PageChangeListener(ReadQuranActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ReadQuranActivity act = this.activity;
        AppsDao dao = act.database.dao();
        act.rowExistPref.setValue(act, ReadQuranActivity.propertyRefs[0], dao.isRowExist(position));
        act.currentPage = position;
        act.lastPage = PageTables.LAST_PAGE - position;
        act.sharedPrefs.edit().putInt("page", position).apply();
        act.binding.checkBookmark.setImageResource(act.isBookmarked() ? R.drawable.rembkmark : R.drawable.add_bookmark);
        act.binding.surahTitle.setText(PageTables.surahNamesOf(act.lastPage));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING
                && (Boolean) activity.vibrationPref.getValue(activity, ReadQuranActivity.propertyRefs[1])) {
            VibrationHolder.vibrate(activity);
        }
    }
}
