/*
 * Holds the views of the home screen's content layout so the home activity can reach each one
 * without looking it up again. It only stores the references handed to its constructor; it finds,
 * inflates and checks nothing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of layout home_content (the home screen's include "home"). gregorianDate and hijriDate are
 * the views todayDate and todayDate1, moreImage is moreImg, prayerTime is prayerTimeTv.
 */
public final class HomeContentBinding {
    public final FrameLayout ad;
    public final MaterialCardView adFreeButton;
    public final View bannerIndex;
    public final MaterialCardView bookmark;
    public final MaterialCardView juzz;
    public final MaterialCardView more;
    public final AppCompatImageView moreImage;
    /**
     * prayerTime is the text view; prayerTimes, one letter longer, is a CardView.
     */
    public final TextView prayerTime;
    public final CardView prayerTimes;
    public final MaterialCardView qibla;
    public final RecyclerView recitersRecyclerView;
    /**
     * resume and prayerTimes are plain CardViews; bookmark, juzz, more, qibla, sajdah, surah and
     * adFreeButton are MaterialCardViews.
     */
    public final CardView resume;
    public final MaterialCardView sajdah;
    public final ImageView startIcon;
    public final MaterialCardView surah;
    public final TextView gregorianDate;
    public final TextView hijriDate;
    public final TextView viewAll;

    /**
     * Arguments are matched by position, and several neighbours share a type (bookmark, juzz and
     * more; gregorianDate, hijriDate and viewAll). Swapping two of them still compiles but binds
     * the wrong view, so keep the order in step with the fields.
     */
    public HomeContentBinding(FrameLayout ad, MaterialCardView adFreeButton, View bannerIndex,
                              MaterialCardView bookmark, MaterialCardView juzz, MaterialCardView more,
                              AppCompatImageView moreImage, TextView prayerTime, CardView prayerTimes,
                              MaterialCardView qibla, RecyclerView recitersRecyclerView, CardView resume,
                              MaterialCardView sajdah, ImageView startIcon, MaterialCardView surah,
                              TextView gregorianDate, TextView hijriDate, TextView viewAll) {
        this.ad = ad;
        this.adFreeButton = adFreeButton;
        this.bannerIndex = bannerIndex;
        this.bookmark = bookmark;
        this.juzz = juzz;
        this.more = more;
        this.moreImage = moreImage;
        this.prayerTime = prayerTime;
        this.prayerTimes = prayerTimes;
        this.qibla = qibla;
        this.recitersRecyclerView = recitersRecyclerView;
        this.resume = resume;
        this.sajdah = sajdah;
        this.startIcon = startIcon;
        this.surah = surah;
        this.gregorianDate = gregorianDate;
        this.hijriDate = hijriDate;
        this.viewAll = viewAll;
    }
}
