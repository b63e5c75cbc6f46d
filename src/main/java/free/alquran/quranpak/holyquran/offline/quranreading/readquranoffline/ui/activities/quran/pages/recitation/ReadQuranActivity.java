/*
 * Shows the page images from PageTables.pageResources in a CustomViewPager through a
 * QuranPagerAdapter, and opens at a pager index chosen from the launching Intent's extras. Pager
 * indexes run opposite to printed page numbers: showBookmarkDialog turns currentPage into a page
 * as 848 minus the index, then picks a surah number and Arabic name for it from fixed ranges.
 * onCreate builds the view binding, seeds the preference delegates, attaches the adapter and page
 * listener, and wires the colour swatches and buttons to listener objects that receive this
 * activity. onResume asks the database DAO whether a row exists for currentPage and caches the
 * answer for isBookmarked, then redraws the bookmark image and the theme; onPause writes
 * currentPage to the "mFile" preferences. Theme state is two integer indexes in the "Quran_Pref"
 * file, which refreshTheme turns into button images and a pager background colour.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.getstream.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.AppsDao;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.MyDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.utils.CustomViewPager;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ActivitySurahViewHomeBinding;
import kotlin.collections.ArraysKt;
import unnamed.ExitBackPressHandler;
import unnamed.BaseActivity2;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import unnamed.ClickActions;
import unnamed.DatabaseProvider;
import unnamed.DispatchTask;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import kotlin.collections.CollectionsKt;
import unnamed.PageChangeListener;
import unnamed.PageClickHandler;
import unnamed.PageScroller;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.QuranPagerAdapter;
import unnamed.ReadQuranClickListener;
import kotlin.reflect.KProperty;
import unnamed.SurahPair;
import androidx.viewbinding.ViewBindings;
import unnamed.VibrationHolder;
import unnamed.WindowInsetsHelper;

/**
 * The fields are public, and the listeners built in onCreate are handed this instance, so those
 * objects can reach the same state. onCreate must complete before onResume, onPause or
 * showBookmarkDialog run, because they read binding, database, sharedPrefs and the rowExistPref
 * delegate, which onCreate fills. Lifecycle order normally guarantees this for onResume and
 * onPause.
 */
public final class ReadQuranActivity extends BaseActivity2 {

    /**
     * Three property references built in the static block, in the order row-exists, vibration,
     * day-night. Index 0 goes with rowExistPref, 1 with vibrationPref and 2 with dayNightPref.
     * Every getValue or setValue call must pass the matching entry, because that reference is the
     * property name a not-null delegate reports when it is read before being set.
     */
    public static final KProperty[] propertyRefs;
    /**
     * Holds every view found in onCreate. It stays null until all 57 lookups there succeed, so
     * refreshTheme, onResume and anything reading binding fields must not run earlier.
     */
    public ActivitySurahViewHomeBinding binding;
    /**
     * Cached from database.dao() in onCreate; onResume fetches its own DAO through database.dao()
     * instead of reading this field.
     */
    public AppsDao appsDao;
    /**
     * A pager index, not a printed page: showBookmarkDialog converts it as 848 minus the index,
     * onPause saves it and onResume looks up a bookmark row by it. This class never writes it, so
     * it keeps Java's default 0 unless other code holding the activity sets it. At 0 the dialog
     * shows page 848.
     */
    public int currentPage;
    /**
     * Replaced by a new Dialog on each showBookmarkDialog call. It and the dialog view fields
     * bookmarkBtn, cancelBtn, txtPage, surah and txtSurahno therefore refer to the most recently
     * built dialog, and they are null before the first call.
     */
    public Dialog dialog1;
    public ImageView bookmarkBtn;
    public ImageView cancelBtn;
    public TextView txtPage;

    /**
     * Set in onCreate from DatabaseProvider with this activity as the context argument. onResume
     * calls dao() on it each time rather than using the cached appsDao.
     */
    public MyDatabase database;
    /**
     * Parsed from the "gopage" string extra, and 0 when that extra is absent. Only the 1002 launch
     * case reads it, as a 1-based position into PageTables.pageIndexes.
     */
    public int gotoPage;
    public int lastPage;

    /**
     * Created anew in each onCreate and installed as the pager's page transformer before the
     * vertical-scroll preference is checked.
     */
    public PageScroller pageScroller;

    /**
     * This adapter is built while the activity object is being constructed, and onCreate replaces
     * it with a new adapter over the same PageTables.pageResources. The pager, both
     * PageClickHandlers and refreshTheme use the field's value when they run, which after onCreate
     * is the second adapter.
     */
    public QuranPagerAdapter pagerAdapter = new QuranPagerAdapter(this, this, PageTables.pageResources);

    public PhotoView zoomView;

    /**
     * The "mFile" preferences, assigned in onCreate; onPause writes the pager index into it under
     * the key "page".
     */
    public SharedPreferences sharedPrefs;
    /**
     * Dialog views for the surah name and number. Each showBookmarkDialog call reassigns them, and
     * they stay null until the first call.
     */
    public TextView surah;
    public TextView txtSurahno;

    /**
     * Colour resources indexed by the stored KEY_OVERLAY_COLOR value: 22 entries, so valid indexes
     * are 0 to 21. Indexes 0 and 20 both hold white and 21 holds black. refreshTheme treats
     * overlay 20 with text 0 as the reset state, and overlay 21 with text 20 as night mode, so
     * reordering entries changes what those stored numbers mean.
     */
    public final Integer[] overlayColors = {
            R.color.white, R.color.coloroverlay2, R.color.coloroverlay3, R.color.coloroverlay4,
            R.color.coloroverlay5, R.color.coloroverlay6, R.color.coloroverlay7, R.color.coloroverlay8,
            R.color.coloroverlay9, R.color.coloroverlay10, R.color.coloroverlay11,
            R.color.coloroverlay12, R.color.coloroverlay13, R.color.coloroverlay14,
            R.color.coloroverlay15, R.color.coloroverlay16, R.color.coloroverlay17,
            R.color.coloroverlay18, R.color.coloroverlay19, R.color.coloroverlay20,
            R.color.white, R.color.black
    };

    /**
     * Not-null Boolean delegate for whether the DAO found a row for currentPage. Reading it before
     * any value is set throws IllegalStateException, which is why onCreate stores FALSE before
     * anything can read it. onResume then overwrites it with each DAO answer.
     */
    public final ReadWriteProperty rowExistPref = Delegates.INSTANCE.notNull();
    /**
     * Filled in onCreate from KEY_VIBRATION_ON_OFF in Quran_Pref, defaulting to false. Within this
     * class it is written once there and never read.
     */
    public final ReadWriteProperty vibrationPref = Delegates.INSTANCE.notNull();
    /**
     * Filled in onCreate from KEY_DAY_NIGHT_MODE, defaulting to false. It is separate from the
     * night-mode state that refreshTheme derives from the two colour indexes, so the two can
     * disagree.
     */
    public final ReadWriteProperty dayNightPref = Delegates.INSTANCE.notNull();
    /**
     * Built with this activity during object construction. onCreate registers it on the pager and
     * also calls onPageSelected on it directly once, with the opening index.
     */
    public final PageChangeListener pageChangeListener = new PageChangeListener(this);
    /**
     * Added to the back-pressed dispatcher at the end of onCreate with this activity as lifecycle
     * owner. The dispatcher therefore uses it only while the activity is at least started, and
     * drops it when the activity is destroyed.
     */
    public final ExitBackPressHandler backCallback = new ExitBackPressHandler(this, 2);

    /**
     * Returns whatever was last stored in the delegate (FALSE from onCreate, then each onResume
     * result) without querying the database. Called before onCreate has set the delegate, it
     * throws rather than returning false.
     */
    public final boolean isBookmarked() {
        return (Boolean) rowExistPref.getValue(this, propertyRefs[0]);
    }

    /**
     * Builds a fresh dialog from bookmark_diloge and picks the add or remove bookmark image from
     * isBookmarked. It writes the printed page and the surah for that page, hooks the cancel and
     * bookmark buttons to ReadQuranClickListener codes 9 and 1, and shows the dialog. It reads
     * currentPage and the cached bookmark flag, so its text follows whatever those held at the
     * moment of the call.
     */
    public final void showBookmarkDialog() {
        // The printed number of pager index 0. Each index step lowers the printed page by one:
        // index 846 gives page 2 and index 780 gives page 68.
        int totalPages = 848;
        dialog1 = new Dialog(this);
        Window window = dialog1.getWindow();
        // Replaces the window's default background with a transparent colour, so around the
        // content only what the layout draws is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel off, the back key and touches outside the dialog do not close it. It stays
        // open until code calls dismiss or cancel on dialog1.
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.bookmark_diloge);
        // The five lookups run after setContentView, because findViewById searches the content
        // that call installed. If bookmark_diloge lacks one of these ids, the field is null and
        // the later setText or setBackgroundResource call on it throws NullPointerException.
        bookmarkBtn = dialog1.findViewById(R.id.bookmark);
        cancelBtn = dialog1.findViewById(R.id.btn_cancel);
        txtPage = dialog1.findViewById(R.id.txt_page);
        surah = dialog1.findViewById(R.id.txt_surah);
        txtSurahno = dialog1.findViewById(R.id.txt_surahno);

