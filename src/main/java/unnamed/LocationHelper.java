package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** The device location: whether a provider is on, the last known fix, and a prompt to turn it on. */
public final class LocationHelper {
    public final Context context;
    public final LocationManager locationManager;
    /** True when the GPS or the network provider is on. */
    public final boolean available;

    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.available = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** The last known location of an enabled provider (GPS preferred), or null. */
    public Location getLocation() {
        if (!available) {
            return null;
        }
        try {
            Location location = null;
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        location = last;
                    }
                }
            }
            return location;
        } catch (SecurityException e) {
            // No location permission yet.
            return null;
        }
    }

    /** Asks the user to turn location on, opening the location settings on agreement. */
    public void showPrompt() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.location_settings)
                .setMessage(R.string.location_is_not_enabled)
                .setPositiveButton(R.string.settings, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }
}
