/*
 * Keeps final references to the surah index screen's views: six CardView fields, a ListView, a
 * search field, an ad slot, and the app bar with back and favourites images. The constructor sets
 * each one once.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of activity_surah_index. */
public final class ActivitySurahIndexBinding {
    public final ConstraintLayout root;
    public final CardView alKahf;
    public final CardView alMulk;
    public final AppBarLayout appbar;
    public final CardView arRahman;
    public final CardView ayatulKursi;
    public final ImageView back;
    public final ImageView favourites;
    public final ListView listSurah;
    public final ConstraintLayout main;
    public final CardView muzamil;
    public final AutoCompleteTextView searchSurah;
    public final FrameLayout smallNative;
    public final CardView yaSin;

    /**
     * After root, the arguments run in alphabetical order of their names (alKahf, alMulk, appbar,
     * arRahman and so on), with the six CardView ones spread among other types. A caller must copy
     * this exact order, because a swap between two cards still compiles.
     */
    public ActivitySurahIndexBinding(ConstraintLayout root, CardView alKahf, CardView alMulk, AppBarLayout appbar,
                                     CardView arRahman, CardView ayatulKursi, ImageView back, ImageView favourites,
                                     ListView listSurah, ConstraintLayout main, CardView muzamil,
                                     AutoCompleteTextView searchSurah, FrameLayout smallNative, CardView yaSin) {
        this.root = root;
        this.alKahf = alKahf;
        this.alMulk = alMulk;
        this.appbar = appbar;
        this.arRahman = arRahman;
        this.ayatulKursi = ayatulKursi;
        this.back = back;
        this.favourites = favourites;
        this.listSurah = listSurah;
        this.main = main;
        this.muzamil = muzamil;
        this.searchSurah = searchSurah;
        this.smallNative = smallNative;
        this.yaSin = yaSin;
    }
}