        // The image follows the cached delegate, so it matches what onResume last found for
        // currentPage rather than a fresh database answer.
        if (isBookmarked()) {
            bookmarkBtn.setBackgroundResource(R.drawable.removebookmarkbtn);
        } else {
            bookmarkBtn.setBackgroundResource(R.drawable.addbookmarkbtn);
        }

        // page = 848 - currentPage: index 0 gives 848 and index 846 gives 2. Indexes 847 and 848
        // give pages 1 and 0, which no test below matches, so txtSurahno and surah keep whatever
        // bookmark_diloge gives them.
        int page = totalPages - currentPage;
        txtPage.setText("Page No " + page);
        // The tests below are separate if statements, not an else-if chain, so every one runs.
        // Where two ranges share a page, the later block's text is what remains. Range tests
        // include the lower bound and exclude the upper one, so 3 <= page < 69 covers 3 to 68.
        if (page == 2) {
            txtSurahno.setText(" 1 ");
            surah.setText("الفاتحة");
        }

        // Pages 3 to 68 (indexes 845 to 780) pass this test. Page 68 also passes the next test,
        // which overwrites the text, so only pages 3 to 67 finish showing surah 2.
        if (3 <= page && page < 69) {
            txtSurahno.setText(" 2 ");
            surah.setText("البقرة");
        }
        // Covers pages 68 to 105, indexes 780 to 743. From here up to page 819, each range starts
        // where the previous one ended and no two share a page, so every page from 69 to 819
        // matches exactly one test.
        if (68 <= page && page < 106) {
            txtSurahno.setText(" 3 ");
            surah.setText("آل عمران");
        }
        // Pages 106 to 146, 41 pages, indexes 742 down to 702. Index 742 is 848 minus 106, the
        // first index shown as surah 4.
        if (106 <= page && page < 147) {
            txtSurahno.setText(" 4 ");
            surah.setText("النساء");
        }
        // Pages 147 to 176, 30 pages; index 701 gives 147 and index 672 gives 176, the last page
        // labelled surah 5.
        if (147 <= page && page < 177) {
            txtSurahno.setText(" 5 ");
            surah.setText("المائدة");
        }
        if (177 <= page && page < 209) {
            txtSurahno.setText(" 6 ");
            surah.setText("الأنعام");
        }
        if (209 <= page && page < 246) {
            txtSurahno.setText(" 7 ");
            surah.setText("الأعراف");
        }
        // A narrower range of 14 pages, 246 to 259. Index 602 gives page 246 and index 589 gives
        // 259.
        if (246 <= page && page < 260) {
            txtSurahno.setText(" 8 ");
            surah.setText("الأنفال");
        }
        if (260 <= page && page < 288) {
            txtSurahno.setText(" 9 ");
            surah.setText("التوبة");
        }
        if (288 <= page && page < 308) {
            txtSurahno.setText(" 10 ");
            surah.setText("يونس");
        }
        if (308 <= page && page < 328) {
            // The number text here is " 11", with a leading space only. Labels for 12, 14, 18, 20,
            // 25, 31, 58, 68 and 71 do the same, 73 has a trailing space only, and 99 has two
            // trailing spaces. Code reading txtSurahno back should trim before comparing or
            // parsing.
            txtSurahno.setText(" 11");
            surah.setText("هود");
        }
        if (328 <= page && page < 346) {
            txtSurahno.setText(" 12");
            surah.setText("يوسف");
        }

        // Only 9 pages, 346 to 354. Index 500 gives page 348, which falls here.
        if (346 <= page && page < 355) {
            txtSurahno.setText(" 13 ");
            surah.setText("الرعد");
        }

        if (355 <= page && page < 364) {
            txtSurahno.setText(" 14");
            surah.setText("إبراهيم");
        }
        if (364 <= page && page < 372) {
            txtSurahno.setText(" 15 ");
            surah.setText("الحجر");
        }

        if (372 <= page && page < 393) {
            txtSurahno.setText(" 16 ");
            surah.setText("النحل");
        }

        // Pages 393 to 407. Index 455 gives 393, the lower bound, which is included.
        if (393 <= page && page < 408) {
            txtSurahno.setText(" 17 ");
            surah.setText("الإسراء");
        }
        if (408 <= page && page < 425) {
            txtSurahno.setText(" 18");
            surah.setText("الكهف");
        }

        if (425 <= page && page < 435) {
            txtSurahno.setText(" 19 ");
            surah.setText("مريم");
        }
        // Pages 435 to 448, 14 pages. The upper bound 449 is excluded, so page 449 (index 399)
        // belongs to the next block.
        if (435 <= page && page < 449) {
            txtSurahno.setText(" 20");
            surah.setText("طه");
        }

        if (449 <= page && page < 462) {
            txtSurahno.setText(" 21 ");
            surah.setText("الأنبياء");
        }
        if (462 <= page && page < 477) {
            txtSurahno.setText(" 22 ");
            surah.setText("الحج");
        }

        if (477 <= page && page < 487) {
            txtSurahno.setText(" 23 ");
            surah.setText("المؤمنون");
        }

        if (487 <= page && page < 501) {
            txtSurahno.setText(" 24 ");
            surah.setText("النّور");
        }

        if (501 <= page && page < 511) {
            txtSurahno.setText(" 25");
            surah.setText("الفرقان");
        }
        if (511 <= page && page < 525) {
            txtSurahno.setText(" 26 ");
            surah.setText("الشعراء");
        }
        if (525 <= page && page < 537) {
            txtSurahno.setText(" 27 ");
            surah.setText("النّمل");
        }

        if (537 <= page && page < 552) {
            txtSurahno.setText(" 28 ");
            surah.setText("القصص");
        }

        if (552 <= page && page < 562) {
            txtSurahno.setText(" 29 ");
            surah.setText("العنكبوت");
        }
        if (562 <= page && page < 571) {
            txtSurahno.setText(" 30 ");
            surah.setText("الرّوم");
        }
        // Six pages, 571 to 576, indexes 277 down to 272.
        if (571 <= page && page < 577) {
            txtSurahno.setText(" 31");
            surah.setText("لقمان");
        }
        // Four pages, 577 to 580. Index 270 gives 578, shown as surah 32.
        if (577 <= page && page < 581) {
            txtSurahno.setText(" 32 ");
            surah.setText("السجدة");
        }

        if (581 <= page && page < 595) {
            txtSurahno.setText(" 33 ");
            surah.setText("الأحزاب");
        }
        if (595 <= page && page < 603) {
            txtSurahno.setText(" 34 ");
            surah.setText("سبأ");
        }
        if (603 <= page && page < 611) {
            txtSurahno.setText(" 35 ");
            surah.setText("فاطر");
        }
        if (611 <= page && page < 618) {
            txtSurahno.setText(" 36 ");
            surah.setText("يس");
        }
        if (618 <= page && page < 628) {
            txtSurahno.setText(" 37 ");
            surah.setText("الصافات");
        }
        if (628 <= page && page < 635) {
            txtSurahno.setText(" 38 ");
            surah.setText("ص");
        }
        if (635 <= page && page < 647) {
            txtSurahno.setText(" 39 ");
            surah.setText("الزمر");
        }
        if (647 <= page && page < 659) {
            txtSurahno.setText(" 40 ");
            surah.setText("غافر");
        }
        if (659 <= page && page < 668) {
            txtSurahno.setText(" 41 ");
            surah.setText("فصّلت");
        }
        if (668 <= page && page < 677) {
            txtSurahno.setText(" 42 ");
            surah.setText("الشورى");
        }
        if (677 <= page && page < 686) {
            txtSurahno.setText(" 43 ");
            surah.setText("الزخرف");
        }

        // Five pages, 686 to 690, indexes 162 down to 158.
        if (686 <= page && page < 691) {
            txtSurahno.setText(" 44 ");
            surah.setText("الدّخان");
        }
        if (691 <= page && page < 697) {
            txtSurahno.setText(" 45 ");
            surah.setText("الجاثية");
        }

        if (697 <= page && page < 704) {
            txtSurahno.setText(" 46 ");
            surah.setText("الأحقاف");
        }

        if (704 <= page && page < 710) {
            txtSurahno.setText(" 47 ");
            surah.setText("محمد");
        }
        if (710 <= page && page < 716) {
            txtSurahno.setText(" 48 ");
            surah.setText("الفتح");
        }

        if (716 <= page && page < 721) {
            txtSurahno.setText(" 49 ");
            surah.setText("الحجرات");
        }

