/*
 * Shows a dialog with the page number and the surah or surahs on the current page, all derived
 * from currentIndex, and wires up its cancel and bookmark buttons. showPageDialog builds the
 * Dialog and binds its views into the lateinit fields. It then picks the bookmark button art from
 * readDarkMode and turns currentIndex into a page number by subtracting it from 848. A long run of
 * independent if checks follows, each writing a surah number and name into two text views. Since
 * the checks aren't joined with else, every matching range writes in turn and the last match
 * decides what is shown.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex

import android.annotation.SuppressLint
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R

/**
 * Keeps the dialog and its views in fields, so they outlive the showPageDialog call that creates
 * them.
 */
class SurahViaHomeActivity : AppCompatActivity() {

    /**
     * Position of the current page in reversed page order. Indexes 0 through 846 give display
     * pages 848 down to 2. Any other value gives a page that no check below matches.
     */
    private var currentIndex = 0

    /**
     * Assigned only inside showPageDialog, so reading this or the view fields below before the
     * first call throws UninitializedPropertyAccessException. Each call replaces them all with a
     * fresh Dialog and that dialog's views.
     */
    private lateinit var dialog1: Dialog
    /**
     * Both buttons get click listeners in showPageDialog, and bookmarkBtn also gets its background
     * there.
     */
    private lateinit var cancelBtn: ImageView
    private lateinit var bookmarkBtn: ImageView

    /**
     * The dialog's page label, surah name and surah number views, each written at most once per
     * showPageDialog call.
     */
    private lateinit var txt_page: TextView
    private lateinit var surah: TextView
    private lateinit var txt_surahno: TextView


