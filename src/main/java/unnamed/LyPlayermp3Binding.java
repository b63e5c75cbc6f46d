/*
 * Holds the player screen's views in final fields, each filled once by the constructor and never
 * reassigned. ProgressRunnable writes the two duration labels and the seek bar on every poll, and
 * PreparedListener reaches this binding through each PlayerFragment.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

/** Views of layout ly_playermp3, as PlayerFragment binds them. */
public final class LyPlayermp3Binding {
    /**
     * The layout's top view.
     */
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView backwardButton;
    public final ImageView forwardButton;
    public final ImageView playButton;
    public final ImageView repeatButton;
    public final MaterialCardView downloadCard;
    public final CircularImageView listImage;
    public final ImageView shareButton;
    /**
     * Elapsed time, written on each 100 ms poll through the fragment's milliSecondsToTimer.
     */
    public final TextView currentDurationLabel;
    /**
     * Its progress comes from getProgressPercentage(current, total) on the same poll.
     */
    public final SeekBar progressBar;
    /** songTitle1: the reciter. */
    public final TextView subtitleText;
    /**
     * Track length, formatted by the same converter as the elapsed time.
     */
    public final TextView totalDurationLabel;
    /** surah: the Makkah / Madina picture. */
    public final ImageView surahImage;
    /** surahNameArabic: the surah name of the track. */
    public final TextView titleText;
    /** surahNameEng: the surah name of the surah index. */
    public final TextView surahNameText;

    /**
     * Parameter names follow the layout's view ids, and several are stored under new names:
     * rlShare becomes shareButton, songTitle1 becomes subtitleText, and surahNameArabic becomes
     * titleText. Nothing is checked for null.
     */
    public LyPlayermp3Binding(ConstraintLayout root, ImageView back, ImageView btnBackward, ImageView btnForward,
                              ImageView btnPlay, ImageView btnRepeat, MaterialCardView downloadCard,
                              CircularImageView listImage, ImageView rlShare, TextView songCurrentDurationLabel,
                              SeekBar songProgressBar, TextView songTitle1, TextView songTotalDurationLabel,
                              ImageView surah, TextView surahNameArabic, TextView surahNameEng) {
        this.root = root;
        this.backButton = back;
        this.backwardButton = btnBackward;
        this.forwardButton = btnForward;
        this.playButton = btnPlay;
        this.repeatButton = btnRepeat;
        this.downloadCard = downloadCard;
        this.listImage = listImage;
        this.shareButton = rlShare;
        this.currentDurationLabel = songCurrentDurationLabel;
        this.progressBar = songProgressBar;
        this.subtitleText = songTitle1;
        this.totalDurationLabel = songTotalDurationLabel;
        this.surahImage = surah;
        this.titleText = surahNameArabic;
        this.surahNameText = surahNameEng;
    }
}
