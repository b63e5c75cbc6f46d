/*
 * Shows prayer times, a Hijri date and a Qibla compass on one screen, and turns prayer times into
 * exact wake-up alarms. onCreate builds the view binding, gets the alarm, location, vibrator and
 * sensor services, shows a non-cancelable loading dialog and starts last-location lookups whose
 * results go to handler objects. applyPrayerTimes takes a list of epoch-millisecond times, stores
 * each one as text and reschedules one alarm per prayer through scheduleAlarm. onResume and
 * onPause register and unregister the accelerometer and magnetometer, and onSensorChanged combines
 * both readings with lastLocation to turn the compass and needle images and to vibrate once when
 * the heading comes within one degree of the Qibla bearing. The services set in onCreate must
 * exist before the other methods use them.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayers.receivers.PrayerAlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ActionCallback;
import unnamed.ActivityPrayerTimeBinding;
import androidx.appcompat.app.AlertDialog;
import unnamed.BaseActivity2;
import kotlin.collections.CollectionsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.Pair;
import com.google.android.gms.location.FusedLocationProviderClient;
import unnamed.LocationResultHandler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationServices;
import androidx.core.app.ActivityCompat;
import java.util.concurrent.Executor;
import unnamed.ViewClickListener;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * Acts as its own SensorEventListener, so the registrations made in onResume deliver readings
 * straight to onSensorChanged.
 */
