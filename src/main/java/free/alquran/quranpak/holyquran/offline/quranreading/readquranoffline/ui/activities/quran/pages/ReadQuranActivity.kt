/*
 * Shows a swipeable pager of page images where pager position p is labeled as page 848 - p, and
 * lets the reader bookmark the current page and recolor the page text and the background.
 * FlagPagerAdapter inflates each page and tints its image from the "color" preferences, while
 * onResume paints the pager background from the "coloroverlay" preferences. The choose* handlers
 * write those preferences and then call notifyDataSetChanged, which rebuilds every live page
 * because getItemPosition returns POSITION_NONE; the overlay handlers also call onResume. The
 * current pager position is kept under "page" in the "mFile" preferences, and isRowExist caches
 * whether the database has a bookmark row for it, refreshed on each page selection and in
 * onResume. onCreate must assign db and editor1 before it picks the starting page from the intent
 * extras, because selecting a page reads both, and a static nightMode flag that is never saved
 * decides which preset the night-mode button applies.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages

import config.AdsConfig

import databinding.ActivityReadQuranBinding

import dialogs.PermissionDialogOptions

import helpers.AppConfigManager
import helpers.AppPreferences

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.AppsDao
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.Bookmark
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.MyDatabase
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.utils.CustomViewPager

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.properties.Delegates

import transformers.BasicPageTransformer
import transformers.CubePageTransformer
import transformers.FlipPageTransformer
import transformers.ZoomPageTransformer

/**
 * Reading state lives in plain fields and is rebuilt on each onCreate; only what is written to the
 * three preference files ("mFile" for the position, "color" for the text color index,
 * "coloroverlay" for the background index) carries over to a new instance.
 */
