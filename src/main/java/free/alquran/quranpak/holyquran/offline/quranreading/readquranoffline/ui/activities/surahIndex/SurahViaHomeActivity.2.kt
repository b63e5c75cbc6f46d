/*
 * Drives a paged surah view, handling colour themes, day and night modes, panel switching and
 * bookmarking. Instance fields hold the view binding, pager adapter, dialogs and database handles,
 * and the companion object's handlers take the activity as `st` and change those fields directly.
 * Colour choices are saved as integer codes under "colorName" in the "color" preferences, and
 * night and day mode also write "coloroverlayName" in "coloroverlay". After changing state, most
 * handlers call `adapter.notifyDataSetChanged()` so the pager redraws its pages. Every lateinit
 * field a handler reads must be set before that handler runs.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.Views.Touch
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.databinding.SurahIndexBinding
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.Bookmark
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.BookmarkDao
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.MyDatabase
import kotlin.properties.Delegates

/**
 * Reading any lateinit field below before it is assigned throws
 * UninitializedPropertyAccessException, so binding, adapter, dialogs, db and the text views must
 * all be assigned before any companion handler is used.
 */
open class SurahViaHomeActivity : AppCompatActivity() {

    /**
     * Backed by Delegates.notNull, so reading it before a value is assigned throws
     * IllegalStateException. toggleBookmark reads it to choose between deleting and inserting a
     * bookmark.
     */
    private var darkModePrefs: Boolean by Delegates.notNull()


    /**
     * Despite the name, this holds a SharedPreferences object, not an editor; toggleBookmark only
     * reads "page" from it, with 0 as the default.
     */
    private lateinit var editor1: SharedPreferences
    private var currentIndex: Int = 0

    private lateinit var bookMarkPrefs: SharedPreferences

    private lateinit var binding: SurahIndexBinding

    private lateinit var adapter: PagerAdapter

    /**
     * The pickColorN handlers close `dialog` with cancel(), while the bookmark handlers close
     * `dialog1` with dismiss().
     */
    private lateinit var dialog: Dialog
    private lateinit var dialog1: Dialog

    private lateinit var txt_surahno: TextView
    private lateinit var surah: TextView

    private lateinit var db: MyDatabase
    /**
     * Nullable, so an insert in toggleBookmark is skipped without error when it is null.
     */
    private var bkdAo: BookmarkDao? = null

    private lateinit var customTouchView: Touch
    private lateinit var numbers: IntArray

    /**
     * Holds the current colour code. The pickers set 0 to 20, and night mode sets 21; colorTheme
     * and overlayColorTheme are always set to the same value here.
     */
    private var colorTheme = 0
    private var overlayColorTheme = 0







    /**
     * Writes code 20 to both "colorName" and "coloroverlayName", clears the shared dark flag, then
     * re-runs onResume and tells the pager to redraw. apply() updates the in-memory preferences at
     * once and writes to disk later, so reads in the same process see 20 right away.
     */
    private fun switchToDayMode() {
        isDarkMode = false
        colorTheme = 20
        overlayColorTheme = 20
        val editor = getSharedPreferences("color", Context.MODE_PRIVATE).edit()
        val coloroverlayeditor = getSharedPreferences("coloroverlay", Context.MODE_PRIVATE).edit()
        editor.putInt("colorName", colorTheme)
        coloroverlayeditor.putInt("coloroverlayName", overlayColorTheme)
        editor.apply()
        coloroverlayeditor.apply()
        // Called directly rather than by the framework; it runs before the adapter is notified.
        onResume()


        adapter.notifyDataSetChanged()
    }

    /**
     * Mirrors switchToDayMode but sets the shared flag and writes code 21 to both keys, so a
     * day/night round trip gives 21 and 21, then 20 and 20.
     */
    private fun switchToNightMode() {
        isDarkMode = true
        colorTheme = 21
        overlayColorTheme = 21
        val editor = getSharedPreferences("color", Context.MODE_PRIVATE).edit()
        val coloroverlayeditor = getSharedPreferences("coloroverlay", Context.MODE_PRIVATE).edit()
        editor.putInt("colorName", colorTheme)
        coloroverlayeditor.putInt("coloroverlayName", overlayColorTheme)
        editor.apply()
        coloroverlayeditor.apply()
        onResume()


        adapter.notifyDataSetChanged()
    }