public final class PrayerTimeActivity extends BaseActivity2 implements SensorEventListener {
    /**
     * The three arrays run in parallel: index 0 to 5 names the same prayer in each of them, and
     * that index is also the PendingIntent request code and the "alarm_state_" suffix used for
     * alarms.
     */
    public static final String[] prayerNames = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};
    public static final int[] prayerImages = {R.drawable.pray1, R.drawable.pray2, R.drawable.pray3, R.drawable.pray4, R.drawable.pray5, R.drawable.pray6};
    public static final String[] prayerKeys = {"KEY_F", "KEY_SUN_RISE", "KEY_D", "KEY_A", "KEY_M", "KEY_I"};
    /**
     * Filled from the hijri_months string array in onCreate and read with a 1-based month number
     * minus one, so it needs twelve entries.
     */
    public static String[] hijriMonths;
    public ActivityPrayerTimeBinding binding;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * A 12-hour clock pattern in the default locale and time zone, so applyPrayerTimes stores text
     * such as "05:12 AM", with the AM/PM word coming from the locale.
     */
    public final SimpleDateFormat timeFormat;
    public AlarmManager alarmManager;
    public SharedPreferences sharedPreferences;
    public AlertDialog loadingDialog;
    public SensorManager sensorManager;
    /**
     * Latest sensor readings, replaced by clones in onSensorChanged. Until the sensors report they
     * stay all zero, and no orientation is computed from them.
     */
    public float[] accelerometerValues, magnetometerValues;
    /**
     * A 3x3 rotation matrix in row order (nine floats) and the azimuth, pitch and roll in radians
     * that SensorManager.getOrientation writes into it. Both are reused on every sensor event.
     */
    public final float[] rotationMatrix, orientationAngles;
    /**
     * Start angles of the previous rotations, so each new animation runs from where the last one
     * ended and does not jump back to zero.
     */
    public float lastCompassRotation = 0f;
    public float lastQiblaRotation = 0f;
    public Location lastLocation;
    public Vibrator vibrator;
    /**
     * Latches after one vibration inside the one-degree Qibla window and clears when the heading
     * leaves it, so the user gets one buzz for each time they line up.
     */
    public boolean hasVibrated = false;

    /**
     * Builds the time format and the fixed-size sensor buffers up front. The buffers then never
     * change size, which is what getRotationMatrix (9) and getOrientation (3) need.
     */
    public PrayerTimeActivity() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        timeFormat = simpleDateFormat;
        accelerometerValues = new float[3];
        magnetometerValues = new float[3];
        rotationMatrix = new float[9];
        orientationAngles = new float[3];
    }

    /**
     * Either cancels or sets the alarm for one prayer. The request code is the prayer index, so
     * each prayer has its own PendingIntent slot and a new call for the same index replaces the
     * old one.
     */
    public void scheduleAlarm(int prayerIndex, Date prayerTime, int alarmState) {
        Intent intent = new Intent(this, PrayerAlarmReceiver.class);
        intent.putExtra("prayer_index", prayerIndex);
        // An alarmState of 0 means off. Any other value is passed on to PrayerAlarmReceiver
        // unchanged and causes the alarm to be set.
        intent.putExtra("alarm_state", alarmState);

        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code, so the
        // receiver gets the extras from this call and not ones left from an earlier call.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, prayerIndex, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        if (alarmState == 0) {

            // Cancelling needs a PendingIntent that matches the stored one by request code and
            // component. Extras play no part in that match, so a plain intent is enough.
            PendingIntent cancelIntent = PendingIntent.getBroadcast(this, prayerIndex, new Intent(this, PrayerAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);


            alarmManager.cancel(cancelIntent);
        } else {
            Calendar calendar = Calendar.getInstance();
            // Uses the full date and time given, so a time stamped on an earlier day stays on that
            // day apart from the single shift below.
            calendar.setTime(prayerTime);

            // Add 1 day if the prayer time has already passed for today
            if (calendar.before(Calendar.getInstance())) {
                // Only one day is added. For example, a 05:00 time taken when it is now 06:00 on
                // the same day fires at 05:00 the next day.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }


            // An exact RTC_WAKEUP alarm that may also fire in idle modes. On API 31 and up this
            // needs exact-alarm permission, which onCreate sends the user to grant.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }


    /**
     * Must run after onCreate, because it reads activity.sharedPreferences and
     * activity.alarmManager, both of which are set there. An empty list stores nothing and
     * schedules nothing.
     */
    public static void applyPrayerTimes(PrayerTimeActivity activity, List<Long> prayerTimes) {
        // Pair each prayer key with its time (at most six entries)
        ArrayList<Pair<String, Long>> entries = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(prayerTimes, 10), 6));
        int index = 0;
        for (Long time : prayerTimes) {
            // Stops at six because prayerKeys has six entries. Any times after the sixth get no
            // stored text.
            if (index >= 6) {
                break;
            }
            entries.add(new Pair<>(prayerKeys[index], time));
            index++;
        }
        for (int position = 0; position < entries.size(); position++) {
            String key = (String) entries.get(position).getFirst();
            // Reads the time by the same position as its pair, so entry n formats
            // prayerTimes.get(n) and stores it under prayerKeys[n].
            Date date = new Date(prayerTimes.get(position));
            String formattedTime = activity.timeFormat.format(date);
            if (formattedTime != null && formattedTime.length() > 0) {
                // The text times go to the "Quran_Pref" file, while alarm states are read from the
                // "PrayerAlarmPrefs" file held in the sharedPreferences field. These are two
                // separate preference files.
                SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
                editor.putString(key, formattedTime);
                editor.apply();
            }
        }

        // Schedule alarms for each prayer
        for (int i = 0; i < prayerTimes.size(); i++) {
            // A missing key reads as 0, so a prayer whose alarm state was never saved is cancelled
            // rather than scheduled.
            int alarmState = activity.sharedPreferences.getInt("alarm_state_" + i, 0);

            // Cancel existing alarm first
            Intent intent = new Intent(activity, PrayerAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, i, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            // Cancels by request code i before scheduleAlarm sets or cancels the slot again with
            // the same code.
            activity.alarmManager.cancel(pendingIntent);

            // Schedule for one day
            Date prayerTime = new Date(prayerTimes.get(i));
            activity.scheduleAlarm(i, prayerTime, alarmState);
        }
    }

    /**
     * Without fine-location permission this only asks for it with request code 1001 and returns.
     * onRequestPermissionsResult calls back into this method once the permission is granted.
     */
    public void requestLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
            return;
        }

        FusedLocationProviderClient client = fusedLocationClient;

        Task<Location> lastLocation = client.getLastLocation();

        LocationResultHandler locationCallback = new LocationResultHandler(this, 0);
        ActionCallback event = new ActionCallback(18, locationCallback);
        // The success listener runs on the main thread and hands the result to
        // LocationResultHandler mode 0. No failure listener is attached here.
        lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD, event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated without a parent, so this view becomes the content view itself once every
        // required child is found.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_prayer_time, null, false);

        // i always holds the ID of the view being looked up, so if a lookup fails the error
        // message below names the first missing view.
        int i = R.id.angleTextView;
        TextView angleTextView = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.angleTextView);
        if (angleTextView != null) {
            i = R.id.appbar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflatedView, R.id.appbar);
            if (appBarLayout != null) {
                i = R.id.back;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.back);
                if (backButton != null) {
                    i = R.id.compassImage;
                    ImageView compassImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.compassImage);
                    if (compassImage != null) {
                        i = R.id.compassImageBg;
                        ImageView compassImageBg = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.compassImageBg);
                        if (compassImageBg != null) {
                            i = R.id.currentLocation;
                            TextView currentLocation = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.currentLocation);
                            if (currentLocation != null) {
                                i = R.id.hijriDate;
                                TextView hijriDate = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.hijriDate);
                                if (hijriDate != null) {
                                    i = R.id.locationImage;
                                    // locationImage, pr_country_name, scrollView and top are only
                                    // checked to exist and are not passed to the binding.
                                    if (((ImageView) ViewBindings.findChildViewById(inflatedView, R.id.locationImage)) != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
                                        i = R.id.nextPrayer;
                                        TextView nextPrayer = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.nextPrayer);
                                        if (nextPrayer != null) {
                                            i = R.id.pr_country_name;
                                            if (((TextView) ViewBindings.findChildViewById(inflatedView, R.id.pr_country_name)) != null) {
                                                i = R.id.qiblaDirectionText;
                                                TextView qiblaDirectionText = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.qiblaDirectionText);
                                                if (qiblaDirectionText != null) {
                                                    i = R.id.qiblaNeedleImage;
                                                    ImageView qiblaNeedleImage = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.qiblaNeedleImage);
                                                    if (qiblaNeedleImage != null) {
                                                        i = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflatedView, R.id.recyclerView);
                                                        if (recyclerView != null) {
                                                            i = R.id.reset;
                                                            ImageView resetButton = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.reset);
                                                            if (resetButton != null) {
                                                                i = R.id.scrollView;
                                                                if (((ScrollView) ViewBindings.findChildViewById(inflatedView, R.id.scrollView)) != null) {
                                                                    i = R.id.top;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflatedView, R.id.top)) != null) {
                                                                        // Assign all views to binding
                                                                        binding = new ActivityPrayerTimeBinding(
                                                                                rootLayout,
                                                                                angleTextView,       // angleTextView
                                                                                appBarLayout,        // appbar
                                                                                backButton,          // back
                                                                                compassImage,        // compassImage
                                                                                compassImageBg,      // compassImageBg
                                                                                currentLocation,     // currentLocation
                                                                                hijriDate,           // hijriDate
                                                                                rootLayout,          // rootView
                                                                                nextPrayer,          // nextPrayer
                                                                                qiblaDirectionText,  // qiblaDirectionText
                                                                                qiblaNeedleImage,    // qiblaNeedleImage
                                                                                recyclerView,        // recyclerView
                                                                                resetButton          // reset
                                                                        );

                                                                        // The binding is complete before this line, and the
                                                                        // listeners below use it, so the content view is set
                                                                        // first.
                                                                        setContentView(rootLayout);

                                                                        // Apply insets to avoid overlap with system bars
                                                                        WindowInsetsHelper.applyBottomInsets(binding.rootView);
                                                                        ConstraintLayout toplayout = binding.topLayout;
                                                                        WindowInsetsHelper.applyTopInsets(toplayout);
                                                                        // Initialize vibrator
                                                                        Object vibratorService = getSystemService("vibrator");
                                                                        // Looked up by the service name string.
                                                                        // onSensorChanged calls hasVibrator on this field
                                                                        // without a null check.
                                                                        vibrator = (Vibrator) vibratorService;

                                                                        // Back button listener
                                                                        binding.backButton.setOnClickListener(new ViewClickListener(this, 0));

                                                                        // Setup RecyclerView layout manager
                                                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

                                                                        // Initialize location client
                                                                        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

                                                                        // Initialize alarm manager
                                                                        Object alarmService = getSystemService("alarm");
                                                                        alarmManager = (AlarmManager) alarmService;

                                                                        // Shared preferences for alarms
                                                                        SharedPreferences sharedPreferences = getSharedPreferences("PrayerAlarmPrefs", 0);
                                                                        this.sharedPreferences = sharedPreferences;

                                                                        // Show loading dialog
                                                                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                                                                        View dialogView = LayoutInflater.from(this).inflate(R.layout.prayer_dialog_loading, null);
                                                                        builder.setView(dialogView);
                                                                        // Not cancelable, so back presses and outside taps
                                                                        // do not close it. It stays until some code calls
                                                                        // dismiss on loadingDialog.
                                                                        builder.setCancelable(false);
                                                                        AlertDialog dialog = builder.create();
                                                                        loadingDialog = dialog;
                                                                        dialog.show();

                                                                        // Get last known location
                                                                        FusedLocationProviderClient client = fusedLocationClient;
                                                                        Task<Location> lastLocation = client.getLastLocation();
                                                                        LocationResultHandler callback = new LocationResultHandler(this, 1);
                                                                        ActionCallback event = new ActionCallback(19, callback);
                                                                        Executor executor = TaskExecutors.MAIN_THREAD;
                                                                        // Success goes to LocationResultHandler mode 1, the
                                                                        // counterpart of mode 0 used in requestLocation.
                                                                        // Failure is routed with this activity through
                                                                        // ActionCallback 20. Both run on the main thread.
                                                                        lastLocation.addOnSuccessListener(executor, event);
                                                                        lastLocation.addOnFailureListener(executor, new ActionCallback(20, this));

                                                                        // Reset button listener
                                                                        binding.resetButton.setOnClickListener(new ViewClickListener(this, 1));

                                                                        // Hijri date conversion
                                                                        hijriMonths = getResources().getStringArray(R.array.hijri_months);
                                                                        // Today's date from the default calendar.
                                                                        // Calendar.MONTH is zero-based, so one is added to
                                                                        // get 1 to 12.
                                                                        Calendar calendar = Calendar.getInstance();
                                                                        int year = calendar.get(Calendar.YEAR);
                                                                        int month = calendar.get(Calendar.MONTH) + 1;
                                                                        int day = calendar.get(Calendar.DAY_OF_MONTH);

                                                                        // Julian day number (Julian calendar before the Gregorian reform, Gregorian after)
                                                                        int jd;
                                                                        // Holds only up to 14 October 1582, so present-day
                                                                        // dates take the second branch.
                                                                        if (year <= 1582 && (year != 1582 || month <= 10) && (year != 1582 || month != 10 || day <= 14)) {
                                                                            jd = ((year * 367) - (((year + 5001 + ((month - 9) / 7)) * 7) / 4) + ((month * 275) / 9) + day + 1729777);
                                                                        } else {
                                                                            // In Java, integer division truncates toward zero,
                                                                            // so (month - 14) / 12 is -1 for January and
                                                                            // February and 0 for March to December. This moves
                                                                            // the first two months to the end of the previous
                                                                            // year before the day count is taken.
                                                                            jd = ((((year + 4800 + ((month - 14) / 12)) * 1461) / 4) + (367 * (month - 2 - (12 * ((month - 14) / 12)))) / 12 - ((((year + 4900 + ((month - 14) / 12)) / 100) * 3) / 4) + day - 32075);
                                                                        }

                                                                        // Julian day number to Hijri day, month and year
                                                                        int daysInEra = (int) (((float) (jd - 1948440)) + 10632.0f);
                                                                        // cycle counts the whole 10631-day blocks before the
                                                                        // day, and dayInCycle is the offset into the current
                                                                        // block plus 354. Every step after this uses
                                                                        // truncating integer division.
                                                                        int cycle = (daysInEra - 1) / 10631;
                                                                        int dayInCycle = daysInEra - cycle * 10631 + 354;
                                                                        int yearInCycle = (10985 - dayInCycle) / 5316 * (dayInCycle * 50 / 17719) + dayInCycle / 5670 * (dayInCycle * 43 / 15238);
                                                                        int dayOfYear = dayInCycle - (30 - yearInCycle) / 15 * (yearInCycle * 17719 / 50) - yearInCycle / 16 * (yearInCycle * 15238 / 43) + 29;
                                                                        // Gives a month number that is then used as
                                                                        // hijriMonths[hijriMonth - 1], so it must fall in 1
                                                                        // to 12 or the lookup fails.
                                                                        int hijriMonth = dayOfYear * 24 / 709;
                                                                        int hijriDay = dayOfYear - hijriMonth * 709 / 24;
                                                                        int hijriYear = cycle * 30 + yearInCycle - 30;
                                                                        String monthName = hijriMonths[hijriMonth - 1];
                                                                        StringBuilder sb = new StringBuilder();
                                                                        sb.append(hijriDay);
                                                                        sb.append(' ');
                                                                        sb.append(monthName);
                                                                        sb.append(' ');
                                                                        sb.append(hijriYear);
                                                                        // The text reads day, month name and year separated
                                                                        // by spaces, followed straight away by the
                                                                        // islamicDate string with no space added.
                                                                        binding.hijriDate.setText(sb + getString(R.string.islamicDate));

                                                                        // Ask for the exact alarm permission if needed (for API 31+)
                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !getSystemService(AlarmManager.class).canScheduleExactAlarms()) {
                                                                            startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                                                                        }

                                                                        // Compass and sensor initialization
                                                                        Object sensorService = getSystemService(Context.SENSOR_SERVICE);
                                                                        // onResume uses sensorManager without a null check.
                                                                        // It runs after onCreate, so the field is set by
                                                                        // then.
                                                                        sensorManager = (SensorManager) sensorService;

                                                                        // Replaces the client made earlier in this method
                                                                        // with a fresh one before requestLocation uses it.
                                                                        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

                                                                        // May show the location permission prompt. The
                                                                        // lookup at 287 runs either way and simply fails if
                                                                        // permission is missing.
                                                                        requestLocation();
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
        Errors.throwNullPointer("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i)));
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorManager sensorManager = this.sensorManager;
        // Balances the two registrations in onResume, so readings stop while the screen is not in
        // the foreground.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the 1001 code sent by requestLocation. An empty result array, which can come
        // from an interrupted request, or a denial (anything but 0, PERMISSION_GRANTED) does
        // nothing.
        if (requestCode == 1001 && grantResults.length != 0 && grantResults[0] == 0) {
            requestLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorManager sensorManager = this.sensorManager;
        // Types 1 and 2 are Sensor.TYPE_ACCELEROMETER and Sensor.TYPE_MAGNETIC_FIELD, the two
        // readings onSensorChanged needs to build a rotation matrix.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(1), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(2), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor;
        Integer sensorType = null;
        // A null event or sensor leaves sensorType null, so neither buffer changes but the matrix
        // is still rebuilt from the stored readings.
        if (event != null && (sensor = event.sensor) != null) {
            sensorType = sensor.getType();
        }

        if (sensorType != null && sensorType.intValue() == 1) {
            // Keeps a copy, so the stored reading is not tied to the event's own values array.
            this.accelerometerValues = event.values.clone();
        } else if (sensorType != null && sensorType.intValue() == 2) {
            this.magnetometerValues = event.values.clone();
        }

        // Returns false when the readings cannot give a rotation, for example while both buffers
        // are still zero. Nothing on screen changes until a valid matrix is found.
        if (SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accelerometerValues, this.magnetometerValues)) {
            SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles);

            // getOrientation gives azimuth in radians from -π to π. Adding 360 after the degree
            // conversion and taking the remainder maps it to 0 to 360, so -90° becomes 270°.
            float azimuth = ((float) Math.toDegrees(this.orientationAngles[0]) + 360.0f) % 360.0f;

            String direction;
            // The sectors share their edges, and the first test that matches wins, so 22.5° reads
            // as N and 67.5° as NE. Because azimuth is always in 0 to 360, "?" is only a fallback.
            if ((337.5 <= azimuth && azimuth <= 360.0) || (0.0 <= azimuth && azimuth <= 22.5)) {
                direction = "N";
            } else if (22.5 <= azimuth && azimuth <= 67.5) {
                direction = "NE";
            } else if (67.5 <= azimuth && azimuth <= 112.5) {
                direction = "E";
            } else if (112.5 <= azimuth && azimuth <= 157.5) {
                direction = "SE";
            } else if (157.5 <= azimuth && azimuth <= 202.5) {
                direction = "S";
            } else if (202.5 <= azimuth && azimuth <= 247.5) {
                direction = "SW";
            } else if (247.5 <= azimuth && azimuth <= 292.5) {
                direction = "W";
            } else if (292.5 <= azimuth && azimuth <= 337.5) {
                direction = "NW";
            } else {
                direction = "?";
            }

            // Calculate Qibla direction (bearing to Kaaba)
            if (lastLocation != null) {
                double latitude = Math.toRadians(lastLocation.getLatitude());
                double longitude = Math.toRadians(lastLocation.getLongitude());
                double kaabaLat = Math.toRadians(21.4225);
                double kaabaLon = Math.toRadians(39.8262);

                double deltaLon = kaabaLon - longitude;
                double x = Math.sin(deltaLon);
                // Uses the initial great-circle bearing formula, atan2(sin Δλ, cos φ·tan φk − sin
                // φ·cos Δλ), where φ is the device latitude, φk the Kaaba latitude and Δλ the
                // longitude difference.
                double y = Math.cos(latitude) * Math.tan(kaabaLat) - Math.sin(latitude) * Math.cos(deltaLon);
                // atan2 returns -180 to 180 degrees. Adding 360 and taking the remainder maps this
                // to 0 to 360, so -10° becomes 350°.
                float qiblaBearing = (float) ((Math.toDegrees(Math.atan2(x, y)) + 360) % 360);

                // The Qibla direction relative to where the device points. With a bearing of 250
                // and an azimuth of 270, (250 - 270 + 360) % 360 gives 340.
                float compassRotation = (qiblaBearing - azimuth + 360) % 360;
                // Inverted so the compass turns against the heading
                float needleRotation = -azimuth;

                // Apply rotation to compass image
                RotateAnimation compassAnim = new RotateAnimation(lastCompassRotation, needleRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                compassAnim.setDuration(500);
                compassAnim.setFillAfter(true);
                binding.compassImage.startAnimation(compassAnim);
                lastCompassRotation = needleRotation;

                // Apply rotation to Qibla needle
                RotateAnimation qiblaAnim = new RotateAnimation(lastQiblaRotation, compassRotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                qiblaAnim.setDuration(500);
                qiblaAnim.setFillAfter(true);
                binding.qiblaNeedleImage.startAnimation(qiblaAnim);
                lastQiblaRotation = compassRotation;

                // Facing to Qibla checking and Vibrating
                float difference = azimuth - qiblaBearing;
                // Compares the raw difference with a one-degree window. Here it only switches the
                // status text and the selected or normal indicator image.
                if (Math.abs(difference) < 1) { // Within 1 degree of accuracy
                    binding.qiblaDirectionText.setText(getString(R.string.facing_qibla, (int) azimuth, direction));
                    binding.qiblaIndicatorImage.setImageResource(R.drawable.selected);
                } else {
                    binding.qiblaDirectionText.setText(getString(R.string.heading, (int) azimuth, direction));
                    binding.qiblaIndicatorImage.setImageResource(R.drawable.normal);
                }

                // Show the Qibla bearing
                binding.angleTextView.setText(" " + (int) qiblaBearing + "°");

                // Facing to Qibla Vibration
                // Compare absolute difference to determine if facing Qibla
                float absDifference = Math.abs(azimuth - qiblaBearing);
                if (absDifference < 1) { // within 1 degrees of accuracy
                    // The boxing cast changes nothing here: this is a plain check that no
                    // vibration has yet happened in the current window.
                    if (!(boolean) ((Object) hasVibrated)) {
                        hasVibrated = true;
                        Vibrator vibrator = this.vibrator;
                        if (vibrator.hasVibrator()) {
                            // A 300 ms pulse. -1 is VibrationEffect.DEFAULT_AMPLITUDE. The flag is
                            // set first, so a device without a vibrator still counts as having
                            // vibrated.
                            vibrator.vibrate(VibrationEffect.createOneShot(300L, -1));
                            return;
                        }
                    }
                    return;
                } else if (absDifference >= 1) {
                    // Clears the latch as soon as the heading is one degree or more off, so lining
                    // up again vibrates again.
                    hasVibrated = false; // Reset vibration flag when moving away
                    return;
                }
                return;
            }
            // If lastLocation is null, we can't calculate Qibla
            Log.d("Sensor", "Location not available yet, skipping Qibla calculation");
        }
    }


}
