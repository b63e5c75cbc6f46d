/*
 * Builds the surah index screen. onCreate inflates activity_surah_index and checks that every
 * required child view exists. It then wraps the views it uses in an ActivitySurahIndexBinding and
 * wires the insets, an optional small native ad, the search field, the surah list and six cards.
 * Five static arrays, filled once in the static initializer and kept index-aligned, hold one entry
 * per surah for all 114 surahs and feed a SurahListAdapter. The search field is served by an
 * ActivityQuranInfoBinding stored in searchHandler, and onResume refreshes that handler and
 * empties the field. Both binding and searchHandler must therefore be set by onCreate before
 * onResume runs.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import unnamed.ActionCallback;
import unnamed.ActivitySurahIndexBinding;
import unnamed.AdLoader;
import unnamed.AdViewInflater;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity2;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import unnamed.FeatureFlags;
import unnamed.SearchEditorListener;
import unnamed.SearchItemClickListener;
import unnamed.SurahButtonClickListener;
import unnamed.SurahItemClickListener;
import unnamed.SurahListAdapter;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * All per-surah data sits in static arrays shared by every instance. Only binding and
 * searchHandler belong to an instance, and both stay null unless onCreate reaches its success
 * path. Later reads guard against that null with an Intrinsics throw rather than a silent return,
 * so a half-built screen fails loudly instead of showing stale or empty views.
 */
public final class SurahIndexActivity extends BaseActivity2 {
    /**
     * Drawable resource IDs R.drawable.s1 through R.drawable.s114 in order, so element k goes with
     * surah k+1. For example, index 17 holds R.drawable.s18, the same row whose name is Al-Kahf.
     * The array is public and its elements can be reassigned from outside, so every reader sees
     * any such change.
     */
    public static final Integer[] surahIconIds;
    /**
     * Holds k+1 at index k, so it adds nothing beyond the position itself. For example, index 0
     * holds 1 and index 113 holds 114. It is passed to the list adapter as its own column
     * alongside the other arrays.
     */
    public static final Integer[] surahNumbers;
    /**
     * Verse totals aligned with surahNames: index 0 holds 7 next to Al-Fatiha, and index 1 holds
     * 286 next to Al-Baqarah. A single missing or extra literal would shift every later surah onto
     * its neighbour's count, with no error raised.
     */
    public static final Integer[] verseCounts;
    /**
     * Values never decrease and start at 2, but neighbouring surahs can share a value. Indices 92
     * and 93 both hold 838, and indices 102 to 104 all hold 844. So a value here cannot be mapped
     * back to a single surah.
     */
    public static final Integer[] surahStartLines;
    /**
     * Display names in surah order, 114 entries, with index 66 holding Al-Mulk and index 17
     * holding Al-Kahf. SurahListAdapter receives this array third, between surahNumbers and
     * surahStartLines, which is not the order in which the fields are declared.
     */
    public static final String[] surahNames;
    /**
     * Assigned once in onCreate. Every later read re-checks it for null and throws through
     * Intrinsics.throwUninitializedPropertyAccessException rather than continuing.
     */
    public ActivitySurahIndexBinding binding;
    /**
     * Created in onCreate around the searchSurah field, after the ad setup, and read again in
     * onResume. If onCreate stopped at a missing view, this stays null and onResume throws through
     * Intrinsics before it ever touches the binding.
     */
    public ActivityQuranInfoBinding searchHandler;

