package unnamed;

import android.content.SharedPreferences;
import android.location.Location;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Last-location result of the qibla screen (kind 0 after the permission check, kind 1 the lookup at
 * start; both do the same). Without a fix the place stored by the prayer-time screen is used. It
 * sets the screen's location, which the sensor updates turn into the bearing, and shows the place
 * and the distance to the Kaaba.
 */
public final class LocationSuccessListener implements Function1<Object, Unit> {
    public final QiblaCompassActivity activity;
    public final int kind;

    public LocationSuccessListener(QiblaCompassActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        Location location = (Location) result;
        SharedPreferences prefs = activity.getSharedPreferences("Quran_Pref", 0);
        String storedCity = null;
        if (location == null) {
            if (!prefs.contains("KEY_LAT")) {
                activity.binding.currentLocationText.setText(R.string.unable_to_get_location);
                return Unit.INSTANCE;
            }
            location = new Location("stored");
            location.setLatitude(prefs.getFloat("KEY_LAT", 0.0f));
            location.setLongitude(prefs.getFloat("KEY_LON", 0.0f));
            storedCity = prefs.getString("KEY_CITY_NAME", "Unknown");
        }
        activity.currentLocation = location;
        float[] distance = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), 21.4225d, 39.8262d, distance);
        activity.binding.distanceTextView.setText(activity.getString(R.string.kaaba_distance, Math.round(distance[0] / 1000.0f)));
        if (storedCity != null) {
            activity.binding.currentLocationText.setText(storedCity);
            return Unit.INSTANCE;
        }
        // The place name comes from the geocoder, on Dispatchers.IO.
        Deferred<Object> lookup = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LocationLookup(activity, location.getLatitude(), location.getLongitude(), null, 1));
        lookup.invokeOnCompletion(cause -> {
            LocationInfo info = (LocationInfo) lookup.getCompleted();
            activity.runOnUiThread(() -> activity.binding.currentLocationText.setText(info.city + ", " + info.country));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
