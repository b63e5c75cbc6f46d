/*
 * Lets the user switch on and time six recitation alerts: one weekly Friday alert and five daily
 * ones. The times and on/off states live in stored preferences, and the alarms themselves are set
 * in AlarmManager. onCreate inflates the layout, checks that every required view is present, and
 * registers the six time rows with onClick and the six switches with AlertToggleListener. On the
 * first launch it also writes default hours and minutes and schedules the default alerts. onClick
 * reads the stored hour and minute for the tapped row and opens showTimePickerDialog, whose label
 * is filled through setTimeText. Daily alerts go through scheduleDailyAlarm and cancelAlarm, which
 * must build matching AlarmReceiver intents for each request code; the Friday alert uses
 * scheduleFridayAlarm and cancelFridayAlarm with NotificationReceiver and request code 0.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver.AlarmReceiver;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver.NotificationReceiver;

import java.util.Calendar;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import unnamed.ClickHandler;
import unnamed.BaseActivity2;
import unnamed.CommonUtils;
import unnamed.ActivitySettingsBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Serializers;
import unnamed.Errors;
import unnamed.WindowInsetsHelper;
import unnamed.PrefsHelper;
import unnamed.AlertToggleListener;
import unnamed.TimeChangedListener;
import unnamed.DialogClickListener;
import unnamed.AlarmTimeLabel;
import androidx.activity.EdgeToEdge;

/**
 * The activity is its own click listener, but only the six time rows are registered with it. The
 * back button gets a separate ClickHandler, so it never reaches onClick and never logs the
 * analytics event sent there.
 */
public final class CustomAlertsActivity extends BaseActivity2 implements View.OnClickListener {
    public static final int INITIAL_VALUE = 0;

    /**
     * Tappable rows that open the time picker for each alert. onCreate looks each one up by id and
     * registers this activity as its listener, and onClick tells them apart by that same view id.
     */
    public TextView yaseenTimeView;
    public TextView baqarahTimeView;
    public TextView mulkTimeView;
    public TextView waqiaTimeView;
    public TextView arRahmanTimeView;
    public TextView fridayTimeView;

    /**
     * Label and picker inside the time dialog that is currently open. showTimePickerDialog
     * replaces both each time it builds a dialog, so they always refer to the latest one.
     * setTimeText fails with UninitializedPropertyAccessException if no dialog has been built yet.
     */
    public TextView dialogTimeLabel;
    public TimePicker timePicker1;

    public NotificationManager notificationManager;

    /**
     * On/off switches for the six alerts. onCreate sets their checked state from stored booleans
     * whose key names match the switch ids, and it does so before any change listener is attached.
     */
    public SwitchCompat baqaraLastTwoVersesSwitch;
    public SwitchCompat yaseenSwitch;
    public SwitchCompat arRahmanSwitch;
    public SwitchCompat mulkSwitch;
    public SwitchCompat waqiaSwitch;
    public SwitchCompat fridayNotificationSwitch;

