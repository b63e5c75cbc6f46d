/*
 * Displays 848 page images in a swipeable ViewPager and opens it at a starting position chosen
 * from values passed in the launching intent. Everything happens in onCreate. It inflates the
 * layout, opens the database, wires the color, overlay, dark-mode and view-toggle buttons to
 * handler functions, and builds the image id array. It then attaches a page transformer, an
 * ImagePagerAdapter over that array and a page-change listener, in that order. Last, it reads the
 * intent extras and picks the start position: either a raw position value, or an entry from one of
 * two lookup tables selected by the "calling-activity" code.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex

import android.app.Dialog
import android.app.UiModeManager
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.databinding.SurahIndexBinding

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.Views.PageTransformer
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.Views.Touch
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.BookmarkDao
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.MyDatabase

import java.io.IOException
import kotlin.properties.Delegates

/**
 * Declared open so other activities can extend it; all the setup lives in onCreate, so a subclass
 * that overrides onCreate must call through to keep the pager and buttons working.
 */
open class SurahViaHomeActivity : AppCompatActivity() {

    companion object {
        private var isOverlayVisible = false
    }

    /**
     * View binding for the SurahIndex layout; it is assigned first in onCreate, and because it is
     * lateinit, reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:SurahIndexBinding
    private var currentIndex: Int = 0
    private lateinit var headerText: TextView
    private lateinit var countText: TextView
    private lateinit var subtitleText: TextView


    private lateinit var colorDialog:Dialog
    private lateinit var appPrefs:SharedPreferences
    private lateinit var colorOverlayPrefs:SharedPreferences
    private lateinit var leftArrow: ImageView
    private lateinit var rightArrow: ImageView
    private lateinit var closeOverLayColorLayout:ImageView
    private lateinit var bookmarkDialog:Dialog
    /**
     * Pager found by id R.id.pager in the inflated layout; it receives the transformer, the
     * adapter, the page-change listener and finally the starting item, in that order.
     */
    private lateinit var viewPager: ViewPager
    /**
     * Holds the ImagePagerAdapter built over alimages; kept as a field so it outlives onCreate
     * alongside the pager that uses it.
     */
    private lateinit var adapter: PagerAdapter
    private lateinit var editorPrefs: SharedPreferences
    /**
     * Surah number parsed from the "gopage" extra; it stays 0 unless that extra is present, and it
     * is read only by the 1002 branch, which subtracts 1 to index pageStarts.
     */
    private var surahNumber = 0
    private var colorTheme = 0
    private var defaultOverlay = 0
    /**
     * Transformer instance attached to the pager with reverse drawing order set to true.
     */
    private lateinit var pageTransformer: PageTransformer
    /**
     * Drawable resource ids handed to the adapter; index i holds p(848 − i), so index 0 is p848
     * and index 847 is p1.
     */
    private lateinit var alimages: IntArray
    private lateinit var touchListener: Touch
    private var darkModeDelegate: Boolean by Delegates.notNull()
    /**
     * Database handle from MyDatabase.getInstance; the bookmark DAO below is taken from it.
     */
    private lateinit var db: MyDatabase
    private lateinit var bookmarkDao: BookmarkDao


