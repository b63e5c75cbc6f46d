/*
 * Runs the settings screen: it binds toggles to boolean preference keys, opens other screens or
 * AppConfigManager actions on row clicks, and manages one daily reminder alarm. The reminder time
 * is stored as an hour and a minute under two int keys and shown in 12-hour form, while the on/off
 * state sits under KEY_CUSTOM_QURAN_REMINDER. Turning the toggle on goes through a
 * notification-permission check on API 33+, then setReminderEnabled, buildReminderCalendar and
 * scheduleDailyAlarm, while turning it off calls cancelAlarm(6). Scheduling and cancelling both
 * use request code 6 and an AlarmReceiver intent, so the cancel builds a matching PendingIntent.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import databinding.SettingBinding
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.receiver.AlarmReceiver
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.language.Languages
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.help.HelpActivity
import utils.AppConfigManager
import utils.AppPreferences
import java.util.Calendar
import kotlin.properties.Delegates

class SettingActivity : AppCompatActivity() {

    /**
     * Delegates.notNull throws if this is read before it is assigned, and loadReminderTime in
     * onCreate assigns both fields first.
     */
    private var hour: Int by Delegates.notNull()
    private var minute: Int by Delegates.notNull()
    /**
     * Assigned only inside showTimeDialog, so saveTimeFromPicker and updateTimeLabel must run only
     * after the dialog has been built.
     */
    private lateinit var timePicker1: TimePicker
    private lateinit var timeLabel: TextView
    private lateinit var binding: SettingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConfigManager.getInstance().init(this)

        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow the binding setup because it writes into binding.quranReminderTime.
        loadReminderTime()
        binding.imgSettingBackButton.setOnClickListener { finish() }



        // The stored state is applied before the listener is attached, so this initial set does
        // not write the value straight back.
        binding.vibTgl.isChecked = AppPreferences.getBoolean(this, "KEY_VIBRATION_ON_OFF")
        binding.vibTgl.setOnCheckedChangeListener { _, b ->
            AppPreferences.putBoolean(this, "KEY_VIBRATION_ON_OFF", b)
        }
        binding.autoScrollTgl.isChecked = AppPreferences.getBoolean(this, "VERTICAL_SCROLL_ON_OFF")
        binding.autoScrollTgl.setOnCheckedChangeListener { _, b ->
            AppPreferences.putBoolean(this, "VERTICAL_SCROLL_ON_OFF", b)
        }
        binding.llRating.setOnClickListener {
            AppConfigManager.getInstance().openPlayStoreBrowser(this)
        }

        binding.llLanguage.setOnClickListener {
            startActivity(Intent(this,Languages::class.java))
        }

        binding.llAds.setOnClickListener {
                AppConfigManager.getInstance().adsEnable=false
                startActivity(Intent(this@SettingActivity,HelpActivity::class.java))
        }
        binding.llFeedback.setOnClickListener {
            AppConfigManager.getInstance().sendFeedback(this)
        }
        binding.llAboutApp.setOnClickListener {
            AppConfigManager.getInstance().aboutus(this)
        }
        binding.llPrivacypolicy.setOnClickListener {
            AppConfigManager.getInstance().privacyPolicy(this)
        }

        binding.quranReminderToggle.isChecked =
            AppPreferences.getBoolean(this, "KEY_CUSTOM_QURAN_REMINDER")
        // On API 33+ without permission, setting isChecked to false inside this listener runs it
        // again with false, which stores false and cancels alarm 6 before the request is made; the
        // answer arrives in onRequestPermissionsResult with request code 1.
        binding.quranReminderToggle.setOnCheckedChangeListener { _, isChecked ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (isChecked && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    binding.quranReminderToggle.isChecked = false
                    requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                } else {
                    setReminderEnabled(isChecked)
                }
            } else {
                setReminderEnabled(isChecked)
            }
        }
        // Reads the persisted time again rather than the fields, so the dialog opens on the last
        // saved value.
        binding.llReminderTime.setOnClickListener {
            hour = AppPreferences.getInt(this, "KEY_CUSTOM_QURAN_REMINDER_H")
            minute = AppPreferences.getInt(this, "KEY_CUSTOM_QURAN_REMINDER_M")
            showTimeDialog(hour, minute)
        }
    }

    private fun showTimeDialog(hour: Int, minute: Int) {

        // Any exception during dialog setup is caught, and then the dialog is simply not shown.
        try {
            val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(R.layout.time_picker_dialog_custom)
            // Not cancelable, so only the Ok and Cancel labels close it.
            dialog.setCancelable(false)
            val window = dialog.window!!
            window.setBackgroundDrawableResource(R.color.transparent)

            timePicker1 = dialog.findViewById(R.id.timePicker)
            timeLabel = dialog.findViewById(R.id.tvTimeLabel)

            hideTimeHeader(timePicker1)

            val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
            val tvOk = dialog.findViewById<TextView>(R.id.tvOk)

            // The picker works in 24-hour values, while both labels render them as 12-hour text.
            timePicker1.setIs24HourView(true)
            timePicker1.hour = hour
            timePicker1.minute = minute

            updateTimeLabel(hour, minute)

            timePicker1.setOnTimeChangedListener { _, hourOfDay, minuteOfHour ->
                updateTimeLabel(hourOfDay, minuteOfHour)
            }

            // Ok saves and reschedules before closing, but Cancel closes without saving anything.
            tvOk.setOnClickListener {
                saveTimeFromPicker()
                dialog.cancel()
            }

            tvCancel.setOnClickListener { dialog.cancel() }

            dialog.show()

        } catch (e: Exception) {
        }
    }
    /**
     * Converts 24-hour values to 12-hour text: hour 0 gives 12 AM, 12 gives 12 PM, and 13 gives 1
     * PM, so hour 13 and minute 5 show "Alarm At: 1 : 05 PM".
     */
    private fun loadReminderTime() {
        hour = AppPreferences.getInt(this, "KEY_CUSTOM_QURAN_REMINDER_H")
        minute = AppPreferences.getInt(this, "KEY_CUSTOM_QURAN_REMINDER_M")

        var h = hour
        var minStr = minute.toString()
        var suffix = "AM"

        if (h == 0) {
            h += 12
        } else if (h > 12) {
            h -= 12
            suffix = "PM"
        } else if (h == 12) {
            suffix = "PM"
        }

        if (minute < 10) minStr = "0${minute}"

        binding.quranReminderTime.text = "Alarm At: $h : $minStr $suffix"
    }
    /**
     * Sets today's date to the chosen time with zero seconds and millis, and moves it one day
     * ahead if that moment has passed. For example, at 21:00 a stored 20:30 becomes 20:30
     * tomorrow, because 24*60*60*1000 = 86,400,000 ms is added.
     */
    private fun buildReminderCalendar(hour: Int, minute: Int): Calendar {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        if (System.currentTimeMillis() > cal.timeInMillis) {
            cal.timeInMillis += 24 * 60 * 60 * 1000
        }
        return cal
    }
    /**
     * Looks up the platform's "time_header" view id by name, and the safe call leaves the picker
     * unchanged when no such view is found.
     */
    private fun hideTimeHeader(picker: TimePicker) {
        val headerId = Resources.getSystem().getIdentifier("time_header", "id", "android")
        val header: View? = picker.findViewById(headerId)
        header?.visibility = View.GONE
    }
    /**
     * Enabling reads the stored hour and minute from preferences, so callers must save a new time
     * before calling this.
     */
    private fun setReminderEnabled(enabled: Boolean) {
        if (enabled) {
            AppPreferences.putBoolean(this, "KEY_CUSTOM_QURAN_REMINDER", true)
            val cal = buildReminderCalendar(
                AppPreferences.getInt(this, "KEY_CUSTOM_QURAN_REMINDER_H"),
                AppPreferences.getInt(this, "KEY_CUSTOM_QURAN_REMINDER_M")
            )
            scheduleDailyAlarm(cal)
        } else {
            AppPreferences.putBoolean(this, "KEY_CUSTOM_QURAN_REMINDER", false)
            cancelAlarm(6)
        }
    }
    /**
     * Keeps the stored flag in line with the toggle that the caller has already turned off.
     */
    private fun onNotificationDenied() {
        AppPreferences.putBoolean(this, "KEY_CUSTOM_QURAN_REMINDER", false)
        Toast.makeText(this, "Notification permission denied", Toast.LENGTH_SHORT).show()
    }
    /**
     * Fires every INTERVAL_DAY from the given time using RTC_WAKEUP. Rescheduling with the same
     * request code 6 and an equal intent replaces the earlier alarm instead of adding another one.
     */
    private fun scheduleDailyAlarm(calendar: Calendar) {
        val alarmIntent = Intent(applicationContext, AlarmReceiver::class.java)
        alarmIntent.putExtra("ID", "6")

        // From API 31 on, a PendingIntent needs an explicit mutability flag, so FLAG_MUTABLE is
        // used there and FLAG_UPDATE_CURRENT below it.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val pendingIntent =
            PendingIntent.getBroadcast(applicationContext, 6, alarmIntent, flags)

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }

    private fun saveTimeFromPicker() {
        // Update the label
        updateTimeLabel(timePicker1.hour, timePicker1.minute)


        // Save the chosen time
        AppPreferences.putInt(this, "KEY_CUSTOM_QURAN_REMINDER_H", timePicker1.hour)
        // Both values are saved before setReminderEnabled, which reads them back from preferences
        // to build the calendar.
        AppPreferences.putInt(this, "KEY_CUSTOM_QURAN_REMINDER_M", timePicker1.minute)
        updateAlarmLabel(timePicker1.hour,timePicker1.minute)
        // Reschedules only when the reminder is already on, so choosing a time while the reminder
        // is off stores it without arming an alarm.
        if (AppPreferences.getBoolean(this, "KEY_CUSTOM_QURAN_REMINDER")) {
            setReminderEnabled(true)
        }
    }
    /**
     * Uses the same 12-hour conversion as loadReminderTime, but takes the values as arguments
     * instead of reading them from preferences.
     */
    private fun updateAlarmLabel(hourOfDay: Int, minuteOfHour: Int) {
        var h = hourOfDay
        var minStr = minuteOfHour.toString()

        var amPm = "AM"

        if (hourOfDay == 0) {
            h += 12
        } else if (hourOfDay > 12) {
            h -= 12
            amPm = "PM"
        } else if (hourOfDay == 12) {
            amPm = "PM"
        }

        if (minuteOfHour < 10) {
            minStr = "0$minuteOfHour"
        }

        binding.quranReminderTime.text = "Alarm At: $h : $minStr $amPm"
    }
    /**
     * Writes to the dialog's own label with no "Alarm At:" prefix, and runs on every picker change
     * so the label follows the wheel.
     */
    private fun updateTimeLabel(hourOfDay: Int, minuteOfHour: Int) {
        var h = hourOfDay
        var minStr = minuteOfHour.toString()

        var amPm = "AM"

        if (hourOfDay == 0) {
            h += 12
        } else if (hourOfDay > 12) {
            h -= 12
            amPm = "PM"
        } else if (hourOfDay == 12) {
            amPm = "PM"
        }

        if (minuteOfHour < 10) {
            minStr = "0$minuteOfHour"
        }

        timeLabel.text = "$h : $minStr $amPm"
    }

    /**
     * Rebuilds the same component and request code used when scheduling. PendingIntent matching
     * ignores extras, so this finds the scheduled alarm, and then both the alarm and the
     * PendingIntent are cancelled.
     */
    fun cancelAlarm(id: Int) {
        val alarmIntent = Intent(applicationContext, AlarmReceiver::class.java)
        alarmIntent.putExtra("ID", id.toString())
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val sender = PendingIntent.getBroadcast(this, id, alarmIntent,flags)

        val alarmManager = getSystemService(ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(sender)
        sender.cancel()
    }

    override fun onResume() {
        super.onResume()

        // When the permission is missing, the toggle is set to false and then back to the stored
        // value, which forces the listener to run and rerun its permission path even if the state
        // has not changed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            val reminderOn = AppPreferences.getBoolean(this, "KEY_CUSTOM_QURAN_REMINDER")
            binding.quranReminderToggle.isChecked = false
            binding.quranReminderToggle.isChecked = reminderOn
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the request in the toggle listener. Setting isChecked to true
        // also triggers the listener, and once the permission is granted that listener enables the
        // reminder.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            binding.quranReminderToggle.isChecked = true
            setReminderEnabled(true)
        } else {
            // A denial, an empty result or another request code all turn the reminder off and show
            // a toast.
            binding.quranReminderToggle.isChecked = false
            onNotificationDenied()
        }
    }

}
