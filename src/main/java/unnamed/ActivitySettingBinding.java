/*
 * Keeps final references to the settings screen's views, assigned once by the constructor from its
 * twenty arguments in the order they are declared. It holds three SwitchCompat toggles, several
 * ConstraintLayout rows, two texts (alarmAt and time), the app bar, the back image and three plain
 * View fields. Nothing here reads or changes view state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Views of layout activity_setting, as the settings screen binds them. */
public final class ActivitySettingBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat vibrationToggle;
    public final TextView alarmAt;
    public final AppBarLayout appbar;
    public final ImageView back;
    public final ConstraintLayout changeLanguage;
    public final SwitchCompat customQuranReminderSwitch;
    public final SwitchCompat enableVerticalScroll;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout more;
    public final ConstraintLayout privacy;
    public final ConstraintLayout rate;
    public final ConstraintLayout restartService;
    public final ConstraintLayout share;
    public final ConstraintLayout support;
    public final TextView time;
    public final AppCompatImageView vibrateOnSwipeIV;
    /**
     * view1 to view3 are typed as plain View, so a view of any kind can be passed for them.
     */
    public final View view1;
    public final View view2;
    public final View view3;

    /**
     * Arguments bind by position. Nine of them are ConstraintLayout and three are SwitchCompat, so
     * a caller who swaps two of the same type still compiles and leaves each field pointing at the
     * other's view. vibrationToggle comes second, well apart from vibrateOnSwipeIV near the end.
     */
    public ActivitySettingBinding(ConstraintLayout rootView, SwitchCompat vibrationToggle, TextView alarmAt,
                                  AppBarLayout appbar, ImageView back, ConstraintLayout changeLanguage,
                                  SwitchCompat customQuranReminderSwitch, SwitchCompat enableVerticalScroll,
                                  ConstraintLayout rootLayout, ConstraintLayout more, ConstraintLayout privacy,
                                  ConstraintLayout rate, ConstraintLayout restartService, ConstraintLayout share,
                                  ConstraintLayout support, TextView time, AppCompatImageView vibrateOnSwipeIV,
                                  View view1, View view2, View view3) {
        this.rootView = rootView;
        this.vibrationToggle = vibrationToggle;
        this.alarmAt = alarmAt;
        this.appbar = appbar;
        this.back = back;
        this.changeLanguage = changeLanguage;
        this.customQuranReminderSwitch = customQuranReminderSwitch;
        this.enableVerticalScroll = enableVerticalScroll;
        this.rootLayout = rootLayout;
        this.more = more;
        this.privacy = privacy;
        this.rate = rate;
        this.restartService = restartService;
        this.share = share;
        this.support = support;
        this.time = time;
        this.vibrateOnSwipeIV = vibrateOnSwipeIV;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
}
