/*
 * Keeps final references to the page reader's views, set once by the constructor from fifty-seven
 * arguments. Besides the pager, title, app bar and buttons, it holds two runs of twenty ImageView
 * swatches, color1 to color20 and colorOver1 to colorOver20, along with the two LinearLayout
 * panels and their open and close buttons. Nothing here wires listeners or changes a view; the
 * screen that builds it does that.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.utils.CustomViewPager;

/**
 * Views of activity_surah_via_home, the page reader. menuLayout is the bottom menu (BottomTabLayout)
 * that the text and page colour panels replace while they are open; root and rootLayout are the
 * same view.
 */
public final class ActivitySurahViewHomeBinding {
    public final ConstraintLayout root;
    public final LinearLayout menuLayout;
    public final ImageView closeOverlayColorBtn;
    public final ImageView closeTextColorBtn;
    public final LinearLayout overlayColorLayout;
    public final ImageView overlayColorBtn;
    public final LinearLayout textColorLayout;
    public final ImageView textColorBtn;
    public final AppBarLayout appBar;
    public final ImageView backBtn;
    public final ImageView checkBookmark;
    /**
     * The color fields are declared in string order of their numbers (1, 10, 11 … 19, 2, 20, 3 …
     * 9), not numeric order. The constructor arguments follow the same order, so color2 is the
     * twelfth swatch argument, right after color19.
     */
    public final ImageView color1;
    public final ImageView color10;
    public final ImageView color11;
    public final ImageView color12;
    public final ImageView color13;
    public final ImageView color14;
    public final ImageView color15;
    public final ImageView color16;
    public final ImageView color17;
    public final ImageView color18;
    public final ImageView color19;
    public final ImageView color2;
    public final ImageView color20;
    public final ImageView color3;
    public final ImageView color4;
    public final ImageView color5;
    public final ImageView color6;
    public final ImageView color7;
    public final ImageView color8;
    public final ImageView color9;
    /**
     * The colorOver fields use the same string order as the color run: colorOver1, colorOver10 to
     * colorOver19, colorOver2, colorOver20, then colorOver3 to colorOver9.
     */
    public final ImageView colorOver1;
    public final ImageView colorOver10;
    public final ImageView colorOver11;
    public final ImageView colorOver12;
    public final ImageView colorOver13;
    public final ImageView colorOver14;
    public final ImageView colorOver15;
    public final ImageView colorOver16;
    public final ImageView colorOver17;
    public final ImageView colorOver18;
    public final ImageView colorOver19;
    public final ImageView colorOver2;
    public final ImageView colorOver20;
    public final ImageView colorOver3;
    public final ImageView colorOver4;
    public final ImageView colorOver5;
    public final ImageView colorOver6;
    public final ImageView colorOver7;
    public final ImageView colorOver8;
    public final ImageView colorOver9;
    public final View line;
    public final ConstraintLayout rootLayout;
    public final ImageView nightModeBtn;
    /**
     * pager has the app's CustomViewPager type, so the caller must pass that subclass, not a plain
     * ViewPager.
     */
    public final CustomViewPager pager;
    public final ImageView resetBtn;
    public final TextView surahTitle;

    /**
     * All fifty-seven arguments bind by position, and forty of them are ImageView swatches in
     * string order. A caller who passes swatches as 1, 2, 3 … still compiles but misbinds them.
     * For example, the third argument of the color run is color11's slot, so it would receive the
     * view meant for color3.
     */
    public ActivitySurahViewHomeBinding(
            ConstraintLayout root, LinearLayout menuLayout, ImageView closeOverlayColorBtn,
            ImageView closeTextColorBtn, LinearLayout overlayColorLayout, ImageView overlayColorBtn,
            LinearLayout textColorLayout, ImageView textColorBtn, AppBarLayout appBar,
            ImageView backBtn, ImageView checkBookmark, ImageView color1, ImageView color10,
            ImageView color11, ImageView color12, ImageView color13, ImageView color14,
            ImageView color15, ImageView color16, ImageView color17, ImageView color18,
            ImageView color19, ImageView color2, ImageView color20, ImageView color3, ImageView color4,
            ImageView color5, ImageView color6, ImageView color7, ImageView color8, ImageView color9,
            ImageView colorOver1, ImageView colorOver10, ImageView colorOver11, ImageView colorOver12,
            ImageView colorOver13, ImageView colorOver14, ImageView colorOver15, ImageView colorOver16,
            ImageView colorOver17, ImageView colorOver18, ImageView colorOver19, ImageView colorOver2,
            ImageView colorOver20, ImageView colorOver3, ImageView colorOver4, ImageView colorOver5,
            ImageView colorOver6, ImageView colorOver7, ImageView colorOver8, ImageView colorOver9,
            View line, ConstraintLayout rootLayout, ImageView nightModeBtn, CustomViewPager pager,
            ImageView resetBtn, TextView surahTitle) {
        this.root = root;
        this.menuLayout = menuLayout;
        this.closeOverlayColorBtn = closeOverlayColorBtn;
        this.closeTextColorBtn = closeTextColorBtn;
        this.overlayColorLayout = overlayColorLayout;
        this.overlayColorBtn = overlayColorBtn;
        this.textColorLayout = textColorLayout;
        this.textColorBtn = textColorBtn;
        this.appBar = appBar;
        this.backBtn = backBtn;
        this.checkBookmark = checkBookmark;
        this.color1 = color1;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
        this.color17 = color17;
        this.color18 = color18;
        this.color19 = color19;
        this.color2 = color2;
        this.color20 = color20;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.colorOver1 = colorOver1;
        this.colorOver10 = colorOver10;
        this.colorOver11 = colorOver11;
        this.colorOver12 = colorOver12;
        this.colorOver13 = colorOver13;
        this.colorOver14 = colorOver14;
        this.colorOver15 = colorOver15;
        this.colorOver16 = colorOver16;
        this.colorOver17 = colorOver17;
        this.colorOver18 = colorOver18;
        this.colorOver19 = colorOver19;
        this.colorOver2 = colorOver2;
        this.colorOver20 = colorOver20;
        this.colorOver3 = colorOver3;
        this.colorOver4 = colorOver4;
        this.colorOver5 = colorOver5;
        this.colorOver6 = colorOver6;
        this.colorOver7 = colorOver7;
        this.colorOver8 = colorOver8;
        this.colorOver9 = colorOver9;
        this.line = line;
        this.rootLayout = rootLayout;
        this.nightModeBtn = nightModeBtn;
        this.pager = pager;
        this.resetBtn = resetBtn;
        this.surahTitle = surahTitle;
    }
}