@Suppress("UNREACHABLE_CODE")
@SuppressLint("SetTextI18n")
class ReadQuranActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReadQuranBinding
    /**
     * CustomViewPager exposes isVerticalScroll, which onCreate sets from a preference; the pager
     * is looked up by resource id rather than through binding.
     */
    private lateinit var viewPager: CustomViewPager
    /**
     * Despite the name, this holds the "mFile" SharedPreferences object itself, not an Editor. Its
     * "page" key stores the pager position, not the displayed page number, and is read by onResume
     * and toggleBookmark.
     */
    private lateinit var editor1: SharedPreferences
    /**
     * Pager position of the selected page, with 0 being the first entry of flagIds; it is written
     * to "page" on every selection and again in onPause.
     */
    private var pageIndex = 0
    /**
     * Displayed page number, equal to 848 - pageIndex, so position 845 gives page 3. Only
     * onPageSelected updates it, so it stays 0 until the first selection, and toggleBookmark
     * passes it to getJuzInfo.
     */
    private var pageNumber = 0
    /**
     * Created once in onCreate; the color and overlay handlers call cancel on it after each
     * choice.
     */
    private lateinit var dialog: Dialog
    /**
     * Rebuilt on every showBookmarkDialog call, so the five view fields below are rebound to the
     * newest dialog each time.
     */
    private lateinit var dialog1: Dialog
    /**
     * bookmarkBtn, cancelBtn, txtPage, surah and txtSurahno all belong to dialog1. toggleBookmark
     * reads surah and txtSurahno after showBookmarkDialog has filled them, so those values come
     * from the dialog that was built last.
     */
    private lateinit var bookmarkBtn: ImageView
    private lateinit var cancelBtn: ImageView
    private lateinit var txtPage: TextView
    private lateinit var surah: TextView
    private lateinit var txtSurahno: TextView
    /**
     * Parsed from the "gopage" string extra and read only for calling-activity 1002, where it is
     * treated as a 1-based index into surahStartPages.
     */
    private var goPage = 0
    private lateinit var pageTransformer: BasicPageTransformer
    private lateinit var zoomTransformer: ZoomPageTransformer
    private lateinit var cubeTransformer: CubePageTransformer
    private lateinit var flipTransformer: FlipPageTransformer

    /**
     * Index into FlagPagerAdapter's colorMap (0..20). Pages read the persisted copy under
     * "colorName1", not this field, so changing the field alone has no visible effect.
     */
    private var colorIndex = 0
    /**
     * Selects which background branch of onResume runs (0..21). It is also the fallback value
     * onResume uses when "coloroverlayName1" has never been written.
     */
    private var overlayIndex = 0
    /**
     * Overwritten by every instantiateItem call, so it refers only to the image view of the page
     * built most recently.
     */
    private lateinit var imgflag: AppCompatImageView
    private lateinit var closeOverLayColorLayout: ImageView
    /**
     * Points at the "color" preferences and is reassigned in each instantiateItem call before the
     * index is read.
     */
    private lateinit var colorName: SharedPreferences
    /**
     * Points at the "coloroverlay" preferences and is reassigned in each onResume call.
     */
    private lateinit var colorOverlay: SharedPreferences
    private lateinit var db: MyDatabase
    /**
     * Cached from db.dao() in onCreate and used by the add path in toggleBookmark; the existence
     * check and the delete call db.dao() again instead.
     */
    private var dao: AppsDao? = null
    /**
     * Drawable resource ids, one per pager position. FlagPagerAdapter shows flagIds[position] as
     * the page image and uses the array size as the item count. Position 0 is labeled page 848, so
     * the labels count down as the position rises.
     */
    private var flagIds = intArrayOf(
        2131232008, 2131232007, 2131232006, 2131232005, 2131232004, 2131232003, 2131232002, 2131232001,
        2131232000, 2131231998, 2131231997, 2131231996, 2131231995, 2131231994, 2131231993, 2131231992, 2131231991,
        2131231990, 2131231989, 2131231987, 2131231986, 2131231985, 2131231984, 2131231983, 2131231982, 2131231981,
        2131231980, 2131231979, 2131231978, 2131231976, 2131231975, 2131231974, 2131231973, 2131231972, 2131231971,
        2131231970, 2131231969, 2131231968, 2131231967, 2131231965, 2131231964, 2131231963, 2131231962, 2131231961,
        2131231960, 2131231959, 2131231958, 2131231957, 2131231956, 2131231953, 2131231952, 2131231951, 2131231950,
        2131231949, 2131231948, 2131231947, 2131231946, 2131231945, 2131231944, 2131231942, 2131231941, 2131231940,
        2131231939, 2131231938, 2131231937, 2131231936, 2131231935, 2131231934, 2131231933, 2131231931, 2131231930,
        2131231929, 2131231928, 2131231927, 2131231926, 2131231925, 2131231924, 2131231923, 2131231922, 2131231920,
        2131231919, 2131231918, 2131231917, 2131231916, 2131231915, 2131231914, 2131231913, 2131231912, 2131231911,
        2131231909, 2131231908, 2131231907, 2131231906, 2131231905, 2131231904, 2131231903, 2131231902, 2131231901,
        2131231900, 2131231898, 2131231897, 2131231896, 2131231895, 2131231894, 2131231893, 2131231892, 2131231891,
        2131231890, 2131231889, 2131231887, 2131231886, 2131231885, 2131231884, 2131231883, 2131231882, 2131231881,
        2131231880, 2131231879, 2131231878, 2131231876, 2131231875, 2131231874, 2131231873, 2131231872, 2131231871,
        2131231870, 2131231869, 2131231868, 2131231867, 2131231865, 2131231864, 2131231863, 2131231862, 2131231861,
        2131231860, 2131231859, 2131231858, 2131231857, 2131231856, 2131231854, 2131231853, 2131231852, 2131231851,
        2131231850, 2131231849, 2131231848, 2131231847, 2131231846, 2131231845, 2131231842, 2131231841, 2131231840,
        2131231839, 2131231838, 2131231837, 2131231836, 2131231835, 2131231834, 2131231833, 2131231831, 2131231830,
        2131231829, 2131231828, 2131231827, 2131231826, 2131231825, 2131231824, 2131231823, 2131231822, 2131231820,
        2131231819, 2131231818, 2131231817, 2131231816, 2131231815, 2131231814, 2131231813, 2131231812, 2131231811,
        2131231809, 2131231808, 2131231807, 2131231806, 2131231805, 2131231804, 2131231803, 2131231802, 2131231801,
        2131231800, 2131231798, 2131231797, 2131231796, 2131231795, 2131231794, 2131231793, 2131231792, 2131231791,
        2131231790, 2131231789, 2131231787, 2131231786, 2131231785, 2131231784, 2131231783, 2131231782, 2131231781,
        2131231780, 2131231779, 2131231778, 2131231776, 2131231775, 2131231774, 2131231773, 2131231772, 2131231771,
        2131231770, 2131231769, 2131231768, 2131231767, 2131231765, 2131231764, 2131231763, 2131231762, 2131231761,
        2131231760, 2131231759, 2131231758, 2131231757, 2131231756, 2131231754, 2131231753, 2131231752, 2131231751,
        2131231750, 2131231749, 2131231748, 2131231747, 2131231746, 2131231745, 2131231743, 2131231742, 2131231741,
        2131231740, 2131231739, 2131231738, 2131231737, 2131231736, 2131231735, 2131231734, 2131231731, 2131231730,
        2131231729, 2131231728, 2131231727, 2131231726, 2131231725, 2131231724, 2131231723, 2131231722, 2131231720,
        2131231719, 2131231718, 2131231717, 2131231716, 2131231715, 2131231714, 2131231713, 2131231712, 2131231711,
        2131231709, 2131231708, 2131231707, 2131231706, 2131231705, 2131231704, 2131231703, 2131231702, 2131231701,
        2131231700, 2131231698, 2131231697, 2131231696, 2131231695, 2131231694, 2131231693, 2131231692, 2131231691,
        2131231690, 2131231689, 2131231687, 2131231686, 2131231685, 2131231684, 2131231683, 2131231682, 2131231681,
        2131231680, 2131231679, 2131231678, 2131231676, 2131231675, 2131231674, 2131231673, 2131231672, 2131231671,
        2131231670, 2131231669, 2131231668, 2131231667, 2131231665, 2131231664, 2131231663, 2131231662, 2131231661,
        2131231660, 2131231659, 2131231658, 2131231657, 2131231656, 2131231654, 2131231653, 2131231652, 2131231651,
        2131231650, 2131231649, 2131231648, 2131231647, 2131231646, 2131231645, 2131231643, 2131231642, 2131231641,
        2131231640, 2131231639, 2131231638, 2131231637, 2131231636, 2131231635, 2131231634, 2131231632, 2131231631,
        2131231630, 2131231629, 2131231628, 2131231627, 2131231626, 2131231625, 2131231624, 2131231623, 2131231620,
        2131231619, 2131231618, 2131231617, 2131231616, 2131231615, 2131231614, 2131231613, 2131231612, 2131231611,
        2131231609, 2131231608, 2131231607, 2131231606, 2131231605, 2131231604, 2131231603, 2131231602, 2131231601,
        2131231600, 2131231598, 2131231597, 2131231596, 2131231595, 2131231594, 2131231593, 2131231592, 2131231591,
        2131231590, 2131231589, 2131231587, 2131231586, 2131231585, 2131231584, 2131231583, 2131231582, 2131231581,
        2131231580, 2131231579, 2131231578, 2131231576, 2131231575, 2131231574, 2131231573, 2131231572, 2131231571,
        2131231570, 2131231569, 2131231568, 2131231567, 2131231565, 2131231564, 2131231563, 2131231562, 2131231561,
        2131231560, 2131231559, 2131231558, 2131231557, 2131231556, 2131231554, 2131231553, 2131231552, 2131231551,
        2131231550, 2131231549, 2131231548, 2131231547, 2131231546, 2131231545, 2131231543, 2131231542, 2131231541,
        2131231540, 2131231539, 2131231538, 2131231537, 2131231536, 2131231535, 2131231534, 2131231532, 2131231531,
        2131231530, 2131231529, 2131231528, 2131231527, 2131231526, 2131231525, 2131231524, 2131231523, 2131231521,
        2131231520, 2131231519, 2131231518, 2131231517, 2131231516, 2131231515, 2131231514, 2131231513, 2131231512,
        2131231509, 2131231508, 2131231507, 2131231506, 2131231505, 2131231504, 2131231503, 2131231502, 2131231501,
        2131231500, 2131231498, 2131231497, 2131231496, 2131231495, 2131231494, 2131231493, 2131231492, 2131231491,
        2131231490, 2131231489, 2131231487, 2131231486, 2131231485, 2131231484, 2131231483, 2131231482, 2131231481,
        2131231480, 2131231479, 2131231478, 2131231476, 2131231475, 2131231474, 2131231473, 2131231472, 2131231471,
        2131231470, 2131231469, 2131231468, 2131231467, 2131231465, 2131231464, 2131231463, 2131231462, 2131231461,
        2131231460, 2131231459, 2131231458, 2131231457, 2131231456, 2131231454, 2131231453, 2131231452, 2131231451,
        2131231450, 2131231449, 2131231448, 2131231447, 2131231446, 2131231445, 2131231443, 2131231442, 2131231441,
        2131231440, 2131231439, 2131231438, 2131231437, 2131231436, 2131231435, 2131231434, 2131231432, 2131231431,
        2131231430, 2131231429, 2131231428, 2131231427, 2131231426, 2131231425, 2131231424, 2131231423, 2131231421,
        2131231420, 2131231419, 2131231418, 2131231417, 2131231416, 2131231415, 2131231414, 2131231413, 2131231412,
        2131231410, 2131231409, 2131231408, 2131231407, 2131231406, 2131231405, 2131231404, 2131231403, 2131231402,
        2131231401, 2131231398, 2131231397, 2131231396, 2131231395, 2131231394, 2131231393, 2131231392, 2131231391,
        2131231390, 2131231389, 2131231387, 2131231386, 2131231385, 2131231384, 2131231383, 2131231382, 2131231381,
        2131231380, 2131231379, 2131231378, 2131231376, 2131231375, 2131231374, 2131231373, 2131231372, 2131231371,
        2131231370, 2131231369, 2131231368, 2131231367, 2131231365, 2131231364, 2131231363, 2131231362, 2131231361,
        2131231360, 2131231359, 2131231358, 2131231357, 2131231356, 2131231355, 2131231354, 2131231353, 2131231352,
        2131231351, 2131231350, 2131231349, 2131231348, 2131231347, 2131231346, 2131231344, 2131231343, 2131231342,
        2131231341, 2131231340, 2131231339, 2131231338, 2131231337, 2131231336, 2131231335, 2131231333, 2131231332,
        2131231331, 2131231330, 2131231329, 2131231328, 2131231327, 2131231326, 2131231325, 2131231324, 2131231322,
        2131231321, 2131231320, 2131231319, 2131231318, 2131231317, 2131231316, 2131231315, 2131231314, 2131231313,
        2131231311, 2131231310, 2131231309, 2131231308, 2131231307, 2131231306, 2131231305, 2131231304, 2131231303,
        2131231302, 2131231300, 2131231299, 2131231298, 2131231297, 2131231296, 2131231295, 2131231294, 2131231293,
        2131231292, 2131231291, 2131231288, 2131231287, 2131231286, 2131231285, 2131231284, 2131231283, 2131231282,
        2131231281, 2131231280, 2131231279, 2131231277, 2131231276, 2131231275, 2131231274, 2131231273, 2131231272,
        2131231271, 2131231270, 2131231269, 2131231268, 2131231266, 2131231265, 2131231264, 2131231263, 2131231262,
        2131231261, 2131231260, 2131231259, 2131231258, 2131231257, 2131231255, 2131231254, 2131231253, 2131231252,
        2131231251, 2131231250, 2131231249, 2131231248, 2131231247, 2131231246, 2131231244, 2131231243, 2131231242,
        2131231241, 2131231240, 2131231239, 2131231238, 2131231237, 2131231236, 2131231235, 2131231233, 2131231232,
        2131231231, 2131231230, 2131231229, 2131231228, 2131231227, 2131231226, 2131231225, 2131231224, 2131231222,
        2131231221, 2131231220, 2131231219, 2131231218, 2131231217, 2131231216, 2131231215, 2131231214, 2131231213,
        2131231211, 2131231210, 2131231209, 2131231208, 2131231207, 2131231206, 2131231205, 2131231204, 2131231203,
        2131231202, 2131231200, 2131231199, 2131231198, 2131231197, 2131231196, 2131231195, 2131231194, 2131231193,
        2131231192, 2131231191, 2131231189, 2131231188, 2131231187, 2131231186, 2131231185, 2131231184, 2131231183,
        2131231182, 2131231181, 2131231180, 2131232024, 2131232023, 2131232022, 2131232021, 2131232020, 2131232019,
        2131232018, 2131232017, 2131232016, 2131232015, 2131232013, 2131232012, 2131232011, 2131232010, 2131232009,
        2131231999, 2131231988, 2131231977, 2131231966, 2131231955, 2131231943, 2131231932, 2131231921, 2131231910,
        2131231899, 2131231888, 2131231877, 2131231866, 2131231855, 2131231844, 2131231832, 2131231821, 2131231810,
        2131231799, 2131231788, 2131231777, 2131231766, 2131231755, 2131231744, 2131231733, 2131231721, 2131231710,
        2131231699, 2131231688, 2131231677, 2131231666, 2131231655, 2131231644, 2131231633, 2131231622, 2131231610,
        2131231599, 2131231588, 2131231577, 2131231566, 2131231555, 2131231544, 2131231533, 2131231522, 2131231511,
        2131231499, 2131231488, 2131231477, 2131231466, 2131231455, 2131231444, 2131231433, 2131231422, 2131231411,
        2131231400, 2131231388, 2131231377, 2131231366, 2131231345, 2131231334, 2131231323, 2131231312, 2131231301,
        2131231290, 2131231278, 2131231267, 2131231256, 2131231245, 2131231234, 2131231223, 2131231212, 2131231201,
        2131231190, 2131231179, 2131232014, 2131231954, 2131231843, 2131231732, 2131231621, 2131231510, 2131231399,
        2131231289, 2131231178
    )

    /**
     * Built at construction with this activity as its context, then replaced by a fresh adapter in
     * onCreate before it is attached. The handlers call notifyDataSetChanged on whichever instance
     * is current.
     */
    private var pagerAdapter: PagerAdapter = FlagPagerAdapter(this, flagIds)

    /**
     * Both fields are notNull delegates, which throw IllegalStateException if read before their
     * first assignment. isRowExist caches whether the database reports a bookmark row for the
     * current pager position, and showBookmarkDialog and toggleBookmark read it to pick the icon
     * and the branch.
     */
    private var isRowExist by Delegates.notNull<Boolean>()
    private var isVibrationEnabled by Delegates.notNull<Boolean>()

    /**
     * Installed by onCreate through setOnPageChangeListener; onPageScrolled does nothing.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Queries by pager position, the same key that onResume reads back from "page". If
            // db.dao() is null, the safe call yields null and !! throws a NullPointerException.
            isRowExist = db.dao()?.isRowExist(position)!!
            pageIndex = position
            // Positions count down from the last page, so position 845 becomes page 3 and position
            // 0 becomes page 848.
            pageNumber = 848 - pageIndex
            // The position is saved on every selection, not only in onPause, so onResume and
            // toggleBookmark read the page the user is on now.
            editor1.edit().putInt("page", pageIndex).apply()
            if (isRowExist) {
                // One image resource is used when isRowExist is true and the other when it is
                // false; onResume applies the same pair in the same order.
                binding.btnBookmark.setImageResource(2131232099)
            } else {
                binding.btnBookmark.setImageResource(2131230895)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // isVibrationEnabled is a notNull delegate, so reading it before onCreate assigns it
            // throws. Vibrate runs once when the user starts dragging a page.
            if (state == ViewPager.SCROLL_STATE_DRAGGING && isVibrationEnabled) {
                AppConfigManager.getInstance().vibrate(this@ReadQuranActivity)
            }
        }
    }

    /**
     * Registered in onCreate with enabled set to true, so it takes every back press, and the
     * activity closes only through the finish calls here.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Ad-free users, and cases where AppConfigManager declines the exit dialog, finish at
            // once. Otherwise finish is handed to the dialog as a callback instead of being called
            // here.
            if (!AdsConfig.isAdFree() && AppConfigManager.getInstance().canShowExitDialog(this@ReadQuranActivity)) {
                PermissionDialogOptions.show(this@ReadQuranActivity, this@ReadQuranActivity, getString(2131820755)) { finish() }
            } else {
                finish()
            }
        }
    }


    /**
     * In night mode this only resets the field and cancels the dialog: nothing is written to
     * "color", so pages keep the stored night index 20. In day mode it stores index 0, which
     * colorMap maps to #000000.
     */
    private fun chooseDefaultColor(view: View) {
        if (nightMode) {
            colorIndex = 0
            dialog.cancel()
        } else {
            colorIndex = 0
            val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
            editor.putInt("colorName1", colorIndex)
            editor.apply()
            pagerAdapter.notifyDataSetChanged()
            dialog.cancel()
        }
    }

    /**
     * Every chooseColorN handler follows this pattern: write N to "colorName1" in the "color"
     * file, then call notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every
     * live page is rebuilt and instantiateItem re-reads the index; here 2 maps to #7504a5. No
     * onResume call is needed because the background does not change.
     */
    private fun chooseColor2(view: View) {
        colorIndex = 2
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        // apply() updates the in-memory preferences before it returns, so the rebuilt pages
        // already see the new value while the disk write is still pending.
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    /**
     * Every chooseOverlayN handler follows this pattern: store N under "coloroverlayName1", then
     * run onResume, whose chain of ifs maps N to a color resource and sets it as the pager
     * background; 9 selects the branch for 9.
     */
    private fun chooseOverlay9(view: View) {
        overlayIndex = 9
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        // onResume is called directly, so its bookmark-icon query runs again along with the
        // background change.
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay10(view: View) {
        overlayIndex = 10
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay11(view: View) {
        overlayIndex = 11
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay12(view: View) {
        overlayIndex = 12
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay13(view: View) {
        overlayIndex = 13
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay14(view: View) {
        overlayIndex = 14
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay15(view: View) {
        overlayIndex = 15
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay16(view: View) {
        overlayIndex = 16
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay17(view: View) {
        overlayIndex = 17
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay18(view: View) {
        overlayIndex = 18
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    /**
     * Index 3 maps to #0f04a5 in colorMap.
     */
    private fun chooseColor3(view: View) {
        colorIndex = 3
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    /**
     * 19 is the highest index the overlay buttons offer; 20 and 21 are reached only through the
     * day and night presets.
     */
    private fun chooseOverlay19(view: View) {
        overlayIndex = 19
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    /**
     * Stores the same values as setDayMode (text 0, overlay 20) but leaves nightMode and the
     * night-mode button unchanged, so the next toggle still follows the old flag. onResume runs
     * before notifyDataSetChanged, and because apply() has already updated memory, both see the
     * new values.
     */
    private fun chooseDefaultTheme(view: View) {
        colorIndex = 0
        overlayIndex = 20
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        val editor1 = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex).apply()
        editor1.putInt("coloroverlayName1", overlayIndex).apply()
        onResume()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    /**
     * Static, so the flag outlives this activity instance and is shared by any new instance in the
     * same process. It is never written to preferences, so it starts as false in a new process
     * even if the stored color indices are still the night ones.
     */
    companion object {
        private var nightMode = false
    }

    /**
     * The choice follows the static flag: when it is false the button background is swapped and
     * setNightMode runs, and when it is true setDayMode runs. onCreate picks from the same two
     * button drawables.
     */
    private fun toggleNightMode(view: View) {
        if (!nightMode) {
            binding.btnNightMode.setBackgroundResource(2131231156)
            setNightMode()
        } else {
            binding.btnNightMode.setBackgroundResource(2131230954)
            setDayMode()
        }
    }

    /**
     * The four panel handlers swap layoutMenu with either the text-color layout or the
     * overlay-color layout, so opening a panel hides the menu and closing it shows the menu again.
     */
    private fun showPanelG(view: View) {
        binding.layoutTextColor.visibility = View.VISIBLE
        binding.layoutMenu.visibility = View.GONE
    }

    private fun showPanelE(view: View) {
        binding.layoutOverlayColor.visibility = View.VISIBLE
        binding.layoutMenu.visibility = View.GONE
    }

    private fun showPanelBHideG(view: View) {
        binding.layoutMenu.visibility = View.VISIBLE
        binding.layoutTextColor.visibility = View.GONE
    }

    private fun showPanelBHideE(view: View) {
        binding.layoutMenu.visibility = View.VISIBLE
        binding.layoutOverlayColor.visibility = View.GONE
    }

    /**
     * Only opens the dialog; adding or removing the bookmark happens in toggleBookmark, from the
     * dialog's button.
     */
    private fun onBookmarkButtonClick(view: View) {
        showBookmarkDialog()
    }

    private fun chooseColor4(view: View) {
        colorIndex = 4
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor5(view: View) {
        colorIndex = 5
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor6(view: View) {
        colorIndex = 6
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor7(view: View) {
        colorIndex = 7
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    /**
     * Resets to text index 0 (#000000) and overlay 20, whose background resource is the same as
     * overlay 0's. onResume then repaints the background, and notifyDataSetChanged rebuilds the
     * pages with the new text tint.
     */
    private fun setDayMode() {
        nightMode = false
        colorIndex = 0
        overlayIndex = 20
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        val editor1 = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor1.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        editor1.apply()
        onResume()
        pagerAdapter.notifyDataSetChanged()
    }

    private fun chooseColor8(view: View) {
        colorIndex = 8
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    /**
     * hh gives a 12-hour hour and a adds the am/pm marker, giving e.g. "02:05 pm" after
     * lowercasing. Both the marker text and the lowercasing depend on the device locale.
     */
    private fun getCurrentDateTime(): String {
        // LocalDateTime.now() reads the system clock in the default time zone, and no zone is kept
        // in the resulting string.
        val currentDateTime = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a")
        val formattedDateTime = currentDateTime.format(formatter).lowercase(Locale.getDefault())
        return formattedDateTime
    }

    /**
     * Takes a displayed page number and returns the pair stored under the largest juzMap key that
     * is not greater than it. For example, i = 100 fails the 113 key and matches 85, giving the
     * pair whose first element is "4"; i = 29 matches its key exactly. A negative i matches
     * nothing and returns the empty pair.
     */
    private fun getJuzInfo(i: Int): Pair<String, String> {
        // mapOf keeps insertion order, and the keys are written in ascending order; the reversed
        // walk below depends on that order.
        val juzMap = mapOf(
            0 to Pair("1", "\u0627\u0644\u0641\u0627\u062a\u062d\u0629"),
            3 to Pair("1", "\u0627\u0644\u0645"),
            29 to Pair("2", "\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f"),
            57 to Pair("3", "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644"),
            85 to Pair("4", "\u0644\u064e\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627"),
            113 to Pair("5", "\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a"),
            141 to Pair("6", "\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0644\u064e\u0651\u0647"),
            169 to Pair("7", "\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627"),
            197 to Pair("8", "\u0648\u064e\u0644\u064e\u0648\u0652 \u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627"),
            225 to Pair("9", "\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f"),
            253 to Pair("10", "\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627"),
            281 to Pair("11", "\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646"),
            309 to Pair("12", "\u0648\u064e\u0645\u064e\u0627 \u0645\u0650\u0646\u0652 \u062f\u064e\u0627\u0628\u064e\u0651\u0629"),
            337 to Pair("13", "\u0648\u064e\u0645\u064e\u0627 \u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f"),
            365 to Pair("14", "\u0631\u064f\u0628\u064e\u0645\u064e\u0627"),
            393 to Pair("15", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a"),
            421 to Pair("16", "\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652"),
            449 to Pair("17", "\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628"),
            477 to Pair("18", "\u0642\u064e\u062f\u0652 \u0623\u064e\u0641\u0652\u0644\u064e\u062d"),
            505 to Pair("19", "\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646"),
            533 to Pair("20", "\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642"),
            559 to Pair("21", "\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e"),
            587 to Pair("22", "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a"),
            613 to Pair("23", "\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a"),
            641 to Pair("24", "\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645"),
            667 to Pair("25", "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f"),
            697 to Pair("26", "\u062d\u0645"),
            727 to Pair("27", "\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652"),
            757 to Pair("28", "\u0642\u064e\u062f\u0652 \u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u064e\u0651\u0647"),
            787 to Pair("29", "\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a"),
            819 to Pair("30", "\u0639\u064e\u0645\u064e\u0651 \u064a\u064e\u062a\u064e\u0633\u064e\u0627\u0621\u064e\u0644\u064f\u0648\u0646\u064e")
        )
        var juzInfo = Pair("", "")
        // Walks the start pages from the last one down and takes the first one the page has reached
        for ((start, juzzInfo) in juzMap.entries.reversed()) {
            // Logs every comparison at error level, up to 31 lines per call (one per key).
            Log.e("working", "pageNumber: $i, start: $start, juzzInfo: $juzzInfo")
            // Keys 0 and 3 both carry "1" as the first element but different second strings, so
            // pages 0 to 2 get the key-0 pair and pages 3 to 28 get the key-3 pair.
            if (i >= start) {
                juzInfo = juzzInfo
                break
            }
        }
        return juzInfo
    }


    /**
     * Builds a new dialog for the current page, fills the page number and the surah number and
     * name labels, and wires the dialog's two buttons. The labels are set by a run of independent
     * ifs, not else-ifs, so where ranges overlap the last matching block wins: page 68 ends as " 3
     * ", page 820 as " 79 " and page 822 as " 80 ".
     */
    @SuppressLint("CutPasteId")
    private fun showBookmarkDialog() {
        dialog1 = Dialog(this)
        dialog1.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches do not close it; only the cancel button or
        // toggleBookmark dismisses it.
        dialog1.setCancelable(false)
        dialog1.setContentView(2131558454)
        bookmarkBtn = dialog1.findViewById(2131361936)
        cancelBtn = dialog1.findViewById(2131361959)
        txtPage = dialog1.findViewById(R.id.txtpage)
        surah = dialog1.findViewById(R.id.Surah)
        txtSurahno = dialog1.findViewById(2131362716)

        // Uses the cached isRowExist instead of querying, so the icon reflects whatever
        // onPageSelected or onResume stored last.
        if (isRowExist) {
            bookmarkBtn.setBackgroundResource(2131232100)
        } else {
            bookmarkBtn.setBackgroundResource(2131230896)
        }
        // Same 848 - pageIndex mapping as pageNumber, computed again here from pageIndex.
        txtPage.text = "Page No ${848 - pageIndex}"
        val page = 848 - pageIndex
        // The dialog is freshly inflated, so a page that no block matches, such as page 1 from
        // position 847, keeps the layout's own text in both labels.
        if (page == 2) {
            txtSurahno.text = " 1 "
            surah.text = "\u0627\u0644\u0641\u0627\u062a\u062d\u0629"
        }
        // A half-open check, so it covers pages 3 to 68 inclusive; the next block then takes over
        // page 68.
        if (3 <= page && page < 69) {
            txtSurahno.text = " 2 "
            surah.text = "\u0627\u0644\u0628\u0642\u0631\u0629"
        }
        // Page 68 also matched the previous block; this block runs later, so 68 ends up labeled "
        // 3 ".
        if (page in 68..105) {
            txtSurahno.text = " 3 "
            surah.text = "\u0622\u0644 \u0639\u0645\u0631\u0627\u0646"
        }
        if (page in 106..146) {
            txtSurahno.text = " 4 "
            surah.text = "\u0627\u0644\u0646\u0633\u0627\u0621"
        }
        if (page in 147..176) {
            txtSurahno.text = " 5 "
            surah.text = "\u0627\u0644\u0645\u0627\u0626\u062f\u0629"
        }
        if (page in 177..208) {
            txtSurahno.text = " 6 "
            surah.text = "\u0627\u0644\u0623\u0646\u0639\u0627\u0645"
        }
        if (page in 209..245) {
            txtSurahno.text = " 7 "
            surah.text = "\u0627\u0644\u0623\u0639\u0631\u0627\u0641"
        }
        if (page in 246..259) {
            txtSurahno.text = " 8 "
            surah.text = "\u0627\u0644\u0623\u0646\u0641\u0627\u0644"
        }
        if (page in 260..287) {
            txtSurahno.text = " 9 "
            surah.text = "\u0627\u0644\u062a\u0648\u0628\u0629"
        }
        if (page in 288..307) {
            txtSurahno.text = " 10 "
            surah.text = "\u064a\u0648\u0646\u0633"
        }
        // Some labels have a trailing space and some do not (" 11" vs " 10 "). The exact text,
        // spaces included, becomes Bookmark.surahNo and is the value toggleBookmark passes to
        // delete, so changing the spacing here changes those values too.
        if (page in 308..327) {
            txtSurahno.text = " 11"
            surah.text = "\u0647\u0648\u062f"
        }
        if (page in 328..345) {
            txtSurahno.text = " 12"
            surah.text = "\u064a\u0648\u0633\u0641"
        }
        if (page in 346..354) {
            txtSurahno.text = " 13 "
            surah.text = "\u0627\u0644\u0631\u0639\u062f"
        }
        if (page in 355..363) {
            txtSurahno.text = " 14"
            surah.text = "\u0625\u0628\u0631\u0627\u0647\u064a\u0645"
        }
        if (page in 364..371) {
            txtSurahno.text = " 15 "
            surah.text = "\u0627\u0644\u062d\u062c\u0631"
        }
        if (page in 372..392) {
            txtSurahno.text = " 16 "
            surah.text = "\u0627\u0644\u0646\u062d\u0644"
        }
        if (page in 393..407) {
            txtSurahno.text = " 17 "
            surah.text = "\u0627\u0644\u0625\u0633\u0631\u0627\u0621"
        }
        if (page in 408..424) {
            txtSurahno.text = " 18"
            surah.text = "\u0627\u0644\u0643\u0647\u0641"
        }
        if (page in 425..434) {
            txtSurahno.text = " 19 "
            surah.text = "\u0645\u0631\u064a\u0645"
        }
        if (page in 435..448) {
            txtSurahno.text = " 20"
            surah.text = "\u0637\u0647"
        }
        if (page in 449..461) {
            txtSurahno.text = " 21 "
            surah.text = "\u0627\u0644\u0623\u0646\u0628\u064a\u0627\u0621"
        }
        if (page in 462..476) {
            txtSurahno.text = " 22 "
            surah.text = "\u0627\u0644\u062d\u062c"
        }
        if (page in 477..486) {
            txtSurahno.text = " 23 "
            surah.text = "\u0627\u0644\u0645\u0624\u0645\u0646\u0648\u0646"
        }
        if (page in 487..500) {
            txtSurahno.text = " 24 "
            surah.text = "\u0627\u0644\u0646\u0651\u0648\u0631"
        }
        if (page in 501..510) {
            txtSurahno.text = " 25"
            surah.text = "\u0627\u0644\u0641\u0631\u0642\u0627\u0646"
        }
        if (page in 511..524) {
            txtSurahno.text = " 26 "
            surah.text = "\u0627\u0644\u0634\u0639\u0631\u0627\u0621"
        }
        if (page in 525..536) {
            txtSurahno.text = " 27 "
            surah.text = "\u0627\u0644\u0646\u0651\u0645\u0644"
        }
        if (page in 537..551) {
            txtSurahno.text = " 28 "
            surah.text = "\u0627\u0644\u0642\u0635\u0635"
        }
        if (page in 552..561) {
            txtSurahno.text = " 29 "
            surah.text = "\u0627\u0644\u0639\u0646\u0643\u0628\u0648\u062a"
        }
        if (page in 562..570) {
            txtSurahno.text = " 30 "
            surah.text = "\u0627\u0644\u0631\u0651\u0648\u0645"
        }
        if (page in 571..576) {
            txtSurahno.text = " 31"
            surah.text = "\u0644\u0642\u0645\u0627\u0646"
        }
        if (page in 577..580) {
            txtSurahno.text = " 32 "
            surah.text = "\u0627\u0644\u0633\u062c\u062f\u0629"
        }
        if (page in 581..594) {
            txtSurahno.text = " 33 "
            surah.text = "\u0627\u0644\u0623\u062d\u0632\u0627\u0628"
        }
        if (page in 595..602) {
            txtSurahno.text = " 34 "
            surah.text = "\u0633\u0628\u0623"
        }
        if (page in 603..610) {
            txtSurahno.text = " 35 "
            surah.text = "\u0641\u0627\u0637\u0631"
        }
        if (page in 611..617) {
            txtSurahno.text = " 36 "
            surah.text = "\u064a\u0633"
        }
        if (page in 618..627) {
            txtSurahno.text = " 37 "
            surah.text = "\u0627\u0644\u0635\u0627\u0641\u0627\u062a"
        }
        if (page in 628..634) {
            txtSurahno.text = " 38 "
            surah.text = "\u0635"
        }
        if (page in 635..646) {
            txtSurahno.text = " 39 "
            surah.text = "\u0627\u0644\u0632\u0645\u0631"
        }
        if (page in 647..658) {
            txtSurahno.text = " 40 "
            surah.text = "\u063a\u0627\u0641\u0631"
        }
        if (page in 659..667) {
            txtSurahno.text = " 41 "
            surah.text = "\u0641\u0635\u0651\u0644\u062a"
        }
        if (page in 668..676) {
            txtSurahno.text = " 42 "
            surah.text = "\u0627\u0644\u0634\u0648\u0631\u0649"
        }
        if (page in 677..685) {
            txtSurahno.text = " 43 "
            surah.text = "\u0627\u0644\u0632\u062e\u0631\u0641"
        }
        if (page in 686..690) {
            txtSurahno.text = " 44 "
            surah.text = "\u0627\u0644\u062f\u0651\u062e\u0627\u0646"
        }
        if (page in 691..696) {
            txtSurahno.text = " 45 "
            surah.text = "\u0627\u0644\u062c\u0627\u062b\u064a\u0629"
        }
        if (page in 697..703) {
            txtSurahno.text = " 46 "
            surah.text = "\u0627\u0644\u0623\u062d\u0642\u0627\u0641"
        }
        if (page in 704..709) {
            txtSurahno.text = " 47 "
            surah.text = "\u0645\u062d\u0645\u062f"
        }
        if (page in 710..715) {
            txtSurahno.text = " 48 "
            surah.text = "\u0627\u0644\u0641\u062a\u062d"
        }
        if (page in 716..720) {
            txtSurahno.text = " 49 "
            surah.text = "\u0627\u0644\u062d\u062c\u0631\u0627\u062a"
        }
        if (page in 721..724) {
            txtSurahno.text = " 50 "
            surah.text = "\u0642"
        }
        if (page in 725..728) {
            txtSurahno.text = " 51 "
            surah.text = "\u0627\u0644\u0630\u0627\u0631\u064a\u0627\u062a"
        }
        if (page in 729..731) {
            txtSurahno.text = " 52 "
            surah.text = "\u0627\u0644\u0637\u0648\u0631"
        }
        if (page in 732..735) {
            txtSurahno.text = " 53 "
            surah.text = "\u0627\u0644\u0646\u062c\u0645"
        }
        if (page in 736..739) {
            txtSurahno.text = " 54 "
            surah.text = "\u0627\u0644\u0642\u0645\u0631"
        }
        if (page in 740..744) {
            txtSurahno.text = " 55 "
            surah.text = "\u0627\u0644\u0631\u062d\u0645\u0646"
        }
        if (page in 745..749) {
            txtSurahno.text = " 56 "
            surah.text = "\u0627\u0644\u0648\u0627\u0642\u0639\u0629"
        }
        if (page in 750..756) {
            txtSurahno.text = " 57 "
            surah.text = "\u0627\u0644\u062d\u062f\u064a\u062f"
        }
        if (page in 757..760) {
            txtSurahno.text = " 58"
            surah.text = "\u0627\u0644\u0645\u062c\u0627\u062f\u0644\u0629"
        }
        if (page in 761..765) {
            txtSurahno.text = " 59 "
            surah.text = "\u0627\u0644\u062d\u0634\u0631"
        }
        if (page in 766..769) {
            txtSurahno.text = " 60 "
            surah.text = "\u0627\u0644\u0645\u0645\u062a\u062d\u0646\u0629"
        }
        if (page in 770..772) {
            txtSurahno.text = " 61 "
            surah.text = "\u0627\u0644\u0635\u0641"
        }
        if (page in 773..774) {
            txtSurahno.text = " 62 "
            surah.text = "\u0627\u0644\u062c\u0645\u0639\u0629"
        }
        if (page in 775..776) {
            txtSurahno.text = " 63 "
            surah.text = "\u0627\u0644\u0645\u0646\u0627\u0641\u0642\u0648\u0646"
        }
        if (page in 777..779) {
            txtSurahno.text = " 64 "
            surah.text = "\u0627\u0644\u062a\u063a\u0627\u0628\u0646"
        }
        if (page in 780..782) {
            txtSurahno.text = " 65 "
            surah.text = "\u0627\u0644\u0637\u0644\u0627\u0642"
        }
        if (page in 783..786) {
            txtSurahno.text = " 66 "
            surah.text = "\u0627\u0644\u062a\u062d\u0631\u064a\u0645"
        }
        if (page in 787..789) {
            txtSurahno.text = " 67 "
            surah.text = "\u0627\u0644\u0645\u0644\u0643"
        }
        if (page in 790..793) {
            txtSurahno.text = " 68"
            surah.text = "\u0627\u0644\u0642\u0644\u0645"
        }
        if (page in 794..796) {
            txtSurahno.text = " 69 "
            surah.text = "\u0627\u0644\u062d\u0627\u0642\u0629"
        }
        if (page in 797..799) {
            txtSurahno.text = " 70 "
            surah.text = "\u0627\u0644\u0645\u0639\u0627\u0631\u062c"
        }
        if (page in 800..802) {
            txtSurahno.text = " 71"
            surah.text = "\u0646\u0648\u062d"
        }
        if (page in 803..805) {
            txtSurahno.text = " 72 "
            surah.text = "\u0627\u0644\u062c\u0646"
        }
        if (page in 806..807) {
            txtSurahno.text = "73 "
            surah.text = "\u0627\u0644\u0645\u0632\u0651\u0645\u0651\u0644"
        }
        if (page in 808..810) {
            txtSurahno.text = " 74 "
            surah.text = "\u0627\u0644\u0645\u062f\u0651\u062b\u0631"
        }
        if (page in 811..812) {
            txtSurahno.text = " 75 "
            surah.text = "\u0627\u0644\u0642\u064a\u0627\u0645\u0629"
        }
        if (page in 813..815) {
            txtSurahno.text = " 76 "
            surah.text = "\u0627\u0644\u0625\u0646\u0633\u0627\u0646"
        }
        if (page in 816..818) {
            txtSurahno.text = " 77 "
            surah.text = "\u0627\u0644\u0645\u0631\u0633\u0644\u0627\u062a"
        }
        if (page in 819..820) {
            txtSurahno.text = " 78 "
            surah.text = "\u0627\u0644\u0646\u0628\u0623"
        }
        // Page 820 also matched the 819..820 block; this later block overwrites it with " 79 ".
        if (page in 820..822) {
            txtSurahno.text = " 79 "
            surah.text = "\u0627\u0644\u0646\u0627\u0632\u0639\u0627\u062a"
        }
        // Page 822 also matched the 820..822 block; this later block overwrites it with " 80 ".
        if (page in 822..823) {
            txtSurahno.text = " 80 "
            surah.text = "\u0639\u0628\u0633"
        }
        // From here on, each page is checked singly, and some pages carry several comma-separated
        // numbers in one label; for example, page 846 shows " 108 , 109 , 110 ".
        if (page == 824) {
            txtSurahno.text = " 81 "
            surah.text = "\u0627\u0644\u062a\u0643\u0648\u064a\u0631"
        }
        if (page == 825) {
            txtSurahno.text = " 82 "
            surah.text = "\u0627\u0644\u0625\u0646\u0641\u0637\u0627\u0631"
        }
        if (page in 826..827) {
            txtSurahno.text = " 83 "
            surah.text = "\u0627\u0644\u0645\u0637\u0641\u0651\u0641\u064a\u0646"
        }
        if (page == 828) {
            txtSurahno.text = " 84 "
            surah.text = "\u0627\u0644\u0625\u0646\u0634\u0642\u0627\u0642"
        }
        if (page == 829) {
            txtSurahno.text = " 85 "
            surah.text = "\u0627\u0644\u0628\u0631\u0648\u062c"
        }
        if (page == 830) {
            txtSurahno.text = " 86 "
            surah.text = "\u0627\u0644\u0637\u0627\u0631\u0642,\u0627\u0644\u0623\u0639\u0644\u0649"
        }
        if (page == 831) {
            txtSurahno.text = " 87 "
            surah.text = "\u0627\u0644\u0623\u0639\u0644\u0649"
        }
        if (page == 832) {
            txtSurahno.text = " 88 "
            surah.text = "\u0627\u0644\u063a\u0627\u0634\u064a\u0629"
        }
        if (page in 833..834) {
            txtSurahno.text = " 89 "
            surah.text = "\u0627\u0644\u0641\u062c\u0631"
        }
        if (page == 835) {
            txtSurahno.text = " 90 "
            surah.text = "\u0627\u0644\u0628\u0644\u062f"
        }
        if (page == 836) {
            txtSurahno.text = " 91 "
            surah.text = "\u0627\u0644\u0634\u0645\u0633"
        }
        if (page == 837) {
            txtSurahno.text = " 92 "
            surah.text = "\u0627\u0644\u0644\u064a\u0644"
        }
        if (page == 838) {
            txtSurahno.text = " 93 ,94"
            surah.text = "\u0627\u0644\u0634\u0631\u062d ,\u0627\u0644\u0636\u062d\u0649"
        }
        if (page == 839) {
            txtSurahno.text = "  95 ,96 "
            surah.text = " \u0627\u0644\u0639\u0644\u0642,\u0627\u0644\u062a\u064a\u0646"
        }
        if (page == 840) {
            txtSurahno.text = " 97 , 98 "
            surah.text = "\u0627\u0644\u0628\u064a\u0646\u0629 , \u0627\u0644\u0642\u062f\u0631"
        }
        if (page == 841) {
            txtSurahno.text = " 99  "
            surah.text = "\u0627\u0644\u0632\u0644\u0632\u0644\u0629"
        }
        if (page == 842) {
            txtSurahno.text = " 100 "
            surah.text = "\u0627\u0644\u0639\u0627\u062f\u064a\u0627\u062a"
        }
        if (page == 843) {
            txtSurahno.text = " 101, 102 "
            surah.text = "\u0627\u0644\u0642\u0627\u0631\u0639\u0629,\u0627\u0644\u062a\u0643\u0627\u062b\u0631"
        }
        if (page == 844) {
            txtSurahno.text = " 103 , 104, 105 "
            surah.text = "\u0627\u0644\u0639\u0635\u0631 , \u0627\u0644\u0647\u0645\u0632\u0629,\u0627\u0644\u0641\u064a\u0644"
        }
        if (page == 845) {
            txtSurahno.text = " 106 , 107 "
            surah.text = "\u0642\u0631\u064a\u0634 , \u0627\u0644\u0645\u0627\u0639\u0648\u0646"
        }
        if (page == 846) {
            txtSurahno.text = " 108 , 109 , 110 "
            surah.text = "\u0627\u0644\u0643\u0648\u062b\u0631 , \u0627\u0644\u0643\u0627\u0641\u0631\u0648\u0646 , \u0627\u0644\u0646\u0635\u0631"
        }
        if (page == 847) {
            txtSurahno.text = " 111 , 112 , 113 "
            surah.text = "\u0627\u0644\u0644\u06c1\u0628 , \u0627\u0644\u0625\u062e\u0644\u0627\u0635 , \u0627\u0644\u0641\u0644\u0642"
        }
        if (page == 848) {
            txtSurahno.text = " 114 "
            surah.text = "\u0627\u0644\u0646\u0651\u0627\u0633"
        }
        // The listeners are attached after the labels are filled, so toggleBookmark reads the
        // final text of this dialog.
        cancelBtn.setOnClickListener { onCancelBookmark(it) }
        bookmarkBtn.setOnClickListener { toggleBookmark(it) }
        dialog1.show()
    }

    /**
     * Stores text index 20 (#ffffff) and overlay 21, the only value that selects onResume's last
     * branch. onResume repaints the background before notifyDataSetChanged rebuilds the pages.
     */
    private fun setNightMode() {
        nightMode = true
        colorIndex = 20
        overlayIndex = 21
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        val editor1 = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor1.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        editor1.apply()
        onResume()
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Closes the dialog without changing anything, so isRowExist and the toolbar icon stay as they
     * were.
     */
    private fun onCancelBookmark(view: View) {
        dialog1.dismiss()
    }

    /**
     * Adds or removes a bookmark depending on the cached isRowExist, then dismisses the dialog and
     * calls onResume. onResume re-queries isRowExist for the stored position and resets the
     * toolbar icon, so the icon set in either branch is replaced by that result.
     */
    @SuppressLint("SetTextI18n")
    private fun toggleBookmark(view: View) {
        val bookmark = Bookmark()
        if (isRowExist) {
            // Removal is keyed by the surah-number label text; the fresh Bookmark object only
            // carries that string to delete.
            bookmark.surahNo = txtSurahno.text.toString()
            // Calls db.dao() directly; if it returns null, the safe call skips the delete and the
            // toast below still shows.
            db.dao()?.delete(bookmark.surahNo)
            binding.btnBookmark.setImageResource(2131232099)
            pagerAdapter.notifyDataSetChanged()
            Toast.makeText(applicationContext, "Bookmark Remove Successfully", Toast.LENGTH_LONG).show()
        } else {
            // Uses pageNumber from the last onPageSelected call; the pair's second element is the
            // value stored as juz.
            val juzInfo = getJuzInfo(pageNumber)
            val juzName = juzInfo.first
            val juz = juzInfo.second
            val formattedDateTime = getCurrentDateTime()

            // Stores the pager position, not the displayed number: on displayed page 3 this is
            // 845, the same key that isRowExist is queried with.
            bookmark.page = editor1.getInt("page", 0)
            bookmark.surahNo = txtSurahno.text.toString()
            bookmark.surah = surah.text.toString()
            bookmark.juz = juz
            bookmark.dateTime = formattedDateTime
            // Goes through the cached dao field; if it is null the insert is skipped, while the
            // icon, refresh and toast below still run.
            dao?.add(bookmark)
            binding.btnBookmark.setImageResource(2131230895)
            pagerAdapter.notifyDataSetChanged()
            Toast.makeText(applicationContext, "Bookmark Add Successfully", Toast.LENGTH_LONG).show()
        }
        dialog1.dismiss()
        // Running onResume again re-queries isRowExist, so the next dialog opens in the matching
        // state.
        onResume()
    }

    private fun chooseColor9(view: View) {
        colorIndex = 9
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor10(view: View) {
        colorIndex = 10
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor11(view: View) {
        colorIndex = 11
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor12(view: View) {
        colorIndex = 12
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor13(view: View) {
        colorIndex = 13
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor14(view: View) {
        colorIndex = 14
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor15(view: View) {
        colorIndex = 15
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor16(view: View) {
        colorIndex = 16
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor17(view: View) {
        colorIndex = 17
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor18(view: View) {
        colorIndex = 18
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    /**
     * Unlike the other color handlers, it also writes the index under "colorNum" in the same file;
     * index 1 maps to #a5047a.
     */
    private fun chooseColor1(view: View) {
        colorIndex = 1
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.putInt("colorNum", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    private fun chooseColor19(view: View) {
        colorIndex = 19
        val editor = getSharedPreferences("color", MODE_PRIVATE).edit()
        editor.putInt("colorName1", colorIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        dialog.cancel()
    }

    /**
     * Overlay 0 uses the same color resource as overlay 20, the value the day presets store.
     */
    private fun chooseOverlay0(view: View) {
        overlayIndex = 0
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay1(view: View) {
        overlayIndex = 1
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay2(view: View) {
        overlayIndex = 2
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay3(view: View) {
        overlayIndex = 3
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay4(view: View) {
        overlayIndex = 4
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay5(view: View) {
        overlayIndex = 5
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay6(view: View) {
        overlayIndex = 6
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay7(view: View) {
        overlayIndex = 7
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    private fun chooseOverlay8(view: View) {
        overlayIndex = 8
        val editor = getSharedPreferences("coloroverlay", MODE_PRIVATE).edit()
        editor.putInt("coloroverlayName1", overlayIndex)
        editor.apply()
        pagerAdapter.notifyDataSetChanged()
        onResume()
        dialog.cancel()
    }

    /**
     * Builds a filter whose matrix has zeros in every RGB input column and keeps the source alpha,
     * so every opaque pixel becomes one solid color and transparent areas stay transparent. The
     * page keeps its shape through alpha and takes the color from the offset column.
     */
    fun toColorFilter(color: String): ColorFilter {
        // parseColor throws IllegalArgumentException for text it cannot parse; every colorMap
        // value is a #rrggbb string.
        val rgb = Color.parseColor(color)
        // Worked for #a5047a: rgb and 0xFF0000 is 0xA50000 = 10813440, which divided by 65535
        // gives about 165.0. Green is 0x0400 / 255, about 4.0, and blue is 0x7a = 122, so pixels
        // become roughly (165, 4, 122) and keep their own alpha.
        val red = (rgb and 0xFF0000) / 65535f
        val green = (rgb and 0xFF00) / 255f
        // For #ffffff the three offsets come to about 255.0, 256.0 and 255. ColorMatrixColorFilter
        // clamps each channel to 255, which gives white.
        val blue = rgb and 0xFF
        val colorMatrix = floatArrayOf(
            0f, 0f, 0f, 0f, red,
            0f, 0f, 0f, 0f, green,
            0f, 0f, 0f, 0f, blue.toFloat(),
            0f, 0f, 0f, 1f, 0f
        )
        return ColorMatrixColorFilter(colorMatrix)
    }


    override fun attachBaseContext(context: Context?) {
        // Runs before onCreate and wraps the incoming context in one built from AppConfigManager's
        // configuration, so resources are resolved with that configuration. A null context is
        // passed on as null.
        super.attachBaseContext(context?.let { it.createConfigurationContext(AppConfigManager.getInstance().getConfiguration(it)) })
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadQuranBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigned before the listener is installed, so onPageScrollStateChanged never reads this
        // delegate while it is unset.
        isVibrationEnabled = AppPreferences.getBoolean(this, "KEY_VIBRATION_ON_OFF")
        pageTransformer = BasicPageTransformer()
        zoomTransformer = ZoomPageTransformer()
        cubeTransformer = CubePageTransformer()
        flipTransformer = FlipPageTransformer()
        viewPager = findViewById<CustomViewPager>(2131362447)
        try {
            // Passing true asks ViewPager to draw pages in reverse order. Any exception from these
            // two calls is rethrown wrapped in a RuntimeException, which ends onCreate.
            viewPager.setPageTransformer(true, pageTransformer)
            viewPager.isVerticalScroll = AppPreferences.getBoolean(this, "VERTICAL_SCROLL_ON_OFF")
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        // Replaces the adapter created at construction, so the one attached to the pager is built
        // after setContentView.
        pagerAdapter = FlagPagerAdapter(this, flagIds)
        viewPager.adapter = pagerAdapter
        // setOnPageChangeListener replaces any earlier listener rather than adding another one.
        viewPager.setOnPageChangeListener(pageChangeListener)

        // Only the button drawable depends on the flag here; page and background colors come from
        // the stored preferences.
        if (!ReadQuranActivity.nightMode) {
            binding.btnNightMode.setBackgroundResource(2131230954)
            ReadQuranActivity.nightMode = false
            pagerAdapter.notifyDataSetChanged()
        } else {
            binding.btnNightMode.setBackgroundResource(2131231156)
            ReadQuranActivity.nightMode = true
            pagerAdapter.notifyDataSetChanged()
        }

        // The !! throws if getDatabase returns null, which ends onCreate.
        db = MyDatabase.getDatabase(this)!!
        dao = db.dao()
        // Starting value until a page selection or onResume queries the database.
        isRowExist = false

        editor1 = getSharedPreferences("mFile", MODE_PRIVATE)

        // The close button of the overlay panel is found by id and wired to showPanelBHideE below.
        closeOverLayColorLayout = findViewById<ImageView>(2131361797)
        dialog = Dialog(this)
        // Button N in each row calls the handler with the same N, and that N becomes the stored
        // index.
        binding.btnColorDefault.setOnClickListener { chooseDefaultColor(it) }
        binding.btnColor1.setOnClickListener { chooseColor1(it) }
        binding.btnColor2.setOnClickListener { chooseColor2(it) }
        binding.btnColor3.setOnClickListener { chooseColor3(it) }
        binding.btnColor4.setOnClickListener { chooseColor4(it) }
        binding.btnColor5.setOnClickListener { chooseColor5(it) }
        binding.btnColor6.setOnClickListener { chooseColor6(it) }
        binding.btnColor7.setOnClickListener { chooseColor7(it) }
        binding.btnColor8.setOnClickListener { chooseColor8(it) }
        binding.btnColor9.setOnClickListener { chooseColor9(it) }
        binding.btnColor10.setOnClickListener { chooseColor10(it) }
        binding.btnColor11.setOnClickListener { chooseColor11(it) }
        binding.btnColor12.setOnClickListener { chooseColor12(it) }
        binding.btnColor13.setOnClickListener { chooseColor13(it) }
        binding.btnColor14.setOnClickListener { chooseColor14(it) }
        binding.btnColor15.setOnClickListener { chooseColor15(it) }
        binding.btnColor16.setOnClickListener { chooseColor16(it) }
        binding.btnColor17.setOnClickListener { chooseColor17(it) }
        binding.btnColor18.setOnClickListener { chooseColor18(it) }
        binding.btnColor19.setOnClickListener { chooseColor19(it) }
        binding.btnOverlay0.setOnClickListener { chooseOverlay0(it) }
        binding.btnOverlay1.setOnClickListener { chooseOverlay1(it) }
        binding.btnOverlay2.setOnClickListener { chooseOverlay2(it) }
        binding.btnOverlay3.setOnClickListener { chooseOverlay3(it) }
        binding.btnOverlay4.setOnClickListener { chooseOverlay4(it) }
        binding.btnOverlay5.setOnClickListener { chooseOverlay5(it) }
        binding.btnOverlay6.setOnClickListener { chooseOverlay6(it) }
        binding.btnOverlay7.setOnClickListener { chooseOverlay7(it) }
        binding.btnOverlay8.setOnClickListener { chooseOverlay8(it) }
        binding.btnOverlay9.setOnClickListener { chooseOverlay9(it) }
        binding.btnOverlay10.setOnClickListener { chooseOverlay10(it) }
        binding.btnOverlay11.setOnClickListener { chooseOverlay11(it) }
        binding.btnOverlay12.setOnClickListener { chooseOverlay12(it) }
        binding.btnOverlay13.setOnClickListener { chooseOverlay13(it) }
        binding.btnOverlay14.setOnClickListener { chooseOverlay14(it) }
        binding.btnOverlay15.setOnClickListener { chooseOverlay15(it) }
        binding.btnOverlay16.setOnClickListener { chooseOverlay16(it) }
        binding.btnOverlay17.setOnClickListener { chooseOverlay17(it) }
        binding.btnOverlay18.setOnClickListener { chooseOverlay18(it) }
        binding.btnOverlay19.setOnClickListener { chooseOverlay19(it) }
        binding.btnDefaultTheme.setOnClickListener { chooseDefaultTheme(it) }
        binding.btnNightMode.setOnClickListener { toggleNightMode(it) }
        binding.btnTextColor.setOnClickListener { showPanelG(it) }
        binding.btnOverlayColor.setOnClickListener { showPanelE(it) }
        binding.btnCloseTextColor.setOnClickListener { showPanelBHideG(it) }
        closeOverLayColorLayout.setOnClickListener { showPanelBHideE(it) }
        binding.btnBookmark.setOnClickListener { onBookmarkButtonClick(it) }
        // Pager position where each surah starts, indexed from 0. The values fall because
        // positions count down from page 848; for example, index 1 holds 845, shown as page 848 -
        // 845 = 3, which showBookmarkDialog labels " 2 ". Some neighbouring entries repeat (10,
        // 10), so several indices open the same page.
        val surahStartPages = intArrayOf(
            848, 845, 780, 742, 701, 671, 639, 602, 588, 560,
            540, 520, 502, 493, 484, 476, 455, 440, 423, 413,
            399, 386, 371, 361, 347, 337, 323, 311, 296, 286,
            277, 271, 267, 253, 245, 237, 230, 220, 213, 201,
            189, 180, 171, 162, 157, 151, 144, 138, 132, 127,
            123, 119, 116, 112, 108, 103, 98, 91, 87, 82,
            78, 75, 73, 71, 68, 65, 61, 58, 54, 51,
            48, 45, 42, 40, 37, 35, 32, 29, 28, 26,
            24, 23, 22, 20, 19, 18, 17, 16, 15, 13,
            12, 11, 10, 10, 9, 9, 8, 8, 7, 6,
            5, 5, 4, 4, 4, 3, 3, 2, 2, 2,
            1, 1, 1, 0, 0
        )
        // Thirty pager positions, one per juz in order. Index k leads to a page that getJuzInfo
        // assigns to juz k + 1: index 1 is 819, which is page 29 and gives "2", and index 29 is
        // 29, which is page 819 and gives "30".
        val juzStartPages = intArrayOf(
            846, 819, 791, 763, 735, 707, 679, 651,
            623, 595, 567, 539, 511, 483, 455, 427,
            399, 371, 343, 315, 289, 261, 235, 207,
            181, 151, 121, 91, 61, 29
        )
        // Every extra defaults to 0 when missing, so an intent without "calling-activity" falls to
        // the else branch and opens surahStartPages[pos].
        val pos: Int = intent.getIntExtra("pos", 0)
        val callingActivity = intent.getIntExtra("calling-activity", 0)
        val callPage = intent.getIntExtra("callpage", 0)
        val callPage2 = intent.getIntExtra("callpage2", 0)
        // parseInt throws NumberFormatException for non-numeric text; without the extra, goPage
        // stays 0.
        intent.getStringExtra("gopage")?.let {
            goPage = Integer.parseInt(it)
        }
        // Setting currentItem can trigger onPageSelected, which reads db and editor1, so this
        // block must stay after both are assigned.
        when (callingActivity) {
            1001 -> {
                // callpage is used as a pager position as it is; ViewPager clamps the value to the
                // adapter's range.
                viewPager.currentItem = callPage
            }

            1002 -> {
                // goPage is 1-based, so goPage 2 reads index 1 (845). A goPage of 0, or one past
                // the end of the array, throws ArrayIndexOutOfBoundsException.
                viewPager.currentItem = surahStartPages[goPage - 1]
            }

            1003 -> {
                // pos must be between 0 and 29 here, or the read throws.
                viewPager.currentItem = juzStartPages[pos]
            }

            1004 -> {
                viewPager.currentItem = callPage2
            }

            else -> {
                // Here pos is a 0-based surah index, unlike the 1-based goPage used by 1002.
                viewPager.currentItem = surahStartPages[pos]
            }
        }
        // Registered last, with this activity as the lifecycle owner, so the dispatcher drops the
        // callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Declared inner so it can call the activity's getSharedPreferences and toColorFilter and
     * write imgflag. Each page inflates pager_layout, shows flag[position], and is tinted by the
     * stored text color index.
     */
    inner class FlagPagerAdapter(private val context: Context, private val flag: IntArray) : PagerAdapter() {
        /**
         * Fetched again on every instantiateItem call.
         */
        private lateinit var inflater: LayoutInflater

        override fun getCount(): Int {
            return flag.size
        }

        /**
         * instantiateItem returns the inflated root, so pager_layout's root must be a
         * RelativeLayout; otherwise this cast and the one in destroyItem throw ClassCastException.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return `view` === `object` as RelativeLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false because the view is added to the pager explicitly below.
            val view = inflater.inflate(R.layout.pager_layout, container, false)
            imgflag = view.findViewById<AppCompatImageView>(R.id.flag)
            imgflag.setImageResource(flag[position])

            colorName = getSharedPreferences("color", Context.MODE_PRIVATE)

            // Keys 0 to 20 match the indices that the handlers and presets store; 20 is stored
            // only by setNightMode.
            val colorMap = mapOf(
                0 to "#000000",  //black
                1 to "#a5047a",
                2 to "#7504a5",
                3 to "#0f04a5",
                4 to "#03758d",
                5 to "#20094e",
                6 to "#0b7803",
                7 to "#575856",
                8 to "#8d7604",
                9 to "#34360e",
                10 to "#f3b303",
                11 to "#009792",
                12 to "#000080",
                13 to "#00688b",
                14 to "#3d59ab",
                15 to "#800140",
                16 to "#a4059e",
                17 to "#00806a",
                18 to "#4e552d",
                19 to "#514c61",
                20 to "#ffffff" // White
            )

            // Set the color based on the color ID
            val colorValue = colorName.getInt("colorName1", count)
            // When "colorName1" has never been written, the default is count, the number of
            // flagIds entries, which is far above 20. No key matches, so the page keeps its
            // untinted image.
            colorMap[colorValue]?.let {
                imgflag.colorFilter = toColorFilter(it)
            }
            (container as ViewPager).addView(view)
            // The returned view is the object ViewPager later passes to isViewFromObject and
            // destroyItem.
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as RelativeLayout)
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and re-create every live page, which is
         * how a new text color reaches pages already on screen. It also means each change
         * re-inflates all live pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Calls release on the shared AppConfigManager instance after super.onDestroy.
        AppConfigManager.getInstance().release()
    }

    override fun onPause() {
        super.onPause()
        // Repeats the write done on each selection, so the latest position is saved when the
        // activity leaves the foreground.
        editor1.edit().putInt("page", pageIndex).apply()
    }

    override fun onResume() {
        super.onResume()
        // Uses the stored pager position instead of pageIndex; the two match once onPageSelected
        // has run, because it writes pageIndex to "page". As in onPageSelected, a null dao() makes
        // !! throw.
        isRowExist = db.dao()?.isRowExist(editor1.getInt("page", 0))!!
        if (isRowExist) {
            binding.btnBookmark.setImageResource(2131232099)
        } else {
            binding.btnBookmark.setImageResource(2131230895)
        }
        colorOverlay = getSharedPreferences("coloroverlay", MODE_PRIVATE)
        // On a fresh instance overlayIndex is 0, so an unset key paints with the overlay-0
        // resource. A value outside 0..21 leaves the background unchanged.
        val colorOverlayId = colorOverlay.getInt("coloroverlayName1", overlayIndex)
        // The ifs are independent but each tests a different value, so at most one branch runs.
        if (0 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131100477))
            pagerAdapter.notifyDataSetChanged()
        }
        if (1 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099715))
            pagerAdapter.notifyDataSetChanged()
        }
        if (2 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099717))
            pagerAdapter.notifyDataSetChanged()
        }
        if (3 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099718))
            pagerAdapter.notifyDataSetChanged()
        }
        if (4 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099719))
            pagerAdapter.notifyDataSetChanged()
        }
        if (5 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099720))
            pagerAdapter.notifyDataSetChanged()
        }
        if (6 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099721))
            pagerAdapter.notifyDataSetChanged()
        }
        if (7 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099722))
            pagerAdapter.notifyDataSetChanged()
        }
        if (8 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099723))
            pagerAdapter.notifyDataSetChanged()
        }
        if (9 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099705))
            pagerAdapter.notifyDataSetChanged()
        }
        if (10 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099706))
            pagerAdapter.notifyDataSetChanged()
        }
        if (11 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099707))
            pagerAdapter.notifyDataSetChanged()
        }
        if (12 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099708))
            pagerAdapter.notifyDataSetChanged()
        }
        if (13 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099709))
            pagerAdapter.notifyDataSetChanged()
        }
        if (14 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099710))
            pagerAdapter.notifyDataSetChanged()
        }
        if (15 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099711))
            pagerAdapter.notifyDataSetChanged()
        }
        if (16 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099712))
            pagerAdapter.notifyDataSetChanged()
        }
        if (17 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099713))
            pagerAdapter.notifyDataSetChanged()
        }
        if (18 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099714))
            pagerAdapter.notifyDataSetChanged()
        }
        if (19 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099716))
            pagerAdapter.notifyDataSetChanged()
        }
        // Overlay 20 shares its color resource with overlay 0; 20 is the value setDayMode and
        // chooseDefaultTheme store.
        if (20 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131100477))
            pagerAdapter.notifyDataSetChanged()
        }
        // Overlay 21 is stored only by setNightMode.
        if (21 == colorOverlayId) {
            viewPager.setBackgroundColor(ContextCompat.getColor(applicationContext, 2131099681))
            pagerAdapter.notifyDataSetChanged()
        }
    }

}
