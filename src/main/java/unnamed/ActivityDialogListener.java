package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TimePicker;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.SettingActivity;

/**
 * Kind 4: the set button of the settings reminder time dialog. It stores the picked time as
 * KEY_CUSTOM_QURAN_REMINDER_H/_M, shows it in the "Alarm At" label and, while the reminder is
 * on, sets the daily alarm again at the new time.
 */
public final class ActivityDialogListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;
    public final Dialog dialog;

    public ActivityDialogListener(SettingActivity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TimePicker timePicker = this.activity.timePicker1;
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        Serializers.putInt(hour, this.activity, "KEY_CUSTOM_QURAN_REMINDER_H");
        Serializers.putInt(minute, this.activity, "KEY_CUSTOM_QURAN_REMINDER_M");
        this.activity.showTime(hour, minute);
        this.activity.binding.alarmAt.setText("Alarm At: " + this.activity.timeText.getText());
        if (Serializers.getBoolean(this.activity, "KEY_CUSTOM_QURAN_REMINDER")) {
            this.activity.scheduleReminder(true);
        }
        this.dialog.cancel();
    }
}
