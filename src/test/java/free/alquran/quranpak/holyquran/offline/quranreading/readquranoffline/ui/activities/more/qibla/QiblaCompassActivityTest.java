/*
 * Exercises the qibla compass screen under Robolectric by adding fake accelerometer and
 * magnetometer sensors before the activity starts. It then pushes readings with hold() and reads
 * back labels, drawables and the end angle of each rotation animation. The place comes either from
 * Quran_Pref (latitude, longitude and city name) or from a GPS last-known fix that the shared
 * HostGeocoder shadow names. Tests cover the bearing and distance to the Kaaba, dial and needle
 * rotation, facing detection with vibration, the wrap across north, the tilt warning and the
 * stored dial choice.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivityTest.HostGeocoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class QiblaCompassActivityTest {

    private static SharedPreferences quranPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    @Before
    public void setUp() {
        // Fine location permission is granted before each test so the screen's location lookups
        // are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void storeLondon() {
        quranPrefs().edit().putFloat("KEY_LAT", 51.5074f).putFloat("KEY_LON", -0.1278f)
                .putString("KEY_CITY_NAME", "London").commit();
    }

    /**
     * The sensors are added to the activity's own sensor manager right after create(), so they are
     * in place before start, resume and visible run.
     */
    private static QiblaCompassActivity start() {
        ActivityController<QiblaCompassActivity> controller = Robolectric.buildActivity(QiblaCompassActivity.class).create();
        shadowOf(controller.get().sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(controller.get().sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        controller.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Readings of a device held with its top towards the given heading, z gravity as given. */
    private static void hold(QiblaCompassActivity activity, double heading, float gravityZ) {
        // A gravityZ of 9.81 models a device lying flat face up; smaller values model tilt, as the
        // tilt test does with 3.
        Sensor accelerometer = activity.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = activity.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // The field has a fixed downward part and a horizontal part rotated by the heading. For
        // heading 90 it is (-20, ~0, -40): north lies to the device's left, so its top faces east.
        double rad = Math.toRadians(heading);
        float[] field = {(float) (-20 * Math.sin(rad)), (float) (20 * Math.cos(rad)), -40f};
        shadowOf(activity.sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, gravityZ}).setTimestamp(1).build(), accelerometer);
        shadowOf(activity.sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(field).setTimestamp(2).build(), magnetometer);
    }

    private static String text(QiblaCompassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The angle a view's rotation animation ends at. */
    private static float turn(QiblaCompassActivity activity, int id) {
        // The animation is initialized for a 100 by 100 view and parent, started at 0, and sampled
        // at 10 000 ms, which is taken as its final state.
        Animation animation = activity.findViewById(id).getAnimation();
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(10_000, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // For a rotation matrix, MSCALE_X is cos θ and MSKEW_Y is sin θ, so atan2 returns θ in
        // degrees, within -180 to 180.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    private static int drawableOf(QiblaCompassActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void storedPlaceGivesTheBearingToTheKaaba() {
        storeLondon();
        QiblaCompassActivity activity = start();
        hold(activity, 0, 9.81f);

        assertEquals("London", text(activity, R.id.currentLocation));
        // London at 51.5074, -0.1278 must give 4795 km, and a bearing label of 118 with a leading
        // space and a degree sign.
        assertEquals("4795 km to the Kaaba", text(activity, R.id.distanceTextView));
        assertEquals(" 118°", text(activity, R.id.angleTextView));
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void hostLocationGivesTheBearingToTheKaaba() throws Exception {
        HostGeocoder.names("Jakarta", "Indonesia");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2088);
        fix.setLongitude(106.8456);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        QiblaCompassActivity activity = start();
        hold(activity, 0, 9.81f);

        assertEquals(" 295°", text(activity, R.id.angleTextView));
        // The place name is looked up off the main thread, from the host's geocoder.
        for (int i = 0; i < 200 && text(activity, R.id.currentLocation).isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The loop above polls up to 200 times 10 ms, about 2 s, idling the main looper so the
        // background lookup's result can be posted back.
        assertEquals("Jakarta, Indonesia", text(activity, R.id.currentLocation));
    }

    @Test
    public void headingTurnsTheDialAndNeedle() {
        storeLondon();
        QiblaCompassActivity activity = start();

        hold(activity, 90, 9.81f);
        // At heading 90 the dial turns -90 so that its north stays north. The needle ends at
        // bearing minus heading, about 119 - 90 = 29, and the status stays normal.
        assertEquals(-90f, turn(activity, R.id.compassImage), 0.5f);
        assertEquals(29f, turn(activity, R.id.qiblaNeedleImage), 0.5f);
        assertEquals("Heading: 90° E", text(activity, R.id.qiblaDirectionText));
        assertEquals(R.drawable.normal, drawableOf(activity, R.id.statusImage));

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // At 119.5 the heading is within a degree of London's bearing, so the needle rests near 0.
        // The text switches to Facing Qibla with 119 and SE, the status image becomes selected,
        // and the vibrator runs.
        hold(activity, 119.5, 9.81f);
        assertEquals(0f, turn(activity, R.id.qiblaNeedleImage), 1f);
        assertEquals("Facing Qibla: 119° SE", text(activity, R.id.qiblaDirectionText));
        assertEquals(R.drawable.selected, drawableOf(activity, R.id.statusImage));
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void facingIsTakenAcrossNorth() {
        // Just south-west of the Kaaba the qibla bearing is 0.6°, east of north.
        quranPrefs().edit().putFloat("KEY_LAT", 10f).putFloat("KEY_LON", 39.7f).commit();
        QiblaCompassActivity activity = start();
        // Heading 359.8 is 0.8 degrees from the 0.6 bearing when measured across north, so it
        // counts as facing; a plain difference would be 359.2.
        hold(activity, 359.8, 9.81f);
        assertEquals("Facing Qibla: 359° N", text(activity, R.id.qiblaDirectionText));
        // Turning on across north moves the dial and the needle a small step, not a whole turn.
        float dial = activity.currentCompassAngle;
        float needle = activity.currentQiblaAngle;
        hold(activity, 0.4, 9.81f);
        // Going from 359.8 to 0.4 is a 0.6 degree turn, so the stored angles must move by less
        // than 5 degrees instead of jumping by about 360.
        assertEquals(dial, activity.currentCompassAngle, 5f);
        assertEquals(needle, activity.currentQiblaAngle, 5f);
    }

    @Test
    public void tiltedDeviceGetsAWarningUntilHeldFlat() {
        QiblaCompassActivity activity = start();
        // A z gravity of 3 is far from flat, which must show tiltDialog; the flat 9.81 reading
        // that follows must dismiss it.
        hold(activity, 0, 3f);
        assertTrue(activity.tiltDialog.isShowing());
        hold(activity, 0, 9.81f);
        assertFalse(activity.tiltDialog.isShowing());
    }

    @Test
    public void dialChoiceIsShownAndStored() {
        QiblaCompassActivity activity = start();
        // The arrays line up by index: card i picks dial i and needle i, and i is stored under the
        // dial key.
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4};
        int[] dials = {R.drawable.comp1, R.drawable.comp2, R.drawable.comp3, R.drawable.dial_0_l};
        int[] needles = {R.drawable.needle_1, R.drawable.needle_2, R.drawable.needle_3, R.drawable.dial_pin_0_l};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(dials[i], drawableOf(activity, R.id.compassImage));
            assertEquals(needles[i], drawableOf(activity, R.id.qiblaNeedleImage));
            // The chosen card gets a stroke width of 4, while unselected cards have 1, as the
            // reopened check shows.
            assertEquals(4, ((MaterialCardView) activity.findViewById(cards[i])).getStrokeWidth());
            assertEquals(i, quranPrefs().getInt("dial", -1));
        }
        // Choosing card3 again stores index 2 and hides the angle text.
        activity.findViewById(R.id.card3).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.angleTextView).getVisibility());

        // A second start reads the stored choice back: the comp3 dial, with card3 highlighted and
        // card1 not.
        QiblaCompassActivity reopened = start();
        assertEquals(R.drawable.comp3, drawableOf(reopened, R.id.compassImage));
        assertEquals(4, ((MaterialCardView) reopened.findViewById(R.id.card3)).getStrokeWidth());
        assertEquals(1, ((MaterialCardView) reopened.findViewById(R.id.card1)).getStrokeWidth());
    }
}