    companion object {

        /**
         * Lives in the companion, so all instances share it. It is false when the class loads,
         * whatever the saved colour preferences hold, and only the two switch methods change it.
         */
        private var isDarkMode = false

        /**
         * Toggles based on the shared flag. When it is false, this shows the dark icon and calls
         * switchToNightMode, which sets the flag to true, so the next click goes through the else
         * branch back to day mode. The view argument is not read.
         */
        private fun onDarkModeClick(st: SurahViaHomeActivity, v: View?) {

            if (!isDarkMode) {
                st.binding.darkModeButton.setBackgroundResource(R.drawable.ic_dark_mode)
                st.switchToNightMode()

            } else {
                st.binding.darkModeButton.setBackgroundResource(R.drawable.ic_day)
                st.switchToDayMode()

            }


        }

        /**
         * Only the options panel and the main panel change here; extraPanel keeps whatever
         * visibility it had.
         */
        private fun showOptionsPanel(st: SurahViaHomeActivity, v: View) {

            st.binding.optionsPanel.run { visibility = VISIBLE }
            st.binding.mainPanel.run { visibility = GONE }

        }

        private fun showExtraPanel(st: SurahViaHomeActivity, v: View) {

            st.binding.extraPanel.run { visibility = VISIBLE }
            st.binding.mainPanel.run { visibility = GONE }

        }

        private fun hideOptionsPanel(st: SurahViaHomeActivity, v: View) {

            st.binding.mainPanel.run { visibility = VISIBLE }
            st.binding.optionsPanel.run { visibility = GONE }

        }

        /**
         * Reverses showExtraPanel; the options panel is left untouched.
         */
        private fun hideExtraPanel(st: SurahViaHomeActivity, v: View) {

            st.binding.mainPanel.run { visibility = VISIBLE }
            st.binding.extraPanel.run { visibility = GONE }


        }

        /**
         * Each pickColorN handler follows this shape: store N in colorTheme, save it under
         * "colorName", redraw the pager, then cancel the colour dialog. For example, pickColor5
         * leaves colorName=5.
         */
        private fun pickColor5(st: SurahViaHomeActivity, v: View?) {


            st.colorTheme = 5
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        /**
         * Only forwards to the activity's showPageDialog; the view is ignored.
         */
        private fun onOpenDialogClick(st: SurahViaHomeActivity, v: View?) {
            st.showPageDialog()


        }

        private fun pickColor6(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 6
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor7(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 7
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor8(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 8
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }


        private fun pickColor9(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 9
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        // In dark mode the chosen colour is not saved.
        private fun pickColor0(st: SurahViaHomeActivity, v: View?) {


            // The dark branch also skips notifyDataSetChanged, so the pager is not redrawn for
            // colour 0 until something else notifies the adapter.
            if (isDarkMode) {
                st.colorTheme = 0
                st.dialog.cancel()
            } else {
                st.colorTheme = 0
                val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
                editor.putInt("colorName", st.colorTheme)
                editor.apply()
                st.adapter.notifyDataSetChanged()
                st.dialog.cancel()
            }
        }

        /**
         * This is the only picker that also writes "colorNum", giving colorName=1 and colorNum=1.
         */
        private fun pickColor1(st: SurahViaHomeActivity, v: View?) {


            st.colorTheme = 1
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.putInt("colorNum", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        /**
         * Closes only the bookmark dialog, dialog1, without changing any data.
         */
        private fun dismissBookmarkDialog(st: SurahViaHomeActivity, v: View?) {
            st.dialog1.dismiss()
        }


        private fun pickColor10(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 10
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        /**
         * Adds or removes a bookmark for the surah shown in txt_surahno. Afterwards it swaps the
         * bookmark icon, redraws the pager, shows a long toast, dismisses dialog1 and re-runs
         * onResume.
         */
        private fun toggleBookmark(st: SurahViaHomeActivity, v: View?) {
            val bookmark = Bookmark()
            // darkModePrefs, not isDarkMode or any database lookup, decides the branch: true
            // removes and false adds.
            if (st.darkModePrefs) {
                bookmark.surahNo = st.txt_surahno.text.toString()

                // Deletion gets a DAO from db.bookmarkDao() each time, while insertion uses the
                // cached bkdAo field. Deletion is by surah number string only, so any other fields
                // set on this Bookmark are not used.
                val bookmarkDao = st.db.bookmarkDao()

                if (bookmarkDao != null) {
                    bookmarkDao.delete(bookmark.surahNo)
                }

                st.binding.bookmarkIcon.setImageResource(R.drawable.ic_bkselector1)
                st.adapter.notifyDataSetChanged()
                Toast.makeText(
                    st.applicationContext,
                    "Bookmark Remove Successfully",
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                // The page comes from the "page" key in editor1 and defaults to 0 when absent. The
                // surah number and name are copied from the current TextView text.
                bookmark.page = st.editor1.getInt("page", 0)
                bookmark.surahNo = st.txt_surahno.text.toString()
                bookmark.surahName = st.surah.text.toString()


                val bookmarkDao = st.bkdAo
                if (bookmarkDao != null) {
                    bookmarkDao.insert(bookmark)
                }

                // After an insert the icon becomes ic_bknormal1, while a delete sets
                // ic_bkselector1.
                st.binding.bookmarkIcon.setImageResource(R.drawable.ic_bknormal1)
                st.adapter.notifyDataSetChanged()
                Toast.makeText(
                    st.applicationContext,
                    "Bookmark Add Successfully",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            // Runs on both branches, including when the DAO was null and nothing was saved, so the
            // success toast appears even then.
            st.dialog1.dismiss()

            st.onResume()
        }

        private fun pickColor11(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 11
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor12(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 12
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor13(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 13
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor14(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 14
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor15(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 15
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor16(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 16
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor17(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 17
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor18(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 18
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        private fun pickColor19(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 19
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }




        private fun pickColor2(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 2
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }

        /**
         * Saves the same code, 20, that switchToDayMode writes, but leaves "coloroverlayName" and
         * the shared dark flag unchanged.
         */
        private fun pickColor20(st: SurahViaHomeActivity, v: View?) {

            st.colorTheme = 20
            val editor = st.getSharedPreferences("color", Context.MODE_PRIVATE).edit()
            editor.putInt("colorName", st.colorTheme)
            editor.apply()

            st.adapter.notifyDataSetChanged()
            st.dialog.cancel()
        }


    }






}
