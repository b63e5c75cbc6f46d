/*
 * Shows pages in a pager and keeps the current position in currentPage, which onResume moves the
 * pager back to. The listener's c method checks whether the given position is bookmarked in the
 * database, stores the position in currentPage and under the "page" key of editor1, and sets the
 * bookmark icon to match. The colour helpers write the chosen text and overlay colours to the
 * "color" and "coloroverlay" preference files, call the adapter's i method and close the settings
 * dialog. Two of the helpers also call onResume, so the pager goes back to currentPage.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex

import android.app.Dialog
import android.content.SharedPreferences
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.Views.PageTransformer
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.Views.Touch
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.databinding.SurahIndexBinding
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.BookmarkDao
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.MyDatabase
import kotlin.properties.Delegates

class SurahViaHomeActivity : androidx.appcompat.app.e() {
    private var header: TextView? = null
    private var subtitle: TextView? = null
    private var surahNumber: TextView? = null
    private var index = 0
    private var imageResIds: IntArray? = null
    private var transformer: PageTransformer? = null

    private var theme = 0
    private var coloroverlay = 0
    private var touch: Touch? = null
    private var mark: ImageView? = null
    private var appPrefs: SharedPreferences? = null
    private var overlayPrefs: SharedPreferences? = null

    private lateinit var db: MyDatabase
    private var bookmarkDao: BookmarkDao? = null

    private lateinit var binding: SurahIndexBinding

    private var pager: ViewPager? = null

    private lateinit var adapter: androidx.viewpager.widget.a
    private lateinit var editor1: SharedPreferences
    /**
     * The page index shared by the listener, which writes it, and onResume, which reads it; it
     * starts at 0 until the listener first runs.
     */
    private var currentPage: Int = 0


    override fun onResume() {
        super.onResume()
        // Needs pager to be assigned before the activity resumes, since the non-null assertion
        // throws otherwise.
        pager!!.setCurrentItem(currentPage)

    }



    private lateinit var dialog: Dialog
    private var ivNext: ImageView? = null
    private var ivPrevious: ImageView? = null
    private var dialog1: Dialog? = null

    private var pageChangeListener: ViewPager.j = object : ViewPager.j{
        override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun c(position: Int) {
            // Uses the page position itself as the bookmark key, so position 5 is looked up as
            // bookmark 5; the result picks the icon below.
            isRowExist = db.bookmarkDao()?.isBookmarked(position)!!
            currentPage = position
            // Writing under "page" keeps the position after this activity instance is gone; moving
            // to position 5 stores page=5.
            editor1.edit().putInt("page", currentPage).apply()
            if (isRowExist) {
                binding.ivBookmark.setImageResource(R.drawable.ic_bkselector1)
            } else {
                binding.ivBookmark.setImageResource(R.drawable.ic_bknormal1)
            }
        }

        override fun b(state: Int) {

        }
    }

    // Saves the chosen text colour, redraws the pages and closes the settings dialog
    private fun applyColorTheme(theme: Int) {
        this.theme = theme
        val editor = getSharedPreferences("color", 0).edit()
        editor.putInt("colorName", this.theme)
        editor.apply()
        adapter.i()
        dialog.cancel()
    }

    // Saves the chosen overlay colour, redraws the pages and closes the settings dialog
    private fun applyOverlayTheme(theme: Int) {
        this.coloroverlay = theme
        val editor = getSharedPreferences("coloroverlay", 0).edit()
        editor.putInt("coloroverlayName", this.coloroverlay)
        editor.apply()
        adapter.i()
        // Calling onResume again sets the pager back to currentPage after the adapter call, so the
        // reader stays on the same page.
        onResume()
        dialog.cancel()
    }

    /**
     * Sets both colours at once; unlike the overlay-only helper, it runs onResume before calling
     * the adapter's i method.
     */
    private fun applyThemes(colorTheme: Int, overlayTheme: Int) {
        this.theme = colorTheme
        this.coloroverlay = overlayTheme
        val editor = getSharedPreferences("color", 0).edit()
        val overlayEditor = getSharedPreferences("coloroverlay", 0).edit()
        editor.putInt("colorName", this.theme).apply()
        overlayEditor.putInt("coloroverlayName", this.coloroverlay).apply()
        onResume()
        adapter.i()
        dialog.cancel()
    }

    /**
     * Delegates.notNull throws if this is read before it is first set, and only the listener's c
     * method sets it.
     */
    private var isRowExist: Boolean by Delegates.notNull()

    companion object {
        private var autoScroll = false
    }
}
