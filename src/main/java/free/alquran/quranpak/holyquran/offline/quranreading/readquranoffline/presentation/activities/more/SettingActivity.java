/*
 * Runs the settings screen. onCreate inflates the layout and looks up each view it needs by ID,
 * stopping with the missing view's resource name if one is absent. It then restores three switches
 * and the reminder time text and attaches listeners. The reminder hour and minute are 24-hour
 * values stored in the Quran_Pref preferences; onCreate copies them into two notNull delegates and
 * shows them as 12-hour text. scheduleReminder writes the reminder flag and then either sets a
 * daily repeating alarm aimed at AlarmReceiver with request code 6 or cancels it. The permission
 * callbacks keep the reminder switch consistent with the grant, and binding is shared state that
 * only onCreate assigns.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver.AlarmReceiver;

import java.util.Calendar;

import unnamed.ActivitySettingBinding;
import unnamed.BaseActivity2;
import unnamed.DefaultClickListener;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import unnamed.Serializers;
import unnamed.SettingCheckedChangeListener;
import unnamed.SettingClickListener;
import unnamed.CommonUtils;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * Order matters across the members: onCreate must run before anything that reads binding or the
 * two delegates. Later methods throw NullPointerException while binding is still null, and the
 * minute getter throws IllegalStateException until onCreate has stored a minute. Inside this
 * class, scheduleReminder is invoked only with true, from the permission-granted branch. The alarm
 * it sets is keyed on AlarmReceiver plus request code 6, and both branches of scheduleReminder
 * have to keep those two values equal.
 */
public final class SettingActivity extends BaseActivity2 {

    /**
     * Output target of showTime. Nothing in this class assigns it, so it has to be set before
     * showTime is called. Otherwise that method throws NullPointerException before any text
     * changes.
     */
    public TextView timeText;

    public TimePicker timePicker1;

    /**
     * Holds the views found in onCreate and stays null until every required view has been found.
     * Each method reads this field again and guards it with a null check rather than keeping a
     * local copy, so a null field always surfaces as a NullPointerException with no message.
     */
    public ActivitySettingBinding binding;

    /**
     * Kotlin notNull delegate that holds the reminder hour. Calling getValue before the first
     * setValue throws IllegalStateException naming the property, so onCreate writes the value from
     * Quran_Pref before reading it back. Calls pass this activity as the owner and
     * delegatedProperties[0] as the property.
     */
    public final ReadWriteProperty hourDelegate = Delegates.INSTANCE.notNull();

    /**
     * Same kind of notNull delegate, holding the reminder minute and used with
     * delegatedProperties[1]. getMinute is the only reader outside onCreate, and it throws
     * IllegalStateException until onCreate has stored a value.
     */
    public final ReadWriteProperty minuteDelegate = Delegates.INSTANCE.notNull();

