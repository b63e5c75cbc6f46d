/*
 * Tests the prayer-times screen from a location fix placed through the shadow LocationManager.
 * From that fix the activity computes six daily times, stores them as "hh:mm a" strings under
 * KEYS, and shows them in a RecyclerView with a next-prayer line, a Hijri date and a geocoded
 * place. storedMinutes turns the stored strings into minutes of the day for ordering, range and
 * longitude-shift checks. Other tests cover the no-location path (a permission request with code
 * 1001, then a retry), the per-row alarm icon cycling a state 0 to 3 kept in "PrayerAlarmPrefs"
 * with an exact alarm to PrayerAlarmReceiver, and a manual time edit stored as a millisecond
 * offset that reset removes.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers;

import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.assertBetween;
import static free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock.minuteOfDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.AlarmClock;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayers.receivers.PrayerAlarmReceiver;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimeActivityTest {
    private static final double MECCA_LAT = 21.4225;
    private static final double MECCA_LON = 39.8262;
    /**
     * These are the preference keys of the six stored times in display order: index i is adapter
     * row i and the same index into prayerNames.
     */
    private static final String[] KEYS = {"KEY_F", "KEY_SUN_RISE", "KEY_D", "KEY_A", "KEY_M", "KEY_I"};

    /** Robolectric's geocoder has no address for a Geocoder the app makes; this host names one place. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * The field is static so the test and the shadow's instance method share it. names() must
         * run before the activity geocodes, or the returned list holds null.
         */
        static Address place;

        public static void names(String city, String country) {
            place = new Address(Locale.getDefault());
            place.setLocality(city);
            place.setCountryName(country);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored: every lookup returns the one named
            // place.
            return Collections.singletonList(place);
        }
    }

    @Rule
    public final AlarmClock clock = new AlarmClock("Asia/Riyadh");

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences quranPrefs() {
        return app().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    private static void placeDeviceAt(double lat, double lon) {
        // Fine location is granted first. Without it the activity takes the no-location path
        // covered in the second test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only the GPS provider is enabled and given a last-known fix. Calling this again replaces
        // the fix, which the westward check relies on.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static PrayerTimeActivity open() {
        PrayerTimeActivity activity = Robolectric.buildActivity(PrayerTimeActivity.class).setup().get();
        // The extra idle runs work the activity posted to the main looper during setup, so the
        // times are stored before the test reads them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Stored "hh:mm a" times as minutes of the day. */
    private static int[] storedMinutes() {
        // Parsing "hh:mm a" leaves only a time of day on the calendar, so only HOUR_OF_DAY and
        // MINUTE are used: "01:30 PM" becomes 13 * 60 + 30 = 810.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        int[] minutes = new int[6];
        for (int i = 0; i < 6; i++) {
            String text = quranPrefs().getString(KEYS[i], null);
            // A missing key fails with the key's name as the message, not with a parse error.
            assertNotNull(KEYS[i], text);
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(format.parse(text));
            } catch (java.text.ParseException e) {
                throw new AssertionError(text, e);
            }
            minutes[i] = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        }
        return minutes;
    }

    private static RecyclerView.ViewHolder row(PrayerTimeActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // The list is measured and laid out at a fixed 1080 by 2000 so it binds its view holders.
        // Without a layout, findViewHolderForAdapterPosition finds nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static ShadowAlarmManager.ScheduledAlarm alarmFor(int requestCode) {
        return AlarmClock.alarmFor(PrayerAlarmReceiver.class, requestCode);
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void storedPlaceGivesTheSixTimesNextPrayerAndHijriDate() {
        // The place must be named before open(), because geocoding happens while the screen loads.
        HostGeocoder.names("Mecca", "Saudi Arabia");
        placeDeviceAt(MECCA_LAT, MECCA_LON);
        PrayerTimeActivity activity = open();

        assertFalse(activity.loadingDialog.isShowing());
        // A delta of 0 is enough: the stored floats are compared with the same float literals.
        assertEquals(21.4225f, quranPrefs().getFloat("KEY_LAT", 0f), 0f);
        assertEquals(39.8262f, quranPrefs().getFloat("KEY_LON", 0f), 0f);
        assertEquals(6, activity.binding.recyclerView.getAdapter().getItemCount());
        int[] mecca = storedMinutes();
        for (int i = 1; i < 6; i++) {
            // Each stored time must be strictly later than the one before it.
            assertTrue(KEYS[i] + " after " + KEYS[i - 1], mecca[i] > mecca[i - 1]);
        }
        // Mecca (UTC+3) over the whole year by the Muslim World League angles.
        assertBetween("fajr", 3 * 60 + 55, 5 * 60 + 45, mecca[0]);
        assertBetween("sunrise", 5 * 60 + 20, 7 * 60 + 5, mecca[1]);
        assertBetween("dhuhr", 12 * 60 + 5, 12 * 60 + 38, mecca[2]);
        assertBetween("asr", 15 * 60, 15 * 60 + 55, mecca[3]);
        assertBetween("maghrib", 17 * 60 + 30, 19 * 60 + 15, mecca[4]);
        assertBetween("isha", 18 * 60 + 45, 20 * 60 + 45, mecca[5]);
        // Row 2 must show exactly the string stored under KEY_D.
        TextView shownDhuhr = row(activity, 2).itemView.findViewById(R.id.prayerTime);
        assertEquals(quranPrefs().getString("KEY_D", null), shownDhuhr.getText().toString());

        // The next prayer is the first stored time still ahead, else fajr.
        Calendar now = Calendar.getInstance();
        int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // This stays 0 when every stored time has already passed today, so the line then names the
        // first prayer.
        int next = 0;
        for (int i = 0; i < 6; i++) {
            if (mecca[i] > nowMinute) {
                next = i;
                break;
            }
        }
        assertEquals("Next prayer: " + PrayerTimeActivity.prayerNames[next] + " " + quranPrefs().getString(KEYS[next], null),
                activity.binding.nextPrayer.getText().toString());

        // "<day> <month> <year> AH", within two days of the Umm al-Qura date.
        String hijri = activity.binding.hijriDate.getText().toString();
        assertTrue(hijri, hijri.endsWith(" AH"));
        // The trailing " AH" (3 characters) is cut, then the text is split on spaces. The first
        // part is the day, the last is the year, and everything between is joined back as the
        // month name, which may contain spaces.
        String[] parts = hijri.substring(0, hijri.length() - 3).split(" ");
        String monthName = String.join(" ", Arrays.copyOfRange(parts, 1, parts.length - 1));
        // indexOf gives -1 for an unknown name, which becomes month 0 and fails the next check.
        // Otherwise the +1 makes the month 1-based for HijrahDate.
        int month = Arrays.asList(activity.getResources().getStringArray(R.array.hijri_months)).indexOf(monthName) + 1;
        assertTrue(hijri, month >= 1);
        // The day is capped at 29 because HijrahDate.of rejects day 30 in a 29-day month. The cap
        // moves the date by at most one day, inside the two-day tolerance.
        HijrahDate shown = HijrahDate.of(Integer.parseInt(parts[parts.length - 1]), month, Math.min(29, Integer.parseInt(parts[0])));
        long apart = shown.toEpochDay() - HijrahDate.now(ZoneId.of("Asia/Riyadh")).toEpochDay();
        assertTrue(hijri + " is " + apart + " days off", Math.abs(apart) <= 2);

        // The place is the one the host's geocoder names.
        for (int i = 0; i < 50 && activity.binding.currentLocation.getText().length() == 0; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Mecca, Saudi Arabia", activity.binding.currentLocation.getText().toString());
        assertEquals("Mecca", quranPrefs().getString("KEY_CITY_NAME", null));

        // Fifteen degrees further west on the same latitude: every time one hour later.
        placeDeviceAt(MECCA_LAT, MECCA_LON - 15);
        // The second screen overwrites the stored times with the values for the new fix.
        open();
        int[] west = storedMinutes();
        for (int i = 0; i < 6; i++) {
            assertBetween(KEYS[i] + " shift", 59, 61, west[i] - mecca[i]);
        }
    }

    @Test
    public void withoutLocationItAsksForPermissionAndRetriesOnGrant() {
        PrayerTimeActivity activity = open();

        // With no fix, the screen shows a toast, closes the loading dialog, asks for fine location
        // with code 1001 and stores nothing.
        assertEquals(app().getString(R.string.unable_to_get_location), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(quranPrefs().getString("KEY_F", null));

        placeDeviceAt(MECCA_LAT, MECCA_LON);
        // Result 0 is a grant. With a fix now in place, the activity retries and stores the times.
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        ShadowLooper.idleMainLooper();
        assertNotNull(quranPrefs().getString("KEY_F", null));
    }

    @Test
    public void alarmIconCyclesTheModeAndSetsOrCancelsTheExactAlarm() {
        placeDeviceAt(MECCA_LAT, MECCA_LON);
        PrayerTimeActivity activity = open();
        SharedPreferences alarmPrefs = app().getSharedPreferences("PrayerAlarmPrefs", Context.MODE_PRIVATE);
        assertNull(alarmFor(2));

        row(activity, 2).itemView.findViewById(R.id.alarmIcon).performClick();
        // One click moves row 2 from state 0 to 1 and schedules an alarm. The alarm's intent
        // carries the state and the prayer index as extras.
        assertEquals(1, alarmPrefs.getInt("alarm_state_2", 0));
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(2);
        assertNotNull(alarm);
        assertEquals(1, shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm_state", -1));
        assertEquals(2, shadowOf(alarm.operation).getSavedIntent().getIntExtra("prayer_index", -1));
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // Formatting the trigger time back to "hh:mm a" must give the stored dhuhr string. The
        // next two checks place it within the coming 24 hours.
        assertEquals(quranPrefs().getString("KEY_D", null), new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(at.getTime()));
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertTrue(alarm.triggerAtTime < System.currentTimeMillis() + 24 * 3600_000L);

        row(activity, 2).itemView.findViewById(R.id.alarmIcon).performClick();
        row(activity, 2).itemView.findViewById(R.id.alarmIcon).performClick();
        // Two more clicks take the state from 1 to 3, and the rescheduled alarm carries 3.
        assertEquals(3, alarmPrefs.getInt("alarm_state_2", 0));
        assertEquals(3, shadowOf(alarmFor(2).operation).getSavedIntent().getIntExtra("alarm_state", -1));
        row(activity, 2).itemView.findViewById(R.id.alarmIcon).performClick();
        // A fourth click wraps to 0 and cancels the alarm. The default of -1 makes a missing key
        // fail.
        assertEquals(0, alarmPrefs.getInt("alarm_state_2", -1));
        assertNull(alarmFor(2));
    }

    @Test
    public void editingATimeStoresTheOffsetMovesTheAlarmAndResetClearsIt() {
        placeDeviceAt(MECCA_LAT, MECCA_LON);
        // Asr's row is seeded with alarm state 2, so the edit reschedules with that mode.
        app().getSharedPreferences("PrayerAlarmPrefs", Context.MODE_PRIVATE).edit().putInt("alarm_state_3", 2).commit();
        ActivityController<PrayerTimeActivity> controller = Robolectric.buildActivity(PrayerTimeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        PrayerTimeActivity activity = controller.get();
        int asr = storedMinutes()[3];

        row(activity, 3).itemView.findViewById(R.id.editTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens at the stored asr time: for example, 920 minutes gives hour 15 and
        // minute 20.
        assertEquals(asr / 60, shadowOf(picker).getHourOfDay());
        assertEquals(asr % 60, shadowOf(picker).getMinute());
        int picked = asr + 10;
        picker.updateTime(picked / 60, picked % 60);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The 10-minute change is stored as 10 * 60000 = 600000 ms under time_diff_3. The alarm
        // moves to the picked minute and keeps state 2.
        assertEquals(10 * 60_000L, quranPrefs().getLong("time_diff_3", 0L));
        assertEquals(picked, minuteOfDay(alarmFor(3).triggerAtTime));
        assertEquals(2, shadowOf(alarmFor(3).operation).getSavedIntent().getIntExtra("alarm_state", -1));

        PrayerTimeActivity recreated = controller.get();
        ShadowLooper.idleMainLooper();
        // The stored asr time now includes the offset.
        assertEquals(picked, storedMinutes()[3]);
        // Reset removes the offset key, and the stored asr time goes back to the computed value.
        recreated.binding.resetButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(quranPrefs().contains("time_diff_3"));
        assertEquals(asr, storedMinutes()[3]);
    }
}
