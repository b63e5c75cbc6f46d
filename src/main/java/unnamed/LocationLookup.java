/*
 * Coroutine body that turns a latitude and longitude into a LocationInfo of locality and country
 * name using the platform Geocoder. The variant picks the host activity type: 0 means a
 * PrayerTimeActivity and any other value a QiblaCompassActivity; apart from that, both branches
 * behave the same. invoke builds a fresh copy through create and runs invokeSuspend on it straight
 * away, which returns its result without suspending. Lookup failures end in a LocationInfo with
 * Unknown parts rather than an exception; only a failed resume value is rethrown.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;

import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final BaseActivity2 host;
    public final double latitude;
    public final double longitude;

    public LocationLookup(BaseActivity2 baseActivity2, double latitude, double longitude, Continuation callback, int variant) {
        // Arity 2 matches the (scope, continuation) pair taken by invoke.
        super(2, callback);
        this.variant = variant;
        this.host = baseActivity2;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation create(Object obj, Continuation callback) {
        int i = this.variant;
        BaseActivity2 baseActivity2 = this.host;
        switch (i) {
            case 0:
                PrayerTimeActivity prayerTimeActivity = (PrayerTimeActivity) baseActivity2;
                double d = this.longitude;
                return new LocationLookup(prayerTimeActivity, this.latitude, d, callback, 0);
            default:
                QiblaCompassActivity qiblaCompassActivity = (QiblaCompassActivity) baseActivity2;
                double d2 = this.longitude;
                return new LocationLookup(qiblaCompassActivity, this.latitude, d2, callback, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scopeContext = (CoroutineScope) obj;
        Continuation callback = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((LocationLookup) create(scopeContext, callback)).invokeSuspend(unit);
            default:
                return ((LocationLookup) create(scopeContext, callback)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Address address = null;
        BaseActivity2 baseActivity2 = this.host;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure instead of a value.
                ResultKt.throwOnFailure(obj);
                try {
                    // At most one result is requested, and the activity serves as the Geocoder's
                    // Context; lookup errors such as an IOException are caught below.
                    List<Address> fromLocation = new Geocoder((PrayerTimeActivity) baseActivity2, Locale.getDefault()).getFromLocation(this.latitude, this.longitude, 1);
                    // An empty list makes first throw NoSuchElementException, which also lands in
                    // the catch; a null list gives a null address.
                    Address address2 = fromLocation != null ? (Address) CollectionsKt.first(fromLocation) : null;
                    String locality = address2 != null ? address2.getLocality() : null;
                    if (locality == null) {
                        locality = "Unknown";
                    }
                    String countryName = address2 != null ? address2.getCountryName() : null;
                    // Each part falls back on its own, so an address with a locality but no
                    // country yields (locality, Unknown).
                    String str = countryName != null ? countryName : "Unknown";
                    LocationInfo locationInfo = new LocationInfo(locality, str);
                    return locationInfo;
                } catch (Exception e) {
                    Log.e("Location", "Geocoder error: " + e.getMessage());
                    return new LocationInfo("Unknown", "Unknown");
                }
            default:
                // Same steps as variant 0, with the host used as a QiblaCompassActivity.
                ResultKt.throwOnFailure(obj);
                try {
                    List<Address> fromLocation2 = new Geocoder((QiblaCompassActivity) baseActivity2, Locale.getDefault()).getFromLocation(this.latitude, this.longitude, 1);
                    if (fromLocation2 != null) {
                        address = (Address) CollectionsKt.first(fromLocation2);
                    }
                    String locality2 = address != null ? address.getLocality() : null;
                    if (locality2 == null) {
                        locality2 = "Unknown";
                    }
                    String countryName2 = address != null ? address.getCountryName() : null;
                    String str2 = countryName2 != null ? countryName2 : "Unknown";
                    LocationInfo locationInfo2 = new LocationInfo(locality2, str2);
                    return locationInfo2;
                } catch (Exception e2) {
                    Log.e("Location", "Geocoder error: " + e2.getMessage());
                    return new LocationInfo("Unknown", "Unknown");
                }
        }
    }
}
