/*
 * Shows the user's saved page bookmarks and opens the reader at the page of a tapped bookmark.
 * onCreate only inflates the bookmark layout, checks its required views, builds a
 * BookmarkListBinding and wires the insets and back button. The list itself is filled in onResume,
 * which reloads bookmarks from the database every time the screen comes back. The bookmarks field
 * links the two methods: onResume replaces it and onItemClick indexes it by row position. Each tap
 * is logged to Firebase Analytics before the reader starts.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.AppsDao;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.MyDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Bookmark;
import unnamed.BookmarkAdapter;
import unnamed.BookmarkListBinding;
import unnamed.BaseActivity2;
import unnamed.ClickHandler;
import unnamed.DatabaseProvider;
import unnamed.Errors;
import unnamed.WindowInsetsHelper;
import androidx.viewbinding.ViewBindings;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.activity.EdgeToEdge;

public final class BookmarkActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {
    public static final int $stable = 0;
    /**
     * Assigned in onCreate. onResume reads it to toggle the empty-state views, so it relies on
     * onCreate having finished.
     */
    public BookmarkListBinding binding;
    /**
     * Looked up by ID in every onResume rather than taken from the binding.
     */
    public ListView listView;
    /**
     * Starts empty and is replaced by the database list in onResume. Row positions in the ListView
     * index straight into it.
     */
    public List<Bookmark> bookmarks = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        final LayoutInflater layoutInflater = getLayoutInflater();
        int resId = R.layout.bookmark;
        final View rootView = layoutInflater.inflate(resId, (ViewGroup) null, false);
        // Required views are checked one by one. The first absent ID has its resource name passed
        // to Errors.throwNullPointer, and onCreate returns before setContentView.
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
        // Here the list view is only checked for presence; onResume finds it again with
        // findViewById.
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
        LottieAnimationView noData = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.noData);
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
                // root fills two constructor slots. The ad card, list view and top layout are
                // checked above but not stored in the binding.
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
                ((ImageView) bookmarkListBinding4.back).setOnClickListener(new ClickHandler(0, this));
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
    public final void onItemClick(android.widget.AdapterView parent, View view, int position, long id) {
        // Produces the event name bookmark_adapter_item_bookmark_button_click, which is sent with
        // the source activity and the button name as parameters.
        String eventName = "bookmark_adapter_item_bookmark_button".concat("_click");
        Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "BookmarkActivity"), new Pair<>("button", "bookmark_adapter_item_bookmark_button"));
        // App.instance and its firebaseAnalytics must both be set before any tap. If either is
        // null, an UninitializedPropertyAccessException is thrown and the reader never opens.
        App appM1 = App.instance;
        if (appM1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        FirebaseAnalytics firebaseAnalytics1 = appM1.firebaseAnalytics;
        if (firebaseAnalytics1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics1.logEvent(eventName, bundle);

        Intent intent = new Intent(this, ReadQuranActivity.class);
        // position indexes bookmarks directly because the adapter was built from this same list in
        // onResume. For example, tapping the third row opens the page of bookmarks.get(2).
        Bookmark bookmark = this.bookmarks.get(position);
        // callpage2 carries the bookmark's page number boxed as an Integer, or null when the list
        // entry itself is null.
        intent.putExtra("callpage2", bookmark != null ? Integer.valueOf(bookmark.pageNumber) : null);
        intent.putExtra("calling-activity", 1004);
        this.startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MyDatabase.Companion.getClass();
        MyDatabase database = DatabaseProvider.getDatabase(this);
        List<Bookmark> bookmarkList;
        // A null database or DAO leaves the list null, and the requireNonNull below then throws a
        // NullPointerException. The screen therefore needs both to be available.
        if (database == null) {
            bookmarkList = null;
        } else {
            AppsDao appsDaoDao1 = database.dao();
            bookmarkList = null;
            if (appsDaoDao1 != null) {
                bookmarkList = appsDaoDao1.getBookMarkList();
            }
        }
        Objects.requireNonNull(bookmarkList);
        this.bookmarks = bookmarkList;
        View viewFindViewById = this.findViewById(R.id.listViewBookmarkd);
        this.listView = (ListView) viewFindViewById;
        List<Bookmark> list;
        // A fresh adapter with the bookmark_activity row layout is built on every resume, so
        // bookmarks added or removed elsewhere appear after returning here.
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(this, R.layout.bookmark_activity, Objects.requireNonNull(list = this.bookmarks));
        // The activity is registered as the adapter's clickListener as well as the ListView's item
        // listener below.
        bookmarkAdapter.clickListener = this;
        // The list is also written to the static BookmarkAdapter.items, which is shared at class
        // level rather than held by this adapter instance.
        BookmarkAdapter.items = list;
        ListView listViewLy = this.listView;
        if (listViewLy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lv");
            throw null;
        }
        listViewLy.setAdapter(bookmarkAdapter);
        ListView listViewLy2 = this.listView;
        if (listViewLy2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lv");
            throw null;
        }
        listViewLy2.setOnItemClickListener(this);
        // When bookmarks exist, the Lottie empty animation, its text and the native ad frame are
        // all hidden (8 is View.GONE).
        if (!bookmarks.isEmpty()) {
            final BookmarkListBinding bookmarkListBinding = binding;
            if (bookmarkListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LottieAnimationView) bookmarkListBinding.noData).setVisibility(8);
            final BookmarkListBinding bookmarkListBinding2 = binding;
            if (bookmarkListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) bookmarkListBinding2.noDataText).setVisibility(8);
            final BookmarkListBinding bookmarkListBinding3 = binding;
            if (bookmarkListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) bookmarkListBinding3.nativeAd).setVisibility(8);
            return;
        }
        // When there are no bookmarks, the empty animation and text are shown (0 is View.VISIBLE).
        // The native ad frame keeps whatever visibility it already had.
        final BookmarkListBinding bookmarkListBinding4 = binding;
        if (bookmarkListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LottieAnimationView) bookmarkListBinding4.noData).setVisibility(0);
        final BookmarkListBinding bookmarkListBinding5 = binding;
        if (bookmarkListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) bookmarkListBinding5.noDataText).setVisibility(0);
    }
}