    /**
     * Setup order matters: the content view must be set before any findViewById lookup, and the
     * adapter must be attached before the starting item is chosen at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating through the binding gives typed access to the color, overlay and toggle
        // buttons used in the listener wiring below.
        binding = SurahIndexBinding.inflate(layoutInflater)
        val view = binding.root
        // The binding root becomes the content view here, which is what lets the later
        // findViewById calls for the close icon and the pager find their views.
        setContentView(view)
        // The !! turns a null instance into a NullPointerException, so onCreate stops here rather
        // than continuing with no database.
        db =MyDatabase.getInstance(this)!!
        // DAO obtained once per activity creation from the shared database instance.
        bookmarkDao = db.bookmarkDao()

        // Called on every creation with false, so each time this screen is built the value written
        // by writeDarkMode starts out as false, before any dark-mode button press.
        writeDarkMode(false)



        MediaPlayer().release()
        // Opens the private preferences file named "mFile" and keeps it in editorPrefs.
        editorPrefs = getSharedPreferences("mFile", MODE_PRIVATE)
        val assetManager = assets
        val uiModeManager = getSystemService("uimode") as UiModeManager
        // Looked up by id rather than through the binding; this works only because setContentView
        // has already attached the layout.
        closeOverLayColorLayout = findViewById(R.id.CloseOverLayColorLayout)

        // A fresh Dialog tied to this activity is created on each onCreate.
        colorDialog = Dialog(this)

        // Each handler receives this activity and the clicked view; colorButton0 goes to
        // pickColor0.
        binding.colorButton0.setOnClickListener { pickColor0(this, it) }

        // Color buttons 1 to 21 each call the handler carrying the same number; most are
        // pickColorN, while buttons 3, 4 and 21 call chooseColor3, chooseColor4 and chooseColor21.
        binding.colorButton1.setOnClickListener { pickColor1(this, it) }
        binding.colorButton2.setOnClickListener { pickColor2(this, it) }

        binding.colorButton3.setOnClickListener { chooseColor3(this, it) }
        binding.colorButton4.setOnClickListener { chooseColor4(this, it) }
        binding.colorButton5.setOnClickListener { pickColor5(this, it) }
        binding.colorButton6.setOnClickListener { pickColor6(this, it) }
        binding.colorButton7.setOnClickListener { pickColor7(this, it) }
        binding.colorButton8.setOnClickListener { pickColor8(this, it) }
        binding.colorButton9.setOnClickListener { pickColor9(this, it) }
        binding.colorButton10.setOnClickListener { pickColor10(this, it) }
        binding.colorButton11.setOnClickListener { pickColor11(this, it) }
        binding.colorButton12.setOnClickListener {  pickColor12(this, it)}
        binding.colorButton13.setOnClickListener { pickColor13(this, it) }
        binding.colorButton14.setOnClickListener { pickColor14(this, it) }
        binding.colorButton15.setOnClickListener { pickColor15(this, it) }
        binding.colorButton16.setOnClickListener { pickColor16(this, it) }
        binding.colorButton17.setOnClickListener { pickColor17(this, it) }
        binding.colorButton18.setOnClickListener { pickColor18(this, it)}
        binding.colorButton19.setOnClickListener { pickColor19(this, it) }
        binding.colorButton20.setOnClickListener { pickColor20(this, it) }
        binding.colorButton21.setOnClickListener { chooseColor21(this, it) }
        // Overlay buttons 0 to 21 each call chooseOverlayN with the matching number, again passing
        // the activity and the clicked view.
        binding.overlayButton0.setOnClickListener { chooseOverlay0(this, it) }
        binding.overlayButton1.setOnClickListener { chooseOverlay1(this, it) }
        binding.overlayButton2.setOnClickListener { chooseOverlay2(this, it) }
        binding.overlayButton3.setOnClickListener { chooseOverlay3(this, it)}
        binding.overlayButton4.setOnClickListener { chooseOverlay4(this, it) }
        binding.overlayButton5.setOnClickListener { chooseOverlay5(this, it) }
        binding.overlayButton6.setOnClickListener { chooseOverlay6(this, it) }
        binding.overlayButton7.setOnClickListener { chooseOverlay7(this, it) }
        binding.overlayButton8.setOnClickListener { chooseOverlay8(this, it) }
        binding.overlayButton9.setOnClickListener {chooseOverlay9(this, it) }
        binding.overlayButton10.setOnClickListener { chooseOverlay10(this, it) }
        binding.overlayButton11.setOnClickListener { chooseOverlay11(this, it) }
        binding.overlayButton12.setOnClickListener { chooseOverlay12(this, it) }
        binding.overlayButton13.setOnClickListener { chooseOverlay13(this, it)}
        binding.overlayButton14.setOnClickListener { chooseOverlay14(this, it) }
        binding.overlayButton15.setOnClickListener {chooseOverlay15(this, it) }
        binding.overlayButton16.setOnClickListener { chooseOverlay16(this, it) }
        binding.overlayButton17.setOnClickListener { chooseOverlay17(this, it) }
        binding.overlayButton18.setOnClickListener { chooseOverlay18(this, it) }
        binding.overlayButton19.setOnClickListener { chooseOverlay19(this, it) }
        binding.overlayButton20.setOnClickListener { chooseOverlay20(this, it) }
        binding.overlayButton21.setOnClickListener { chooseOverlay21(this, it) }
        // The combined color-and-overlay button calls chooseColorAndOverlay20, and the dark-mode
        // button calls onDarkModeClick.
        binding.colorAndOverlayButton.setOnClickListener { chooseColorAndOverlay20(this, it) }
        binding.darkModeButton.setOnClickListener { onDarkModeClick(this, it) }
        // The F, D and B buttons call showFView, showDView and showBView respectively.
        binding.showFButton.setOnClickListener {  showFView(this, it) }
        binding.showDButton.setOnClickListener { showDView(this, it) }
        binding.showBButton.setOnClickListener { showBView(this, it) }
        // The close icon found above calls showBViewHideD, so closing that layout uses a different
        // handler from the plain showBButton.
        closeOverLayColorLayout.setOnClickListener {showBViewHideD(this, it) }
        // The open-dialog button calls onOpenDialogClick with the activity and the clicked view.
        binding.openDialogButton.setOnClickListener {onOpenDialogClick(this, it) }


        // Page images run from the last page to the first.
        val imagePaths = intArrayOf(
            R.drawable.p848,
            R.drawable.p847,
            R.drawable.p846,
            R.drawable.p845,
            R.drawable.p844,
            R.drawable.p843,
            R.drawable.p842,
            R.drawable.p841,
            R.drawable.p840,
            R.drawable.p839,
            R.drawable.p838,
            R.drawable.p837,
            R.drawable.p836,
            R.drawable.p835,
            R.drawable.p834,
            R.drawable.p833,
            R.drawable.p832,
            R.drawable.p831,
            R.drawable.p830,
            R.drawable.p829,
            R.drawable.p828,
            R.drawable.p827,
            R.drawable.p826,
            R.drawable.p825,
            R.drawable.p824,
            R.drawable.p823,
            R.drawable.p822,
            R.drawable.p821,
            R.drawable.p820,
            R.drawable.p819,
            R.drawable.p818,
            R.drawable.p817,
            R.drawable.p816,
            R.drawable.p815,
            R.drawable.p814,
            R.drawable.p813,
            R.drawable.p812,
            R.drawable.p811,
            R.drawable.p810,
            R.drawable.p809,
            R.drawable.p808,
            R.drawable.p807,
            R.drawable.p806,
            R.drawable.p805,
            R.drawable.p804,
            R.drawable.p803,
            R.drawable.p802,
            R.drawable.p801,
            R.drawable.p800,
            R.drawable.p799,
            R.drawable.p798,
            R.drawable.p797,
            R.drawable.p796,
            R.drawable.p795,
            R.drawable.p794,
            R.drawable.p793,
            R.drawable.p792,
            R.drawable.p791,
            R.drawable.p790,
            R.drawable.p789,
            R.drawable.p788,
            R.drawable.p787,
            R.drawable.p786,
            R.drawable.p785,
            R.drawable.p784,
            R.drawable.p783,
            R.drawable.p782,
            R.drawable.p781,
            R.drawable.p780,
            R.drawable.p779,
            R.drawable.p778,
            R.drawable.p777,
            R.drawable.p776,
            R.drawable.p775,
            R.drawable.p774,
            R.drawable.p773,
            R.drawable.p772,
            R.drawable.p771,
            R.drawable.p770,
            R.drawable.p769,
            R.drawable.p768,
            R.drawable.p767,
            R.drawable.p766,
            R.drawable.p765,
            R.drawable.p764,
            R.drawable.p763,
            R.drawable.p762,
            R.drawable.p761,
            R.drawable.p760,
            R.drawable.p759,
            R.drawable.p758,
            R.drawable.p757,
            R.drawable.p756,
            R.drawable.p755,
            R.drawable.p754,
            R.drawable.p753,
            R.drawable.p752,
            R.drawable.p751,
            R.drawable.p750,
            R.drawable.p749,
            R.drawable.p748,
            R.drawable.p747,
            R.drawable.p746,
            R.drawable.p745,
            R.drawable.p744,
            R.drawable.p743,
            R.drawable.p742,
            R.drawable.p741,
            R.drawable.p740,
            R.drawable.p739,
            R.drawable.p738,
            R.drawable.p737,
            R.drawable.p736,
            R.drawable.p735,
            R.drawable.p734,
            R.drawable.p733,
            R.drawable.p732,
            R.drawable.p731,
            R.drawable.p730,
            R.drawable.p729,
            R.drawable.p728,
            R.drawable.p727,
            R.drawable.p726,
            R.drawable.p725,
            R.drawable.p724,
            R.drawable.p723,
            R.drawable.p722,
            R.drawable.p721,
            R.drawable.p720,
            R.drawable.p719,
            R.drawable.p718,
            R.drawable.p717,
            R.drawable.p716,
            R.drawable.p715,
            R.drawable.p714,
            R.drawable.p713,
            R.drawable.p712,
            R.drawable.p711,
            R.drawable.p710,
            R.drawable.p709,
            R.drawable.p708,
            R.drawable.p707,
            R.drawable.p706,
            R.drawable.p705,
            R.drawable.p704,
            R.drawable.p703,
            R.drawable.p702,
            R.drawable.p701,
            R.drawable.p700,
            R.drawable.p699,
            R.drawable.p698,
            R.drawable.p697,
            R.drawable.p696,
            R.drawable.p695,
            R.drawable.p694,
            R.drawable.p693,
            R.drawable.p692,
            R.drawable.p691,
            R.drawable.p690,
            R.drawable.p689,
            R.drawable.p688,
            R.drawable.p687,
            R.drawable.p686,
            R.drawable.p685,
            R.drawable.p684,
            R.drawable.p683,
            R.drawable.p682,
            R.drawable.p681,
            R.drawable.p680,
            R.drawable.p679,
            R.drawable.p678,
            R.drawable.p677,
            R.drawable.p676,
            R.drawable.p675,
            R.drawable.p674,
            R.drawable.p673,
            R.drawable.p672,
            R.drawable.p671,
            R.drawable.p670,
            R.drawable.p669,
            R.drawable.p668,
            R.drawable.p667,
            R.drawable.p666,
            R.drawable.p665,
            R.drawable.p664,
            R.drawable.p663,
            R.drawable.p662,
            R.drawable.p661,
            R.drawable.p660,
            R.drawable.p659,
            R.drawable.p658,
            R.drawable.p657,
            R.drawable.p656,
            R.drawable.p655,
            R.drawable.p654,
            R.drawable.p653,
            R.drawable.p652,
            R.drawable.p651,
            R.drawable.p650,
            R.drawable.p649,
            R.drawable.p648,
            R.drawable.p647,
            R.drawable.p646,
            R.drawable.p645,
            R.drawable.p644,
            R.drawable.p643,
            R.drawable.p642,
            R.drawable.p641,
            R.drawable.p640,
            R.drawable.p639,
            R.drawable.p638,
            R.drawable.p637,
            R.drawable.p636,
            R.drawable.p635,
            R.drawable.p634,
            R.drawable.p633,
            R.drawable.p632,
            R.drawable.p631,
            R.drawable.p630,
            R.drawable.p629,
            R.drawable.p628,
            R.drawable.p627,
            R.drawable.p626,
            R.drawable.p625,
            R.drawable.p624,
            R.drawable.p623,
            R.drawable.p622,
            R.drawable.p621,
            R.drawable.p620,
            R.drawable.p619,
            R.drawable.p618,
            R.drawable.p617,
            R.drawable.p616,
            R.drawable.p615,
            R.drawable.p614,
            R.drawable.p613,
            R.drawable.p612,
            R.drawable.p611,
            R.drawable.p610,
            R.drawable.p609,
            R.drawable.p608,
            R.drawable.p607,
            R.drawable.p606,
            R.drawable.p605,
            R.drawable.p604,
            R.drawable.p603,
            R.drawable.p602,
            R.drawable.p601,
            R.drawable.p600,
            R.drawable.p599,
            R.drawable.p598,
            R.drawable.p597,
            R.drawable.p596,
            R.drawable.p595,
            R.drawable.p594,
            R.drawable.p593,
            R.drawable.p592,
            R.drawable.p591,
            R.drawable.p590,
            R.drawable.p589,
            R.drawable.p588,
            R.drawable.p587,
            R.drawable.p586,
            R.drawable.p585,
            R.drawable.p584,
            R.drawable.p583,
            R.drawable.p582,
            R.drawable.p581,
            R.drawable.p580,
            R.drawable.p579,
            R.drawable.p578,
            R.drawable.p577,
            R.drawable.p576,
            R.drawable.p575,
            R.drawable.p574,
            R.drawable.p573,
            R.drawable.p572,
            R.drawable.p571,
            R.drawable.p570,
            R.drawable.p569,
            R.drawable.p568,
            R.drawable.p567,
            R.drawable.p566,
            R.drawable.p565,
            R.drawable.p564,
            R.drawable.p563,
            R.drawable.p562,
            R.drawable.p561,
            R.drawable.p560,
            R.drawable.p559,
            R.drawable.p558,
            R.drawable.p557,
            R.drawable.p556,
            R.drawable.p555,
            R.drawable.p554,
            R.drawable.p553,
            R.drawable.p552,
            R.drawable.p551,
            R.drawable.p550,
            R.drawable.p549,
            R.drawable.p548,
            R.drawable.p547,
            R.drawable.p546,
            R.drawable.p545,
            R.drawable.p544,
            R.drawable.p543,
            R.drawable.p542,
            R.drawable.p541,
            R.drawable.p540,
            R.drawable.p539,
            R.drawable.p538,
            R.drawable.p537,
            R.drawable.p536,
            R.drawable.p535,
            R.drawable.p534,
            R.drawable.p533,
            R.drawable.p532,
            R.drawable.p531,
            R.drawable.p530,
            R.drawable.p529,
            R.drawable.p528,
            R.drawable.p527,
            R.drawable.p526,
            R.drawable.p525,
            R.drawable.p524,
            R.drawable.p523,
            R.drawable.p522,
            R.drawable.p521,
            R.drawable.p520,
            R.drawable.p519,
            R.drawable.p518,
            R.drawable.p517,
            R.drawable.p516,
            R.drawable.p515,
            R.drawable.p514,
            R.drawable.p513,
            R.drawable.p512,
            R.drawable.p511,
            R.drawable.p510,
            R.drawable.p509,
            R.drawable.p508,
            R.drawable.p507,
            R.drawable.p506,
            R.drawable.p505,
            R.drawable.p504,
            R.drawable.p503,
            R.drawable.p502,
            R.drawable.p501,
            R.drawable.p500,
            R.drawable.p499,
            R.drawable.p498,
            R.drawable.p497,
            R.drawable.p496,
            R.drawable.p495,
            R.drawable.p494,
            R.drawable.p493,
            R.drawable.p492,
            R.drawable.p491,
            R.drawable.p490,
            R.drawable.p489,
            R.drawable.p488,
            R.drawable.p487,
            R.drawable.p486,
            R.drawable.p485,
            R.drawable.p484,
            R.drawable.p483,
            R.drawable.p482,
            R.drawable.p481,
            R.drawable.p480,
            R.drawable.p479,
            R.drawable.p478,
            R.drawable.p477,
            R.drawable.p476,
            R.drawable.p475,
            R.drawable.p474,
            R.drawable.p473,
            R.drawable.p472,
            R.drawable.p471,
            R.drawable.p470,
            R.drawable.p469,
            R.drawable.p468,
            R.drawable.p467,
            R.drawable.p466,
            R.drawable.p465,
            R.drawable.p464,
            R.drawable.p463,
            R.drawable.p462,
            R.drawable.p461,
            R.drawable.p460,
            R.drawable.p459,
            R.drawable.p458,
            R.drawable.p457,
            R.drawable.p456,
            R.drawable.p455,
            R.drawable.p454,
            R.drawable.p453,
            R.drawable.p452,
            R.drawable.p451,
            R.drawable.p450,
            R.drawable.p449,
            R.drawable.p448,
            R.drawable.p447,
            R.drawable.p446,
            R.drawable.p445,
            R.drawable.p444,
            R.drawable.p443,
            R.drawable.p442,
            R.drawable.p441,
            R.drawable.p440,
            R.drawable.p439,
            R.drawable.p438,
            R.drawable.p437,
            R.drawable.p436,
            R.drawable.p435,
            R.drawable.p434,
            R.drawable.p433,
            R.drawable.p432,
            R.drawable.p431,
            R.drawable.p430,
            R.drawable.p429,
            R.drawable.p428,
            R.drawable.p427,
            R.drawable.p426,
            R.drawable.p425,
            R.drawable.p424,
            R.drawable.p423,
            R.drawable.p422,
            R.drawable.p421,
            R.drawable.p420,
            R.drawable.p419,
            R.drawable.p418,
            R.drawable.p417,
            R.drawable.p416,
            R.drawable.p415,
            R.drawable.p414,
            R.drawable.p413,
            R.drawable.p412,
            R.drawable.p411,
            R.drawable.p410,
            R.drawable.p409,
            R.drawable.p408,
            R.drawable.p407,
            R.drawable.p406,
            R.drawable.p405,
            R.drawable.p404,
            R.drawable.p403,
            R.drawable.p402,
            R.drawable.p401,
            R.drawable.p400,
            R.drawable.p399,
            R.drawable.p398,
            R.drawable.p397,
            R.drawable.p396,
            R.drawable.p395,
            R.drawable.p394,
            R.drawable.p393,
            R.drawable.p392,
            R.drawable.p391,
            R.drawable.p390,
            R.drawable.p389,
            R.drawable.p388,
            R.drawable.p387,
            R.drawable.p386,
            R.drawable.p385,
            R.drawable.p384,
            R.drawable.p383,
            R.drawable.p382,
            R.drawable.p381,
            R.drawable.p380,
            R.drawable.p379,
            R.drawable.p378,
            R.drawable.p377,
            R.drawable.p376,
            R.drawable.p375,
            R.drawable.p374,
            R.drawable.p373,
            R.drawable.p372,
            R.drawable.p371,
            R.drawable.p370,
            R.drawable.p369,
            R.drawable.p368,
            R.drawable.p367,
            R.drawable.p366,
            R.drawable.p365,
            R.drawable.p364,
            R.drawable.p363,
            R.drawable.p362,
            R.drawable.p361,
            R.drawable.p360,
            R.drawable.p359,
            R.drawable.p358,
            R.drawable.p357,
            R.drawable.p356,
            R.drawable.p355,
            R.drawable.p354,
            R.drawable.p353,
            R.drawable.p352,
            R.drawable.p351,
            R.drawable.p350,
            R.drawable.p349,
            R.drawable.p348,
            R.drawable.p347,
            R.drawable.p346,
            R.drawable.p345,
            R.drawable.p344,
            R.drawable.p343,
            R.drawable.p342,
            R.drawable.p341,
            R.drawable.p340,
            R.drawable.p339,
            R.drawable.p338,
            R.drawable.p337,
            R.drawable.p336,
            R.drawable.p335,
            R.drawable.p334,
            R.drawable.p333,
            R.drawable.p332,
            R.drawable.p331,
            R.drawable.p330,
            R.drawable.p329,
            R.drawable.p328,
            R.drawable.p327,
            R.drawable.p326,
            R.drawable.p325,
            R.drawable.p324,
            R.drawable.p323,
            R.drawable.p322,
            R.drawable.p321,
            R.drawable.p320,
            R.drawable.p319,
            R.drawable.p318,
            R.drawable.p317,
            R.drawable.p316,
            R.drawable.p315,
            R.drawable.p314,
            R.drawable.p313,
            R.drawable.p312,
            R.drawable.p311,
            R.drawable.p310,
            R.drawable.p309,
            R.drawable.p308,
            R.drawable.p307,
            R.drawable.p306,
            R.drawable.p305,
            R.drawable.p304,
            R.drawable.p303,
            R.drawable.p302,
            R.drawable.p301,
            R.drawable.p300,
            R.drawable.p299,
            R.drawable.p298,
            R.drawable.p297,
            R.drawable.p296,
            R.drawable.p295,
            R.drawable.p294,
            R.drawable.p293,
            R.drawable.p292,
            R.drawable.p291,
            R.drawable.p290,
            R.drawable.p289,
            R.drawable.p288,
            R.drawable.p287,
            R.drawable.p286,
            R.drawable.p285,
            R.drawable.p284,
            R.drawable.p283,
            R.drawable.p282,
            R.drawable.p281,
            R.drawable.p280,
            R.drawable.p279,
            R.drawable.p278,
            R.drawable.p277,
            R.drawable.p276,
            R.drawable.p275,
            R.drawable.p274,
            R.drawable.p273,
            R.drawable.p272,
            R.drawable.p271,
            R.drawable.p270,
            R.drawable.p269,
            R.drawable.p268,
            R.drawable.p267,
            R.drawable.p266,
            R.drawable.p265,
            R.drawable.p264,
            R.drawable.p263,
            R.drawable.p262,
            R.drawable.p261,
            R.drawable.p260,
            R.drawable.p259,
            R.drawable.p258,
            R.drawable.p257,
            R.drawable.p256,
            R.drawable.p255,
            R.drawable.p254,
            R.drawable.p253,
            R.drawable.p252,
            R.drawable.p251,
            R.drawable.p250,
            R.drawable.p249,
            R.drawable.p248,
            R.drawable.p247,
            R.drawable.p246,
            R.drawable.p245,
            R.drawable.p244,
            R.drawable.p243,
            R.drawable.p242,
            R.drawable.p241,
            R.drawable.p240,
            R.drawable.p239,
            R.drawable.p238,
            R.drawable.p237,
            R.drawable.p236,
            R.drawable.p235,
            R.drawable.p234,
            R.drawable.p233,
            R.drawable.p232,
            R.drawable.p231,
            R.drawable.p230,
            R.drawable.p229,
            R.drawable.p228,
            R.drawable.p227,
            R.drawable.p226,
            R.drawable.p225,
            R.drawable.p224,
            R.drawable.p223,
            R.drawable.p222,
            R.drawable.p221,
            R.drawable.p220,
            R.drawable.p219,
            R.drawable.p218,
            R.drawable.p217,
            R.drawable.p216,
            R.drawable.p215,
            R.drawable.p214,
            R.drawable.p213,
            R.drawable.p212,
            R.drawable.p211,
            R.drawable.p210,
            R.drawable.p209,
            R.drawable.p208,
            R.drawable.p207,
            R.drawable.p206,
            R.drawable.p205,
            R.drawable.p204,
            R.drawable.p203,
            R.drawable.p202,
            R.drawable.p201,
            R.drawable.p200,
            R.drawable.p199,
            R.drawable.p198,
            R.drawable.p197,
            R.drawable.p196,
            R.drawable.p195,
            R.drawable.p194,
            R.drawable.p193,
            R.drawable.p192,
            R.drawable.p191,
            R.drawable.p190,
            R.drawable.p189,
            R.drawable.p188,
            R.drawable.p187,
            R.drawable.p186,
            R.drawable.p185,
            R.drawable.p184,
            R.drawable.p183,
            R.drawable.p182,
            R.drawable.p181,
            R.drawable.p180,
            R.drawable.p179,
            R.drawable.p178,
            R.drawable.p177,
            R.drawable.p176,
            R.drawable.p175,
            R.drawable.p174,
            R.drawable.p173,
            R.drawable.p172,
            R.drawable.p171,
            R.drawable.p170,
            R.drawable.p169,
            R.drawable.p168,
            R.drawable.p167,
            R.drawable.p166,
            R.drawable.p165,
            R.drawable.p164,
            R.drawable.p163,
            R.drawable.p162,
            R.drawable.p161,
            R.drawable.p160,
            R.drawable.p159,
            R.drawable.p158,
            R.drawable.p157,
            R.drawable.p156,
            R.drawable.p155,
            R.drawable.p154,
            R.drawable.p153,
            R.drawable.p152,
            R.drawable.p151,
            R.drawable.p150,
            R.drawable.p149,
            R.drawable.p148,
            R.drawable.p147,
            R.drawable.p146,
            R.drawable.p145,
            R.drawable.p144,
            R.drawable.p143,
            R.drawable.p142,
            R.drawable.p141,
            R.drawable.p140,
            R.drawable.p139,
            R.drawable.p138,
            R.drawable.p137,
            R.drawable.p136,
            R.drawable.p135,
            R.drawable.p134,
            R.drawable.p133,
            R.drawable.p132,
            R.drawable.p131,
            R.drawable.p130,
            R.drawable.p129,
            R.drawable.p128,
            R.drawable.p127,
            R.drawable.p126,
            R.drawable.p125,
            R.drawable.p124,
            R.drawable.p123,
            R.drawable.p122,
            R.drawable.p121,
            R.drawable.p120,
            R.drawable.p119,
            R.drawable.p118,
            R.drawable.p117,
            R.drawable.p116,
            R.drawable.p115,
            R.drawable.p114,
            R.drawable.p113,
            R.drawable.p112,
            R.drawable.p111,
            R.drawable.p110,
            R.drawable.p109,
            R.drawable.p108,
            R.drawable.p107,
            R.drawable.p106,
            R.drawable.p105,
            R.drawable.p104,
            R.drawable.p103,
            R.drawable.p102,
            R.drawable.p101,
            R.drawable.p100,
            R.drawable.p99,
            R.drawable.p98,
            R.drawable.p97,
            R.drawable.p96,
            R.drawable.p95,
            R.drawable.p94,
            R.drawable.p93,
            R.drawable.p92,
            R.drawable.p91,
            R.drawable.p90,
            R.drawable.p89,
            R.drawable.p88,
            R.drawable.p87,
            R.drawable.p86,
            R.drawable.p85,
            R.drawable.p84,
            R.drawable.p83,
            R.drawable.p82,
            R.drawable.p81,
            R.drawable.p80,
            R.drawable.p79,
            R.drawable.p78,
            R.drawable.p77,
            R.drawable.p76,
            R.drawable.p75,
            R.drawable.p74,
            R.drawable.p73,
            R.drawable.p72,
            R.drawable.p71,
            R.drawable.p70,
            R.drawable.p69,
            R.drawable.p68,
            R.drawable.p67,
            R.drawable.p66,
            R.drawable.p65,
            R.drawable.p64,
            R.drawable.p63,
            R.drawable.p62,
            R.drawable.p61,
            R.drawable.p60,
            R.drawable.p59,
            R.drawable.p58,
            R.drawable.p57,
            R.drawable.p56,
            R.drawable.p55,
            R.drawable.p54,
            R.drawable.p53,
            R.drawable.p52,
            R.drawable.p51,
            R.drawable.p50,
            R.drawable.p49,
            R.drawable.p48,
            R.drawable.p47,
            R.drawable.p46,
            R.drawable.p45,
            R.drawable.p44,
            R.drawable.p43,
            R.drawable.p42,
            R.drawable.p41,
            R.drawable.p40,
            R.drawable.p39,
            R.drawable.p38,
            R.drawable.p37,
            R.drawable.p36,
            R.drawable.p35,
            R.drawable.p34,
            R.drawable.p33,
            R.drawable.p32,
            R.drawable.p31,
            R.drawable.p30,
            R.drawable.p29,
            R.drawable.p28,
            R.drawable.p27,
            R.drawable.p26,
            R.drawable.p25,
            R.drawable.p24,
            R.drawable.p23,
            R.drawable.p22,
            R.drawable.p21,
            R.drawable.p20,
            R.drawable.p19,
            R.drawable.p18,
            R.drawable.p17,
            R.drawable.p16,
            R.drawable.p15,
            R.drawable.p14,
            R.drawable.p13,
            R.drawable.p12,
            R.drawable.p11,
            R.drawable.p10,
            R.drawable.p9,
            R.drawable.p8,
            R.drawable.p7,
            R.drawable.p6,
            R.drawable.p5,
            R.drawable.p4,
            R.drawable.p3,
            R.drawable.p2,
            R.drawable.p1
        )
        // The same array object is stored in the field and later passed to the adapter.
        alimages = imagePaths
        // Pager positions to open at, picked by the intent's position values.
        val pageStarts= intArrayOf(848, 845, 780, 742, 701, 671, 639, 602, 588, 560, 540, 520, 502, 493, 484, 476, 455, 440, 423, 413, 399, 386, 371, 361, 347, 337, 323, 311, 296, 286, 277, 271, 267, 253, 245, 237, 230, 220, 213, 201, 189, 180, 171, 162, 157, 151, 144, 138, 132, 127, 123, 119, 116, 112, 108, 103, 98, 91, 87, 82, 78, 75, 73, 71, 68, 65, 61, 58, 54, 51, 48, 45, 42, 40, 37, 35, 32, 29, 28, 26, 24, 23, 22, 20, 19, 18, 17, 16, 15, 13, 12, 11, 10, 10, 9, 9, 8, 8, 7, 6, 5, 5, 4, 4, 4, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0)
        // Second lookup table of 30 descending pager positions, used only when calling-activity is
        // 1003 and indexed by the "pos" extra; for example, pos 2 gives position 791, so pos must
        // lie in 0 to 29.
        val altPageStarts = intArrayOf(846, 819, 791, 763, 735, 707, 679, 651, 623, 595, 567, 539, 511, 483, 455, 427, 399, 371, 343, 315, 289, 261, 235, 207, 181, 151, 121, 91, 61, 29)


        try {
            assetManager.list("img")!!
        }
         catch (e: IOException) {
            e.printStackTrace()


        }

        // One transformer instance is created per activity and shared by every page the pager
        // shows.
        pageTransformer = PageTransformer()
        viewPager = findViewById(R.id.pager)

        // Any exception from attaching the transformer is rethrown wrapped in a RuntimeException,
        // so a failure here ends onCreate instead of being ignored.
        try {
            // Passing true asks ViewPager to draw pages in reverse order while the transformer
            // runs.
            viewPager.setPageTransformer(true, pageTransformer)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        // The adapter gets this activity and alimages; the pager's item count and the meaning of
        // every position set below come from this adapter.
        adapter = ImagePagerAdapter(this, alimages)
        // Attached before any setCurrentItem call, because ViewPager ignores setCurrentItem while
        // it has no adapter or the adapter reports zero items.
        viewPager.setAdapter(adapter)
        // The listener is registered before the starting page is set, so the jump below is made
        // with the listener already in place.
        viewPager.setOnPageChangeListener(pageChangeListener)

        // "pos" indexes pageStarts in the default branch and altPageStarts in the 1003 branch; it
        // defaults to 0 when absent.
        val pos = intent.getIntExtra("pos", 0)
        // "callpage" is a raw pager position used as-is when calling-activity is 1001.
        val callPage = intent.getIntExtra("callpage", 0)
        // The calling-activity code picks which extra drives the starting page; an absent extra
        // defaults to 0, which falls to the else branch.
        val callingActivity1 = intent.getIntExtra("calling-activity", 0)
        // "callpage2" is a raw pager position used as-is when calling-activity is 1004.
        val callPage2 = intent.getIntExtra("callpage2", 0)
        // "gopage" arrives as a string, unlike the other extras, and is parsed to an int below.
        val goPage = intent.getStringExtra("gopage")

        // Only a present "gopage" replaces surahNumber; without it, surahNumber keeps its initial
        // 0.
        if (goPage != null) {
            // A non-numeric "gopage" makes parseInt throw NumberFormatException, which nothing
            // here catches, so onCreate fails.
            surahNumber = Integer.parseInt(goPage)
        }

        // Exactly one branch runs. Codes 1001 and 1004 pass a position through directly, 1002 and
        // 1003 look one up by surahNumber or pos, and any other code, including the missing-extra
        // default 0, uses pageStarts[pos]. For example, with no calling-activity and pos 3, the
        // start is pageStarts[3] = 742.
        when (callingActivity1) {
            // The value from "callpage" goes straight to the pager with no table lookup.
            1001 -> viewPager.setCurrentItem(callPage)

            // The index is surahNumber − 1, so "gopage" must be present and between 1 and 115, the
            // size of pageStarts; for example, gopage "2" selects index 1, which is position 845.
            1002 -> viewPager.setCurrentItem(pageStarts[surahNumber - 1])

            // Uses "pos" against the 30-entry table; for example, pos 0 starts at position 846.
            1003 -> viewPager.setCurrentItem(altPageStarts[pos])

            // The value from "callpage2" goes straight to the pager, just as in the 1001 branch.
            1004 -> viewPager.setCurrentItem(callPage2)

            else -> viewPager.setCurrentItem(pageStarts[pos])
        }

    }

}