    /**
     * Looks up each required child of the inflated layout in a fixed order, one nested if per
     * view, recording the ID in i before each lookup. The first null result falls out of the nest
     * to the final statement, which reports that ID by its resource name. Only when every lookup
     * succeeds does the method build the binding, set the content view and attach the listeners.
     * No listener or adapter is installed on a layout that lacks a required view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before any view is inflated or set, so the window already draws behind the system
        // bars when the layout first appears. The top and bottom insets applied further down are
        // what keep the app bar and the root's lower edge clear of those bars.
        EdgeToEdge.enable(this);
        // Inflated with a null parent and attachToRoot false, so the tree is detached until
        // setContentView adds it. Lookups therefore search only this tree, which is why each
        // result can be null and has to be checked.
        View inflate = getLayoutInflater().inflate(R.layout.activity_surah_index, null, false);
        // i always holds the ID about to be looked up, so when a lookup fails, the message at the
        // end names exactly that view. Every later lookup repeats the same assign-then-find step,
        // and forgetting the assignment when adding a view would make the message name the
        // previous view.
        int i = R.id.ad_layout;
        // ad_layout is looked up only to confirm it exists and is never passed to the binding. The
        // same holds for every Layout and Text view beside the cards, and for quickLinks and top.
        // Removing any of them from the XML still makes onCreate stop at the missing-view report.
        ConstraintLayout adLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ad_layout);
        if (adLayout != null) {
            i = R.id.alKahf;
            CardView alKahf = (CardView) ViewBindings.findChildViewById(inflate, R.id.alKahf);
            if (alKahf != null) {
                i = R.id.alKahfLayout;
                ConstraintLayout alKahfLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.alKahfLayout);
                if (alKahfLayout != null) {
                    i = R.id.alKahfText;
                    TextView alKahfText = (TextView) ViewBindings.findChildViewById(inflate, R.id.alKahfText);
                    if (alKahfText != null) {
                        i = R.id.alMulk;
                        // Despite its local name, extensionRecyclerView holds the alMulk card; the
                        // binding later exposes it as alMulk.
                        CardView extensionRecyclerView = (CardView) ViewBindings.findChildViewById(inflate, R.id.alMulk);
                        if (extensionRecyclerView != null) {
                            i = R.id.alMulkLayout;
                            ConstraintLayout alMulkLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.alMulkLayout);
                            if (alMulkLayout != null) {
                                i = R.id.alMulkText;
                                TextView alMulkText = (TextView) ViewBindings.findChildViewById(inflate, R.id.alMulkText);
                                if (alMulkText != null) {
                                    i = R.id.appbar;
                                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar);
                                    if (appBarLayout != null) {
                                        i = R.id.arRahman;
                                        // card holds the arRahman card, which later receives
                                        // SurahButtonClickListener with argument 7.
                                        CardView card = (CardView) ViewBindings.findChildViewById(inflate, R.id.arRahman);
                                        if (card != null) {
                                            i = R.id.arRahmanLayout;
                                            ConstraintLayout arRahmanLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.arRahmanLayout);
                                            if (arRahmanLayout != null) {
                                                i = R.id.arRahmanText;
                                                TextView arRahmanText = (TextView) ViewBindings.findChildViewById(inflate, R.id.arRahmanText);
                                                if (arRahmanText != null) {
                                                    i = R.id.ayatulKursi;
                                                    // adInflater holds the ayatulKursi card and has
                                                    // nothing to do with the ad views; it later receives
                                                    // SurahButtonClickListener with argument 5.
                                                    CardView adInflater = (CardView) ViewBindings.findChildViewById(inflate, R.id.ayatulKursi);
                                                    if (adInflater != null) {
                                                        i = R.id.ayatulKursiLayout;
                                                        ConstraintLayout ayatulKursiLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ayatulKursiLayout);
                                                        if (ayatulKursiLayout != null) {
                                                            i = R.id.ayatulKursiText;
                                                            TextView ayatulKursiText = (TextView) ViewBindings.findChildViewById(inflate, R.id.ayatulKursiText);
                                                            if (ayatulKursiText != null) {
                                                                i = R.id.back;
                                                                ImageView back = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
                                                                if (back != null) {
                                                                    i = R.id.favourites;
                                                                    ImageView favourites = (ImageView) ViewBindings.findChildViewById(inflate, R.id.favourites);
                                                                    if (favourites != null) {
                                                                        i = R.id.listsurah;
                                                                        ListView listView = (ListView) ViewBindings.findChildViewById(inflate, R.id.listsurah);
                                                                        if (listView != null) {
                                                                            // This cast is the same object as inflate, made
                                                                            // before the muzamil lookup, and the binding
                                                                            // constructor therefore receives the root twice. The
                                                                            // cast assumes the layout's root element is a
                                                                            // ConstraintLayout; any other root type throws
                                                                            // ClassCastException here.
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                            i = R.id.muzamil;
                                                                            // edgeToEdge holds the muzamil card and is unrelated
                                                                            // to the EdgeToEdge class called at the top of the
                                                                            // method.
                                                                            CardView edgeToEdge = (CardView) ViewBindings.findChildViewById(inflate, R.id.muzamil);
                                                                            if (edgeToEdge != null) {
                                                                                i = R.id.muzamilLayout;
                                                                                ConstraintLayout muzamilLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.muzamilLayout);
                                                                                if (muzamilLayout != null) {
                                                                                    i = R.id.muzamilText;
                                                                                    TextView muzamilText = (TextView) ViewBindings.findChildViewById(inflate, R.id.muzamilText);
                                                                                    if (muzamilText != null) {
                                                                                        i = R.id.quickLinks;
                                                                                        ConstraintLayout quickLinks = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.quickLinks);
                                                                                        if (quickLinks != null) {
                                                                                            i = R.id.searchSurah;
                                                                                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.searchSurah);
                                                                                            if (autoCompleteTextView != null) {
                                                                                                i = R.id.smallNative;
                                                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.smallNative);
                                                                                                if (frameLayout != null) {
                                                                                                    i = R.id.top;
                                                                                                    ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top);
                                                                                                    if (top != null) {
                                                                                                        i = R.id.yaSin;
                                                                                                        // appSettings holds the yaSin card; iconSecondary
                                                                                                        // below holds yaSinText and is only checked for
                                                                                                        // presence.
                                                                                                        CardView appSettings = (CardView) ViewBindings.findChildViewById(inflate, R.id.yaSin);
                                                                                                        if (appSettings != null) {
                                                                                                            i = R.id.yaSinLayout;
                                                                                                            ConstraintLayout yaSinLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.yaSinLayout);
                                                                                                            if (yaSinLayout != null) {
                                                                                                                i = R.id.yaSinText;
                                                                                                                TextView iconSecondary = (TextView) ViewBindings.findChildViewById(inflate, R.id.yaSinText);
                                                                                                                if (iconSecondary != null) {
                                                                                                                    // Fourteen positional arguments: the root, four
                                                                                                                    // cards, the app bar, the back and favourites icons,
                                                                                                                    // the list, the root again, the muzamil card, the
                                                                                                                    // search field, the ad frame and the yaSin card.
                                                                                                                    // Several share a type, with six CardViews and two
                                                                                                                    // ConstraintLayouts. Swapping two of them would
                                                                                                                    // still compile but would attach a listener to the
                                                                                                                    // wrong card.
                                                                                                                    this.binding = new ActivitySurahIndexBinding(
                                                                                                                            (ConstraintLayout) inflate, alKahf,
                                                                                                                            extensionRecyclerView, appBarLayout, card,
                                                                                                                            adInflater, back, favourites, listView,
                                                                                                                            constraintLayout, edgeToEdge, autoCompleteTextView,
                                                                                                                            frameLayout, appSettings);
                                                                                                                    // The content view is set only on this success path.
                                                                                                                    // An activity whose layout lacks a required view
                                                                                                                    // never receives any content from this method.
                                                                                                                    setContentView(constraintLayout);
                                                                                                                    // Every later use of this.binding copies it into a
                                                                                                                    // fresh local and null-checks that local. On this
                                                                                                                    // path the field was assigned just above, so each
                                                                                                                    // check passes and execution continues.
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl == null) {
                                                                                                                        // Throws UninitializedPropertyAccessException naming
                                                                                                                        // the binding property. The throw null after it ends
                                                                                                                        // the branch as far as Java's flow rules are
                                                                                                                        // concerned.
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The insets are split between two views: the app
                                                                                                                    // bar takes the top inset and the root takes the
                                                                                                                    // bottom one. Applying both to the root would leave
                                                                                                                    // the app bar drawn under the status bar.
                                                                                                                    WindowInsetsHelper.applyTopInsets(momentFeedDbModel_Impl.appbar);
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl2 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ConstraintLayout rootLayout = momentFeedDbModel_Impl2.root;
                                                                                                                    // Calling getClass() on a null root throws
                                                                                                                    // NullPointerException, so a null root stops here
                                                                                                                    // before the helper is called. The same idiom guards
                                                                                                                    // layoutInflater and string further down.
                                                                                                                    rootLayout.getClass();
                                                                                                                    WindowInsetsHelper.applyBottomInsets(rootLayout);
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl3 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl3 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Back and favourites share the
                                                                                                                    // SurahButtonClickListener class, with arguments 0
                                                                                                                    // and 1. The six cards below use 2 through 7, so
                                                                                                                    // each number appears once for this class.
                                                                                                                    momentFeedDbModel_Impl3.back.setOnClickListener(new SurahButtonClickListener(this, 0));
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl4 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl4 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    momentFeedDbModel_Impl4.favourites.setOnClickListener(new SurahButtonClickListener(this, 1));
                                                                                                                    // The native ad is requested only when the device
                                                                                                                    // is online and the
                                                                                                                    // "surah_small_native" flag is on; in every other
                                                                                                                    // case the container is hidden.
                                                                                                                    if (WindowInsetsHelper.isConnected(this)) {
                                                                                                                        // Connectivity is tested first, so the
                                                                                                                        // surah_small_native flag is read only while the
                                                                                                                        // device is online.
                                                                                                                        if (FeatureFlags.isEnabled(this, "surah_small_native")) {
                                                                                                                            ActivitySurahIndexBinding momentFeedDbModel_Impl5 = this.binding;
                                                                                                                            if (momentFeedDbModel_Impl5 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            FrameLayout adContainer = (FrameLayout) momentFeedDbModel_Impl5.smallNative;
                                                                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                            layoutInflater.getClass();
                                                                                                                            // The ad view is inflated into smallNative before
                                                                                                                            // AdLoader.load starts. The load receives the text
                                                                                                                            // of the native_advance_new string resource and an
                                                                                                                            // ActionCallback built from 26 and this activity.
                                                                                                                            AdViewInflater.inflateInto(adContainer, layoutInflater);
                                                                                                                            String string = getString(R.string.native_advance_new);
                                                                                                                            string.getClass();
                                                                                                                            AdLoader.load(this, string, new ActionCallback(26, this));
                                                                                                                        } else {
                                                                                                                            ActivitySurahIndexBinding momentFeedDbModel_Impl6 = this.binding;
                                                                                                                            if (momentFeedDbModel_Impl6 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            ((FrameLayout) momentFeedDbModel_Impl6.smallNative).setVisibility(8);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Same GONE hiding, here for devices that are
                                                                                                                        // offline, whatever the flag says.
                                                                                                                        ActivitySurahIndexBinding momentFeedDbModel_Impl7 = this.binding;
                                                                                                                        if (momentFeedDbModel_Impl7 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        ((FrameLayout) momentFeedDbModel_Impl7.smallNative).setVisibility(8);
                                                                                                                    }
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl8 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl8 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // This AutoCompleteTextView is shared:
                                                                                                                    // ActivityQuranInfoBinding wraps it, and the lines
                                                                                                                    // below also give it an adapter, an item-click
                                                                                                                    // listener and an editor-action listener.
                                                                                                                    AutoCompleteTextView searchView = (AutoCompleteTextView) momentFeedDbModel_Impl8.searchSurah;
                                                                                                                    ActivityQuranInfoBinding quranInfoHandler = new ActivityQuranInfoBinding(this, searchView);
                                                                                                                    this.searchHandler = quranInfoHandler;
                                                                                                                    // suggestions is read once, here, and handed to the
                                                                                                                    // ArrayAdapter. As the user types,
                                                                                                                    // AutoCompleteTextView filters the adapter's items
                                                                                                                    // against the text and shows the matches in its
                                                                                                                    // dropdown.
                                                                                                                    String[] suggestions = (String[]) quranInfoHandler.suggestions;
                                                                                                                    // The platform layout simple_dropdown_item_1line
                                                                                                                    // shows each suggestion as a single line of text in
                                                                                                                    // the dropdown.
                                                                                                                    ArrayAdapter quranSearchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, suggestions);
                                                                                                                    searchView.setAdapter(quranSearchAdapter);
                                                                                                                    // A dropdown click reports a position within the
                                                                                                                    // adapter's current filtered list, not within the
                                                                                                                    // suggestions array. The listener is therefore given
                                                                                                                    // the adapter along with the handler.
                                                                                                                    searchView.setOnItemClickListener(new SearchItemClickListener(quranSearchAdapter, quranInfoHandler));
                                                                                                                    // The keyboard's action key reaches the same
                                                                                                                    // quranInfoHandler as a dropdown pick, but through
                                                                                                                    // SearchEditorListener.
                                                                                                                    searchView.setOnEditorActionListener(new SearchEditorListener(quranInfoHandler));
                                                                                                                    // The list adapter receives the arrays as icons,
                                                                                                                    // numbers, names, start values and counts, which
                                                                                                                    // differs from their declaration order. All five
                                                                                                                    // hold 114 entries and share one index per surah.
                                                                                                                    // Lengthening or reordering only one of them
                                                                                                                    // misaligns every row after the change.
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl9 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl9 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((ListView) momentFeedDbModel_Impl9.listSurah).setAdapter(
                                                                                                                            new SurahListAdapter(
                                                                                                                                    this, surahIconIds, surahNumbers,
                                                                                                                                    surahNames, surahStartLines,
                                                                                                                                    verseCounts));
                                                                                                                    // List rows go to SurahItemClickListener with
                                                                                                                    // argument 2. That 2 is passed to a different class
                                                                                                                    // from the 2 used for the muzamil card below, so the
                                                                                                                    // two numbers are unrelated.
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl10 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl10 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((ListView) momentFeedDbModel_Impl10.listSurah).setOnItemClickListener(new SurahItemClickListener(this, 2));
                                                                                                                    // Card arguments run muzamil 2, alMulk 3, alKahf 4,
                                                                                                                    // ayatulKursi 5, yaSin 6 and arRahman 7.
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl11 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl11 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((CardView) momentFeedDbModel_Impl11.muzamil).setOnClickListener(new SurahButtonClickListener(this, 2));
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl12 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl12 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((CardView) momentFeedDbModel_Impl12.alMulk).setOnClickListener(new SurahButtonClickListener(this, 3));
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl13 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl13 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((CardView) momentFeedDbModel_Impl13.alKahf).setOnClickListener(new SurahButtonClickListener(this, 4));
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl14 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl14 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((CardView) momentFeedDbModel_Impl14.ayatulKursi).setOnClickListener(new SurahButtonClickListener(this, 5));
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl15 = this.binding;
                                                                                                                    if (momentFeedDbModel_Impl15 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ((CardView) momentFeedDbModel_Impl15.yaSin).setOnClickListener(new SurahButtonClickListener(this, 6));
                                                                                                                    ActivitySurahIndexBinding momentFeedDbModel_Impl16 = this.binding;
                                                                                                                    // This final read tests for non-null instead of
                                                                                                                    // null, so the success path can return from inside
                                                                                                                    // the nest.
                                                                                                                    if (momentFeedDbModel_Impl16 != null) {
                                                                                                                        ((CardView) momentFeedDbModel_Impl16.arRahman).setOnClickListener(new SurahButtonClickListener(this, 7));
                                                                                                                        // Without this return, execution would fall out of
                                                                                                                        // the nest to the missing-view report even though
                                                                                                                        // every view was found.
                                                                                                                        return;
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID in i into a
        // package-qualified name of the form package:id/entry, such as one ending in id/listsurah.
        // The message goes to Errors.throwNullPointer, and the method sets no content.
        Errors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        // Assumes onCreate reached its success path. searchHandler is checked first, so if a view
        // was missing, the Intrinsics throw for searchHandler fires before the binding is ever
        // read.
        super.onResume();
        ActivityQuranInfoBinding momentFeedDbModel_Impl = this.searchHandler;
        if (momentFeedDbModel_Impl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchHandler");
            throw null;
        }
        // The handler is refreshed on every return to the screen, not only once at creation, and
        // always before the field is cleared.
        momentFeedDbModel_Impl.refresh();
        // Clearing the text on each resume leaves the search field empty when the user returns,
        // instead of showing the query typed before leaving. This also means the adapter's filter
        // no longer applies that query to the suggestions.
        ActivitySurahIndexBinding momentFeedDbModel_Impl2 = this.binding;
        if (momentFeedDbModel_Impl2 != null) {
            ((AutoCompleteTextView) momentFeedDbModel_Impl2.searchSurah).setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        // Resource IDs are separate generated constants, so each of the 114 entries is written out
        // one by one. Integer.valueOf boxes each int for the Integer[] type the adapter expects.
        Integer[] iconIds = {
                Integer.valueOf((int) R.drawable.s1), Integer.valueOf((int) R.drawable.s2), Integer.valueOf((int) R.drawable.s3),
                Integer.valueOf((int) R.drawable.s4), Integer.valueOf((int) R.drawable.s5), Integer.valueOf((int) R.drawable.s6),
                Integer.valueOf((int) R.drawable.s7), Integer.valueOf((int) R.drawable.s8), Integer.valueOf((int) R.drawable.s9),
                Integer.valueOf((int) R.drawable.s10), Integer.valueOf((int) R.drawable.s11), Integer.valueOf((int) R.drawable.s12),
                Integer.valueOf((int) R.drawable.s13), Integer.valueOf((int) R.drawable.s14), Integer.valueOf((int) R.drawable.s15),
                Integer.valueOf((int) R.drawable.s16), Integer.valueOf((int) R.drawable.s17), Integer.valueOf((int) R.drawable.s18),
                Integer.valueOf((int) R.drawable.s19), Integer.valueOf((int) R.drawable.s20), Integer.valueOf((int) R.drawable.s21),
                Integer.valueOf((int) R.drawable.s22), Integer.valueOf((int) R.drawable.s23), Integer.valueOf((int) R.drawable.s24),
                Integer.valueOf((int) R.drawable.s25), Integer.valueOf((int) R.drawable.s26), Integer.valueOf((int) R.drawable.s27),
                Integer.valueOf((int) R.drawable.s28), Integer.valueOf((int) R.drawable.s29), Integer.valueOf((int) R.drawable.s30),
                Integer.valueOf((int) R.drawable.s31), Integer.valueOf((int) R.drawable.s32), Integer.valueOf((int) R.drawable.s33),
                Integer.valueOf((int) R.drawable.s34), Integer.valueOf((int) R.drawable.s35), Integer.valueOf((int) R.drawable.s36),
                Integer.valueOf((int) R.drawable.s37), Integer.valueOf((int) R.drawable.s38), Integer.valueOf((int) R.drawable.s39),
                Integer.valueOf((int) R.drawable.s40), Integer.valueOf((int) R.drawable.s41), Integer.valueOf((int) R.drawable.s42),
                Integer.valueOf((int) R.drawable.s43), Integer.valueOf((int) R.drawable.s44), Integer.valueOf((int) R.drawable.s45),
                Integer.valueOf((int) R.drawable.s46), Integer.valueOf((int) R.drawable.s47), Integer.valueOf((int) R.drawable.s48),
                Integer.valueOf((int) R.drawable.s49), Integer.valueOf((int) R.drawable.s50), Integer.valueOf((int) R.drawable.s51),
                Integer.valueOf((int) R.drawable.s52), Integer.valueOf((int) R.drawable.s53), Integer.valueOf((int) R.drawable.s54),
                Integer.valueOf((int) R.drawable.s55), Integer.valueOf((int) R.drawable.s56), Integer.valueOf((int) R.drawable.s57),
                Integer.valueOf((int) R.drawable.s58), Integer.valueOf((int) R.drawable.s59), Integer.valueOf((int) R.drawable.s60),
                Integer.valueOf((int) R.drawable.s61), Integer.valueOf((int) R.drawable.s62), Integer.valueOf((int) R.drawable.s63),
                Integer.valueOf((int) R.drawable.s64), Integer.valueOf((int) R.drawable.s65), Integer.valueOf((int) R.drawable.s66),
                Integer.valueOf((int) R.drawable.s67), Integer.valueOf((int) R.drawable.s68), Integer.valueOf((int) R.drawable.s69),
                Integer.valueOf((int) R.drawable.s70), Integer.valueOf((int) R.drawable.s71), Integer.valueOf((int) R.drawable.s72),
                Integer.valueOf((int) R.drawable.s73), Integer.valueOf((int) R.drawable.s74), Integer.valueOf((int) R.drawable.s75),
                Integer.valueOf((int) R.drawable.s76), Integer.valueOf((int) R.drawable.s77), Integer.valueOf((int) R.drawable.s78),
                Integer.valueOf((int) R.drawable.s79), Integer.valueOf((int) R.drawable.s80), Integer.valueOf((int) R.drawable.s81),
                Integer.valueOf((int) R.drawable.s82), Integer.valueOf((int) R.drawable.s83), Integer.valueOf((int) R.drawable.s84),
                Integer.valueOf((int) R.drawable.s85), Integer.valueOf((int) R.drawable.s86), Integer.valueOf((int) R.drawable.s87),
                Integer.valueOf((int) R.drawable.s88), Integer.valueOf((int) R.drawable.s89), Integer.valueOf((int) R.drawable.s90),
                Integer.valueOf((int) R.drawable.s91), Integer.valueOf((int) R.drawable.s92), Integer.valueOf((int) R.drawable.s93),
                Integer.valueOf((int) R.drawable.s94), Integer.valueOf((int) R.drawable.s95), Integer.valueOf((int) R.drawable.s96),
                Integer.valueOf((int) R.drawable.s97), Integer.valueOf((int) R.drawable.s98), Integer.valueOf((int) R.drawable.s99),
                Integer.valueOf((int) R.drawable.s100), Integer.valueOf((int) R.drawable.s101), Integer.valueOf((int) R.drawable.s102),
                Integer.valueOf((int) R.drawable.s103), Integer.valueOf((int) R.drawable.s104), Integer.valueOf((int) R.drawable.s105),
                Integer.valueOf((int) R.drawable.s106), Integer.valueOf((int) R.drawable.s107), Integer.valueOf((int) R.drawable.s108),
                Integer.valueOf((int) R.drawable.s109), Integer.valueOf((int) R.drawable.s110), Integer.valueOf((int) R.drawable.s111),
                Integer.valueOf((int) R.drawable.s112), Integer.valueOf((int) R.drawable.s113), Integer.valueOf((int) R.drawable.s114)};
        surahIconIds = iconIds;
        // Surah numbers 1..114
        Integer[] numbers = new Integer[114];
        for (int i = 0; i < 114; i++) {
            // valueOf takes these values from Integer's cache of -128 to 127, which covers 1 to
            // 114. So no new Integer object is created for any entry.
            numbers[i] = Integer.valueOf(i + 1);
        }
        surahNumbers = numbers;
        // Number of verses per surah
        Integer[] counts = {
                7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98, 135, 112, 78, 118, 64, 77,
                227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85, 54, 53, 89, 59,
                37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13, 14, 11, 11, 18,
                12, 12, 30, 52, 52, 44, 28, 28, 20, 56, 40, 31, 50, 40, 46, 42, 29, 19,
                36, 25, 22, 17, 19, 26, 30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8, 11, 11, 8,
                3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6};
        // The int literals are autoboxed into the Integer[] array, 114 in all, in surah order. For
        // example, index 17 holds 110, matching Al-Kahf at the same index in surahNames.
        verseCounts = counts;
        // Page on which each surah starts
        Integer[] startLines = {
                2, 3, 68, 106, 147, 177, 209, 246, 260, 288, 308, 328, 346, 355, 364, 372, 393, 408, 425, 435,
                449, 462, 477, 487, 501, 511, 525, 537, 552, 562, 571, 577, 581, 595, 603, 611, 618, 628, 635, 647,
                659, 668, 677, 686, 691, 697, 704, 710, 716, 721, 725, 729, 732, 736, 740, 745, 750, 757, 761, 766,
                770, 773, 775, 777, 780, 783, 787, 790, 794, 797, 800, 803, 806, 808, 811, 813, 816, 819, 820, 822,
                824, 825, 826, 828, 829, 830, 831, 832, 833, 835, 836, 837, 838, 838, 839, 839, 840, 840, 841, 842,
                843, 843, 844, 844, 844, 845, 845, 846, 846, 846, 847, 847, 847, 848};
        // Values climb from 2 at index 0 to 848 at index 113, and index 17 holds 408 next to
        // Al-Kahf. Several surahs near the end repeat the same value, so an entry cannot be
        // assumed to differ from its neighbour.
        surahStartLines = startLines;
        // The names are string literals, not string resources, so getString and locale changes do
        // not affect them. Each one sits at the index shared with the icon, number, count and
        // start value of the same surah.
        surahNames = new String[]{
                "Al-Fatiha", "Al-Baqarah", "Al-Imran", "Al-Nisa", "Al-Ma'ida", "Al-An'am", "Al-A'raf", "Al-Anfal",
                "At-Tawbah", "Yunus", "Hud", "Yusuf", "Ar-Ra'd", "Ibrahim", "Al-Hijr", "Al-Nahl", "Al-Isra", "Al-Kahf", "Maryam",
                "Ta-Ha", "Al-Anbiya", "Al-Hajj", "Al-Mu'-minuun", "An-Nur", "Al-Furqaan", "Ash-Shu'ara", "An-Naml", "Al-Qasas",
                "Al-Ankabut", "Ar-Rum", "Luqmaan", "As-Sajdah", "Al-Ahzab", "Saba", "Fatir", "Ya-Seen", "As-Saaffat", "Saad",
                "Az-Zumar", "Mu'min", "Fussilat", "Ash-Shura", "Az-Zukhruf", "Ad-Dukhan", "Al-Jaasiyah", "Al-Ahqaf", "Muhammad",
                "Al-Fath", "Al-Hujuraat", "Qaaf", "Adh-Dhariyat", "At-Tur", "An-Najm", "Al-Qamar", "Ar-Rahmaan", "Al-Waqi'ah",
                "Al-Hadid", "Al-Mujadilah", "Al-Hashr", "Al-Mumtahanah", "As-Saf", "Al-Jumu'ah", "Al-Munafiqun", "At-Taghabun",
                "At-Talaq", "At-Tahrim", "Al-Mulk", "Al-Qalam", "Al-Haqqah", "Al-Ma'arij", "Nuh", "Al-Jinn", "Al-Muzzammil",
                "Al-Muddassir", "Al-Qiyamah", "Al-Insan", "Al-Mursalat", "An-Naba", "An-Nazi'at", "Abasa", "At-Takwiir", "Al-Infitaar",
                "Al-Mutaffifin", "Al-Inshiqaq", "Al-Buruj", "Al-Tariq", "Al-A'laa", "Al-Gaashiyah", "Al-Fajr", "Al-Balad", "Ash-Shams",
                "Al-Layl", "Ad-Dhuhaa", "Al-Sharh", "At-Tin", "Al-Alaq", "Al-Qadr", "Al-Bayyinah", "Az-Zalzalah", "Al-Adiyat", "Al-Qari'ah",
                "At-Takassur", "Al-Asr", "Al-Humazah", "Al-Fiil", "Quraysh", "Al-Ma'un", "Al-Kawsar", "Al-Kafirun", "An-Nasr",
                "Lahab", "Al-Ikhlas", "Al-Falaq", "An-Naas"};
    }
}
