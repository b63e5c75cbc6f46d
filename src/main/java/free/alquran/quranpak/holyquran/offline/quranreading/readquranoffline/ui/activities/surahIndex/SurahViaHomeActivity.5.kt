/*
 * Saves the reading position when the screen is paused and restores the reading state when it
 * resumes. onPause writes currentPage into the editor1 preferences under "page". onResume reads
 * that page back and asks the page DAO whether it is marked. It passes the answer through
 * writeDarkMode and then picks the bookmark icon from readDarkMode. Finally it reads a saved
 * overlay index, paints the pager background with the matching color and calls adapter.i();
 * editor1, db, binding, viewPager and adapter are lateinit and must be assigned before either
 * callback runs.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.databinding.SurahIndexBinding
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.MyDatabase

class SurahViaHomeActivity : AppCompatActivity() {
    /**
     * Value stored by onPause. Its starting value of 0 matches the default onResume uses when
     * "page" has never been saved.
     */
    private var currentPage = 0
    /**
     * Preferences shared by onPause and onResume through the "page" key.
     */
    private lateinit var editor1: SharedPreferences
    private lateinit var colorOverlay: SharedPreferences
    /**
     * Fallback used when "coloroverlayName" is unset, so a fresh install gets index 0, which is
     * white.
     */
    private var defaultOverlay = 0
    private lateinit var db: MyDatabase
    private lateinit var binding: SurahIndexBinding
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: PagerAdapter


    override fun onPause() {
        super.onPause()
        val editor: SharedPreferences.Editor = editor1.edit()
        editor.putInt("page", currentPage)
        // apply() writes in the background, so pausing does not wait on disk I/O.
        editor.apply()
    }


    override fun onResume() {
        super.onResume()
        // The marked flag for the saved page goes through writeDarkMode before readDarkMode is
        // read below, so the icon chosen next follows that page, for example page 12.
        writeDarkMode(db.pageDao()?.isPageMarked(editor1.getInt("page", 0))!!)
        if (readDarkMode()) {
            binding.bookmarkIcon.setImageResource(R.drawable.ic_bkselector1)
        } else {
            binding.bookmarkIcon.setImageResource(R.drawable.ic_bknormal1)
        }
        // Apply the saved color overlay to the pager background
        colorOverlay = getSharedPreferences("coloroverlay", 0)
        // getSharedPreferences mode 0 is private mode; the index read here selects at most one of
        // the branches below.
        val coloroverlay = colorOverlay.getInt("coloroverlayName", defaultOverlay)
        // Indices 1 to 19 map to coloroverlay2 to coloroverlay20, one higher than the index; 0 and
        // 20 give white and 21 gives black. A value outside 0 to 21 matches no branch, so the
        // background stays as it was and adapter.i() is not called.
        if (0 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            // Every matching branch calls adapter.i() right after changing the background.
            adapter.i()
        }
        if (1 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay2))
            adapter.i()
        }
        if (2 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay3))
            adapter.i()
        }
        if (3 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay4))
            adapter.i()
        }
        if (4 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay5))
            adapter.i()
        }
        if (5 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay6))
            adapter.i()
        }
        if (6 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay7))
            adapter.i()
        }
        if (7 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay8))
            adapter.i()
        }
        if (8 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay9))
            adapter.i()
        }
        if (9 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay10))
            adapter.i()
        }
        if (10 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay11))
            adapter.i()
        }
        if (11 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay12))
            adapter.i()
        }
        if (12 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay13))
            adapter.i()
        }
        if (13 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay14))
            adapter.i()
        }
        if (14 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay15))
            adapter.i()
        }
        if (15 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay16))
            adapter.i()
        }
        if (16 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay17))
            adapter.i()
        }
        if (17 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay18))
            adapter.i()
        }
        if (18 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay19))
            adapter.i()
        }
        if (19 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.coloroverlay20))
            adapter.i()
        }
        // Index 20 repeats the white used by index 0.
        if (20 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            adapter.i()
        }
        // Highest index handled; any larger saved value falls through with no change.
        if (21 == coloroverlay) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.black))
            adapter.i()
        }
    }
    companion object {
    }
}
