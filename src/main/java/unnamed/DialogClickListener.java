/*
 * One listener type serves several dialogs, and the constructor used decides what a click does. A
 * view click with an action set closes the target dialog and runs the action. Otherwise kind 0
 * logs an analytics event, then copies the picker's time to the alerts screen and to the
 * preference keys chosen by the clicked view's id, then refreshes the labels and cancels the
 * dialog. Any other kind opens the reader at the selected page. A dialog-button click only
 * dismisses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.JuzzIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.CustomAlertsActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/**
 * Kind 0: set button of the custom alerts time dialog; any other kind: "go" button of the juz
 * quarter dialog. Built with an action: "yes" of the exit sheet. As a dialog button (kind 4, the
 * player's share notice): closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick(View) when no action is set: 0 for the alerts time dialog, any
     * other value for the page-selection branch.
     */
    public final int kind;
    /**
     * Cast differently per branch: a CustomAlertsActivity for kind 0, a DataHolder for other
     * kinds, and a Dialog when an action is set.
     */
    public final Object target;
    /**
     * For kind 0 this is the clicked time label, whose id picks the preference keys; for other
     * kinds it is the JuzzIndexActivity. Null when built with an action.
     */
    public final KeyEvent.Callback view;
    /**
     * Closed after a successful click, cancelled in kind 0 and dismissed in the page branch; null
     * when built with an action.
     */
    public final Dialog dialog;
    /**
     * A Function0 run after the target dialog closes; when non-null it takes precedence over kind
     * entirely.
     */
    public final Object action;

    /**
     * Leaves action null, so view clicks go through the kind switch; arguments must have the types
     * that the chosen branch casts them to.
     */
    public DialogClickListener(Object target, KeyEvent.Callback callback, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = callback;
        this.dialog = dialog;
        this.action = null;
    }

    /**
     * Builds a listener with no target, view or dialog, suited to the dialog-button callback,
     * which uses only the DialogInterface it is handed.
     */
    public DialogClickListener(int kind) {
        this(null, null, null, kind);
    }

    /**
     * Sets only target and action: target must be a Dialog and action a Function0, since the
     * action branch casts both without checks.
     */
    public DialogClickListener(Object target, int kind, Object action) {
        this.kind = kind;
        this.target = target;
        this.view = null;
        this.dialog = null;
        this.action = action;
    }

    /**
     * Ignores the pressed button and every field: any button closes the dialog passed in.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        KeyEvent.Callback callback = this.view;
        Object target = this.target;
        // The exit sheet's "yes" (built with an action): close the sheet, then run the action.
        if (this.action != null) {
            ((Dialog) target).dismiss();
            ((Function0) this.action).invoke();
            return;
        }
        switch (kind) {
            case 0:
                CustomAlertsActivity customAlertsActivity = (CustomAlertsActivity) target;
                View view = (View) callback;
                int initialValue = CustomAlertsActivity.INITIAL_VALUE;
                // The event name is set_time_alerts_button_click, logged with the source screen
                // and the button name as parameters.
                String eventName = "set_time_alerts_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "AlertsActivity"), new Pair<>("button", "set_time_alerts_button"));
                App app = App.instance;
                if (app == null) {
                    // Intrinsics always throws UninitializedPropertyAccessException here, so the
                    // throw null after it is never reached; every null check below uses the same
                    // pairing, and any such throw happens before anything is saved.
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics firebaseAnalytics = app.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    // The event is logged before the picker is read, so a click that later fails
                    // on a null picker is still counted.
                    firebaseAnalytics.logEvent(eventName, bundle);
                    TimePicker timePicker = customAlertsActivity.timePicker1;
                    if (timePicker != null) {
                        int hour = timePicker.getHour();
                        TimePicker timePicker2 = customAlertsActivity.timePicker1;
                        if (timePicker2 != null) {
                            // The chosen time is shown on the activity for every clicked view,
                            // even one whose id matches none of the labels below.
                            customAlertsActivity.setTimeText(hour, timePicker2.getMinute());
                            // The clicked label's id picks a key pair in the Quran_Pref
                            // preferences: the hour goes under a _h key and the minute under the
                            // matching _m key. With tvFridayTime and the picker at 14:30, this
                            // stores fridayNotificationSwitch_h=14 and
                            // fridayNotificationSwitch_m=30.
                            int id = view.getId();
                            if (id == R.id.tvFridayTime) {
                                TimePicker timePicker3 = customAlertsActivity.timePicker1;
                                if (timePicker3 != null) {
                                    int hour2 = timePicker3.getHour();
                                    // Mode 0 is MODE_PRIVATE. Each value gets its own edit and
                                    // apply(), so hour and minute are committed as two separate
                                    // asynchronous writes.
                                    customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("fridayNotificationSwitch_h", hour2).apply();
                                    TimePicker timePicker4 = customAlertsActivity.timePicker1;
                                    if (timePicker4 != null) {
                                        int minute = timePicker4.getMinute();
                                        customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("fridayNotificationSwitch_m", minute).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                    throw null;
                                }
                            } else if (id == R.id.tvBaqarahTime) {
                                TimePicker timePicker5 = customAlertsActivity.timePicker1;
                                if (timePicker5 != null) {
                                    int hour3 = timePicker5.getHour();
                                    customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahBaqaraLastTwoVersesSwitch_h", hour3).apply();
                                    TimePicker timePicker6 = customAlertsActivity.timePicker1;
                                    if (timePicker6 != null) {
                                        int minute2 = timePicker6.getMinute();
                                        customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahBaqaraLastTwoVersesSwitch_m", minute2).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                    throw null;
                                }
                            } else if (id == R.id.tvChangeMulkTime) {
                                TimePicker timePicker7 = customAlertsActivity.timePicker1;
                                if (timePicker7 != null) {
                                    int hour4 = timePicker7.getHour();
                                    customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahMulkSwitch_h", hour4).apply();
                                    TimePicker timePicker8 = customAlertsActivity.timePicker1;
                                    if (timePicker8 != null) {
                                        int minute3 = timePicker8.getMinute();
                                        customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahMulkSwitch_m", minute3).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                    throw null;
                                }
                            } else if (id == R.id.tvChangeWaqiaTime) {
                                TimePicker timePicker9 = customAlertsActivity.timePicker1;
                                if (timePicker9 != null) {
                                    int hour5 = timePicker9.getHour();
                                    customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahWaqiaSwitch_h", hour5).apply();
                                    TimePicker timePicker10 = customAlertsActivity.timePicker1;
                                    if (timePicker10 != null) {
                                        int minute4 = timePicker10.getMinute();
                                        customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahWaqiaSwitch_m", minute4).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                    throw null;
                                }
                            } else if (id == R.id.tvChangeYaseenTime) {
                                TimePicker timePicker11 = customAlertsActivity.timePicker1;
                                if (timePicker11 != null) {
                                    int hour6 = timePicker11.getHour();
                                    customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahYaseenSwitch_h", hour6).apply();
                                    TimePicker timePicker12 = customAlertsActivity.timePicker1;
                                    if (timePicker12 != null) {
                                        int minute5 = timePicker12.getMinute();
                                        customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahYaseenSwitch_m", minute5).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                    throw null;
                                }
                            } else if (id == R.id.tvChangeArRahmanTime) {
                                TimePicker timePicker13 = customAlertsActivity.timePicker1;
                                if (timePicker13 != null) {
                                    int hour7 = timePicker13.getHour();
                                    customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahArRahmanSwitch_h", hour7).apply();
                                    TimePicker timePicker14 = customAlertsActivity.timePicker1;
                                    if (timePicker14 != null) {
                                        int minute6 = timePicker14.getMinute();
                                        customAlertsActivity.getSharedPreferences("Quran_Pref", 0).edit().putInt("surahArRahmanSwitch_m", minute6).apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                                    throw null;
                                }
                            }
                            // Runs after the writes and before closing, for every id, including an
                            // unmatched one that skipped the writes.
                            customAlertsActivity.updateAlarmLabels();
                            // cancel rather than dismiss, so a cancel listener set on the dialog
                            // also fires.
                            dialog.cancel();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker1");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            // Every kind other than 0 lands here. Target must be a DataHolder whose selected item
            // is a QuranPageRef, and view must be the JuzzIndexActivity.
            default:
                DataHolder dataHolder = (DataHolder) target;
                JuzzIndexActivity juzzIndexActivity = (JuzzIndexActivity) callback;
                int[][] indexTable = JuzzIndexActivity.pageStartTable;
                QuranPageRef quranPageRef = (QuranPageRef) dataHolder.selected;
                // With nothing selected the dialog stays open, and a toast with duration 0 (short)
                // asks the user to pick an option.
                if (quranPageRef != null) {
                    Intent intent = new Intent(juzzIndexActivity, ReadQuranActivity.class);
                    // The reader gets the page under callpage2 and the code 1004 under
                    // calling-activity; the dialog closes only after the activity start is issued.
                    intent.putExtra("callpage2", quranPageRef.page);
                    intent.putExtra("calling-activity", 1004);
                    juzzIndexActivity.startActivity(intent);
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(juzzIndexActivity, juzzIndexActivity.getString(R.string.please_select_an_option), 0).show();
                return;
        }
    }
}
