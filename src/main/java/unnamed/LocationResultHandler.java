package unnamed;

import android.location.Location;
import android.widget.Toast;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The last known location of the prayer times screen (kind 0 after the permission check, 1 from
 * onCreate; both do the same). It stores the place (KEY_LAT, KEY_LON), shows today's times with the
 * alarm rows, stores and arms them, shows the next prayer and then the city (KEY_CITY_NAME).
 */
public final class LocationResultHandler implements Function1<Location, Unit> {
    public final PrayerTimeActivity activity;
    public final int kind;

    public LocationResultHandler(PrayerTimeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Location location) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (location == null) {
            Toast.makeText(activity, activity.getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        activity.lastLocation = location;
        // The receivers read the place back as floats, so the times are computed from the same values.
        float latitude = (float) location.getLatitude();
        float longitude = (float) location.getLongitude();
        activity.getSharedPreferences("Quran_Pref", 0).edit()
                .putFloat("KEY_LAT", latitude).putFloat("KEY_LON", longitude).apply();

        List<Long> times = PrayerTimesCalculator.getPrayerTimes(activity, latitude, longitude);
        PrayerAlarmAdapter adapter = new PrayerAlarmAdapter(activity, PrayerTimesCalculator.getCalculatedTimes(latitude, longitude),
                times, activity.sharedPreferences, new PrayerTimeInvoker(activity, times));
        activity.binding.recyclerView.setAdapter(adapter);
        PrayerTimeActivity.applyPrayerTimes(activity, times);

        // The first time still ahead today; after isha the next is fajr.
        int next = 0;
        long now = System.currentTimeMillis();
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i) > now) {
                next = i;
                break;
            }
        }
        activity.binding.nextPrayer.setText(activity.getString(R.string.next_prayer) + " "
                + PrayerTimeActivity.prayerNames[next] + " " + activity.timeFormat.format(new Date(times.get(next))));

        // The geocoder may use the network, so the lookup runs on Dispatchers.IO.
        Deferred<Object> lookup = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LocationLookup(activity, latitude, longitude, null, 0));
        lookup.invokeOnCompletion(cause -> {
            LocationInfo info = (LocationInfo) lookup.getCompleted();
            activity.runOnUiThread(() -> {
                activity.getSharedPreferences("Quran_Pref", 0).edit().putString("KEY_CITY_NAME", info.city).apply();
                activity.binding.currentLocation.setText(info.city + ", " + info.country);
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
