/*
 * Builds the pages of a ViewPager from drawable resource ids and tints each page's image with a
 * colour chosen by an integer saved in the "color" preferences file. The inner FlagPagerAdapter
 * inflates one page per id, reads the saved index, turns the matching hex colour into a
 * ColorMatrixColorFilter and adds the page to the pager itself. The activity owns the shared
 * state: imgflag and colorName are reassigned each time a page is built, so afterwards they point
 * at the most recently built page. Because getItemPosition returns POSITION_NONE, a
 * notifyDataSetChanged call rebuilds every page and so re-reads the saved colour.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.share.widget.ShareDialog
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.Views.Touch

/**
 * Open, so other activities can subclass it and inherit the adapter and fields.
 */
open class SurahViaHomeActivity : AppCompatActivity() {

    /**
     * Lateinit with no assignment in this class, so reading it before some caller assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mp : MediaPlayer

    /**
     * Overwritten by FlagPagerAdapter.instantiateItem for every page it builds. Since the pager
     * also builds neighbouring pages offscreen, this holds the last page built, which is not
     * necessarily the one on screen.
     */
    private lateinit var imgflag: Touch

    /**
     * Nullable and starts as null, so any use needs a null check or safe call.
     */
    private var mShareDialog: ShareDialog? = null

    /**
     * Owned by the activity and starts empty; nothing in the adapter reads or fills it.
     */
    private val VPIlist = ArrayList<ViewPagerItems>()

    /**
     * Twenty-one drawable ids in pager order: if this array is passed to FlagPagerAdapter,
     * position i shows IMAGES[i], so position 16 shows color18, position 17 shows color19 and
     * position 18 shows color17. Its size also sets the default colour index (see
     * instantiateItem).
     */
    val IMAGES = intArrayOf(
        R.drawable.color1,
        R.drawable.color2,
        R.drawable.color3,
        R.drawable.color4,
        R.drawable.color5,
        R.drawable.color6,
        R.drawable.color7,
        R.drawable.color8,
        R.drawable.color9,
        R.drawable.color10,
        R.drawable.color11,
        R.drawable.color12,
        R.drawable.color13,
        R.drawable.color14,
        R.drawable.color15,
        R.drawable.color16,
        R.drawable.color18,
        R.drawable.color19,
        R.drawable.color17,
        R.drawable.color20,
        R.drawable.color21
    )

    /**
     * Plain string constants held per activity instance; the adapter below reads none of them.
     */
    val portType = "portraitMode"
    val appPLaunch = "double"

    val myPref = "APPLICATIONS_PREF"
    val langPref = "LANGUAGE_PREF"

    val landType = "landscapeMode"

    /**
     * Reassigned from the "color" preferences file inside instantiateItem on every page build, so
     * it is only initialised once the pager has built at least one page.
     */
    private lateinit var colorName: SharedPreferences
    /**
     * Lateinit and never assigned here, so reading either of these two before a caller initialises
     * them throws.
     */
    private lateinit var sharedPreferencesApp: SharedPreferences
    private lateinit var sharedPreferencesLang: SharedPreferences

