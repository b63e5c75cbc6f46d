/*
 * Shows the user's favourite surahs and opens the reader at a tapped surah. onCreate inflates
 * activity_favourite_sura, checks that every required view exists, and wires the insets and back
 * button. onResume then loads the favourites through the database's sura DAO and chooses between a
 * populated list and the empty state. The suras field links these steps: onResume replaces it and
 * onItemClick indexes it by row position. Each row combines a favourite with the static surah
 * icon, number, name, start-line and verse-count arrays from SurahIndexActivity.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.MyDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity2;
import unnamed.BookmarkListBinding;
import unnamed.ClickHandler;
import unnamed.DatabaseProvider;
import unnamed.Errors;
import unnamed.SuraAdapter;
import unnamed.SuraDao;
import unnamed.FavouriteSurah;
import unnamed.WindowInsetsHelper;
import androidx.viewbinding.ViewBindings;
import androidx.activity.EdgeToEdge;

/**
 * Lists favourite surahs and reuses BookmarkListBinding for its views. Tapping a row opens
 * ReadQuranActivity with that surah's index in the surah list under "pos". The list is reloaded in every onResume.
 */
public final class FavouriteSuraActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    public static final int $stable = 0;
    /**
     * Assigned in onCreate. onResume reads it to show or hide the empty-state views.
     */
    public BookmarkListBinding binding;
    public ListView listView;
    /**
     * Replaced by the database list on each resume. The adapter is built from this same list, so
     * row positions index into it.
     */
    public List<FavouriteSurah> suras = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        final LayoutInflater layoutInflater = getLayoutInflater();
        int resId = R.layout.activity_favourite_sura;
        final View rootView = layoutInflater.inflate(resId, (ViewGroup) null, false);
        // The first missing required view has its resource name passed to Errors.throwNullPointer,
        // and onCreate returns before setContentView.
        MaterialCardView adLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.adLayout);

        if (adLayout == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.adLayout;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);

        if (appbar == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.appbar;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);

        if (back == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.back;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        ListView lvx = (ListView) ViewBindings.findChildViewById(rootView, R.id.listViewBookmarkd);
        if (lvx == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.listViewBookmarkd;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        ConstraintLayout root = (ConstraintLayout) rootView;
        FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.nativeAd);

        if (nativeAd == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.nativeAd;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        // Here noData is an ImageView, while BookmarkActivity passes a LottieAnimationView into
        // the same binding slot.
        ImageView noData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.noData);
        if (noData == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.noData;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, R.id.noDataText);

        if (noDataText != null) {
            ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top);

            if (top != null) {
                // Uses the same BookmarkListBinding shape as the bookmark screen: root fills two
                // slots, and the ad card, list view and top layout are checked but not stored.
                BookmarkListBinding bookmarkListBinding = new BookmarkListBinding(root, appbar, back, root, nativeAd, noData, noDataText);
                this.binding = bookmarkListBinding;
                this.setContentView(root);
                final BookmarkListBinding bookmarkListBinding2 = binding;
                if (bookmarkListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WindowInsetsHelper.applyTopInsets((AppBarLayout) bookmarkListBinding2.appBar);
                final BookmarkListBinding bookmarkListBinding3 = binding;
                if (bookmarkListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WindowInsetsHelper.applyBottomInsets((ConstraintLayout) bookmarkListBinding3.root);
                final BookmarkListBinding bookmarkListBinding4 = binding;
                if (bookmarkListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) bookmarkListBinding4.back).setOnClickListener(new ClickHandler(3, this));
                return;
            }
            final String missingId = "Missing required view with ID: ";
            resId = R.id.top;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        final String missingId = "Missing required view with ID: ";
        resId = R.id.noDataText;
        Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(this, ReadQuranActivity.class);
        // position is valid for suras because the adapter was created from this list. With
        // favourites A and B, tapping the second row reads B.
        FavouriteSurah suraItem = suras.get(position);
        // Only pos is sent, with no calling-activity extra as the bookmark screen adds. A null
        // favourite entry sends null.
        intent.putExtra("pos", suraItem != null ? Integer.valueOf(suraItem.position) : null);

        this.startActivity(intent);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        MyDatabase.Companion.getClass();
        // If the database or its sura DAO is null, the list stays null and requireNonNull then
        // throws a NullPointerException.
        MyDatabase database = DatabaseProvider.getDatabase(this);
        List<FavouriteSurah> listAllSuras;
        if (database == null) {
            listAllSuras = null;
        } else {
            SuraDao suraDao1 = database.suraDao();
            listAllSuras = null;
            if (suraDao1 != null) {
                listAllSuras = suraDao1.getSuraList();
            }
        }
        Objects.requireNonNull(listAllSuras);
        this.suras = listAllSuras;
        // Looked up by ID on every resume instead of coming from the binding.
        View viewFindViewById = this.findViewById(R.id.listViewBookmarkd);
        this.listView = (ListView) viewFindViewById;
        // The adapter and click listener are attached only when favourites exist; otherwise the adapter is cleared. Besides the
        // favourites, the adapter reads the static surah tables held by SurahIndexActivity.
        if (!suras.isEmpty()) {
            SuraAdapter suraAdapter = new SuraAdapter(this, suras, SurahIndexActivity.surahIconIds, SurahIndexActivity.surahNumbers, SurahIndexActivity.surahNames, SurahIndexActivity.surahStartLines, SurahIndexActivity.verseCounts);
            ListView listViewLy = this.listView;
            if (listViewLy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lv");
                throw null;
            }
            listViewLy.setAdapter(suraAdapter);
            ListView listViewLy2 = this.listView;
            if (listViewLy2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lv");
                throw null;
            }
            listViewLy2.setOnItemClickListener(this);
        } else {
            // Clearing the adapter removes rows left from an earlier resume when the last
            // favourite has since been deleted.
            this.listView.setAdapter(null);
        }
        // With favourites present, the empty-state image and text are hidden (8 is View.GONE).
        // When the list is empty, they are shown again.
        if (!suras.isEmpty()) {
            final BookmarkListBinding bookmarkListBinding = binding;
            if (bookmarkListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) bookmarkListBinding.noData).setVisibility(8);
            final BookmarkListBinding bookmarkListBinding2 = binding;
            if (bookmarkListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) bookmarkListBinding2.noDataText).setVisibility(8);
            return;
        } else if (binding != null) {
            ((ImageView) binding.noData).setVisibility(View.VISIBLE);
            ((TextView) binding.noDataText).setVisibility(View.VISIBLE);
        }
    }
}
