/*
 * Robolectric tests for the more-features screen, each of whose cards opens another screen. Before
 * any card can open, its card may have to get a runtime permission or a system setting. setUp
 * enables the GPS provider before building the screen, so location-based cards are limited only by
 * the permission. click() taps a view and reports what it started: the target class name for an
 * explicit intent, the action for one without a component, or null if nothing started. Permission
 * results are fed straight to onRequestPermissionsResult, so each reply branch is tested without a
 * system dialog.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.CustomAlertsActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.MustKnowActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.QuranInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MoreFeaturesActivityTest {

    private MoreFeaturesActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is enabled before the activity is built, so location cards do not fail on a
        // disabled GPS.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity = Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get();
    }

    private String click(int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Settings screens are opened by action with no component, so the action is returned in
        // their place.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void eachCardOpensTheScreenItsLabelNames() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Exact alarms are allowed, so the prayer-time card opens its screen without first sending
        // the user to the alarm setting.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        assertEquals(MustKnowActivity.class.getName(), click(R.id.mustKnow));
        assertEquals(CustomAlertsActivity.class.getName(), click(R.id.alerts));
        assertEquals(QiblaCompassActivity.class.getName(), click(R.id.qiblaCompass));
        assertEquals(QuranInfoActivity.class.getName(), click(R.id.quranInfo));
        assertEquals(PrayerTimeActivity.class.getName(), click(R.id.prayerTime));
        assertEquals(CustomerSupportActivity.class.getName(), click(R.id.customerSupport));
        // The back view finishes the screen.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardsAskForWhatTheyNeedFirst() {
        ShadowActivity shadow = shadowOf(activity);

        // No permission is granted in this test, so each card first asks for one.
        click(R.id.qiblaCompass);
        assertEquals(activity.LOCATION_PERMISSION_REQUEST, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadow.getLastRequestedPermission().requestedPermissions);

        click(R.id.alerts);
        // The alerts card asks for the notification permission under request code 2.
        assertEquals(2, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadow.getLastRequestedPermission().requestedPermissions);
        // A refused notification permission is not taken for a refused location permission.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A notification refusal neither opens the alerts nor sends the user to settings.
        assertNull(shadow.getNextStartedActivity());
        // A location refusal that asks no more sends the user to the app's settings page.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadow.getNextStartedActivity().getAction());

        // With the permission, prayer times first need the exact-alarm grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is granted but exact alarms are not, so the tap opens the exact-alarm settings
        // request in place of prayer times.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", click(R.id.prayerTime));

        // A granted notification permission opens the alerts.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CustomAlertsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A location grant that arrives offline is not asked for again.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The very same request object is still the last one, so no new permission request was
        // made.
        assertSame(asked, shadow.getLastRequestedPermission());
    }
}