    /**
     * Inner class, so it can reach the activity's imgflag and colorName fields and its
     * getSharedPreferences. Each page's key object is the inflated root view itself, which both
     * isViewFromObject and destroyItem cast to RelativeLayout, so R.layout.viewpager_item must
     * have a RelativeLayout root or those casts throw ClassCastException.
     */
    inner class FlagPagerAdapter(private val context: Context, private val flag: IntArray) :
        PagerAdapter() {
        /**
         * Refetched from the context in every instantiateItem call rather than once.
         */
        private lateinit var inflater: LayoutInflater
        /**
         * One page per resource id; an empty array gives a pager with no pages and instantiateItem
         * is never called.
         */
        override fun getCount(): Int {
            return flag.size
        }

        /**
         * POSITION_NONE tells the ViewPager that no existing page keeps its place, so
         * notifyDataSetChanged destroys and reinstantiates all live pages; that is how a newly
         * saved colour index reaches pages already on screen.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Works because instantiateItem returns the page view itself as the key, so identity
         * between view and key is the test.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == (`object` as RelativeLayout)
        }

        /**
         * Inflates with attachToRoot false and then adds the view to the container explicitly, so
         * the returned view is the page root and not the container. The position must lie in 0
         * until flag.size, which ViewPager keeps by using getCount.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = inflater.inflate(R.layout.viewpager_item, container, false)

            // The view with id flag must be a Touch, or this cast throws.
            imgflag = itemView.findViewById<View>(R.id.flag) as Touch
            imgflag.setImageResource(flag[position])

            colorName = this@SurahViaHomeActivity.getSharedPreferences("color", Context.MODE_PRIVATE)
            // Inside the adapter, count resolves to PagerAdapter.getCount(), i.e. flag.size, so
            // with nothing saved the default index is the array length. With the 21-entry IMAGES
            // array that default is 21, which selects the #FFFFFF branch below; a shorter array
            // would give a different default.
            val clr = colorName.getInt("colorName", count)

            // Tint the flag with the saved colour: its red, green and blue parts go into the offset column of the matrix.
            if (0 == clr) {
                // Each branch masks the parsed colour into channels and writes them only into the
                // offset column; the RGB multipliers are all zero, so every pixel becomes that
                // solid colour, while the alpha row 0,0,0,1,0 keeps the image's own transparency
                // and hence its shape. rt holds red shifted by 16, so rt / 65535 in integer
                // division gives the red byte; gt / 255 gives the green byte; bt is already the
                // blue byte. The opaque alpha from parseColor is masked off and never used. Here
                // #000000 gives offsets 0, 0, 0, so the image turns black.
                val yt = Color.parseColor("#000000")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformBlack = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorBlack = ColorMatrixColorFilter(colorTransformBlack)
                imgflag.colorFilter = tintColorBlack
            }

            // The branches are separate if statements, not else-if, but each tests a different
            // value, so at most one runs. An index outside 0 to 21 matches none, and the freshly
            // inflated image keeps no colour filter.
            if (1 == clr) {
                // Worked example: #a5047a gives rt = 0xa50000 = 10813440, and 10813440 / 65535 =
                // 165 = 0xa5; gt = 0x0400 = 1024, and 1024 / 255 = 4 = 0x04; bt = 0x7a = 122. The
                // filter therefore paints the image with red 165, green 4 and blue 122.
                val yt = Color.parseColor("#a5047a")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformRed = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorRed = ColorMatrixColorFilter(colorTransformRed)
                imgflag.colorFilter = tintColorRed
            }

            if (2 == clr) {
                val yt = Color.parseColor("#7504a5")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformPurple = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorPurple = ColorMatrixColorFilter(colorTransformPurple)
                imgflag.colorFilter = tintColorPurple
            }

            if (3 == clr) {
                val yt = Color.parseColor("#0f04a5")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformBlue = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorBlue = ColorMatrixColorFilter(colorTransformBlue)
                imgflag.colorFilter = tintColorBlue
            }

            if (4 == clr) {
                val yt = Color.parseColor("#03758d")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformDarkBlue = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorDarkBlue = ColorMatrixColorFilter(colorTransformDarkBlue)
                imgflag.colorFilter = tintColorDarkBlue
            }

            if (5 == clr) {
                val yt = Color.parseColor("#20094e")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformVictoriaCrimson = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorVictoriaCrimson = ColorMatrixColorFilter(colorTransformVictoriaCrimson)
                imgflag.colorFilter = tintColorVictoriaCrimson
            }

            if (6 == clr) {
                val yt = Color.parseColor("#0b7803")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformForestGreen = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorForestGreen = ColorMatrixColorFilter(colorTransformForestGreen)
                imgflag.colorFilter = tintColorForestGreen
            }

            if (7 == clr) {
                val yt = Color.parseColor("#575856")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformGrey = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorGrey = ColorMatrixColorFilter(colorTransformGrey)
                imgflag.colorFilter = tintColorGrey
            }

            if (8 == clr) {
                val yt = Color.parseColor("#8d7604")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformGolden = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorGolden = ColorMatrixColorFilter(colorTransformGolden)
                imgflag.colorFilter = tintColorGolden
            }

            if (9 == clr) {
                val yt = Color.parseColor("#34360e")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformPerfectGreenBlack = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorPerfectGreenBlack = ColorMatrixColorFilter(colorTransformPerfectGreenBlack)
                imgflag.colorFilter = tintColorPerfectGreenBlack
            }

            if (10 == clr) {
                // #f3b303 traces to rt / 65535 = 15925248 / 65535 = 243 (0xf3), gt / 255 = 45824 /
                // 255 = 179 (0xb3) and bt = 3. This follows the same pattern as every other
                // branch.
                val yt = Color.parseColor("#f3b303")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformCyrialYellow = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorCyrialYellow = ColorMatrixColorFilter(colorTransformCyrialYellow)
                imgflag.colorFilter = tintColorCyrialYellow
            }

            if (11 == clr) {
                val yt = Color.parseColor("#009792")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformViridianGreen = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorViridianGreen = ColorMatrixColorFilter(colorTransformViridianGreen)
                imgflag.colorFilter = tintColorViridianGreen
            }

            if (12 == clr) {
                val yt = Color.parseColor("#000080")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformNavyBlue = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorNavyBlue = ColorMatrixColorFilter(colorTransformNavyBlue)
                imgflag.colorFilter = tintColorNavyBlue
            }

            if (13 == clr) {
                val yt = Color.parseColor("#00688b")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformBlueLagoon = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorBlueLagoon = ColorMatrixColorFilter(colorTransformBlueLagoon)
                imgflag.colorFilter = tintColorBlueLagoon
            }

            if (14 == clr) {
                val yt = Color.parseColor("#3d59ab")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformSanMarinalBlue = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorSanMarinalBlue = ColorMatrixColorFilter(colorTransformSanMarinalBlue)
                imgflag.colorFilter = tintColorSanMarinalBlue
            }

            if (15 == clr) {
                val yt = Color.parseColor("#800140")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformLushPurple = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorLushPurple = ColorMatrixColorFilter(colorTransformLushPurple)
                imgflag.colorFilter = tintColorLushPurple
            }

            if (16 == clr) {
                val yt = Color.parseColor("#a4059e")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformVrindavanPurple = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorVrindavanPurple = ColorMatrixColorFilter(colorTransformVrindavanPurple)
                imgflag.colorFilter = tintColorVrindavanPurple
            }

            if (17 == clr) {
                val yt = Color.parseColor("#00806a")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformLushGreen = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorLushGreen = ColorMatrixColorFilter(colorTransformLushGreen)
                imgflag.colorFilter = tintColorLushGreen
            }

            if (18 == clr) {
                val yt = Color.parseColor("#4e552d")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformFernGreen = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorFernGreen = ColorMatrixColorFilter(colorTransformFernGreen)
                imgflag.colorFilter = tintColorFernGreen
            }

            if (19 == clr) {
                val yt = Color.parseColor("#514c61")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformDarkOrchid = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorDarkOrchid = ColorMatrixColorFilter(colorTransformDarkOrchid)
                imgflag.colorFilter = tintColorDarkOrchid
            }

            if (20 == clr) {
                // Same colour, and so the same filter, as index 0; two saved indices therefore
                // produce identical pages.
                val yt = Color.parseColor("#000000")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformBlackBlack = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorBlackBlack = ColorMatrixColorFilter(colorTransformBlackBlack)
                imgflag.colorFilter = tintColorBlackBlack
            }

            if (21 == clr) {
                // For white, gt = 0xff00 = 65280 and 65280 / 255 = 256, one above the byte range,
                // while red works out to 255 and blue to 255. The filter clamps the result, so the
                // image still renders as pure white.
                val yt = Color.parseColor("#FFFFFF")
                val rt = yt and 0xff0000
                val gt = yt and 0xff00
                val bt = yt and 0xff
                val colorTransformWhiteWhite = floatArrayOf(
                    (0).toFloat(), 0f, 0f, 0f, (rt / 65535).toFloat(),
                    0f, 0f, 0f, 0f, (gt / 255).toFloat(),
                    0f, 0f, 0f, 0f, (bt).toFloat(),
                    0f, 0f, 0f, 1f, 0f
                )
                val tintColorWhiteWhite = ColorMatrixColorFilter(colorTransformWhiteWhite)
                imgflag.colorFilter = tintColorWhiteWhite
            }

            (container as ViewPager).addView(itemView)
            // The returned view is the key that the ViewPager later hands to isViewFromObject and
            // destroyItem.
            return itemView
        }

        /**
         * Removes the same view object that instantiateItem added, found through the
         * RelativeLayout cast. It leaves imgflag and colorName alone, so after destruction imgflag
         * may still refer to a removed view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as RelativeLayout)
        }
    }

    companion object

}
