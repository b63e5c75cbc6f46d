/*
 * Holds the home screen's views as final fields, exactly as the caller passes them in; it inflates
 * nothing and looks nothing up itself.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout activity_home, as the home screen binds them; home is its included content. */
public final class ActivityHomeBinding {
    public final ConstraintLayout homeContainer;
    public final ImageView flag;
    public final HomeContentBinding home;
    public final TextView language;
    public final CardView languageView;
    public final ConstraintLayout root;
    public final ImageView premium;
    public final ImageView settings;

    /**
     * Stores each argument unchanged with no null checks. Several parameters share a type
     * (ConstraintLayout, ImageView), so callers must keep the argument order or views end up
     * swapped.
     */
    public ActivityHomeBinding(ConstraintLayout homeContainer, ImageView flag, HomeContentBinding home,
                               TextView language, CardView languageView, ConstraintLayout root,
                               ImageView premium, ImageView settings) {
        this.homeContainer = homeContainer;
        this.flag = flag;
        this.home = home;
        this.language = language;
        this.languageView = languageView;
        this.root = root;
        this.premium = premium;
        this.settings = settings;
    }
}