        if (721 <= page && page < 725) {
            txtSurahno.setText(" 50 ");
            surah.setText("ق");
        }
        if (725 <= page && page < 729) {
            txtSurahno.setText(" 51 ");
            surah.setText("الذاريات");
        }
        // Three pages, 729 to 731. Index 118 gives 730.
        if (729 <= page && page < 732) {
            txtSurahno.setText(" 52 ");
            surah.setText("الطور");
        }
        if (732 <= page && page < 736) {
            txtSurahno.setText(" 53 ");
            surah.setText("النجم");
        }
        if (736 <= page && page < 740) {
            txtSurahno.setText(" 54 ");
            surah.setText("القمر");
        }

        if (740 <= page && page < 745) {
            txtSurahno.setText(" 55 ");
            surah.setText("الرحمن");
        }
        if (745 <= page && page < 750) {
            txtSurahno.setText(" 56 ");
            surah.setText("الواقعة");
        }
        if (750 <= page && page < 757) {
            txtSurahno.setText(" 57 ");
            surah.setText("الحديد");
        }

        if (757 <= page && page < 761) {
            txtSurahno.setText(" 58");
            surah.setText("المجادلة");
        }

        if (761 <= page && page < 766) {
            txtSurahno.setText(" 59 ");
            surah.setText("الحشر");
        }

        if (766 <= page && page < 770) {
            txtSurahno.setText(" 60 ");
            surah.setText("الممتحنة");
        }
        if (770 <= page && page < 773) {
            txtSurahno.setText(" 61 ");
            surah.setText("الصف");
        }
        // Only pages 773 and 774, indexes 75 and 74. The next range starts at 775, so there is no
        // overlap.
        if (773 <= page && page < 775) {
            txtSurahno.setText(" 62 ");
            surah.setText("الجمعة");
        }
        if (775 <= page && page < 777) {
            txtSurahno.setText(" 63 ");
            surah.setText("المنافقون");
        }
        if (777 <= page && page < 780) {
            txtSurahno.setText(" 64 ");
            surah.setText("التغابن");
        }
        if (780 <= page && page < 783) {
            txtSurahno.setText(" 65 ");
            surah.setText("الطلاق");
        }

        if (783 <= page && page < 787) {

            txtSurahno.setText(" 66 ");
            surah.setText("التحريم");
        }

        if (787 <= page && page < 790) {
            txtSurahno.setText(" 67 ");
            surah.setText("الملك");
        }
        if (790 <= page && page < 794) {
            txtSurahno.setText(" 68");
            surah.setText("القلم");
        }

        if (794 <= page && page < 797) {
            txtSurahno.setText(" 69 ");
            surah.setText("الحاقة");
        }
        if (797 <= page && page < 800) {
            txtSurahno.setText(" 70 ");
            surah.setText("المعارج");
        }

        if (800 <= page && page < 803) {
            txtSurahno.setText(" 71");
            surah.setText("نوح");
        }

        if (803 <= page && page < 806) {
            txtSurahno.setText(" 72 ");
            surah.setText("الجن");
        }

        // Pages 806 and 807, indexes 42 and 41. The number string is "73 ", without the leading
        // space the neighbouring labels have.
        if (806 <= page && page < 808) {
            txtSurahno.setText("73 ");
            surah.setText("المزّمّل");
        }
        if (808 <= page && page < 811) {
            txtSurahno.setText(" 74 ");
            surah.setText("المدّثر");
        }

        if (811 <= page && page < 813) {
            txtSurahno.setText(" 75 ");
            surah.setText("القيامة");
        }
        if (813 <= page && page < 816) {
            txtSurahno.setText(" 76 ");
            surah.setText("الإنسان");
        }
        if (816 <= page && page < 819) {
            txtSurahno.setText(" 77 ");
            surah.setText("المرسلات");
        }
        // Nominally covers 819 and 820. The next test also covers 820 and runs later, so only page
        // 819 (index 29) finishes showing surah 78.
        if (819 <= page && page < 821) {
            txtSurahno.setText(" 78 ");
            surah.setText("النبأ");
        }
        // Nominally covers 820 to 822. Page 822 also matches the next test, so pages 820 and 821
        // (indexes 28 and 27) finish as surah 79.
        if (820 <= page && page < 823) {
            txtSurahno.setText(" 79 ");
            surah.setText("النازعات");
        }
        // Pages 822 and 823, indexes 26 and 25. The overlap with the previous range at 822
        // resolves in favour of this block, because it runs later.
        if (822 <= page && page < 824) {
            txtSurahno.setText(" 80 ");
            surah.setText("عبس");
        }
        // From here many blocks test a single page with ==. Page 824 is index 24, and each later
        // page steps the index down by one.
        if (page == 824) {
            txtSurahno.setText(" 81 ");
            surah.setText("التكوير");
        }

        if (page == 825) {
            txtSurahno.setText(" 82 ");
            surah.setText("الإنفطار");
        }
        // Pages 826 and 827, indexes 22 and 21, the last two-page span before 833.
        if (826 <= page && page < 828) {
            txtSurahno.setText(" 83 ");
            surah.setText("المطفّفين");
        }

        if (page == 828) {
            txtSurahno.setText(" 84 ");
            surah.setText("الإنشقاق");
        }
        if (page == 829) {
            txtSurahno.setText(" 85 ");
            surah.setText("البروج");
        }
        if (page == 830) {
            txtSurahno.setText(" 86 ");
            surah.setText("الطارق");
        }
        if (page == 831) {
            txtSurahno.setText(" 87 ");
            surah.setText("الأعلى");
        }
        if (page == 832) {
            txtSurahno.setText(" 88 ");
            surah.setText("الغاشية");
        }

        // Pages 833 and 834, indexes 15 and 14. Pages 835 to 848 each get their own equality test.
        if (833 <= page && page < 835) {
            txtSurahno.setText(" 89 ");
            surah.setText("الفجر");
        }
        if (page == 835) {
            txtSurahno.setText(" 90 ");
            surah.setText("البلد");
        }
        if (page == 836) {
            txtSurahno.setText(" 91 ");
            surah.setText("الشمس");
        }
        if (page == 837) {
            txtSurahno.setText(" 92 ");
            surah.setText("الليل");
        }
        // From page 838 (index 10), one page can carry two or three surahs. Both views then hold
        // comma-separated lists, for example the number text " 93 ,94".
        if (page == 838) {
            txtSurahno.setText(" 93 ,94");
            surah.setText("الشرح ,الضحى");
        }
        if (page == 839) {
            txtSurahno.setText("  95 ,96 ");
            surah.setText(" العلق,التين");
        }
        if (page == 840) {
            txtSurahno.setText(" 97 , 98 ");
            surah.setText("البينة , القدر");
        }
        if (page == 841) {
            txtSurahno.setText(" 99  ");
            surah.setText("الزلزلة");
        }
        if (page == 842) {
            txtSurahno.setText(" 100 ");
            surah.setText("العاديات");
        }
        if (page == 843) {
            txtSurahno.setText(" 101, 102 ");
            surah.setText("القارعة,التكاثر");
        }
        // Page 844 (index 4) lists three numbers and three names in one string.
        if (page == 844) {
            txtSurahno.setText(" 103 , 104, 105 ");
            surah.setText("العصر , الهمزة,الفيل");
        }
        if (page == 845) {
            txtSurahno.setText(" 106 , 107 ");
            surah.setText("قريش , الماعون");
        }
        if (page == 846) {
            txtSurahno.setText(" 108 , 109 , 110 ");
            surah.setText("الكوثر , الكافرون , النصر");
        }
        if (page == 847) {
            txtSurahno.setText(" 111 , 112 , 113 ");
            surah.setText("اللہب , الإخلاص , الفلق");
        }
        // Page 848 is pager index 0, the largest page value that any test matches.
        if (page == 848) {
            txtSurahno.setText(" 114 ");
            surah.setText("النّاس");
        }

