/*
 * Holds final references to the splash screen's ten views, among them an ad slot, a progress bar
 * and a start text, each set once by the constructor from its arguments.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout activity_splash, as the splash screen binds them. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerAd;
    public final TextView des;
    public final TextView learnText;
    public final ConstraintLayout main;
    public final TextView privacy;
    public final ProgressBar progressBar;
    public final ImageView splashImage;
    public final TextView startButton;
    public final TextView version;

    /**
     * Arguments bind by position, and five of them are TextView, so a reordering mistake among
     * those five still compiles.
     */
    public ActivitySplashBinding(ConstraintLayout root, FrameLayout bannerAd, TextView des, TextView learnText,
                                 ConstraintLayout main, TextView privacy, ProgressBar progressBar,
                                 ImageView splashImage, TextView startButton, TextView version) {
        this.root = root;
        this.bannerAd = bannerAd;
        this.des = des;
        this.learnText = learnText;
        this.main = main;
        this.privacy = privacy;
        this.progressBar = progressBar;
        this.splashImage = splashImage;
        this.startButton = startButton;
        this.version = version;
    }
}