    /**
     * View binding built in onCreate. Kotlin-style lateinit access throws
     * UninitializedPropertyAccessException when the binding is read before then, which is why
     * every use checks it for null first.
     */
    public ActivitySettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EdgeToEdge.enable lets the window draw behind the status and navigation bars. The app
        // bar and container are handed to WindowInsetsHelper after setContentView, once the views
        // are part of the window.
        EdgeToEdge.enable(this);
        // Inflated with no parent and without attaching, because the root is used directly as the
        // content view below and is cast to ConstraintLayout at that point.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Each required view is checked in turn; i holds the id reported when one is missing
        int i = R.id.alarmAtArRahman;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.alarmAtArRahman);
        if (textView != null) {
            i = R.id.alarmAtBaqara;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.alarmAtBaqara);
            if (textView2 != null) {
                i = R.id.alarmAtFriday;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.alarmAtFriday);
                if (textView3 != null) {
                    i = R.id.alarmAtMulk;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.alarmAtMulk);
                    if (textView4 != null) {
                        i = R.id.alarmAtWaqia;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.alarmAtWaqia);
                        if (textView5 != null) {
                            i = R.id.alarmAtYaseen;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.alarmAtYaseen);
                            if (textView6 != null) {
                                i = R.id.appbar;
                                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
                                if (appBarLayout != null) {
                                    i = R.id.back;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
                                    if (imageView != null) {
                                        i = R.id.fridayNotificationSwitch;
                                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.fridayNotificationSwitch);
                                        if (switchCompat != null) {
                                            // The root view itself serves as the container, so it
                                            // needs no lookup and is cast directly from the
                                            // inflated view.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            // Some lookups, such as this one, do not update i
                                            // beforehand. Each of them has a matching else branch
                                            // lower in the nesting that sets i to its own id, so
                                            // the error message still names the view that was
                                            // missing.
                                            SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.surahArRahmanSwitch);
                                            if (switchCompat2 != null) {
                                                SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.surahBaqaraLastTwoVersesSwitch);
                                                if (switchCompat3 != null) {
                                                    i = R.id.surahMulkSwitch;
                                                    SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.surahMulkSwitch);
                                                    if (switchCompat4 != null) {
                                                        SwitchCompat switchCompat5 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.surahWaqiaSwitch);
                                                        if (switchCompat5 != null) {
                                                            SwitchCompat switchCompat6 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.surahYaseenSwitch);
                                                            if (switchCompat6 != null) {
                                                                // The top layout and the TextViews below are only
                                                                // checked for presence. The binding is built from
                                                                // the six alarm labels, the app bar, the back button
                                                                // and the root; the row and switch fields are filled
                                                                // afterwards with findViewById.
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top);
                                                                if (constraintLayout2 != null) {
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBaqarahTime);
                                                                    if (textView7 != null) {
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvChangeArRahmanTime);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tvChangeMulkTime;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvChangeMulkTime);
                                                                            if (textView9 != null) {
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvChangeWaqiaTime);
                                                                                if (textView10 != null) {
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvChangeYaseenTime);
                                                                                    if (textView11 != null) {
                                                                                        i = R.id.tvFridayTime;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFridayTime);
                                                                                        if (textView12 != null) {
                                                                                            // The root layout is passed to the binding twice;
                                                                                            // the binding's container field is the view that
                                                                                            // later receives the bottom insets.
                                                                                            this.binding = new ActivitySettingsBinding(constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, appBarLayout, imageView, constraintLayout);
                                                                                            // From here on findViewById searches this content
                                                                                            // view, so the lookups below find the same views
                                                                                            // whose presence was already confirmed by the nested
                                                                                            // checks.
                                                                                            setContentView((View) constraintLayout);
                                                                                            ActivitySettingsBinding currentBinding = this.binding;
                                                                                            if (currentBinding == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            WindowInsetsHelper.applyTopInsets((AppBarLayout) currentBinding.appbar);
                                                                                            ActivitySettingsBinding currentBinding2 = this.binding;
                                                                                            if (currentBinding2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            WindowInsetsHelper.applyBottomInsets((ConstraintLayout) currentBinding2.container);
                                                                                            // Each getClass() call acts as a null check: a
                                                                                            // missing view throws NullPointerException here
                                                                                            // rather than at first use. Since the views were
                                                                                            // found above, these lookups succeed.
                                                                                            View findViewById = findViewById(R.id.tvFridayTime);
                                                                                            findViewById.getClass();
                                                                                            this.fridayTimeView = (TextView) findViewById;
                                                                                            View findViewById2 = findViewById(R.id.tvBaqarahTime);
                                                                                            findViewById2.getClass();
                                                                                            this.baqarahTimeView = (TextView) findViewById2;
                                                                                            View findViewById3 = findViewById(R.id.tvChangeYaseenTime);
                                                                                            findViewById3.getClass();
                                                                                            this.yaseenTimeView = (TextView) findViewById3;
                                                                                            View findViewById4 = findViewById(R.id.tvChangeMulkTime);
                                                                                            findViewById4.getClass();
                                                                                            this.mulkTimeView = (TextView) findViewById4;
                                                                                            View findViewById5 = findViewById(R.id.tvChangeWaqiaTime);
                                                                                            findViewById5.getClass();
                                                                                            this.waqiaTimeView = (TextView) findViewById5;
                                                                                            View findViewById6 = findViewById(R.id.tvChangeArRahmanTime);
                                                                                            findViewById6.getClass();
                                                                                            this.arRahmanTimeView = (TextView) findViewById6;
                                                                                            TextView textView13 = this.fridayTimeView;
                                                                                            if (textView13 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvFridayTime");
                                                                                                throw null;
                                                                                            }
                                                                                            // All six time rows share this activity as their
                                                                                            // listener, and onClick dispatches on the view id. A
                                                                                            // new row would need both a listener registration
                                                                                            // here and a branch there.
                                                                                            textView13.setOnClickListener(this);
                                                                                            TextView textView14 = this.baqarahTimeView;
                                                                                            if (textView14 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvBaqarahTime");
                                                                                                throw null;
                                                                                            }
                                                                                            textView14.setOnClickListener(this);
                                                                                            TextView textView15 = this.yaseenTimeView;
                                                                                            if (textView15 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvChangeYaseenTime");
                                                                                                throw null;
                                                                                            }
                                                                                            textView15.setOnClickListener(this);
                                                                                            TextView textView16 = this.mulkTimeView;
                                                                                            if (textView16 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvChangeMulkTime");
                                                                                                throw null;
                                                                                            }
                                                                                            textView16.setOnClickListener(this);
                                                                                            TextView textView17 = this.waqiaTimeView;
                                                                                            if (textView17 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvChangeWaqiaTime");
                                                                                                throw null;
                                                                                            }
                                                                                            textView17.setOnClickListener(this);
                                                                                            TextView textView18 = this.arRahmanTimeView;
                                                                                            if (textView18 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvChangeArRahmanTime");
                                                                                                throw null;
                                                                                            }
                                                                                            textView18.setOnClickListener(this);
                                                                                            View findViewById7 = findViewById(R.id.fridayNotificationSwitch);
                                                                                            findViewById7.getClass();
                                                                                            this.fridayNotificationSwitch = (SwitchCompat) findViewById7;
                                                                                            View findViewById8 = findViewById(R.id.surahYaseenSwitch);
                                                                                            findViewById8.getClass();
                                                                                            this.yaseenSwitch = (SwitchCompat) findViewById8;
                                                                                            View findViewById9 = findViewById(R.id.surahArRahmanSwitch);
                                                                                            findViewById9.getClass();
                                                                                            this.arRahmanSwitch = (SwitchCompat) findViewById9;
                                                                                            View findViewById10 = findViewById(R.id.surahMulkSwitch);
                                                                                            findViewById10.getClass();
                                                                                            this.mulkSwitch = (SwitchCompat) findViewById10;
                                                                                            View findViewById11 = findViewById(R.id.surahWaqiaSwitch);
                                                                                            findViewById11.getClass();
                                                                                            this.waqiaSwitch = (SwitchCompat) findViewById11;
                                                                                            View findViewById12 = findViewById(R.id.surahBaqaraLastTwoVersesSwitch);
                                                                                            findViewById12.getClass();
                                                                                            this.baqaraLastTwoVersesSwitch = (SwitchCompat) findViewById12;
                                                                                            ActivitySettingsBinding currentBinding3 = this.binding;
                                                                                            if (currentBinding3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ImageView button = (ImageView) currentBinding3.back;
                                                                                            // The back button is routed to ClickHandler with 1
                                                                                            // and this activity, not to onClick.
                                                                                            button.setOnClickListener(new ClickHandler(1, this));
                                                                                            // The string "notification" is the value of
                                                                                            // Context.NOTIFICATION_SERVICE. The getClass() call
                                                                                            // below throws if the service is unavailable.
                                                                                            Object systemService = getSystemService("notification");
                                                                                            systemService.getClass();
                                                                                            this.notificationManager = (NotificationManager) systemService;
                                                                                            // First launch: store the default alert times, then enable and schedule the default alerts
                                                                                            if (!Serializers.getBoolean(this, "isEnabled")) {
                                                                                                // Defaults are 24-hour values: Yaseen 5:00, Friday
                                                                                                // 14:00, Mulk 21:00, the Baqara verses 22:00, Waqia
                                                                                                // 18:00 and Ar-Rahman 5:00. Every default minute is
                                                                                                // 0.
                                                                                                Serializers.putInt(5, this, "surahYaseenSwitch_h");
                                                                                                Serializers.putInt(0, this, "surahYaseenSwitch_m");
                                                                                                Serializers.putBoolean(this, "isEnabled", true);
                                                                                                Serializers.putInt(14, this, "fridayNotificationSwitch_h");
                                                                                                Serializers.putInt(0, this, "fridayNotificationSwitch_m");
                                                                                                Serializers.putInt(21, this, "surahMulkSwitch_h");
                                                                                                Serializers.putInt(0, this, "surahMulkSwitch_m");
                                                                                                Serializers.putInt(22, this, "surahBaqaraLastTwoVersesSwitch_h");
                                                                                                Serializers.putInt(0, this, "surahBaqaraLastTwoVersesSwitch_m");
                                                                                                Serializers.putInt(18, this, "surahWaqiaSwitch_h");
                                                                                                Serializers.putInt(0, this, "surahWaqiaSwitch_m");
                                                                                                Serializers.putInt(5, this, "surahArRahmanSwitch_h");
                                                                                                Serializers.putInt(0, this, "surahArRahmanSwitch_m");
                                                                                                // Only the Mulk, Yaseen and Friday switch booleans
                                                                                                // are written here. Baqara, Waqia and Ar-Rahman get
                                                                                                // no boolean and no alarm in this block.
                                                                                                Serializers.putBoolean(this, "surahMulkSwitch", true);
                                                                                                Serializers.putBoolean(this, "surahMulkSwitch", true);
                                                                                                Serializers.putBoolean(this, "surahYaseenSwitch", true);
                                                                                                // The times are read back through getInt rather than
                                                                                                // reusing the constants. nextOccurrence turns
                                                                                                // Yaseen's 5:00 into today at 5:00, or tomorrow at
                                                                                                // 5:00 if that time has passed. Request codes 2 and
                                                                                                // 3 keep the Yaseen and Mulk PendingIntents
                                                                                                // distinct, so cancelAlarm(2) or cancelAlarm(3)
                                                                                                // rebuilds exactly one of them.
                                                                                                scheduleDailyAlarm(nextOccurrence(Serializers.getInt(this, "surahYaseenSwitch_h"), Serializers.getInt(this, "surahYaseenSwitch_m")), 2);
                                                                                                scheduleDailyAlarm(nextOccurrence(Serializers.getInt(this, "surahMulkSwitch_h"), Serializers.getInt(this, "surahMulkSwitch_m")), 3);
                                                                                                Serializers.putBoolean(this, "fridayNotificationSwitch", true);
                                                                                                // scheduleFridayAlarm reads the
                                                                                                // fridayNotificationSwitch_h and _m keys written
                                                                                                // above through PrefsHelper and sets the weekly
                                                                                                // alarm from them.
                                                                                                scheduleFridayAlarm();
                                                                                            }
                                                                                            SwitchCompat switchCompat7 = this.fridayNotificationSwitch;
                                                                                            if (switchCompat7 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("fridayNotificationSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            // Checked states are restored before any
                                                                                            // OnCheckedChangeListener is attached. As a result,
                                                                                            // restoring a state does not fire a toggle, and so
                                                                                            // it neither schedules nor cancels any alarm.
                                                                                            switchCompat7.setChecked(Serializers.getBoolean(this, "fridayNotificationSwitch"));
                                                                                            SwitchCompat switchCompat8 = this.baqaraLastTwoVersesSwitch;
                                                                                            if (switchCompat8 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahBaqaraLastTwoVersesSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat8.setChecked(Serializers.getBoolean(this, "surahBaqaraLastTwoVersesSwitch"));
                                                                                            SwitchCompat switchCompat9 = this.yaseenSwitch;
                                                                                            if (switchCompat9 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahYaseenSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat9.setChecked(Serializers.getBoolean(this, "surahYaseenSwitch"));
                                                                                            SwitchCompat switchCompat10 = this.mulkSwitch;
                                                                                            if (switchCompat10 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahMulkSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat10.setChecked(Serializers.getBoolean(this, "surahMulkSwitch"));
                                                                                            SwitchCompat switchCompat11 = this.waqiaSwitch;
                                                                                            if (switchCompat11 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahWaqiaSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat11.setChecked(Serializers.getBoolean(this, "surahWaqiaSwitch"));
                                                                                            SwitchCompat switchCompat12 = this.arRahmanSwitch;
                                                                                            if (switchCompat12 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahArRahmanSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat12.setChecked(Serializers.getBoolean(this, "surahArRahmanSwitch"));
                                                                                            SwitchCompat switchCompat13 = this.fridayNotificationSwitch;
                                                                                            if (switchCompat13 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("fridayNotificationSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            // Each switch gets an AlertToggleListener with its
                                                                                            // own index, 0 to 5, in this order: Friday, Baqara,
                                                                                            // Yaseen, Mulk, Waqia, Ar-Rahman.
                                                                                            switchCompat13.setOnCheckedChangeListener(new AlertToggleListener(this, 0));
                                                                                            SwitchCompat switchCompat14 = this.baqaraLastTwoVersesSwitch;
                                                                                            if (switchCompat14 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahBaqaraLastTwoVersesSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat14.setOnCheckedChangeListener(new AlertToggleListener(this, 1));
                                                                                            SwitchCompat switchCompat15 = this.yaseenSwitch;
                                                                                            if (switchCompat15 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahYaseenSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat15.setOnCheckedChangeListener(new AlertToggleListener(this, 2));
                                                                                            SwitchCompat switchCompat16 = this.mulkSwitch;
                                                                                            if (switchCompat16 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahMulkSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat16.setOnCheckedChangeListener(new AlertToggleListener(this, 3));
                                                                                            SwitchCompat switchCompat17 = this.waqiaSwitch;
                                                                                            if (switchCompat17 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahWaqiaSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat17.setOnCheckedChangeListener(new AlertToggleListener(this, 4));
                                                                                            SwitchCompat switchCompat18 = this.arRahmanSwitch;
                                                                                            if (switchCompat18 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("surahArRahmanSwitch");
                                                                                                throw null;
                                                                                            }
                                                                                            switchCompat18.setOnCheckedChangeListener(new AlertToggleListener(this, 5));
                                                                                            // Labels are filled last, after the first-launch
                                                                                            // defaults may have been written, so a fresh install
                                                                                            // shows the default times rather than empty values.
                                                                                            updateAlarmLabels();
                                                                                            return;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.tvChangeYaseenTime;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.tvChangeWaqiaTime;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            i = R.id.tvChangeArRahmanTime;
                                                                        }
                                                                    } else {
                                                                        i = R.id.tvBaqarahTime;
                                                                    }
                                                                } else {
                                                                    i = R.id.top;
                                                                }
                                                            } else {
                                                                i = R.id.surahYaseenSwitch;
                                                            }
                                                        } else {
                                                            i = R.id.surahWaqiaSwitch;
                                                        }
                                                    }
                                                } else {
                                                    i = R.id.surahBaqaraLastTwoVersesSwitch;
                                                }
                                            } else {
                                                i = R.id.surahArRahmanSwitch;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above fails. The message carries the resource name of i,
        // which is the id of the view that was missing.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Rebuilds the six "Alarm At" labels from the stored hour and minute keys. The labels change
     * only when this method runs, so it has to be called after a stored time changes to keep them
     * current.
     */
    public final void updateAlarmLabels() {
        ActivitySettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) binding.alarmAtFriday;
        // Each AlarmTimeLabel pairs an hour key and a minute key with the TextView that shows
        // them. The key names match the ones written on first launch and the ones read in onClick.
        AlarmTimeLabel fridayLabel = new AlarmTimeLabel("fridayNotificationSwitch_h", "fridayNotificationSwitch_m", textView);
        ActivitySettingsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = (TextView) binding1.alarmAtBaqara;
        AlarmTimeLabel baqaraLabel = new AlarmTimeLabel("surahBaqaraLastTwoVersesSwitch_h", "surahBaqaraLastTwoVersesSwitch_m", textView2);
        ActivitySettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = (TextView) binding2.alarmAtYaseen;
        AlarmTimeLabel yaseenLabel = new AlarmTimeLabel("surahYaseenSwitch_h", "surahYaseenSwitch_m", textView3);
        ActivitySettingsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView4 = (TextView) binding3.alarmAtMulk;
        AlarmTimeLabel mulkLabel = new AlarmTimeLabel("surahMulkSwitch_h", "surahMulkSwitch_m", textView4);
        ActivitySettingsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView5 = (TextView) binding4.alarmAtWaqia;
        AlarmTimeLabel waqiaLabel = new AlarmTimeLabel("surahWaqiaSwitch_h", "surahWaqiaSwitch_m", textView5);
        ActivitySettingsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        for (AlarmTimeLabel label : (List<AlarmTimeLabel>) CollectionsKt.listOf(fridayLabel, baqaraLabel, yaseenLabel, mulkLabel, waqiaLabel, new AlarmTimeLabel("surahArRahmanSwitch_h", "surahArRahmanSwitch_m", (TextView) binding5.alarmAtArRahman))) {
            // Hour and minute are read as 24-hour values from the Quran_Pref preferences under the
            // label's two keys.
            int hour = PrefsHelper.getInt(this, "Quran_Pref", 0, label.hourKey, 0);
            int minute = PrefsHelper.getInt(this, "Quran_Pref", 0, label.minuteKey, 0);
            // Converts the 24-hour value to 12-hour form: 0 becomes 12 AM, 12 stays 12 with PM, 13
            // to 23 lose 12 and become PM, and 1 to 11 stay AM. For example, 21 gives 9 PM and 0
            // gives 12 AM.
            String str2 = "AM";
            if (hour == 0) {
                hour = 12;
            } else if (hour != 12) {
                if (hour > 12) {
                    hour -= 12;
                    str2 = "PM";
                }
            } else {
                str2 = "PM";
            }
            // Minutes 0 to 9 go through CommonUtils.withPrefix with "0"; minutes 10 to 59 are
            // printed as they are.
            String n = minute < 10 ? CommonUtils.withPrefix(minute, "0") : String.valueOf(minute);
            // The text has spaces around the colon, so hour 21 and minute 30 give "Alarm At: 9 :
            // 30 PM".
            label.textView.setText("Alarm At: ".concat(hour + " : " + n + " " + str2));
        }
    }

    // Today at the given time, or tomorrow if that time has already passed
    public static Calendar nextOccurrence(int i, int i2) {
        // Starts from the current instant, so seconds and milliseconds keep their current values;
        // only the hour and minute fields are replaced.
        Calendar calendar = Calendar.getInstance();
        // Because the 24-hour field is used, 21 means 9 PM.
        calendar.set(Calendar.HOUR_OF_DAY, i);
        calendar.set(Calendar.MINUTE, i2);
        // Example: at 22:30 with i = 21 and i2 = 0, today's 21:00 has already passed, so
        // 86,400,000 ms (INTERVAL_DAY) are added to give 21:00 tomorrow. At 20:00 the same call
        // returns 21:00 today.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        return calendar;
    }

    /**
     * Cancels a daily alert by rebuilding the PendingIntent that scheduleDailyAlarm made for
     * requestCode, with the same AlarmReceiver component, the same request code and the same
     * flags. Extras do not count when PendingIntents are matched, so the ID extra here only
     * mirrors the scheduled one.
     */
    public final void cancelAlarm(int requestCode) {
        AlarmManager alarmManager;
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        intent.putExtra("ID", String.valueOf(requestCode));
        // On API 31 and above a mutability flag is required.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        Object systemService = getSystemService("alarm");
        // A missing AlarmManager is tolerated: the alarm cancel is skipped, and the PendingIntent
        // is still cancelled below.
        if (systemService instanceof AlarmManager) {
            alarmManager = (AlarmManager) systemService;
        } else {
            alarmManager = null;
        }
        if (alarmManager != null) {
            alarmManager.cancel(broadcast);
        }
        // The PendingIntent itself is cancelled as well, so a later getBroadcast with the same
        // request code creates a fresh one instead of returning this one.
        broadcast.cancel();
    }

    /**
     * Schedules the weekly Friday alert at the stored hour and minute. Because it always uses
     * NotificationReceiver with request code 0, it replaces any earlier Friday alarm instead of
     * adding another.
     */
    public final void scheduleFridayAlarm() {
        Calendar calendar = Calendar.getInstance();
        // This moves the date to the Friday of the calendar's current week; one already past moves
        // a week on below.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        // Hour and minute come from the stored Friday keys, and seconds are set to 0, but
        // milliseconds keep their current value.
        calendar.set(Calendar.HOUR_OF_DAY, PrefsHelper.getInt(this, "Quran_Pref", 0, "fridayNotificationSwitch_h", 0));
        calendar.set(Calendar.MINUTE, PrefsHelper.getInt(this, "Quran_Pref", 0, "fridayNotificationSwitch_m", 0));
        calendar.set(Calendar.SECOND, 0);
        // Example: on a Saturday, setting DAY_OF_WEEK to FRIDAY lands on the day before, which has
        // passed. So 604,800,000 ms are added (7 × 86,400,000, one week), and the first alert
        // fires on the next Friday.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 604800000L);
        }
        Intent intent = new Intent(this, NotificationReceiver.class);
        // These extras are what NotificationReceiver receives when the alarm fires: notification
        // id 2, a title and a message. FLAG_UPDATE_CURRENT below replaces the extras of an
        // existing PendingIntent with these.
        intent.putExtra("notificationId", 2);
        intent.putExtra("title", "Recite Surah Kahf");
        intent.putExtra("message", "Definitely, I have made whatever on earth beautiful, to test which of them are best in their deeds. Then I will make whatever is on it dry bare soil.");
        // With FLAG_UPDATE_CURRENT, scheduling again with request code 0 updates the existing
        // PendingIntent instead of adding a second one.
        PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Object systemService = getSystemService("alarm");
        // getClass() throws NullPointerException if the alarm service is unavailable, before
        // anything is scheduled.
        systemService.getClass();
        // Repeats once a week
        ((AlarmManager) systemService).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 604800000L, broadcast);
    }

    // Removes the weekly Friday alarm set by scheduleFridayAlarm (NotificationReceiver, request code 0).
    public final void cancelFridayAlarm() {
        // This intent has no extras. Since extras do not count when PendingIntents are matched,
        // the component and request code 0 are enough to find the one made in scheduleFridayAlarm.
        Intent intent = new Intent(this, NotificationReceiver.class);
        PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService("alarm")).cancel(broadcast);
        // Cancelling the PendingIntent as well means the next scheduleFridayAlarm call builds a
        // new one.
        broadcast.cancel();
    }

    /**
     * Sets a daily repeating alarm to AlarmReceiver whose first trigger is the calendar's time;
     * the first-launch calls pass results of nextOccurrence. requestCode tells the alerts apart
     * and is also sent as the string extra "ID".
     */
    public final void scheduleDailyAlarm(Calendar calendar, int requestCode) {
        // The trigger time is taken once here, and the calendar is not read again.
        long timeInMillis = calendar.getTimeInMillis();
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        // The ID extra carries requestCode as a string, for example "3" for the Mulk alarm set on
        // first launch.
        intent.putExtra("ID", String.valueOf(requestCode));
        // FLAG_UPDATE_CURRENT means that scheduling again with the same request code reuses the
        // same PendingIntent, so AlarmManager replaces the earlier alarm. On API 31 and above
        // FLAG_IMMUTABLE is added, because a mutability flag is mandatory there and it must match
        // the flags used by cancelAlarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        // With RTC_WAKEUP the first trigger is read as wall-clock milliseconds.
        Object systemService = getSystemService("alarm");
        systemService.getClass();
        ((AlarmManager) systemService).setRepeating(AlarmManager.RTC_WAKEUP, timeInMillis, AlarmManager.INTERVAL_DAY, broadcast);
    }

    /**
     * Shows hour and minute in 12-hour form on the dialog's label, without the "Alarm At:" prefix
     * used by updateAlarmLabels. It is called when the dialog opens, with the stored time of the
     * tapped row.
     */
    public final void setTimeText(int hour, int minute) {
        String minuteStr = String.valueOf(minute);
        String amPmStr;
        // Uses the same mapping as updateAlarmLabels: hour 0 shows as 12 AM, 12 as 12 PM, 15 as 3
        // PM and 9 as 9 AM.
        if (hour == 0) {
            hour += 12;
            amPmStr = "AM";
        } else if (hour > 12) {
            hour -= 12;
            amPmStr = "PM";
        } else if (hour == 12) {
            amPmStr = "PM";
        } else {
            amPmStr = "AM";
        }
        // Minutes 0 to 9 go through CommonUtils.withPrefix with "0"; larger values use the plain
        // number set above.
        if (minute < 10) {
            minuteStr = CommonUtils.withPrefix(minute, "0");
        }
        // dialogTimeLabel exists only after showTimePickerDialog has built a dialog. Before that,
        // this throws UninitializedPropertyAccessException.
        TextView textView = this.dialogTimeLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("y");
            throw null;
        }
        textView.setText(hour + " : " + minuteStr + " " + amPmStr);
    }

    /**
     * Builds and shows a time dialog preset to currentHour and currentMinute. clickedView is
     * passed on to the positive button's DialogClickListener, together with this activity and the
     * dialog.
     */
    public final void showTimePickerDialog(View clickedView, int currentHour, int currentMinute) {
        try {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.custom_dialog);
            // Back presses and taps outside do not dismiss the dialog; only its own buttons'
            // listeners can act on it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.getClass();
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(R.color.transparent);
            View findViewById = dialog.findViewById(R.id.simpleTimePicker);
            findViewById.getClass();
            this.timePicker1 = (TimePicker) findViewById;
            // This label uses the id tvBaqarahTime from custom_dialog, not the activity's row with
            // that id, because findViewById is called on the dialog.
            View findViewById2 = dialog.findViewById(R.id.tvBaqarahTime);
            findViewById2.getClass();
            this.dialogTimeLabel = (TextView) findViewById2;
            TextView textView = (TextView) dialog.findViewById(R.id.tvNegativeButton);
            TextView textView2 = (TextView) dialog.findViewById(R.id.tvPositiveButton);
            TimePicker timePicker = this.timePicker1;
            if (timePicker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                throw null;
            }
            // TimePicker.setHour and setMinute take 24-hour values, matching the stored keys; for
            // example, 21 and 0 mean 9:00 PM.
            timePicker.setHour(currentHour);
            TimePicker timePicker2 = this.timePicker1;
            if (timePicker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                throw null;
            }
            timePicker2.setMinute(currentMinute);
            // The label is filled directly here, because the picker values above are set before
            // the change listener is attached and so are not reported through it.
            setTimeText(currentHour, currentMinute);
            TimePicker timePicker3 = this.timePicker1;
            if (timePicker3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                throw null;
            }
            // From now on, each change in the picker goes to TimeChangedListener with this
            // activity and 0.
            timePicker3.setOnTimeChangedListener(new TimeChangedListener(this, 0));
            textView2.setOnClickListener(new DialogClickListener(this, clickedView, dialog, 0));
            // The negative button gets ClickHandler with 2 and the dialog.
            textView.setOnClickListener(new ClickHandler(2, dialog));
            dialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View clickedView) {
        // getClass() throws NullPointerException on a null view, before anything is logged.
        clickedView.getClass();
        String hl = "time_change_alerts_button".concat("_click");
        Bundle skuObbOk = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", "time_change_alerts_button"));
        // App.instance and its firebaseAnalytics must be set before any tap, or this throws
        // UninitializedPropertyAccessException and no dialog opens.
        App instance = App.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        FirebaseAnalytics logAnalyticsEvents = instance.firebaseAnalytics;
        if (logAnalyticsEvents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        logAnalyticsEvents.logEvent(hl, skuObbOk);
        // Each id maps to its alert's hour and minute keys. A view id not listed here is only
        // logged and opens nothing.
        int id = clickedView.getId();
        if (id == R.id.tvFridayTime) {
            // Example: after first launch, the Friday row opens the picker at hour 14, minute 0,
            // and the dialog label shows hour 2 with PM.
            int l = PrefsHelper.getInt(this, "Quran_Pref", 0, "fridayNotificationSwitch_h", 0);
            int l2 = PrefsHelper.getInt(this, "Quran_Pref", 0, "fridayNotificationSwitch_m", 0);
            showTimePickerDialog(clickedView, l, l2);
        } else if (id == R.id.tvBaqarahTime) {
            int l3 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahBaqaraLastTwoVersesSwitch_h", 0);
            int l4 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahBaqaraLastTwoVersesSwitch_m", 0);
            showTimePickerDialog(clickedView, l3, l4);
        } else if (id == R.id.tvChangeYaseenTime) {
            int l5 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahYaseenSwitch_h", 0);
            int l6 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahYaseenSwitch_m", 0);
            showTimePickerDialog(clickedView, l5, l6);
        } else if (id == R.id.tvChangeMulkTime) {
            int l7 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahMulkSwitch_h", 0);
            int l8 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahMulkSwitch_m", 0);
            showTimePickerDialog(clickedView, l7, l8);
        } else if (id == R.id.tvChangeWaqiaTime) {
            int l9 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahWaqiaSwitch_h", 0);
            int l10 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahWaqiaSwitch_m", 0);
            showTimePickerDialog(clickedView, l9, l10);
        } else if (id == R.id.tvChangeArRahmanTime) {
            int l11 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahArRahmanSwitch_h", 0);
            int l12 = PrefsHelper.getInt(this, "Quran_Pref", 0, "surahArRahmanSwitch_m", 0);
            showTimePickerDialog(clickedView, l11, l12);
        }
    }
}