        // The handlers receive this activity and codes 9 and 1. Among the ReadQuranClickListener
        // codes used in this class, 0 to 9 each appear once, so the code alone identifies which
        // control was tapped.
        cancelBtn.setOnClickListener(new ReadQuranClickListener(this, 9));
        bookmarkBtn.setOnClickListener(new ReadQuranClickListener(this, 1));
        dialog1.show();
    }

    /**
     * Returns the number-and-label pair of the largest start not above page, among 31 fixed
     * starts, and rebuilds the map on every call. For page 30, the reversed walk checks 819, 787
     * and so on down to 29, the first start not above 30, and returns the pair numbered "2". Page
     * 0 returns the first entry, and a negative page passes no start and gets the empty pair.
     */
    public static SurahPair surahForPage(int page) {
        // The starts are listed in ascending order, and the lookup below depends on that. It walks
        // the entries in reverse of the order the map hands them back and stops at the first start
        // the page reaches, so it relies on SurahPair.mapOf keeping the order the pairs are given
        // in. Starts 0 and 3 both carry the number "1" with different label text, so pages 0 to 2
        // and 3 to 28 report the same number.
        Map surahMapping = SurahPair.mapOf(
                new SurahPair(0, new SurahPair("1", "\u0627\u0644\u0641\u0627\u062a\u062d\u0629")),
                new SurahPair(3, new SurahPair("1", "\u0627\u0644\u0645")),
                new SurahPair(29, new SurahPair("2", "\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f")),
                new SurahPair(57, new SurahPair("3", "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644")),
                new SurahPair(85, new SurahPair("4", "\u0644\u064e\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627")),
                new SurahPair(113, new SurahPair("5", "\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a")),
                new SurahPair(141, new SurahPair("6", "\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0644\u064e\u0651\u0647")),
                new SurahPair(169, new SurahPair("7", "\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627")),
                new SurahPair(197, new SurahPair("8", "\u0648\u064e\u0644\u064e\u0648\u0652 \u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627")),
                new SurahPair(225, new SurahPair("9", "\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f")),
                new SurahPair(253, new SurahPair("10", "\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627")),
                new SurahPair(281, new SurahPair("11", "\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646")),
                new SurahPair(309, new SurahPair("12", "\u0648\u064e\u0645\u064e\u0627 \u0645\u0650\u0646\u0652 \u062f\u064e\u0627\u0628\u064e\u0651\u0629")),
                new SurahPair(337, new SurahPair("13", "\u0648\u064e\u0645\u064e\u0627 \u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f")),
                new SurahPair(365, new SurahPair("14", "\u0631\u064f\u0628\u064e\u0645\u064e\u0627")),
                new SurahPair(393, new SurahPair("15", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a")),
                new SurahPair(421, new SurahPair("16", "\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652")),
                new SurahPair(449, new SurahPair("17", "\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628")),
                new SurahPair(477, new SurahPair("18", "\u0642\u064e\u062f\u0652 \u0623\u064e\u0641\u0652\u0644\u064e\u062d")),
                new SurahPair(505, new SurahPair("19", "\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646")),
                new SurahPair(533, new SurahPair("20", "\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642")),
                new SurahPair(559, new SurahPair("21", "\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e")),
                new SurahPair(587, new SurahPair("22", "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a")),
                new SurahPair(613, new SurahPair("23", "\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a")),
                new SurahPair(641, new SurahPair("24", "\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645")),
                new SurahPair(667, new SurahPair("25", "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f")),
                new SurahPair(697, new SurahPair("26", "\u062d\u0645")),
                new SurahPair(727, new SurahPair("27", "\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652")),
                new SurahPair(757, new SurahPair("28", "\u0642\u064e\u062f\u0652 \u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u064e\u0651\u0647")),
                new SurahPair(787, new SurahPair("29", "\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a")),
                new SurahPair(819, new SurahPair("30", "\u0639\u064e\u0645\u064e\u0651 \u064a\u064e\u062a\u064e\u0633\u064e\u0627\u0621\u064e\u0644\u064f\u0648\u0646\u064e"))
        );

        // Returned only when no start is at or below page. Since the lowest start is 0, only
        // negative input reaches it.
        SurahPair surahInfo = new SurahPair("", "");
        // Iteration order of this entry set is what the reversal below depends on; any map type
        // that reorders keys would break the lookup.
        Collection entries = surahMapping.entrySet();
        // Walk the start pages from the highest down to find the section containing the page
        List reversedEntries;
        // Zero or one entries need no reversal and are just copied. With the 31 entries above, the
        // reversing branch always runs.
        if (entries.size() <= 1) {
            reversedEntries = CollectionsKt.toList(entries);
        } else {
            // Copies into a mutable list first, because Collections.reverse reorders a List in
            // place and the entry set is not one. The map itself is left unchanged.
            reversedEntries = CollectionsKt.toMutableList(entries);
            Collections.reverse(reversedEntries);
        }
        // The first match wins. Walking from the highest start down, the first start not above
        // page is the closest one: page 760 fails 819 and 787 and stops at 757, giving "28".
        for (Map.Entry entry : (List<Map.Entry>) reversedEntries) {
            int startPage = ((Number) entry.getKey()).intValue();
            SurahPair info = (SurahPair) entry.getValue();
            // Inclusive test, so a page equal to a start belongs to that start's entry. Page 29
            // gives "2", not the entry starting at 3.
            if (page >= startPage) {
                return info;
            }
        }
        return surahInfo;
    }

    /**
     * Reads the stored text and overlay colour indexes from "Quran_Pref", sets the night-mode,
     * reset and overlay-colour button images from them, and paints the pager background when the
     * overlay index is in range. It then calls notifyChanged on the adapter. onResume calls it on
     * every return to the foreground, so stored values changed while the activity was away take
     * effect then.
     */
    public final void refreshTheme() {
        SharedPreferences preferences = getSharedPreferences("Quran_Pref", 0);
        // Both keys default to 0. Text 0 with overlay 0 is neither night mode nor the reset state,
        // so a fresh install shows the day image, the selected reset image, the selected
        // page-colour image and a white background from overlayColors[0].
        int textColorIndex = preferences.getInt("KEY_TEXT_COLOR", 0);
        int overlayColorIndex = getSharedPreferences("Quran_Pref", 0).getInt("KEY_OVERLAY_COLOR", 0);
        // Night mode here means exactly text index 20 with overlay index 21. Any other pair counts
        // as day, including text 20 with overlay 20.
        boolean isNightMode = textColorIndex == 20 && overlayColorIndex == 21;
        this.binding.nightModeBtn.setBackgroundResource(isNightMode ? R.drawable.night : R.drawable.day);
        // The plain reset image marks text 0 with overlay 20, the white entry at index 20; every
        // other pair shows the selected image.
        this.binding.resetBtn.setImageResource((textColorIndex == 0 && overlayColorIndex == 20) ? R.drawable.reset : R.drawable.reset_selected);
        // Overlay 20 and 21 both count as no chosen page colour, so the plain image shows for the
        // white background at 20 and for the black one at 21.
        this.binding.overlayColorBtn.setImageResource((overlayColorIndex == 20 || overlayColorIndex == 21) ? R.drawable.page_color : R.drawable.page_colorsel);
        // getOrNull yields null for an index below 0 or above 21 instead of throwing, so an
        // out-of-range stored value leaves the current background as it was. getColor then
        // resolves a valid resource id to a colour int.
        Integer num = (Integer) ArraysKt.getOrNull(this.overlayColors, overlayColorIndex);
        if (num != null) {
            int colorResId = num.intValue();
            this.binding.pager.setBackgroundColor(getColor(colorResId));
        }
        // Runs whether or not the background changed, so the adapter's notifyChanged runs on every
        // refresh, whatever the stored values were.
        pagerAdapter.notifyChanged();
    }

    /**
     * Inflates the layout and finds each of the 57 required views by id. If any lookup returns
     * null, it passes that id's resource name to Errors.throwNullPointer and returns without
     * building anything else. Once the binding exists, it installs the content and insets, loads
     * the two preference flags, sets up the transformer, adapter, page listener and database,
     * chooses the opening index from the Intent, and wires the swatch and button listeners. The
     * other lifecycle methods rely on the fields set here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before inflation and setContentView, so content can draw behind the system bars.
        // That is why the app bar and root layout are passed to the insets helpers once the
        // content is set.
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached, so it becomes the content view only at
        // setContentView, after every lookup below has succeeded.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_surah_via_home, null, false);

        // Every lookup searches the whole inflated tree from rootView, not from the previously
        // found view, and each failure branch further down reports its own id. The lookup order
        // only decides which missing id is reported first.
        int id0 = R.id.BottomTabLayout;
        View rootView2 = ViewBindings.findChildViewById(rootView, id0);
        if (rootView2 != null) {
            LinearLayout bottomTabLayout = (LinearLayout) rootView2;
            int id1 = R.id.CloseOverLayColorLayout;
            View closeOverlayColorBtn = ViewBindings.findChildViewById(rootView, id1);
            if (closeOverlayColorBtn != null) {
                ImageView closeOverlayColorBtn2 = (ImageView) closeOverlayColorBtn;
                int id2 = R.id.CloseTextColorLayout;
                View closeTextColorBtn = ViewBindings.findChildViewById(rootView, id2);
                if (closeTextColorBtn != null) {
                    ImageView closeTextColorBtn2 = (ImageView) closeTextColorBtn;
                    int id3 = R.id.OverlColor;
                    View overlayColorLayout = ViewBindings.findChildViewById(rootView, id3);
                    if (overlayColorLayout != null) {
                        LinearLayout overlayColorLayout2 = (LinearLayout) overlayColorLayout;
                        int id4 = R.id.OverlayColorBtn;
                        View overlayColorBtn = ViewBindings.findChildViewById(rootView, id4);
                        if (overlayColorBtn != null) {
                            ImageView overlayColorBtn2 = (ImageView) overlayColorBtn;
                            int id5 = R.id.TextColor;
                            View textColorLayout = ViewBindings.findChildViewById(rootView, id5);
                            if (textColorLayout != null) {
                                LinearLayout textColorLayout2 = (LinearLayout) textColorLayout;
                                int id6 = R.id.TextColorBtn;
                                View textColorBtn = ViewBindings.findChildViewById(rootView, id6);
                                if (textColorBtn != null) {
                                    ImageView textColorBtn2 = (ImageView) textColorBtn;
                                    int id7 = R.id.appbar;
                                    View appBar = ViewBindings.findChildViewById(rootView, id7);
                                    if (appBar != null) {
                                        AppBarLayout appBar2 = (AppBarLayout) appBar;
                                        int id8 = R.id.back;
                                        View backBtn = ViewBindings.findChildViewById(rootView, id8);
                                        if (backBtn != null) {
                                            ImageView backBtn2 = (ImageView) backBtn;
                                            int id9 = R.id.bottomlayout;
                                            View ll = ViewBindings.findChildViewById(rootView, id9);
                                            if (ll != null) {
                                                LinearLayout ll2 = (LinearLayout) ll;
                                                int id10 = R.id.checkbookmark;
                                                View checkBookmark = ViewBindings.findChildViewById(rootView, id10);
                                                if (checkBookmark != null) {
                                                    ImageView checkBookmark1 = (ImageView) checkBookmark;
                                                    int id11 = R.id.color1;
                                                    View color1 = ViewBindings.findChildViewById(rootView, id11);
                                                    if (color1 != null) {
                                                        ImageView color1Btn = (ImageView) color1;
                                                        int id12 = R.id.color10;
                                                        View color10 = ViewBindings.findChildViewById(rootView, id12);
                                                        if (color10 != null) {
                                                            ImageView color102 = (ImageView) color10;
                                                            int id13 = R.id.color11;
                                                            View color11 = ViewBindings.findChildViewById(rootView, id13);
                                                            if (color11 != null) {
                                                                ImageView color112 = (ImageView) color11;
                                                                int id14 = R.id.color12;
                                                                View color12 = ViewBindings.findChildViewById(rootView, id14);
                                                                if (color12 != null) {
                                                                    ImageView color122 = (ImageView) color12;
                                                                    int id15 = R.id.color13;
                                                                    View color13 = ViewBindings.findChildViewById(rootView, id15);
                                                                    if (color13 != null) {
                                                                        ImageView color132 = (ImageView) color13;
                                                                        int id16 = R.id.color14;
                                                                        View color14 = ViewBindings.findChildViewById(rootView, id16);
                                                                        if (color14 != null) {
                                                                            ImageView color142 = (ImageView) color14;
                                                                            int id17 = R.id.color15;
                                                                            View color15 = ViewBindings.findChildViewById(rootView, id17);
                                                                            if (color15 != null) {
                                                                                ImageView color152 = (ImageView) color15;
                                                                                int id18 = R.id.color16;
                                                                                View color16 = ViewBindings.findChildViewById(rootView, id18);
                                                                                if (color16 != null) {
                                                                                    ImageView color162 = (ImageView) color16;
                                                                                    int id19 = R.id.color17;
                                                                                    View color17 = ViewBindings.findChildViewById(rootView, id19);
                                                                                    if (color17 != null) {
                                                                                        ImageView color172 = (ImageView) color17;
                                                                                        int id20 = R.id.color18;
                                                                                        View color18 = ViewBindings.findChildViewById(rootView, id20);
                                                                                        if (color18 != null) {
                                                                                            ImageView color182 = (ImageView) color18;
                                                                                            int id21 = R.id.color19;
                                                                                            View color19 = ViewBindings.findChildViewById(rootView, id21);
                                                                                            if (color19 != null) {
                                                                                                ImageView color192 = (ImageView) color19;
                                                                                                int id22 = R.id.color2;
                                                                                                View color2 = ViewBindings.findChildViewById(rootView, id22);
                                                                                                if (color2 != null) {
                                                                                                    ImageView color22 = (ImageView) color2;
                                                                                                    int id23 = R.id.color20;
                                                                                                    View color20 = ViewBindings.findChildViewById(rootView, id23);
                                                                                                    if (color20 != null) {
                                                                                                        ImageView color202 = (ImageView) color20;
                                                                                                        int id24 = R.id.color3;
                                                                                                        View color3 = ViewBindings.findChildViewById(rootView, id24);
                                                                                                        if (color3 != null) {
                                                                                                            ImageView color32 = (ImageView) color3;
                                                                                                            int id25 = R.id.color4;
                                                                                                            View color4 = ViewBindings.findChildViewById(rootView, id25);
                                                                                                            if (color4 != null) {
                                                                                                                ImageView color42 = (ImageView) color4;
                                                                                                                int id26 = R.id.color5;
                                                                                                                View color5 = ViewBindings.findChildViewById(rootView, id26);
                                                                                                                if (color5 != null) {
                                                                                                                    ImageView color52 = (ImageView) color5;
                                                                                                                    int id27 = R.id.color6;
                                                                                                                    View color6 = ViewBindings.findChildViewById(rootView, id27);
                                                                                                                    if (color6 != null) {
                                                                                                                        ImageView color62 = (ImageView) color6;
                                                                                                                        int id28 = R.id.color7;
                                                                                                                        View color7 = ViewBindings.findChildViewById(rootView, id28);
                                                                                                                        if (color7 != null) {
                                                                                                                            ImageView color72 = (ImageView) color7;
                                                                                                                            int id29 = R.id.color8;
                                                                                                                            View color8 = ViewBindings.findChildViewById(rootView, id29);
                                                                                                                            if (color8 != null) {
                                                                                                                                ImageView color82 = (ImageView) color8;
                                                                                                                                int id30 = R.id.color9;
                                                                                                                                View color9 = ViewBindings.findChildViewById(rootView, id30);
                                                                                                                                if (color9 != null) {
                                                                                                                                    ImageView color92 = (ImageView) color9;
                                                                                                                                    int id31 = R.id.colorover1;
                                                                                                                                    View colorover1 = ViewBindings.findChildViewById(rootView, id31);
                                                                                                                                    if (colorover1 != null) {
                                                                                                                                        ImageView colorover1Btn = (ImageView) colorover1;
                                                                                                                                        int id32 = R.id.colorover10;
                                                                                                                                        View colorover10 = ViewBindings.findChildViewById(rootView, id32);
                                                                                                                                        if (colorover10 != null) {
                                                                                                                                            ImageView colorover102 = (ImageView) colorover10;
                                                                                                                                            int id33 = R.id.colorover11;
                                                                                                                                            View colorover11 = ViewBindings.findChildViewById(rootView, id33);
                                                                                                                                            if (colorover11 != null) {
                                                                                                                                                ImageView colorover112 = (ImageView) colorover11;
                                                                                                                                                int id34 = R.id.colorover12;
                                                                                                                                                View colorover12 = ViewBindings.findChildViewById(rootView, id34);
                                                                                                                                                if (colorover12 != null) {
                                                                                                                                                    ImageView colorover122 = (ImageView) colorover12;
                                                                                                                                                    int id35 = R.id.colorover13;
                                                                                                                                                    View colorover13 = ViewBindings.findChildViewById(rootView, id35);
                                                                                                                                                    if (colorover13 != null) {
                                                                                                                                                        ImageView colorover132 = (ImageView) colorover13;
                                                                                                                                                        int id36 = R.id.colorover14;
                                                                                                                                                        View colorover14 = ViewBindings.findChildViewById(rootView, id36);
                                                                                                                                                        if (colorover14 != null) {
                                                                                                                                                            ImageView colorover142 = (ImageView) colorover14;
                                                                                                                                                            int id37 = R.id.colorover15;
                                                                                                                                                            View colorover15 = ViewBindings.findChildViewById(rootView, id37);
                                                                                                                                                            if (colorover15 != null) {
                                                                                                                                                                ImageView colorover152 = (ImageView) colorover15;
                                                                                                                                                                int id38 = R.id.colorover16;
                                                                                                                                                                View colorover16 = ViewBindings.findChildViewById(rootView, id38);
                                                                                                                                                                if (colorover16 != null) {
                                                                                                                                                                    ImageView colorover162 = (ImageView) colorover16;
                                                                                                                                                                    int id39 = R.id.colorover17;
                                                                                                                                                                    View colorover17 = ViewBindings.findChildViewById(rootView, id39);
                                                                                                                                                                    if (colorover17 != null) {
                                                                                                                                                                        ImageView colorover172 = (ImageView) colorover17;
                                                                                                                                                                        int id40 = R.id.colorover18;
                                                                                                                                                                        View colorover18 = ViewBindings.findChildViewById(rootView, id40);
                                                                                                                                                                        if (colorover18 != null) {
                                                                                                                                                                            ImageView colorover182 = (ImageView) colorover18;
                                                                                                                                                                            int id41 = R.id.colorover19;
                                                                                                                                                                            View colorover19 = ViewBindings.findChildViewById(rootView, id41);
                                                                                                                                                                            if (colorover19 != null) {
                                                                                                                                                                                ImageView colorover192 = (ImageView) colorover19;
                                                                                                                                                                                int id42 = R.id.colorover2;
                                                                                                                                                                                View colorover2 = ViewBindings.findChildViewById(rootView, id42);
                                                                                                                                                                                if (colorover2 != null) {
                                                                                                                                                                                    ImageView colorover22 = (ImageView) colorover2;
                                                                                                                                                                                    int id43 = R.id.colorover20;
                                                                                                                                                                                    View colorover20 = ViewBindings.findChildViewById(rootView, id43);
                                                                                                                                                                                    if (colorover20 != null) {
                                                                                                                                                                                        ImageView colorover202 = (ImageView) colorover20;
                                                                                                                                                                                        int id44 = R.id.colorover3;
                                                                                                                                                                                        View colorover3 = ViewBindings.findChildViewById(rootView, id44);
                                                                                                                                                                                        if (colorover3 != null) {
                                                                                                                                                                                            ImageView colorover32 = (ImageView) colorover3;
                                                                                                                                                                                            int id45 = R.id.colorover4;
                                                                                                                                                                                            View colorover4 = ViewBindings.findChildViewById(rootView, id45);
                                                                                                                                                                                            if (colorover4 != null) {
                                                                                                                                                                                                ImageView colorover42 = (ImageView) colorover4;
                                                                                                                                                                                                int id46 = R.id.colorover5;
                                                                                                                                                                                                View colorover5 = ViewBindings.findChildViewById(rootView, id46);
                                                                                                                                                                                                if (colorover5 != null) {
                                                                                                                                                                                                    ImageView colorover52 = (ImageView) colorover5;
                                                                                                                                                                                                    int id47 = R.id.colorover6;
                                                                                                                                                                                                    View colorover6 = ViewBindings.findChildViewById(rootView, id47);
                                                                                                                                                                                                    if (colorover6 != null) {
                                                                                                                                                                                                        ImageView colorover62 = (ImageView) colorover6;
                                                                                                                                                                                                        int id48 = R.id.colorover7;
                                                                                                                                                                                                        View colorover7 = ViewBindings.findChildViewById(rootView, id48);
                                                                                                                                                                                                        if (colorover7 != null) {
                                                                                                                                                                                                            ImageView colorover72 = (ImageView) colorover7;
                                                                                                                                                                                                            int id49 = R.id.colorover8;
                                                                                                                                                                                                            View colorover8 = ViewBindings.findChildViewById(rootView, id49);
                                                                                                                                                                                                            if (colorover8 != null) {
                                                                                                                                                                                                                ImageView colorover82 = (ImageView) colorover8;
                                                                                                                                                                                                                int id50 = R.id.colorover9;
                                                                                                                                                                                                                View colorover9 = ViewBindings.findChildViewById(rootView, id50);
                                                                                                                                                                                                                if (colorover9 != null) {
                                                                                                                                                                                                                    ImageView colorover92 = (ImageView) colorover9;
                                                                                                                                                                                                                    int id51 = R.id.line;
                                                                                                                                                                                                                    View line = ViewBindings.findChildViewById(rootView, id51);
                                                                                                                                                                                                                    if (line != null) {
                                                                                                                                                                                                                        View view = line;
                                                                                                                                                                                                                        // The root is cast to ConstraintLayout rather than
                                                                                                                                                                                                                        // looked up, and the same object is later passed
                                                                                                                                                                                                                        // twice to the binding constructor, as root and as
                                                                                                                                                                                                                        // rootLayout.
                                                                                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                                                                                                                                                                        int id52 = R.id.nightmode;
                                                                                                                                                                                                                        View nightModeBtn = ViewBindings.findChildViewById(rootView, id52);
                                                                                                                                                                                                                        if (nightModeBtn != null) {
                                                                                                                                                                                                                            ImageView nightModeBtn2 = (ImageView) nightModeBtn;
                                                                                                                                                                                                                            int id53 = R.id.pager;
                                                                                                                                                                                                                            View pager = ViewBindings.findChildViewById(rootView, id53);
                                                                                                                                                                                                                            if (pager != null) {
                                                                                                                                                                                                                                // The layout must declare this view as a
                                                                                                                                                                                                                                // CustomViewPager; setVerticalScroll below is called
                                                                                                                                                                                                                                // on that type, and a different class fails this
                                                                                                                                                                                                                                // cast with ClassCastException.
                                                                                                                                                                                                                                CustomViewPager pager2 = (CustomViewPager) pager;
                                                                                                                                                                                                                                int id54 = R.id.reset;
                                                                                                                                                                                                                                View resetBtn = ViewBindings.findChildViewById(rootView, id54);
                                                                                                                                                                                                                                if (resetBtn != null) {
                                                                                                                                                                                                                                    ImageView resetBtn2 = (ImageView) resetBtn;
                                                                                                                                                                                                                                    int id55 = R.id.surahTitle;
                                                                                                                                                                                                                                    View surahTitle = ViewBindings.findChildViewById(rootView, id55);
                                                                                                                                                                                                                                    if (surahTitle != null) {
                                                                                                                                                                                                                                        TextView surahTitle2 = (TextView) surahTitle;
                                                                                                                                                                                                                                        int id56 = R.id.top;
                                                                                                                                                                                                                                        View top = ViewBindings.findChildViewById(rootView, id56);
                                                                                                                                                                                                                                        if (top != null) {
                                                                                                                                                                                                                                            ConstraintLayout top2 = (ConstraintLayout) top;
                                                                                                                                                                                                                                            // Arguments are positional. The swatch views follow
                                                                                                                                                                                                                                            // alphabetical id order (color1, color10 to color19,
                                                                                                                                                                                                                                            // color2, color20, color3 to color9, and the same
                                                                                                                                                                                                                                            // for colorover), so moving an argument binds a view
                                                                                                                                                                                                                                            // to the wrong field.
                                                                                                                                                                                                                                            this.binding = new ActivitySurahViewHomeBinding(rootLayout, bottomTabLayout, closeOverlayColorBtn2, closeTextColorBtn2, overlayColorLayout2, overlayColorBtn2, textColorLayout2, textColorBtn2, appBar2, backBtn2, checkBookmark1, color1Btn, color102, color112, color122, color132, color142, color152, color162, color172, color182, color192, color22, color202, color32, color42, color52, color62, color72, color82, color92, colorover1Btn, colorover102, colorover112, colorover122, colorover132, colorover142, colorover152, colorover162, colorover172, colorover182, colorover192,
                                                                                                                                                                                                                                                    colorover22, colorover202, colorover32, colorover42, colorover52, colorover62, colorover72, colorover82, colorover92, view, rootLayout, nightModeBtn2, pager2, resetBtn2, surahTitle2);
                                                                                                                                                                                                                                            // Installed only after every lookup passed, so from
                                                                                                                                                                                                                                            // here on each binding field is non-null.
                                                                                                                                                                                                                                            setContentView(this.binding.root);
                                                                                                                                                                                                                                            // The app bar takes the top inset and the root
                                                                                                                                                                                                                                            // layout the bottom inset, to go with the
                                                                                                                                                                                                                                            // edge-to-edge mode enabled at the start.
                                                                                                                                                                                                                                            WindowInsetsHelper.applyTopInsets(this.binding.appBar);
                                                                                                                                                                                                                                            WindowInsetsHelper.applyBottomInsets(this.binding.rootLayout);
                                                                                                                                                                                                                                            // Both flags are read once here, defaulting to
                                                                                                                                                                                                                                            // false. Within this class these delegates are
                                                                                                                                                                                                                                            // written only here, so a later preference change
                                                                                                                                                                                                                                            // reaches them only when the activity is created
                                                                                                                                                                                                                                            // again.
                                                                                                                                                                                                                                            this.vibrationPref.setValue(this, ReadQuranActivity.propertyRefs[1],
                                                                                                                                                                                                                                                    getSharedPreferences("Quran_Pref", 0).getBoolean("KEY_VIBRATION_ON_OFF", false));
                                                                                                                                                                                                                                            this.dayNightPref.setValue(this, ReadQuranActivity.propertyRefs[2],
                                                                                                                                                                                                                                                    getSharedPreferences("Quran_Pref", 0).getBoolean("KEY_DAY_NIGHT_MODE", false));
                                                                                                                                                                                                                                            // A fresh transformer per onCreate, handed to the
                                                                                                                                                                                                                                            // pager with a first argument of true.
                                                                                                                                                                                                                                            this.pageScroller = new PageScroller();
                                                                                                                                                                                                                                            // Code 0 goes to the back arrow; the system back
                                                                                                                                                                                                                                            // gesture goes through backCallback instead.
                                                                                                                                                                                                                                            this.binding.backBtn.setOnClickListener(new ReadQuranClickListener(this, 0));
                                                                                                                                                                                                                                            try {
                                                                                                                                                                                                                                                this.binding.pager.setPageTransformer(true, this.pageScroller);
                                                                                                                                                                                                                                            } catch (Exception e) {
                                                                                                                                                                                                                                                this.binding.pager.setPageTransformer(true, this.pageScroller);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Vertical paging, when the setting is on, puts in its own transformer.
                                                                                                                                                                                                                                            if (getSharedPreferences("Quran_Pref", 0).getBoolean("VERTICAL_SCROLL_ON_OFF", false)) {
                                                                                                                                                                                                                                                this.binding.pager.setVerticalScroll(true);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Replaces the adapter made at construction. The
                                                                                                                                                                                                                                            // pager, the two PageClickHandlers below and
                                                                                                                                                                                                                                            // refreshTheme all end up sharing this one instance.
                                                                                                                                                                                                                                            this.pagerAdapter = new QuranPagerAdapter(this, this, PageTables.pageResources);
                                                                                                                                                                                                                                            // The adapter and page listener are attached before
                                                                                                                                                                                                                                            // setCurrentItem below, so the pager has items to
                                                                                                                                                                                                                                            // move to, and the listener is already registered
                                                                                                                                                                                                                                            // when the opening jump happens.
                                                                                                                                                                                                                                            this.binding.pager.setAdapter(this.pagerAdapter);
                                                                                                                                                                                                                                            this.binding.pager.setOnPageChangeListener(this.pageChangeListener);

                                                                                                                                                                                                                                            // The DAO is cached in appsDao, but onResume asks
                                                                                                                                                                                                                                            // database.dao() again on its own.
                                                                                                                                                                                                                                            MyDatabase myDatabase = DatabaseProvider.getDatabase(this);
                                                                                                                                                                                                                                            this.database = myDatabase;
                                                                                                                                                                                                                                            this.appsDao = this.database.dao();
                                                                                                                                                                                                                                            // Seeds the not-null delegate with FALSE so
                                                                                                                                                                                                                                            // isBookmarked can be read before the first onResume
                                                                                                                                                                                                                                            // lookup without throwing.
                                                                                                                                                                                                                                            this.rowExistPref.setValue(this, ReadQuranActivity.propertyRefs[0], Boolean.FALSE);
                                                                                                                                                                                                                                            SharedPreferences mFile = getSharedPreferences("mFile", 0);
                                                                                                                                                                                                                                            this.sharedPrefs = mFile;
                                                                                                                                                                                                                                            // Each integer extra defaults to 0 when absent;
                                                                                                                                                                                                                                            // which of them matters depends on the
                                                                                                                                                                                                                                            // "calling-activity" code.
                                                                                                                                                                                                                                            int pos = getIntent().getIntExtra("pos", 0);
                                                                                                                                                                                                                                            int callingActivity = getIntent().getIntExtra("calling-activity", 0);
                                                                                                                                                                                                                                            int callPage1 = getIntent().getIntExtra("callpage", 0);
                                                                                                                                                                                                                                            int callPage2 = getIntent().getIntExtra("callpage2", 0);
                                                                                                                                                                                                                                            String gotoString = getIntent().getStringExtra("gopage");
                                                                                                                                                                                                                                            // A "gopage" that is present but not a whole number
                                                                                                                                                                                                                                            // makes Integer.parseInt throw
                                                                                                                                                                                                                                            // NumberFormatException, ending onCreate before the
                                                                                                                                                                                                                                            // pager is positioned. An absent "gopage" leaves 0.
                                                                                                                                                                                                                                            this.gotoPage = gotoString != null ? Integer.parseInt(gotoString) : 0;
                                                                                                                                                                                                                                            // Launch codes: 1001 and 1004 jump straight to a
                                                                                                                                                                                                                                            // pager index from "callpage" or "callpage2". 1002
                                                                                                                                                                                                                                            // looks up a 1-based page through pageIndexes, and
                                                                                                                                                                                                                                            // 1003 maps "pos" through sectionIndexes. Any other
                                                                                                                                                                                                                                            // value, including the default 0, maps "pos" through
                                                                                                                                                                                                                                            // pageIndexes.
                                                                                                                                                                                                                                            switch (callingActivity) {
                                                                                                                                                                                                                                                case 1001:
                                                                                                                                                                                                                                                    this.binding.pager.setCurrentItem(callPage1);
                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                case 1002:
                                                                                                                                                                                                                                                    // With gopage "5" this reads pageIndexes[4]. gopage
                                                                                                                                                                                                                                                    // must lie between 1 and the table length; 0, the
                                                                                                                                                                                                                                                    // value when the extra is absent, reads index -1 and
                                                                                                                                                                                                                                                    // throws ArrayIndexOutOfBoundsException.
                                                                                                                                                                                                                                                    this.binding.pager.setCurrentItem(PageTables.pageIndexes[this.gotoPage - 1]);
                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                case 1003:
                                                                                                                                                                                                                                                    // pos indexes sectionIndexes directly as a 0-based
                                                                                                                                                                                                                                                    // position and must lie within that table.
                                                                                                                                                                                                                                                    this.binding.pager.setCurrentItem(PageTables.sectionIndexes[pos]);
                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                case 1004:
                                                                                                                                                                                                                                                    this.binding.pager.setCurrentItem(callPage2);
                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                default:
                                                                                                                                                                                                                                                    // Same table as the 1002 case but 0-based: pos 4
                                                                                                                                                                                                                                                    // here reaches the entry that gopage "5" reaches
                                                                                                                                                                                                                                                    // there.
                                                                                                                                                                                                                                                    this.binding.pager.setCurrentItem(PageTables.pageIndexes[pos]);
                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // The opening page gets the same bookkeeping as a page turn, also when the
                                                                                                                                                                                                                                            // pager was already at that index and reported no change.
                                                                                                                                                                                                                                            this.pageChangeListener.onPageSelected(this.binding.pager.getCurrentItem());
                                                                                                                                                                                                                                            // The text-colour handler gets the adapter just
                                                                                                                                                                                                                                            // attached to the pager, the same instance that
                                                                                                                                                                                                                                            // refreshTheme later notifies.
                                                                                                                                                                                                                                            QuranPagerAdapter clickAdapter = this.pagerAdapter;
                                                                                                                                                                                                                                            PageClickHandler clickHandler = new PageClickHandler(this, clickAdapter);
                                                                                                                                                                                                                                            // The list holds color1 to color20 in numeric order,
                                                                                                                                                                                                                                            // unlike the alphabetical binding arguments, so the
                                                                                                                                                                                                                                            // swatch colorN receives index N-1 (0 to 19) through
                                                                                                                                                                                                                                            // ClickActions.
                                                                                                                                                                                                                                            Iterable colorViews = CollectionsKt.listOf(new ImageView[]{this.binding.color1, this.binding.color2, this.binding.color3, this.binding.color4, this.binding.color5, this.binding.color6, this.binding.color7, this.binding.color8, this.binding.color9, this.binding.color10, this.binding.color11, this.binding.color12, this.binding.color13, this.binding.color14, this.binding.color15, this.binding.color16, this.binding.color17, this.binding.color18, this.binding.color19, this.binding.color20});
                                                                                                                                                                                                                                            int position = 0;
                                                                                                                                                                                                                                            Iterator colorIterator = colorViews.iterator();
                                                                                                                                                                                                                                            while (colorIterator.hasNext()) {
                                                                                                                                                                                                                                                Object item = colorIterator.next();
                                                                                                                                                                                                                                                int index = position++;
                                                                                                                                                                                                                                                // Guard from indexed iteration that fires only if
                                                                                                                                                                                                                                                // the counter wraps past Integer.MAX_VALUE, which a
                                                                                                                                                                                                                                                // 20-item list cannot reach.
                                                                                                                                                                                                                                                if (index < 0) {
                                                                                                                                                                                                                                                    CollectionsKt.throwIndexOverflow();
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                ImageView colorView = (ImageView) item;
                                                                                                                                                                                                                                                colorView.setOnClickListener(new ClickActions(index, clickHandler));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // A DispatchTask built with code 10 and this
                                                                                                                                                                                                                                            // activity goes only to the overlay handler; the
                                                                                                                                                                                                                                            // text-colour handler above was built without one.
                                                                                                                                                                                                                                            DispatchTask dispatchTapAction2 = new DispatchTask(10, this);
                                                                                                                                                                                                                                            PageClickHandler panelController = new PageClickHandler(this, this.pagerAdapter, dispatchTapAction2);
                                                                                                                                                                                                                                            // Overlay swatches colorOver1 to colorOver20 get
                                                                                                                                                                                                                                            // indexes 0 to 19 in the same way. Each ClickActions
                                                                                                                                                                                                                                            // here also carries the extra argument 2, which the
                                                                                                                                                                                                                                            // two-argument form used for the text swatches does
                                                                                                                                                                                                                                            // not take.
                                                                                                                                                                                                                                            Iterable overlayViews = CollectionsKt.listOf(new ImageView[]{this.binding.colorOver1, this.binding.colorOver2, this.binding.colorOver3, this.binding.colorOver4, this.binding.colorOver5, this.binding.colorOver6, this.binding.colorOver7, this.binding.colorOver8, this.binding.colorOver9, this.binding.colorOver10, this.binding.colorOver11, this.binding.colorOver12, this.binding.colorOver13, this.binding.colorOver14, this.binding.colorOver15, this.binding.colorOver16, this.binding.colorOver17, this.binding.colorOver18, this.binding.colorOver19, this.binding.colorOver20});
                                                                                                                                                                                                                                            int overlayPosition = 0;
                                                                                                                                                                                                                                            Iterator overlayIterator = overlayViews.iterator();
                                                                                                                                                                                                                                            while (overlayIterator.hasNext()) {
                                                                                                                                                                                                                                                Object overlayItem = overlayIterator.next();
                                                                                                                                                                                                                                                int overlayIndex = overlayPosition++;
                                                                                                                                                                                                                                                if (overlayIndex < 0) {
                                                                                                                                                                                                                                                    CollectionsKt.throwIndexOverflow();
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                ImageView imgView = (ImageView) overlayItem;
                                                                                                                                                                                                                                                imgView.setOnClickListener(new ClickActions(overlayIndex, 2, panelController));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Each remaining button gets a
                                                                                                                                                                                                                                            // ReadQuranClickListener holding this activity and
                                                                                                                                                                                                                                            // its own code: resetBtn 2, nightModeBtn 3,
                                                                                                                                                                                                                                            // textColorBtn 4, overlayColorBtn 5,
                                                                                                                                                                                                                                            // closeTextColorBtn 6, closeOverlayColorBtn 7,
                                                                                                                                                                                                                                            // checkBookmark 8. Codes 0, 1 and 9 went to the back
                                                                                                                                                                                                                                            // arrow and the two dialog buttons.
                                                                                                                                                                                                                                            this.binding.resetBtn.setOnClickListener(new ReadQuranClickListener(this, 2));
                                                                                                                                                                                                                                            this.binding.nightModeBtn.setOnClickListener(new ReadQuranClickListener(this, 3));
                                                                                                                                                                                                                                            this.binding.textColorBtn.setOnClickListener(new ReadQuranClickListener(this, 4));
                                                                                                                                                                                                                                            this.binding.overlayColorBtn.setOnClickListener(new ReadQuranClickListener(this, 5));
                                                                                                                                                                                                                                            this.binding.closeOverlayColorBtn.setOnClickListener(new ReadQuranClickListener(this, 7));
                                                                                                                                                                                                                                            this.binding.closeTextColorBtn.setOnClickListener(new ReadQuranClickListener(this, 6));
                                                                                                                                                                                                                                            this.binding.checkBookmark.setOnClickListener(new ReadQuranClickListener(this, 8));
                                                                                                                                                                                                                                            // Registered last, after the binding and listeners
                                                                                                                                                                                                                                            // exist, tied to this activity's lifecycle.
                                                                                                                                                                                                                                            getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                        // Failure branches run from the innermost outward,
                                                                                                                                                                                                                                        // so reading down from here they handle id56 back to
                                                                                                                                                                                                                                        // id0. Each builds its message from the resource
                                                                                                                                                                                                                                        // name of the id that was not found; a layout
                                                                                                                                                                                                                                        // without R.id.top, for example, reports that name
                                                                                                                                                                                                                                        // here.
                                                                                                                                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id56)));
                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                    }

                                                                                                                                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id55)));
                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                }

                                                                                                                                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id54)));
                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id53)));
                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id52)));
                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                    }

                                                                                                                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id51)));
                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                }

                                                                                                                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id50)));
                                                                                                                                                                                                                return;
                                                                                                                                                                                                            }

                                                                                                                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id49)));
                                                                                                                                                                                                            return;
                                                                                                                                                                                                        }

                                                                                                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id48)));
                                                                                                                                                                                                        return;
                                                                                                                                                                                                    }

                                                                                                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id47)));
                                                                                                                                                                                                    return;
                                                                                                                                                                                                }

                                                                                                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id46)));
                                                                                                                                                                                                return;
                                                                                                                                                                                            }

                                                                                                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id45)));
                                                                                                                                                                                            return;
                                                                                                                                                                                        }

                                                                                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id44)));
                                                                                                                                                                                        return;
                                                                                                                                                                                    }

                                                                                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id43)));
                                                                                                                                                                                    return;
                                                                                                                                                                                }

                                                                                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id42)));
                                                                                                                                                                                return;
                                                                                                                                                                            }

                                                                                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id41)));
                                                                                                                                                                            return;
                                                                                                                                                                        }

                                                                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id40)));
                                                                                                                                                                        return;
                                                                                                                                                                    }

                                                                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id39)));
                                                                                                                                                                    return;
                                                                                                                                                                }

                                                                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id38)));
                                                                                                                                                                return;
                                                                                                                                                            }

                                                                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id37)));
                                                                                                                                                            return;
                                                                                                                                                        }

                                                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id36)));
                                                                                                                                                        return;
                                                                                                                                                    }

                                                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id35)));
                                                                                                                                                    return;
                                                                                                                                                }

                                                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id34)));
                                                                                                                                                return;
                                                                                                                                            }

                                                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id33)));
                                                                                                                                            return;
                                                                                                                                        }

                                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id32)));
                                                                                                                                        return;
                                                                                                                                    }

                                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id31)));
                                                                                                                                    return;
                                                                                                                                }

                                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id30)));
                                                                                                                                return;
                                                                                                                            }

                                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id29)));
                                                                                                                            return;
                                                                                                                        }

                                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id28)));
                                                                                                                        return;
                                                                                                                    }

                                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id27)));
                                                                                                                    return;
                                                                                                                }

                                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id26)));
                                                                                                                return;
                                                                                                            }

                                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id25)));
                                                                                                            return;
                                                                                                        }

                                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id24)));
                                                                                                        return;
                                                                                                    }

                                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id23)));
                                                                                                    return;
                                                                                                }

                                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id22)));
                                                                                                return;
                                                                                            }

                                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id21)));
                                                                                            return;
                                                                                        }

                                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id20)));
                                                                                        return;
                                                                                    }

                                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id19)));
                                                                                    return;
                                                                                }

                                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id18)));
                                                                                return;
                                                                            }

                                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id17)));
                                                                            return;
                                                                        }

                                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id16)));
                                                                        return;
                                                                    }

                                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id15)));
                                                                    return;
                                                                }

                                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id14)));
                                                                return;
                                                            }

                                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id13)));
                                                            return;
                                                        }

                                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id12)));
                                                        return;
                                                    }

                                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id11)));
                                                    return;
                                                }

                                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id10)));
                                                return;
                                            }

                                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id9)));
                                            return;
                                        }

                                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8)));
                                        return;
                                    }

                                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7)));
                                    return;
                                }

                                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
                                return;
                            }

                            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
                            return;
                        }

                        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
                        return;
                    }

                    Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
                    return;
                }

                Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
                return;
            }

            Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
            return;
        }

        // Outermost failure, reached when BottomTabLayout, the first id looked up, is not in the
        // inflated layout.
        Errors.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id0)));
    }

    /**
     * After the framework teardown, stops any vibration on the static VibrationHolder.vibrator.
     * Because the field is shared, this cancels vibration on that Vibrator whoever started it; a
     * null field means there is nothing to stop.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Vibrator appService = VibrationHolder.vibrator;
        if (appService != null) {
            appService.cancel();
        }
    }

    /**
     * Saves currentPage, the pager index, to the "mFile" preferences under "page" each time the
     * activity leaves the foreground. apply updates the in-memory preferences at once and writes
     * to disk in the background. sharedPrefs is set in onCreate, so this relies on onCreate having
     * completed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Both the edit and the key use the "mFile" file that onCreate assigned, not "Quran_Pref".
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt("page", currentPage).apply();
        editor.apply();
    }

    /**
     * On each return to the foreground, re-queries bookmark state for currentPage, stores it in
     * the delegate, swaps the toolbar bookmark image and reapplies the colour theme. Database or
     * preference changes made while the activity was in the background therefore show once it
     * resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppsDao dao = database.dao();
        // The lookup uses the current pager position, the same value onPause stores under "page",
        // and that value is a pager index, not a printed page number.
        Boolean rowExist = dao != null ? dao.isRowExist(currentPage) : null;
        // A null DAO, or a null answer from isRowExist, leaves rowExist null, and requireNonNull
        // throws NullPointerException here before the delegate is written.
        Objects.requireNonNull(rowExist);
        rowExistPref.setValue(this, propertyRefs[0], rowExist);
        // Reads back the value just stored: rembkmark shows when the lookup found a row,
        // add_bookmark when it did not.
        if (isBookmarked()) {
            binding.checkBookmark.setImageResource(R.drawable.rembkmark);
        } else {
            binding.checkBookmark.setImageResource(R.drawable.add_bookmark);
        }
        // Runs after the bookmark image is set, so both the bookmark and the theme reflect current
        // state by the time the activity is visible.
        refreshTheme();
    }

    static {
        // Runs once at class load, before any instance exists. The second argument of each
        // reference is the name a not-null delegate cites when read too early, and the array order
        // fixes which index each delegate uses.
        KProperty rowExistRef = new MutablePropertyReference1Impl(ReadQuranActivity.class, "isRowExist", "isRowExist()Z", 0);
        propertyRefs = new KProperty[]{
                rowExistRef,
                new MutablePropertyReference1Impl(ReadQuranActivity.class, "isVibrationEnabled", "isVibrationEnabled()Z", 0),
                new MutablePropertyReference1Impl(ReadQuranActivity.class, "isDayNightMode", "isDayNightMode()Z", 0)
        };
    }
}