    /**
     * Suppresses the lint warning about passing literal, template-built text to setText instead of
     * string resources.
     */
    @SuppressLint("SetTextI18n")
    protected fun showPageDialog() {

        // apply runs the block with the new Dialog as receiver, so the setContentView,
        // findViewById and show calls below act on the dialog, not the activity. dialog1 is
        // assigned only after the whole block, including show(), returns.
        dialog1 = Dialog(this).apply {
            // window is nullable, and the !! throws NullPointerException if the dialog has none.
            // The transparent background lets the layout's own drawing show instead of the default
            // dialog frame.
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // The back key and taps outside don't close the dialog, so the cancel button's
            // listener is the way out offered here.
            setCancelable(false)
            setContentView(R.layout.bookmark_diloge)

            // findViewById searches the content set on the line above, so these lookups must stay
            // after setContentView; before it there are no views to find.
            bookmarkBtn = findViewById(R.id.bookmark)
            cancelBtn = findViewById(R.id.btn_cancel)

            txt_page = findViewById(R.id.txt_page)
            surah = findViewById(R.id.txt_surah)
            txt_surahno = findViewById(R.id.txt_surahno)
            // The art depends only on readDarkMode's result: true gives removebookmarkbtn, false
            // gives addbookmarkbtn.
            bookmarkBtn.setBackgroundResource(if (readDarkMode()) R.drawable.removebookmarkbtn else R.drawable.addbookmarkbtn)

            // Pages are stored in reverse order; map the displayed page number to its surah(s)
            val displayPage = 848 - currentIndex
            // Example: currentIndex 0 gives 848 - 0 = 848, so the label reads Page No 848 and only
            // the last check below matches (Surah No 114). currentIndex 846 gives page 2 and Surah
            // No 1.
            txt_page.text = "Page No $displayPage"

            // Each range test is half-open, low <= page < high, and the checks run one after
            // another without else. Page 1 and any page outside 2..848 match nothing, leaving both
            // surah views with the layout's own text.
            if (displayPage == 2) {
                txt_surahno.text = "Surah No  1 "
                surah.text = "Surah is الفاتحة "
            }
            if (3 <= displayPage && displayPage < 69) {
                txt_surahno.text = "Surah No  2 "
                surah.text = "Surah is البقرة "
            }
            // Page 68 also passed the previous test, but this check runs later and overwrites it,
            // so page 68 shows Surah No 3.
            if (68 <= displayPage && displayPage < 106) {
                txt_surahno.text = "Surah No  3 "
                surah.text = "Surah is آل عمران  "
            }
            if (106 <= displayPage && displayPage < 147) {
                txt_surahno.text = "Surah No  4 "
                surah.text = "Surah is النساء "
            }
            if (147 <= displayPage && displayPage < 177) {
                txt_surahno.text = "Surah No  5 "
                surah.text = "Surah is المائدة "

            }
            // Example: page 200 fails every earlier range and passes 177 <= 200 < 209, so Surah No
            // 6 is written. No later range contains 200, so that text stays.
            if (177 <= displayPage && displayPage < 209) {
                txt_surahno.text = "Surah No  6 "
                surah.text = "Surah is الأنعام "
            }
            if (209 <= displayPage && displayPage < 246) {
                txt_surahno.text = "Surah No  7 "
                surah.text = "Surah is الأعراف "
            }


            if (246 <= displayPage && displayPage < 260) {
                txt_surahno.text = "Surah No  8 "
                surah.text = "Surah is الأنفال "
            }
            if (260 <= displayPage && displayPage < 288) {
                txt_surahno.text = "Surah No  9 "
                surah.text = "Surah is التوبة "
            }
            if (288 <= displayPage && displayPage < 308) {
                txt_surahno.text = "Surah No  10 "
                surah.text = "Surah is يونس "
            }
            if (308 <= displayPage && displayPage < 328) {
                txt_surahno.text = "Surah No  11"
                surah.text = "Surah is هود "
            }
            if (328 <= displayPage && displayPage < 346) {
                txt_surahno.text = "Surah No  12"
                surah.text = "Surah is يوسف "
            }

            // The ranges narrow as surahs get shorter: this one covers pages 346 through 354, nine
            // pages in all.
            if (346 <= displayPage && displayPage < 355) {
                txt_surahno.text = "Surah No  13 "
                surah.text = "Surah is الرعد "
            }
            if (355 <= displayPage && displayPage < 364) {
                txt_surahno.text = "Surah No  14"
                surah.text = "Surah is إبراهيم "
            }
            if (364 <= displayPage && displayPage < 372) {
                txt_surahno.text = "Surah No  15 "
                surah.text = "Surah is الحجر "
            }
            if (372 <= displayPage && displayPage < 393) {
                txt_surahno.text = "Surah No  16 "
                surah.text = "Surah is النحل  "
            }
            if (393 <= displayPage && displayPage < 408) {
                txt_surahno.text = "Surah No  17 "
                surah.text = "Surah is الإسراء "
            }
            if (408 <= displayPage && displayPage < 425) {
                txt_surahno.text = "Surah No  18"
                surah.text = "Surah is الكهف "
            }
            if (425 <= displayPage && displayPage < 435) {
                txt_surahno.text = "Surah No  19 "
                surah.text = "Surah is مريم "
            }
            if (435 <= displayPage && displayPage < 449) {
                txt_surahno.text = "Surah No  20"
                surah.text = "Surah is طه  "
            }
            if (449 <= displayPage && displayPage < 462) {
                txt_surahno.text = "Surah No  21 "
                surah.text = "Surah is الأنبياء "
            }
            if (462 <= displayPage && displayPage < 477) {
                txt_surahno.text = "Surah No  22 "
                surah.text = "Surah is الحج "
            }
            if (477 <= displayPage && displayPage < 487) {
                txt_surahno.text = "Surah No  23 "
                surah.text = "Surah is المؤمنون "
            }
            if (487 <= displayPage && displayPage < 501) {
                txt_surahno.text = "Surah No  24 "
                surah.text = "Surah is النّور "
            }
            if (501 <= displayPage && displayPage < 511) {
                txt_surahno.text = "Surah No  25"
                surah.text = "Surah is الفرقان "
            }
            if (511 <= displayPage && displayPage < 525) {
                txt_surahno.text = "Surah No  26 "
                surah.text = "Surah is الشعراء "
            }
            if (525 <= displayPage && displayPage < 537) {
                txt_surahno.text = "Surah No  27 "
                surah.text = "Surah is النّمل"
            }
            if (537 <= displayPage && displayPage < 552) {
                txt_surahno.text = "Surah No  28 "
                surah.text = "Surah is القصص "
            }
            if (552 <= displayPage && displayPage < 562) {
                txt_surahno.text = "Surah No  29 "
                surah.text = "Surah is العنكبوت"
            }
            if (562 <= displayPage && displayPage < 571) {
                txt_surahno.text = "Surah No  30 "
                surah.text = "Surah is الرّوم "
            }
            if (571 <= displayPage && displayPage < 577) {
                txt_surahno.text = "Surah No  31"
                surah.text = "Surah is لقمان "
            }
            if (577 <= displayPage && displayPage < 581) {
                txt_surahno.text = "Surah No  32 "
                surah.text = "Surah is السجدة "
            }
            if (581 <= displayPage && displayPage < 595) {
                txt_surahno.text = "Surah No  33 "
                surah.text = "Surah is الأحزاب "
            }
            if (595 <= displayPage && displayPage < 603) {
                txt_surahno.text = "Surah No  34 "
                surah.text = "Surah is سبأ "
            }
            if (603 <= displayPage && displayPage < 611) {
                txt_surahno.text = "Surah No  35 "
                surah.text = "Surah is فاطر "
            }

            if (611 <= displayPage && displayPage < 618) {
                txt_surahno.text = "Surah No  36 "
                surah.text = "Surah is يس "
            }
            if (618 <= displayPage && displayPage < 628) {
                txt_surahno.text = "Surah No  37 "
                surah.text = "Surah is الصافات "
            }
            if (628 <= displayPage && displayPage < 635) {
                txt_surahno.text = "Surah No  38 "
                surah.text = "Surah is ص "
            }

            if (635 <= displayPage && displayPage < 647) {
                txt_surahno.text = "Surah No  39 "
                surah.text = "Surah is الزمر "
            }
            if (647 <= displayPage && displayPage < 659) {
                txt_surahno.text = "Surah No  40 "
                surah.text = "Surah is غافر "
            }
            if (659 <= displayPage && displayPage < 668) {
                txt_surahno.text = "Surah No  41 "
                surah.text = "Surah is فصّلت "
            }

            if (668 <= displayPage && displayPage < 677) {
                txt_surahno.text = "Surah No  42 "
                surah.text = "Surah is الشورى"
            }
            if (677 <= displayPage && displayPage < 686) {
                txt_surahno.text = "Surah No  43 "
                surah.text = "Surah is الزخرف "
            }
            if (686 <= displayPage && displayPage < 691) {
                txt_surahno.text = "Surah No  44 "
                surah.text = "Surah is الدّخان"
            }
            if (691 <= displayPage && displayPage < 697) {
                txt_surahno.text = "Surah No  45 "
                surah.text = "Surah is الجاثية "
            }
            if (697 <= displayPage && displayPage < 704) {
                txt_surahno.text = "Surah No  46 "
                surah.text = "Surah is الأحقاف "
            }
            if (704 <= displayPage && displayPage < 710) {
                txt_surahno.text = "Surah No  47 "
                surah.text = "Surah is محمد "
            }
            if (710 <= displayPage && displayPage < 716) {
                txt_surahno.text = "Surah No  48 "
                surah.text = "Surah is الفتح "
            }
            if (716 <= displayPage && displayPage < 721) {
                txt_surahno.text = "Surah No  49 "
                surah.text = "Surah is الحجرات "
            }
            if (721 <= displayPage && displayPage < 725) {
                txt_surahno.text = "Surah No  50 "
                surah.text = "Surah is ق "
            }
            if (725 <= displayPage && displayPage < 729) {
                txt_surahno.text = "Surah No  51 "
                surah.text = "Surah is الذاريات "
            }
            if (729 <= displayPage && displayPage < 732) {
                txt_surahno.text = "Surah No  52 "
                surah.text = "Surah is الطور "
            }
            if (732 <= displayPage && displayPage < 736) {
                txt_surahno.text = "Surah No  53 "
                surah.text = "Surah is النجم "
            }
            if (736 <= displayPage && displayPage < 740) {
                txt_surahno.text = "Surah No  54 "
                surah.text = "Surah is القمر "
            }
            if (740 <= displayPage && displayPage < 745) {
                txt_surahno.text = "Surah No  55 "
                surah.text = "Surah is الرحمن "
            }
            if (745 <= displayPage && displayPage < 750) {
                txt_surahno.text = "Surah No  56 "
                surah.text = "Surah is الواقعة "
            }
            if (750 <= displayPage && displayPage < 757) {
                txt_surahno.text = "Surah No  57 "
                surah.text = "Surah is الحديد"
            }
            if (757 <= displayPage && displayPage < 761) {
                txt_surahno.text = "Surah No  58"
                surah.text = "Surah is المجادلة "
            }
            if (761 <= displayPage && displayPage < 766) {
                txt_surahno.text = "Surah No  59 "
                surah.text = "Surah is الحشر"
            }
            if (766 <= displayPage && displayPage < 770) {
                txt_surahno.text = "Surah No  60 "
                surah.text = "Surah is الممتحنة "
            }
            if (770 <= displayPage && displayPage < 773) {
                txt_surahno.text = "Surah No  61 "
                surah.text = "Surah is الصف  "
            }
            // Only pages 773 and 774 pass here. Page 774 then fails every later test, so the text
            // stays on Surah No 62.
            if (773 <= displayPage && displayPage < 775) {
                txt_surahno.text = "Surah No  62 "
                surah.text = "Surah is الجمعة  "
            }
            if (775 <= displayPage && displayPage < 777) {
                txt_surahno.text = "Surah No  63 "
                surah.text = "Surah is المنافقون "
            }
            if (777 <= displayPage && displayPage < 780) {
                txt_surahno.text = "Surah No  64 "
                surah.text = "Surah is التغابن "
            }
            if (780 <= displayPage && displayPage < 783) {
                txt_surahno.text = "Surah No  65 "
                surah.text = "Surah is الطلاق "
            }
            if (783 <= displayPage && displayPage < 787) {
                txt_surahno.text = "Surah No  66 "
                surah.text = "Surah is التحريم "
            }
            if (787 <= displayPage && displayPage < 790) {
                txt_surahno.text = "Surah No  67 "
                surah.text = "Surah is الملك "
            }
            if (790 <= displayPage && displayPage < 794) {
                txt_surahno.text = "Surah No  68"
                surah.text = "Surah is القلم "
            }
            if (794 <= displayPage && displayPage < 797) {
                txt_surahno.text = "Surah No  69 "
                surah.text = "Surah is الحاقة "
            }
            if (797 <= displayPage && displayPage < 800) {
                txt_surahno.text = "Surah No  70 "
                surah.text = "Surah is المعارج  "
            }
            if (800 <= displayPage && displayPage < 803) {
                txt_surahno.text = "Surah No  71"
                surah.text = "Surah is نوح "
            }
            if (803 <= displayPage && displayPage < 806) {
                txt_surahno.text = "Surah No  72 "
                surah.text = "Surah is الجن "
            }
            if (806 <= displayPage && displayPage < 808) {
                txt_surahno.text = "Surah No 73 "
                surah.text = "Surah is المزّمّل "
            }
            if (808 <= displayPage && displayPage < 811) {
                txt_surahno.text = "Surah No  74 "
                surah.text = "Surah is المدّثر "
            }
            if (811 <= displayPage && displayPage < 813) {
                txt_surahno.text = "Surah No  75 "
                surah.text = "Surah is القيامة "
            }
            if (813 <= displayPage && displayPage < 816) {
                txt_surahno.text = "Surah No  76 "
                surah.text = "Surah is الإنسان "
            }
            if (816 <= displayPage && displayPage < 819) {
                txt_surahno.text = "Surah No  77 "
                surah.text = "Surah is المرسلات "
            }
            if (819 <= displayPage && displayPage < 821) {
                txt_surahno.text = "Surah No  78 "
                surah.text = "Surah is النبأ "
            }
            // Page 820 already matched the previous range and is overwritten here, so it ends on
            // Surah No 79. In the same way, page 822 is overwritten by the next check and ends on
            // Surah No 80.
            if (820 <= displayPage && displayPage < 823) {
                txt_surahno.text = "Surah No  79 "
                surah.text = "Surah is النازعات "
            }
            if (822 <= displayPage && displayPage < 824) {
                txt_surahno.text = "Surah No  80 "
                surah.text = "Surah is عبس "
            }
            // From here most surahs get a single page, so exact equality tests replace ranges.
            if (displayPage == 824) {
                txt_surahno.text = "Surah No  81 "
                surah.text = "Surah is التكوير "
            }
            if (displayPage == 825) {
                txt_surahno.text = "Surah No  82 "
                surah.text = "Surah is الإنفطار "
            }
            if (826 <= displayPage && displayPage < 828) {
                txt_surahno.text = "Surah No  83 "
                surah.text = "Surah is المطفّفين "
            }
            if (displayPage == 828) {
                txt_surahno.text = "Surah No  84 "
                surah.text = "Surah is الإنشقاق "
            }
            if (displayPage == 829) {
                txt_surahno.text = "Surah No  85 "
                surah.text = "Surah is البروج "
            }
            if (displayPage == 830) {
                txt_surahno.text = "Surah No  86 "
                surah.text = "Surah is الطارق "
            }
            if (displayPage == 831) {
                txt_surahno.text = "Surah No  87 "
                surah.text = "Surah is الأعلى "
            }

            if (displayPage == 832) {
                txt_surahno.text = "Surah No  88 "
                surah.text = "Surah is الغاشية "
            }
            if (833 <= displayPage && displayPage < 835) {
                txt_surahno.text = "Surah No  89 "
                surah.text = "Surah is الفجر "
            }


            if (displayPage == 835) {
                txt_surahno.text = "Surah No  90 "
                surah.text = "Surah is البلد "
            }
            if (displayPage == 836) {
                txt_surahno.text = "Surah No  91 "
                surah.text = "Surah is الشمس "
            }

            if (displayPage == 837) {
                txt_surahno.text = "Surah No  92 "
                surah.text = "Surah is الليل "
            }
            if (displayPage == 838) {
                // Later pages can hold more than one surah, and the number and name strings then
                // list them separated by commas.
                txt_surahno.text = "Surah No  93 ,94"
                surah.text = "Surah is الشرح ,الضحى "
            }
            if (displayPage == 839) {
                txt_surahno.text = "Surah No   95 ,96 "
                surah.text = "Surah is  العلق,التين "
            }
            if (displayPage == 840) {
                txt_surahno.text = "Surah No  97 , 98 "
                surah.text = "Surah is البينة , القدر "
            }
            if (displayPage == 841) {
                txt_surahno.text = "Surah No  99  "
                surah.text = "Surah is الزلزلة "
            }
            if (displayPage == 842) {
                txt_surahno.text = "Surah No  100 "
                surah.text = "Surah is العاديات"
            }
            if (displayPage == 843) {
                txt_surahno.text = "Surah No  101, 102 "
                surah.text = "Surah is القارعة,التكاثر"
            }
            if (displayPage == 844) {
                txt_surahno.text = "Surah No  103 , 104, 105 "
                surah.text = "Surah is العصر , الهمزة,الفيل "
            }
            if (displayPage == 845) {
                txt_surahno.text = "Surah No  106 , 107 "
                surah.text = "Surah is قريش , الماعون "
            }
            if (displayPage == 846) {
                txt_surahno.text = "Surah No  108 , 109 , 110 "
                surah.text = "Surah is الكوثر , الكافرون , النصر "
            }
            // Page 847 lists three surahs. The first name in the string is written with Unicode
            // escapes and the other two as plain text.
            if (displayPage == 847) {
                txt_surahno.text = "Surah No  111 , 112 , 113 "
                surah.text = "Surah is \u0627\u0644\u0644\u06c1\u0628 , الإخلاص , الفلق "
            }
            if (displayPage == 848) {
                txt_surahno.text = "Surah No  114 "
                surah.text = "Surah is النّاس "
            }


            // it is the clicked cancel view, passed as-is to dismissBookmarkDialog.
            cancelBtn.setOnClickListener {
                dismissBookmarkDialog(it)
            }
            // The clicked bookmark view goes to toggleBookmark. The background chosen earlier from
            // readDarkMode is not reset by this listener.
            bookmarkBtn.setOnClickListener {
                toggleBookmark(it)
            }


            // show() comes last, so the dialog appears only after its texts and listeners are set.
            // Because it runs inside apply, dialog1 still holds its previous value, or is
            // uninitialized on the first call, while show() executes.
            show()
        }
    }

    /**
     * Closes the activity with finish() instead of calling super.onBackPressed(), so back-press
     * callbacks that super would dispatch don't run on this path.
     */
    override fun onBackPressed() {
        finish()
    }
}
