/*
 * Shows a fixed list of fifteen sajdah locations and wires up its screen. Four parallel arrays,
 * indexed by position, hold the surah name, a detail line, a drawable ID and a page number. The
 * constructor fills the drawable array and creates the back-press callback. onCreate inflates the
 * layout, checks that each required child view exists, builds the binding and applies system-bar
 * insets. It then hands the arrays to ContentListAdapter and attaches click and back handlers, and
 * a missing view ends in a thrown error naming its resource.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import unnamed.ActivityMustKnowBinding;
import unnamed.ExitBackPressHandler;
import unnamed.BaseActivity2;
import unnamed.ClickHandler;
import unnamed.ContentListAdapter;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItemClickHandler;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

public final class SajdahsActivity extends BaseActivity2 {
    /**
     * The order here sets the order for every parallel array. Al-Hajj appears at both index 5 and
     * 6, matched by two detail lines (verses 18 and 77) and two s22 images.
     */
    public final String[] surahNames = {"Al-A'raf", "Ar-Ra'd", "An-Nahl", "Al-Israa", "Maryam", "Al-Hajj", "Al-Hajj", "Al-Furqan", "An-Naml", "As-Sajdah", "Saad", "Fussilat", "An-Najm", "Al-Inshiqaq", "Al-'Alaq"};
    /**
     * Each string packs origin, verse number and juz into one display line, and index i describes
     * surahNames[i].
     */
    public final String[] surahDetails = {"Makki - Verse No: 206 - Juz: 8,9", "Madani - Verse No: 15 - Juz: 13", "Makki - Verse No: 50 - Juz: 14", "Makki - Verse No: 109 - Juz: 15", "Makki - Verse No: 58 - Juz: 16", "Madani - Verse No: 18 - Juz: 17", "Madani - Verse No: 77 - Juz: 17", "Makki - Verse No: 60 - Juz: 18,19", "Makki - Verse No: 26 - Juz: 19,20", "Makki - Verse No: 15 - Juz: 21", "Makki - Verse No: 24 - Juz: 23", "Makki - Verse No: 38 - Juz: 24,25", "Makki - Verse No: 62 - Juz: 27", "Makki - Verse No: 21 - Juz: 30", "Makki - Verse No: 19 - Juz: 30"};
    /**
     * Each entry equals 848 minus the sajdahPages entry at the same index, e.g. 848 - 245 = 603
     * and 848 - 840 = 8, so this list descends where sajdahPages ascends.
     */
    public final Integer[] sajdahPagesFromEnd = {603, 499, 469, 440, 417, 382, 372, 339, 320, 269, 218, 183, 112, 19, 8};
    /**
     * These are handed to the list adapter with the other row arrays. They follow the order of
     * surahNames and ascend from 245 to 840.
     */
    public final Integer[] sajdahPages = {245, 349, 379, 408, 431, 466, 476, 509, 528, 579, 630, 665, 736, 829, 840};
    /**
     * Drawable resource IDs, one per position, built in the constructor in the same order as
     * surahNames.
     */
    public final Integer[] sajdahImages;
    /**
     * Set once in onCreate. Every later read checks it for null and throws an
     * uninitialized-property error, so it must not be read before onCreate assigns it.
     */
    public ActivityMustKnowBinding binding;
    public ListView sajdahList;
    public final ExitBackPressHandler backPressCallback;

    public SajdahsActivity() {
        // Fifteen slots to match the other row arrays; index 5 and 6 both use s22 to follow the
        // doubled Al-Hajj entry.
        Integer[] numArr = new Integer[15];
        numArr[0] = Integer.valueOf(R.drawable.s7);
        numArr[1] = Integer.valueOf(R.drawable.s13);
        numArr[2] = Integer.valueOf(R.drawable.s16);
        numArr[3] = Integer.valueOf(R.drawable.s17);
        numArr[4] = Integer.valueOf(R.drawable.s19);
        numArr[5] = Integer.valueOf(R.drawable.s22);
        numArr[6] = Integer.valueOf(R.drawable.s22);
        numArr[7] = Integer.valueOf(R.drawable.s25);
        numArr[8] = Integer.valueOf(R.drawable.s27);
        numArr[9] = Integer.valueOf(R.drawable.s32);
        numArr[10] = Integer.valueOf(R.drawable.s38);
        numArr[11] = Integer.valueOf(R.drawable.s41);
        numArr[12] = Integer.valueOf(R.drawable.s53);
        numArr[13] = Integer.valueOf(R.drawable.s84);
        numArr[14] = Integer.valueOf(R.drawable.s96);
        this.sajdahImages = numArr;
        // Created with the activity but only takes effect once onCreate registers it with the
        // back-press dispatcher.
        this.backPressCallback = new ExitBackPressHandler(this, 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent so the root can be passed to setContentView once all required
        // children are confirmed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_sajdahs, null, false);
        // i4 and i5 carry the ID of the view being checked, so whichever lookup fails leaves its
        // ID behind for the error message at the end.
        int i4 = R.id.adLayout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adLayout)) != null) {
            int i5 = R.id.adView;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.adView);
            if (frameLayout != null) {
                i5 = R.id.appbar;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar);
                if (appBarLayout != null) {
                    i5 = R.id.back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
                    if (imageView != null) {
                        i5 = R.id.list;
                        if (((ListView) ViewBindings.findChildViewById(inflate, R.id.list)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top)) != null) {
                                // The root ConstraintLayout is passed twice, filling both the root
                                // slot and a second layout slot of the binding.
                                this.binding = new ActivityMustKnowBinding(frameLayout, imageView, constraintLayout, constraintLayout, appBarLayout);
                                setContentView(constraintLayout);
                                Window window2 = getWindow();
                                // Dark status bar icons
                                new WindowInsetsControllerCompat(window2, window2.getDecorView()).setAppearanceLightStatusBars(true);
                                ActivityMustKnowBinding activityMustKnowBinding = this.binding;
                                if (activityMustKnowBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppBarLayout appBarLayout2 = activityMustKnowBinding.appBar;
                                ActivityMustKnowBinding activityMustKnowBinding2 = this.binding;
                                if (activityMustKnowBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Edge-to-edge lets content draw behind the system bars, so the
                                // app bar gets top inset handling here and the root gets bottom
                                // inset handling just below.
                                WindowInsetsHelper.applyTopInsets(activityMustKnowBinding2.appBar);
                                ActivityMustKnowBinding activityMustKnowBinding3 = this.binding;
                                if (activityMustKnowBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout2 = activityMustKnowBinding3.root;
                                WindowInsetsHelper.applyBottomInsets(constraintLayout2);
                                View findViewById = findViewById(R.id.list);
                                this.sajdahList = (ListView) findViewById;
                                ActivityMustKnowBinding activityMustKnowBinding4 = this.binding;
                                if (activityMustKnowBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityMustKnowBinding4.backButton.setOnClickListener(new ClickHandler(10, this));
                                // The adapter receives four parallel arrays of equal length (15);
                                // changing one without the others breaks their index alignment.
                                ContentListAdapter contentListAdapter = new ContentListAdapter(this, this.surahNames, this.surahDetails, this.sajdahImages, this.sajdahPages);
                                View findViewById2 = findViewById(R.id.list);
                                ListView listView = (ListView) findViewById2;
                                this.sajdahList = listView;
                                listView.setAdapter(contentListAdapter);
                                ListView listView2 = this.sajdahList;
                                listView2.setOnItemClickListener(new ListItemClickHandler(this, 1));
                                // Registered with this activity as lifecycle owner, so the
                                // dispatcher drops the callback when the activity is destroyed.
                                getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
                                return;
                            }
                            i5 = R.id.top;
                        }
                    }
                }
            }
            // Copies the failing later view's ID into i4; if adLayout itself was missing, i4 still
            // holds adLayout.
            i4 = i5;
        }
        // Reached only when a required view was missing and the nested checks fell through; the
        // message names that view's resource entry.
        Errors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }
}