    /**
     * Property descriptors passed to the two delegates. Index 0 describes the hour and index 1 the
     * minute. notNull uses the descriptor's name in its uninitialised-property error, so swapping
     * the entries or the indices used in onCreate and getMinute would give a misleading message.
     * The stored values are unaffected, because each delegate object keeps its own value.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(SettingActivity.class, "hour", "getHour()I", 0), new MutablePropertyReference1Impl(SettingActivity.class, "minute", "getMinute()I", 0)};

    public final int getMinute() {
        // Unboxes the Integer held by the minute delegate. Before onCreate has called setValue,
        // this throws IllegalStateException instead of returning a default, so it only gives a
        // result once the preference read in onCreate has run.
        return ((Number) this.minuteDelegate.getValue(this, delegatedProperties[1])).intValue();
    }

    // Shows a 24-hour time as 12-hour text with AM/PM.
    public final void showTime(int hour, int minute) {
        // The digits of the minute are kept as is for 10–59 and replaced below for single digits.
        // Worked examples: showTime(13, 45) produces "1 : 45 PM", and showTime(0, 30) produces "12
        // : 30 AM".
        String minuteText = String.valueOf(minute);
        // AM is the default. Only the branches for 12 and above switch it, so hours 1–11 pass
        // through unchanged as AM, for example 9 becomes "9 : ... AM".
        String period = "AM";
        // Midnight: hour 0 becomes 12 and keeps AM, because a 12-hour display has no zero hour.
        if (hour == 0) {
            hour += 12;
        } else if (hour > 12) {
            // Hours 13–23 drop by 12 and become PM, so 13 shows as 1 PM and 23 as 11 PM. The hour
            // is not range-checked: any value above 12, including 24 or more, takes this branch
            // and is reduced by 12.
            hour -= 12;
            period = "PM";
        } else if (hour == 12) {
            // Noon keeps the number 12 and only switches the period to PM. The else-if chain means
            // this test is reached only when hour is neither 0 nor above 12.
            period = "PM";
        }
        // Minutes 0–9 get a "0" prefix through CommonUtils.withPrefix. Minutes 10–59 keep the
        // String.valueOf text.
        if (minute < 10) {
            minuteText = CommonUtils.withPrefix(minute, "0");
        }
        TextView textView = this.timeText;
        // Precondition: timeText must already be set. A null field throws NullPointerException
        // here, before setText, so the screen keeps its old text.
        if (textView == null) {
            throw null;
        }
        // Hour has no leading zero, and the parts are joined with " : " and a single space before
        // the period, for example "7 : 15 PM". This matches the spacing of the alarmAt text built
        // in onCreate, minus its "Alarm At: " prefix.
        textView.setText(hour + " : " + minuteText + " " + period);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Activity requires the super call and throws SuperNotCalledException if onCreate returns
        // without it. It also has to come before any view work.
        super.onCreate(bundle);
        // Enabled before the content view is set, so the window is laid out edge to edge behind
        // the system bars. The app bar and root view are handed to the inset helpers further down.
        EdgeToEdge.enable(this);
        // Inflated with no parent and attachToRoot false. The root is not added anywhere yet;
        // setContentView supplies the window as its parent once every lookup has passed.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_setting, (ViewGroup) null, false);
        // i3 always holds the ID about to be looked up. When any lookup returns null, control
        // leaves the nested ifs with i3 still naming that view, and the error after the chain
        // reports it by resource name. The lookups have to keep assigning i3 before each find for
        // the message to stay accurate.
        int i3 = R.id.VibrationToggle;
        // The vibration switch is kept for the binding. Many of the lookups below are presence
        // checks only: their result is tested for null and then dropped, so a missing decorative
        // view still aborts setup.
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(viewInflate, R.id.VibrationToggle);
        if (switchCompat != null) {
            i3 = R.id.aboutLayout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.aboutLayout)) != null) {
                i3 = R.id.alarmAt;
                // Kept for the binding. Later in this method it receives the "Alarm At: ..." text
                // built from the stored reminder hour and minute.
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.alarmAt);
                if (textView != null) {
                    i3 = R.id.appbar;
                    // The app bar is kept because it is later passed to
                    // WindowInsetsHelper.applyTopInsets.
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(viewInflate, R.id.appbar);
                    if (appBarLayout != null) {
                        i3 = R.id.back;
                        // The back image is kept and later gets SettingClickListener with code 0.
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.back);
                        if (imageView != null) {
                            i3 = R.id.changeLanguage;
                            // The language row is kept and later gets SettingClickListener with
                            // code 6. The icon and label found inside it next are required to
                            // exist but are not stored.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.changeLanguage);
                            if (constraintLayout2 != null) {
                                i3 = R.id.changeLanguageIV;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.changeLanguageIV)) != null) {
                                    i3 = R.id.changeLanguageTV;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.changeLanguageTV)) != null) {
                                        i3 = R.id.customQuranReminder;
                                        if (((CardView) ViewBindings.findChildViewById(viewInflate, R.id.customQuranReminder)) != null) {
                                            i3 = R.id.customQuranReminderSwitch;
                                            // The reminder switch is kept. onCreate, onResume and
                                            // onRequestPermissionsResult all set its checked
                                            // state, each from a different source.
                                            SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(viewInflate, R.id.customQuranReminderSwitch);
                                            if (switchCompat2 != null) {
                                                i3 = R.id.downloadLocation;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.downloadLocation)) != null) {
                                                    i3 = R.id.downloadLocationLayout;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.downloadLocationLayout)) != null) {
                                                        i3 = R.id.downloadLocationTv;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.downloadLocationTv)) != null) {
                                                            i3 = R.id.enableVerticalScroll;
                                                            // Kept for the binding. Its checked state is
                                                            // restored later from the VERTICAL_SCROLL_ON_OFF key
                                                            // before its listener is attached.
                                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(viewInflate, R.id.enableVerticalScroll);
                                                            if (switchCompat3 != null) {
                                                                i3 = R.id.generalSettings;
                                                                if (((CardView) ViewBindings.findChildViewById(viewInflate, R.id.generalSettings)) != null) {
                                                                    i3 = R.id.generalSettingsLayout;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.generalSettingsLayout)) != null) {
                                                                        i3 = R.id.help;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.help)) != null) {
                                                                            i3 = R.id.helpImage;
                                                                            if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.helpImage)) != null) {
                                                                                i3 = R.id.helpText;
                                                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.helpText)) != null) {
                                                                                    i3 = R.id.image;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image)) != null) {
                                                                                        i3 = R.id.image1;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image1)) != null) {
                                                                                            i3 = R.id.image2;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image2)) != null) {
                                                                                                i3 = R.id.image4;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image4)) != null) {
                                                                                                    i3 = R.id.layout6;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.layout6)) != null) {
                                                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                                                        // a layout with another root type would throw
                                                                                                        // ClassCastException here. The same object is later
                                                                                                        // passed to the binding constructor twice, as the
                                                                                                        // first and the ninth argument, and it is also what
                                                                                                        // setContentView receives.
                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate;
                                                                                                        i3 = R.id.more;
                                                                                                        // Kept; this row later gets SettingClickListener
                                                                                                        // with code 4.
                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.more);
                                                                                                        if (constraintLayout4 != null) {
                                                                                                            i3 = R.id.pathTv;
                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.pathTv)) != null) {
                                                                                                                i3 = R.id.privacy;
                                                                                                                // Kept; the privacy row later gets
                                                                                                                // SettingClickListener with code 3.
                                                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.privacy);
                                                                                                                if (constraintLayout5 != null) {
                                                                                                                    i3 = R.id.rate;
                                                                                                                    // Kept; the rate row later gets SettingClickListener
                                                                                                                    // with code 1. The four text views checked after it
                                                                                                                    // are presence checks only.
                                                                                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.rate);
                                                                                                                    if (constraintLayout6 != null) {
                                                                                                                        i3 = R.id.rateText;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.rateText)) != null) {
                                                                                                                            i3 = R.id.rateText1;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.rateText1)) != null) {
                                                                                                                                i3 = R.id.rateText2;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.rateText2)) != null) {
                                                                                                                                    i3 = R.id.rateText4;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.rateText4)) != null) {
                                                                                                                                        i3 = R.id.restartService;
                                                                                                                                        // Kept; the restart-service row later gets
                                                                                                                                        // SettingClickListener with code 7.
                                                                                                                                        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.restartService);
                                                                                                                                        if (constraintLayout7 != null) {
                                                                                                                                            i3 = R.id.restartServiceIV;
                                                                                                                                            if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.restartServiceIV)) != null) {
                                                                                                                                                i3 = R.id.restartServiceTV;
                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.restartServiceTV)) != null) {
                                                                                                                                                    i3 = R.id.scroll_view;
                                                                                                                                                    // The scroll view is only checked for presence and
                                                                                                                                                    // not stored, so nothing here scrolls it or reads
                                                                                                                                                    // its position.
                                                                                                                                                    if (((ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.scroll_view)) != null) {
                                                                                                                                                        i3 = R.id.share;
                                                                                                                                                        // Kept; the share row later gets
                                                                                                                                                        // SettingClickListener with code 2.
                                                                                                                                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.share);
                                                                                                                                                        if (constraintLayout8 != null) {
                                                                                                                                                            i3 = R.id.support;
                                                                                                                                                            // Kept; the support row is the one row whose
                                                                                                                                                            // listener, DefaultClickListener, is built without a
                                                                                                                                                            // reference to this activity.
                                                                                                                                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.support);
                                                                                                                                                            if (constraintLayout9 != null) {
                                                                                                                                                                i3 = R.id.supportIV;
                                                                                                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.supportIV)) != null) {
                                                                                                                                                                    i3 = R.id.supportTV;
                                                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.supportTV)) != null) {
                                                                                                                                                                        i3 = R.id.time;
                                                                                                                                                                        // Kept; tapping this view later goes to
                                                                                                                                                                        // SettingClickListener with code 5. It is a separate
                                                                                                                                                                        // view from alarmAt, which receives the formatted
                                                                                                                                                                        // reminder time.
                                                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.time);
                                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                                            i3 = R.id.title;
                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title)) != null) {
                                                                                                                                                                                i3 = R.id.title1;
                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title1)) != null) {
                                                                                                                                                                                    i3 = R.id.top;
                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.top)) != null) {
                                                                                                                                                                                        i3 = R.id.topPanel;
                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.topPanel)) != null) {
                                                                                                                                                                                            i3 = R.id.tv1;
                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv1)) != null) {
                                                                                                                                                                                                i3 = R.id.tv2;
                                                                                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv2)) != null) {
                                                                                                                                                                                                    i3 = R.id.verticalScroll;
                                                                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.verticalScroll)) != null) {
                                                                                                                                                                                                        i3 = R.id.verticalScrollIV;
                                                                                                                                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.verticalScrollIV)) != null) {
                                                                                                                                                                                                            i3 = R.id.verticalScrollTV;
                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.verticalScrollTV)) != null) {
                                                                                                                                                                                                                i3 = R.id.vibrateOnSwipe;
                                                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.vibrateOnSwipe)) != null) {
                                                                                                                                                                                                                    i3 = R.id.vibrateOnSwipeIV;
                                                                                                                                                                                                                    // The only icon stored in the binding, because
                                                                                                                                                                                                                    // onCreate may swap its drawable depending on the
                                                                                                                                                                                                                    // Setting_Activity flag.
                                                                                                                                                                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.vibrateOnSwipeIV);
                                                                                                                                                                                                                    if (appCompatImageView != null) {
                                                                                                                                                                                                                        i3 = R.id.vibrateOnSwipeTV;
                                                                                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.vibrateOnSwipeTV)) != null) {
                                                                                                                                                                                                                            i3 = R.id.view1;
                                                                                                                                                                                                                            // view1 to view3 are looked up as plain View with no
                                                                                                                                                                                                                            // cast, so a view of any type with these IDs
                                                                                                                                                                                                                            // satisfies the check. All three are passed to the
                                                                                                                                                                                                                            // binding.
                                                                                                                                                                                                                            View view1 = ViewBindings.findChildViewById(viewInflate, R.id.view1);
                                                                                                                                                                                                                            if (view1 != null) {
                                                                                                                                                                                                                                i3 = R.id.view2;
                                                                                                                                                                                                                                View view2 = ViewBindings.findChildViewById(viewInflate, R.id.view2);
                                                                                                                                                                                                                                if (view2 != null) {
                                                                                                                                                                                                                                    i3 = R.id.view3;
                                                                                                                                                                                                                                    View view3 = ViewBindings.findChildViewById(viewInflate, R.id.view3);
                                                                                                                                                                                                                                    if (view3 != null) {
                                                                                                                                                                                                                                        // Reached only when every lookup returned non-null.
                                                                                                                                                                                                                                        // The binding is assigned before setContentView and
                                                                                                                                                                                                                                        // before any listener is attached, so every later
                                                                                                                                                                                                                                        // access in this method finds it set.
                                                                                                                                                                                                                                        this.binding = new ActivitySettingBinding(constraintLayout3, switchCompat, textView, appBarLayout, imageView, constraintLayout2, switchCompat2, switchCompat3, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, textView2, appCompatImageView, view1, view2, view3);
                                                                                                                                                                                                                                        // The root checked above becomes the activity's
                                                                                                                                                                                                                                        // content, so the views held by the binding are the
                                                                                                                                                                                                                                        // ones on screen.
                                                                                                                                                                                                                                        setContentView(constraintLayout3);
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding = this.binding;
                                                                                                                                                                                                                                        // Cannot be null right after the assignment. The
                                                                                                                                                                                                                                        // same guard is repeated before each binding access
                                                                                                                                                                                                                                        // in this class and throws a bare
                                                                                                                                                                                                                                        // NullPointerException if the field is ever null.
                                                                                                                                                                                                                                        if (activitySettingBinding == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // The app bar goes to the top-inset helper and the
                                                                                                                                                                                                                                        // root to the bottom-inset helper below. Both calls
                                                                                                                                                                                                                                        // follow setContentView, so the views are already
                                                                                                                                                                                                                                        // attached to the window.
                                                                                                                                                                                                                                        WindowInsetsHelper.applyTopInsets((AppBarLayout) activitySettingBinding.appbar);
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding2 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding2 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ConstraintLayout constraintLayout10 = (ConstraintLayout) activitySettingBinding2.rootLayout;
                                                                                                                                                                                                                                        // getClass() serves only as a null check: on a null
                                                                                                                                                                                                                                        // reference it throws NullPointerException before
                                                                                                                                                                                                                                        // the helper is reached. The same idiom guards each
                                                                                                                                                                                                                                        // SharedPreferences object and the permission arrays
                                                                                                                                                                                                                                        // further down.
                                                                                                                                                                                                                                        constraintLayout10.getClass();
                                                                                                                                                                                                                                        WindowInsetsHelper.applyBottomInsets(constraintLayout10);
                                                                                                                                                                                                                                        // When Serializers.getBoolean returns true for the
                                                                                                                                                                                                                                        // Setting_Activity key, the vibrate-on-swipe icon
                                                                                                                                                                                                                                        // switches to the vibrate drawable. Otherwise the
                                                                                                                                                                                                                                        // icon from the layout stays.
                                                                                                                                                                                                                                        if (Serializers.getBoolean(this, "Setting_Activity")) {
                                                                                                                                                                                                                                            ActivitySettingBinding activitySettingBinding3 = this.binding;
                                                                                                                                                                                                                                            if (activitySettingBinding3 == null) {
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            ((AppCompatImageView) activitySettingBinding3.vibrateOnSwipeIV).setImageResource(R.drawable.vibrate);
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // Quran_Pref is opened with mode 0, the private
                                                                                                                                                                                                                                        // mode. Both reminder keys default to 0 when never
                                                                                                                                                                                                                                        // written, so the label on a first launch shows hour
                                                                                                                                                                                                                                        // 12 AM.
                                                                                                                                                                                                                                        SharedPreferences sharedPreferences = getSharedPreferences("Quran_Pref", 0);
                                                                                                                                                                                                                                        sharedPreferences.getClass();
                                                                                                                                                                                                                                        int i4 = sharedPreferences.getInt("KEY_CUSTOM_QURAN_REMINDER_H", 0);
                                                                                                                                                                                                                                        ReadWriteProperty hourVar = this.hourDelegate;
                                                                                                                                                                                                                                        KProperty hourProperty = delegatedProperties[0];
                                                                                                                                                                                                                                        Integer hourValue = Integer.valueOf(i4);
                                                                                                                                                                                                                                        // The hour must be stored in its delegate before the
                                                                                                                                                                                                                                        // read below. A notNull delegate throws
                                                                                                                                                                                                                                        // IllegalStateException if getValue comes first.
                                                                                                                                                                                                                                        hourVar.setValue(this, hourProperty, hourValue);
                                                                                                                                                                                                                                        SharedPreferences sharedPreferences2 = getSharedPreferences("Quran_Pref", 0);
                                                                                                                                                                                                                                        sharedPreferences2.getClass();
                                                                                                                                                                                                                                        int i5 = sharedPreferences2.getInt("KEY_CUSTOM_QURAN_REMINDER_M", 0);
                                                                                                                                                                                                                                        ReadWriteProperty minuteVar = this.minuteDelegate;
                                                                                                                                                                                                                                        Integer minuteValue = Integer.valueOf(i5);
                                                                                                                                                                                                                                        // Likewise the minute is stored before getMinute is
                                                                                                                                                                                                                                        // called on the next lines, which would otherwise
                                                                                                                                                                                                                                        // throw IllegalStateException.
                                                                                                                                                                                                                                        minuteVar.setValue(this, delegatedProperties[1], minuteValue);
                                                                                                                                                                                                                                        // Reads the hour back through the delegate; it
                                                                                                                                                                                                                                        // equals i4. The next lines apply the same 12-hour
                                                                                                                                                                                                                                        // conversion as showTime, but the result goes to
                                                                                                                                                                                                                                        // alarmAt with an "Alarm At: " prefix instead of to
                                                                                                                                                                                                                                        // timeText.
                                                                                                                                                                                                                                        int displayHour = ((Number) hourVar.getValue(this, delegatedProperties[0])).intValue();
                                                                                                                                                                                                                                        String string = String.valueOf(getMinute());
                                                                                                                                                                                                                                        String str = "AM";
                                                                                                                                                                                                                                        // Worked examples: stored 0 and 45 gives "Alarm At:
                                                                                                                                                                                                                                        // 12 : 45 AM", stored 18 and 30 gives "Alarm At: 6 :
                                                                                                                                                                                                                                        // 30 PM", and stored 12 and 15 gives "Alarm At: 12 :
                                                                                                                                                                                                                                        // 15 PM".
                                                                                                                                                                                                                                        if (displayHour == 0) {
                                                                                                                                                                                                                                            displayHour += 12;
                                                                                                                                                                                                                                        } else if (displayHour > 12) {
                                                                                                                                                                                                                                            displayHour -= 12;
                                                                                                                                                                                                                                            str = "PM";
                                                                                                                                                                                                                                        } else if (displayHour == 12) {
                                                                                                                                                                                                                                            str = "PM";
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // getMinute is read up to three times in these
                                                                                                                                                                                                                                        // lines. All reads return the same delegate value,
                                                                                                                                                                                                                                        // so the single-digit test and the prefixed text
                                                                                                                                                                                                                                        // agree. Minutes 0–9 go through
                                                                                                                                                                                                                                        // CommonUtils.withPrefix with "0", as in showTime.
                                                                                                                                                                                                                                        if (getMinute() < 10) {
                                                                                                                                                                                                                                            string = CommonUtils.withPrefix(getMinute(), "0");
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding4 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding4 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((TextView) activitySettingBinding4.alarmAt).setText("Alarm At: " + displayHour + " : " + string + " " + str);
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding5 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding5 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ImageView) activitySettingBinding5.back).setOnClickListener(new SettingClickListener(this, 0));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding6 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding6 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((SwitchCompat) activitySettingBinding6.customQuranReminderSwitch).setChecked(Serializers.getBoolean(this, "KEY_CUSTOM_QURAN_REMINDER"));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding7 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding7 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((SwitchCompat) activitySettingBinding7.customQuranReminderSwitch).setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 0));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding8 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding8 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((TextView) activitySettingBinding8.time).setOnClickListener(new SettingClickListener(this, 5));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding9 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding9 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((SwitchCompat) activitySettingBinding9.vibrationToggle).setChecked(Serializers.getBoolean(this, "KEY_VIBRATION_ON_OFF"));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding10 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding10 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((SwitchCompat) activitySettingBinding10.vibrationToggle).setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 1));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding11 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding11 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((SwitchCompat) activitySettingBinding11.enableVerticalScroll).setChecked(Serializers.getBoolean(this, "VERTICAL_SCROLL_ON_OFF"));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding12 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding12 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((SwitchCompat) activitySettingBinding12.enableVerticalScroll).setOnCheckedChangeListener(new SettingCheckedChangeListener(this, 2));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding13 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding13 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ConstraintLayout) activitySettingBinding13.changeLanguage).setOnClickListener(new SettingClickListener(this, 6));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding14 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding14 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ConstraintLayout) activitySettingBinding14.support).setOnClickListener(new DefaultClickListener(1));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding15 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding15 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ConstraintLayout) activitySettingBinding15.restartService).setOnClickListener(new SettingClickListener(this, 7));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding16 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding16 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ConstraintLayout) activitySettingBinding16.rate).setOnClickListener(new SettingClickListener(this, 1));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding17 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding17 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ConstraintLayout) activitySettingBinding17.share).setOnClickListener(new SettingClickListener(this, 2));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding18 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding18 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ConstraintLayout) activitySettingBinding18.privacy).setOnClickListener(new SettingClickListener(this, 3));
                                                                                                                                                                                                                                        ActivitySettingBinding activitySettingBinding19 = this.binding;
                                                                                                                                                                                                                                        if (activitySettingBinding19 == null) {
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        ((ConstraintLayout) activitySettingBinding19.more).setOnClickListener(new SettingClickListener(this, 4));
                                                                                                                                                                                                                                        // Successful setup ends here. Without this return,
                                                                                                                                                                                                                                        // control would drop through the closing braces to
                                                                                                                                                                                                                                        // the missing-view error even after every view was
                                                                                                                                                                                                                                        // found.
                                                                                                                                                                                                                                        return;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID held in i3 into
        // the resource's full name for the message. On this path setContentView was never called,
        // and binding stays null.
        Errors.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Both arrays are null-checked with getClass(); a null array throws NullPointerException
        // before the super call.
        strArr.getClass();
        iArr.getClass();
        // Forwarded to the superclass first, so its own result handling runs whichever branch
        // follows.
        super.onRequestPermissionsResult(i, strArr, iArr);
        // The grant path needs all three conditions: request code 1, a non-empty results array,
        // and a first result of 0, PackageManager.PERMISSION_GRANTED. Only the first entry is
        // examined. An empty array, which Android delivers when a request is interrupted, takes
        // the denial branch. So does a result for any other request code.
        if (i != 1 || iArr.length == 0 || iArr[0] != 0) {
            ActivitySettingBinding activitySettingBinding = this.binding;
            if (activitySettingBinding == null) {
                throw null;
            }
            ((SwitchCompat) activitySettingBinding.customQuranReminderSwitch).setChecked(false);
            SharedPreferences sharedPreferences = getSharedPreferences("Quran_Pref", 0);
            sharedPreferences.getClass();
            // commit writes synchronously before returning, and its boolean success result is
            // ignored. A later read of KEY_CUSTOM_QURAN_REMINDER, such as the one in onResume,
            // sees false.
            sharedPreferences.edit().putBoolean("KEY_CUSTOM_QURAN_REMINDER", false).commit();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, "Notification permission denied", 0).show();
            return;
        }
        ActivitySettingBinding activitySettingBinding2 = this.binding;
        if (activitySettingBinding2 == null) {
            throw null;
        }
        ((SwitchCompat) activitySettingBinding2.customQuranReminderSwitch).setChecked(true);
        scheduleReminder(true);
    }

    @Override
    public final void onResume() {
        // Activity requires this super call and throws SuperNotCalledException without it.
        super.onResume();
        // checkSelfPermission returns 0, PERMISSION_GRANTED, when the notification permission is
        // held. In that case the method leaves the switch as onCreate or a later change left it.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
            return;
        }
        // The switch ends up showing the stored KEY_CUSTOM_QURAN_REMINDER flag from Quran_Pref. It
        // is forced to false first, so with a stored true it passes through unchecked, and its
        // checked-change listener is notified on each real change.
        // The flag is read before the switch is forced off, since that change stores false.
        SharedPreferences sharedPreferences = getSharedPreferences("Quran_Pref", 0);
        sharedPreferences.getClass();
        // Defaults to false when the key has never been written, so the switch ends unchecked on a
        // fresh install.
        boolean reminderOn = sharedPreferences.getBoolean("KEY_CUSTOM_QURAN_REMINDER", false);
        ActivitySettingBinding activitySettingBinding = this.binding;
        if (activitySettingBinding == null) {
            throw null;
        }
        ((SwitchCompat) activitySettingBinding.customQuranReminderSwitch).setChecked(false);
        ActivitySettingBinding activitySettingBinding2 = this.binding;
        if (activitySettingBinding2 == null) {
            throw null;
        }
        SwitchCompat switchCompat = (SwitchCompat) activitySettingBinding2.customQuranReminderSwitch;
        switchCompat.setChecked(reminderOn);
    }

    // Stores the reminder flag and schedules or cancels the daily reminder alarm.
    public final void scheduleReminder(boolean state) {
        // Disable path: stores false, then cancels the alarm through a PendingIntent equal to the
        // one the enable path registers.
        if (!state) {
            SharedPreferences sharedPreferences = getSharedPreferences("Quran_Pref", 0);
            sharedPreferences.getClass();
            // The flag is committed before the alarm work, and it is written even when no alarm
            // was ever set.
            sharedPreferences.edit().putBoolean("KEY_CUSTOM_QURAN_REMINDER", false).commit();
            Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
            // String.valueOf(6) yields "6", the same extra the enable branch sets. Extras take no
            // part in PendingIntent matching anyway. Matching compares the intent's action, data,
            // type, component and categories, together with the request code.
            intent.putExtra("ID", String.valueOf(6));
            // Request code 6 and the AlarmReceiver component match the enable branch, so the
            // returned PendingIntent is equal to the one given to setRepeating. Passing this
            // activity instead of the application context does not change the match, because
            // PendingIntents are identified by the creating package, not by the context object.
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 6, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            Object systemService = getSystemService("alarm");
            // Checked cast: if the service is missing or of another type, the alarm cancel is
            // skipped, but the PendingIntent is still cancelled on the next step.
            AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
            if (alarmManager != null) {
                alarmManager.cancel(broadcast);
            }
            // Also cancels the PendingIntent token itself, so it cannot be sent again. A later
            // getBroadcast in the enable branch then creates a fresh one.
            broadcast.cancel();
            return;
        }
        SharedPreferences sharedPreferences2 = getSharedPreferences("Quran_Pref", 0);
        sharedPreferences2.getClass();
        // The true flag is committed before the alarm is built, so the stored state reads as on
        // even if scheduling fails further down.
        sharedPreferences2.edit().putBoolean("KEY_CUSTOM_QURAN_REMINDER", true).commit();
        SharedPreferences sharedPreferences3 = getSharedPreferences("Quran_Pref", 0);
        sharedPreferences3.getClass();
        // Hour and minute come straight from Quran_Pref, not from the activity's delegates, so
        // this method does not depend on onCreate having run. Both default to 0, which schedules
        // midnight.
        int i = sharedPreferences3.getInt("KEY_CUSTOM_QURAN_REMINDER_H", 0);
        SharedPreferences sharedPreferences4 = getSharedPreferences("Quran_Pref", 0);
        sharedPreferences4.getClass();
        int i2 = sharedPreferences4.getInt("KEY_CUSTOM_QURAN_REMINDER_M", 0);
        Calendar calendar = Calendar.getInstance();
        // The hour of day (0–23) and minute are applied to today's date in the default time zone.
        // The stored hour is therefore a 24-hour value, the same one showTime and onCreate turn
        // into AM/PM.
        calendar.set(Calendar.HOUR_OF_DAY, i);
        calendar.set(Calendar.MINUTE, i2);
        // Seconds and milliseconds are zeroed so the trigger falls on the start of the chosen
        // minute, not at the current second.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A strictly greater test moves only a time already past today to tomorrow. Example: at
        // 20:10 with 18:30 stored, today's 18:30 has passed, so the first trigger is tomorrow at
        // 18:30. At 07:00 it stays today at 18:30. A target equal to the current millisecond also
        // stays today.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            // Adds a fixed INTERVAL_DAY of 86,400,000 milliseconds instead of advancing a calendar
            // day.
            calendar.setTimeInMillis(calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }
        long timeInMillis = calendar.getTimeInMillis();
        Intent intent2 = new Intent(getApplicationContext(), AlarmReceiver.class);
        // The literal "6", equal to String.valueOf(6) in the cancel branch.
        intent2.putExtra("ID", "6");
        // From API 31 this is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, the same as the cancel branch;
        // below it, FLAG_UPDATE_CURRENT. For apps
        // targeting API 31 or later, Android throws IllegalArgumentException for a PendingIntent
        // that names neither FLAG_MUTABLE nor FLAG_IMMUTABLE, so the version check has to stay.
        int i3 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // With RTC_WAKEUP the trigger is wall-clock time and the alarm wakes the device. The
        // interval is one day.
        // Since API 19 repeating alarms are inexact, so delivery can drift from the chosen minute.
        // An alarm already set for an equal PendingIntent (request code 6, AlarmReceiver) is
        // replaced, so enabling twice leaves one alarm.
        Object systemService2 = getSystemService("alarm");
        // Null-checked before the cast. Unlike the cancel branch, a null alarm service here throws
        // NullPointerException, and the flag already committed as true stays true.
        systemService2.getClass();
        ((AlarmManager) systemService2).setRepeating(AlarmManager.RTC_WAKEUP, timeInMillis, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(getApplicationContext(), 6, intent2, i3));
    }
}
