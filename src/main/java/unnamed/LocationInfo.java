package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/** City and country of a place, as the geocoder names them; "Unknown" where it has no name. */
public final class LocationInfo {
    public final String city;
    public final String country;

    public LocationInfo(String city, String country) {
        this.city = city;
        this.country = country;
    }

    /** Looks the place up; the geocoder may use the network, so callers run this off the main thread. */
    public static LocationInfo of(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            Address address = addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
            String locality = address != null ? address.getLocality() : null;
            String countryName = address != null ? address.getCountryName() : null;
            return new LocationInfo(locality != null ? locality : "Unknown", countryName != null ? countryName : "Unknown");
        } catch (Exception e) {
            Log.e("Location", "Geocoder error: " + e.getMessage());
            return new LocationInfo("Unknown", "Unknown");
        }
    }
}
