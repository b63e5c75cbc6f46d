/*
 * Keeps final references to the custom alerts screen's views: six alarm time texts, the app bar,
 * the back button and a container. The constructor sets each one once.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of layout activity_settings, as the custom alerts screen binds them. */
public final class ActivitySettingsBinding {
    public final ConstraintLayout rootView;
    public final TextView alarmAtArRahman;
    public final TextView alarmAtBaqara;
    public final TextView alarmAtFriday;
    public final TextView alarmAtMulk;
    public final TextView alarmAtWaqia;
    public final TextView alarmAtYaseen;
    public final AppBarLayout appbar;
    public final ImageView back;
    public final ConstraintLayout container;

    /**
     * Arguments bind by position, and the six alarm texts all share the TextView type. Passing two
     * of them in swapped order compiles but makes each field refer to the other's view.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, TextView alarmAtArRahman, TextView alarmAtBaqara,
                                   TextView alarmAtFriday, TextView alarmAtMulk, TextView alarmAtWaqia,
                                   TextView alarmAtYaseen, AppBarLayout appbar, ImageView back,
                                   ConstraintLayout container) {
        this.rootView = rootView;
        this.alarmAtArRahman = alarmAtArRahman;
        this.alarmAtBaqara = alarmAtBaqara;
        this.alarmAtFriday = alarmAtFriday;
        this.alarmAtMulk = alarmAtMulk;
        this.alarmAtWaqia = alarmAtWaqia;
        this.alarmAtYaseen = alarmAtYaseen;
        this.appbar = appbar;
        this.back = back;
        this.container = container;
    }
}
