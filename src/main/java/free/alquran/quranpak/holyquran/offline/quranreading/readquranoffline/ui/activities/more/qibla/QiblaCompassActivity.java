/*
 * Runs a qibla compass screen. It binds the layout, asks for the fine-location permission and
 * fetches the last known location, then turns accelerometer and magnetometer readings into a
 * device heading. On each sensor event the latest pair of readings becomes a rotation matrix and
 * an azimuth. Once currentLocation is set, the bearing to the Kaaba is computed and both the dial
 * and the needle are animated toward new angles. The listener is registered in onResume and
 * removed in onPause, so onCreate must have set sensorManager first. A tilt dialog, a one-shot
 * vibration on alignment and a dial style restored from shared preferences complete the screen.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.ActivityQiblaCompassBinding;
import unnamed.AdLoader;
import unnamed.AdViewInflater;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity2;
import unnamed.CardClickListener;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import unnamed.Errors;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.TaskExecutors;
import unnamed.FeatureFlags;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import kotlin.collections.CollectionsKt;
import unnamed.LocationSuccessListener;
import unnamed.NavigationClickListener;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.tasks.Task;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * Receives both sensor streams itself through SensorEventListener, so onResume and onPause
 * register and unregister this instance.
 */
public class QiblaCompassActivity extends BaseActivity2 implements SensorEventListener {
    /**
     * Fixed to 0 in the static block, the same value onCreate uses as the default for the "dial"
     * preference.
     */
    public static final int DEFAULT_DIAL;
    public ActivityQiblaCompassBinding binding;
    public SensorManager sensorManager;
    public FusedLocationProviderClient fusedLocationClient;
    public Location currentLocation;
    /**
     * Last target angle given to the dial animation. It accumulates across events and is not
     * wrapped to 0..360, because each new animation must start exactly where the previous one
     * ended.
     */
    public float currentCompassAngle;
    /**
     * Same as currentCompassAngle, but for the qibla needle.
     */
    public float currentQiblaAngle;
    public Vibrator vibrator;
    /**
     * True while the heading is within 1° of the bearing, so the vibration fires once per entry
     * into alignment and not on every event.
     */
    public boolean wasAligned;
    /**
     * Tracks whether the tilt dialog was opened for the current tilted spell, so it is shown once
     * and not again on each accelerometer event.
     */
    public boolean tiltDialogShown;
    public AlertDialog tiltDialog;
    public List<MaterialCardView> selectedCards;
    /**
     * Start as zero vectors. Each sensor event replaces one of them with a copy of its values.
     */
    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    /**
     * A 3x3 rotation matrix stored row by row, filled by SensorManager.getRotationMatrix.
     */
    public final float[] rotationMatrix = new float[9];
    /**
     * Azimuth, pitch and roll in radians from SensorManager.getOrientation. Only the azimuth at
     * index 0 is read.
     */
    public final float[] orientationValues = new float[3];
    /**
     * Stays -1 until onCreate reads the saved dial index from preferences.
     */
    public int dialIndex = -1;

    static {
        DEFAULT_DIAL = 0;
    }

    // Highlights the chosen dial card and resets the stroke of all others.
    public final void selectCard(MaterialCardView selected) {
        // selectedCards is assigned in onCreate, so calling this earlier throws the
        // uninitialized-property exception. Example: selecting card2 gives it a green stroke of
        // width 4, and cards 1, 3 and 4 get black strokes of width 1.
        List<MaterialCardView> cards = this.selectedCards;
        if (cards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedCards");
            throw null;
        }
        for (MaterialCardView card : cards) {
            if (Intrinsics.areEqual(card, selected)) {
                card.setStrokeColor(getColor(R.color.green));
                card.setStrokeWidth(4);
                continue;
            }
            card.setStrokeColor(getColor(R.color.black));
            card.setStrokeWidth(1);
        }
    }

    public final void requestLocation() {
        // A result other than 0 (PERMISSION_GRANTED) triggers a permission prompt with request
        // code 1001. onRequestPermissionsResult calls this method again once access is granted.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1001);
            return;
        }
        FusedLocationProviderClient fusedLocationClient = this.fusedLocationClient;
        if (fusedLocationClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        // The listener is attached on the main-thread executor, so its callback may touch views.
        Task lastLocation = fusedLocationClient.getLastLocation();
        lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                new ActionCallback(21, new LocationSuccessListener(this, 0)));
    }

    /**
     * Accuracy changes are ignored. Readings are used as they arrive.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Builds the screen, then gets the vibrator, sensor manager and location client that
        // onSensorChanged, onResume and requestLocation depend on.
        super.onCreate(bundle);
        int lightScrim = getColor(R.color.white);
        int darkScrim = getColor(R.color.white);
        // Both system-bar scrims use the same white colour.
        EdgeToEdge.enable(this, SystemBarStyle.light(lightScrim, darkScrim));
        View view = getLayoutInflater().inflate(R.layout.activity_qibla_compass, null, false);
        int missingId;
        // The labeled block lets any failed lookup jump straight to the error at the end, skipping
        // all setup.
        bind:
        {
            // missingId is updated before each lookup, so after a break it still holds the ID of
            // the view that was not found.
            missingId = R.id.angleTextView;
            TextView angleText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (angleText == null) break bind;
            missingId = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (backButton == null) break bind;
            missingId = R.id.bannerAdCompass;
            FrameLayout bannerAd = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (bannerAd == null) break bind;
            missingId = R.id.card1;
            MaterialCardView card1 = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (card1 == null) break bind;
            missingId = R.id.card2;
            MaterialCardView card2 = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (card2 == null) break bind;
            missingId = R.id.card3;
            MaterialCardView card3 = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (card3 == null) break bind;
            missingId = R.id.card4;
            MaterialCardView card4 = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (card4 == null) break bind;
            missingId = R.id.compass1;
            // Some views are checked only for existence and are not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.compass2;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.compass3;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.compass4;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.compass_ad_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.compassFragment;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.compassImage;
            ImageView compassImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (compassImage == null) break bind;
            missingId = R.id.compassImageBg;
            ImageView compassImageBg = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (compassImageBg == null) break bind;
            missingId = R.id.compassesLayout;
            if ((HorizontalScrollView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.currentLocation;
            TextView currentLocationText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (currentLocationText == null) break bind;
            missingId = R.id.distanceTextView;
            TextView distanceTextView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (distanceTextView == null) break bind;
            missingId = R.id.info;
            ImageView infoButton = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (infoButton == null) break bind;
            missingId = R.id.locationImage;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.locationLayout;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            // The inflated root is cast here and passed twice to the binding constructor.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.qiblaDirectionText;
            TextView qiblaDirectionText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (qiblaDirectionText == null) break bind;
            missingId = R.id.qiblaNeedleImage;
            ImageView qiblaNeedleImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (qiblaNeedleImage == null) break bind;
            missingId = R.id.scroll_view;
            if ((ScrollView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.top;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;

            this.binding = new ActivityQiblaCompassBinding(root, angleText, backButton, bannerAd, card1,
                    card2, card3, card4, compassImage, compassImageBg,
                    currentLocationText, distanceTextView, infoButton, root, qiblaDirectionText,
                    qiblaNeedleImage);
            setContentView(root);
            ActivityQiblaCompassBinding activityBinding = this.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Insets are applied after setContentView, once the root is attached to the window.
            WindowInsetsHelper.applyInsets((ConstraintLayout) activityBinding.root);
            // "vibrator" and "sensor" are the Context service names for the vibrator and the
            // sensor manager.
            vibrator = (Vibrator) getSystemService("vibrator");
            sensorManager = (SensorManager) getSystemService("sensor");
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // Without the permission this only opens the prompt. The lookup that follows still
            // runs on the same client.
            requestLocation();
            FusedLocationProviderClient fusedLocationClient = this.fusedLocationClient;
            if (fusedLocationClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                throw null;
            }
            Task lastLocation = fusedLocationClient.getLastLocation();
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Success and failure handlers both run on the main thread.
            lastLocation.addOnSuccessListener(executor, new ActionCallback(22, new LocationSuccessListener(this, 1)));
            lastLocation.addOnFailureListener(executor, new ActionCallback(23, this));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.device_not_flat));
            builder.setMessage(getString(R.string.device_not_flat_des));
            builder.setCancelable(true);
            // Created once here and reused. onSensorChanged shows and dismisses it as the tilt
            // changes.
            tiltDialog = builder.create();

            // The banner loads only when a connection exists, "Flow_1_enabled" is off and
            // "overall_banner" is on. Offline, the banner container is hidden.
            if (WindowInsetsHelper.isConnected(this)) {
                if (!FeatureFlags.isEnabled(this, "Flow_1_enabled") && FeatureFlags.isEnabled(this, "overall_banner")) {
                    AdViewInflater.inflateInto((FrameLayout) activityBinding.bannerAd, getLayoutInflater());
                    AdLoader.loadBanner(this, (FrameLayout) activityBinding.bannerAd);
                }
            } else {
                ((FrameLayout) activityBinding.bannerAd).setVisibility(View.GONE);
            }
            ((ImageView) activityBinding.backButton).setOnClickListener(new NavigationClickListener(this, 0));
            ((ImageView) activityBinding.infoButton).setOnClickListener(new NavigationClickListener(this, 1));
            // List order defines the dial index: card1 is 0 and card4 is 3.
            this.selectedCards = CollectionsKt.listOf(new MaterialCardView[]{(MaterialCardView) activityBinding.card1,
                    (MaterialCardView) activityBinding.card2, (MaterialCardView) activityBinding.card3,
                    (MaterialCardView) activityBinding.card4});
            // Index-aligned with the card list and with needleImages. Index 2 picks comp3 for the
            // dial and needle_3 for the needle.
            List<Integer> compassImages = CollectionsKt.listOf(new Integer[]{R.drawable.comp1, R.drawable.comp2,
                    R.drawable.comp3, R.drawable.dial_0_l});
            List<Integer> needleImages = CollectionsKt.listOf(new Integer[]{R.drawable.needle_1, R.drawable.needle_2,
                    R.drawable.needle_3, R.drawable.dial_pin_0_l});
            // Mode 0 is private mode. A missing "dial" key gives dial 0.
            SharedPreferences sharedPreferences = getSharedPreferences("Quran_Pref", 0);
            this.dialIndex = sharedPreferences.getInt("dial", 0);
            List<MaterialCardView> cards = this.selectedCards;
            if (cards == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedCards");
                throw null;
            }
            // An out-of-range saved index leaves every card unhighlighted and keeps the layout's
            // own images.
            if (dialIndex >= 0 && dialIndex < cards.size()) {
                selectCard(cards.get(dialIndex));
                ((ImageView) activityBinding.compassImage).setImageResource(compassImages.get(dialIndex));
                ((ImageView) activityBinding.qiblaNeedleImage).setImageResource(needleImages.get(dialIndex));
                // The numeric angle text is shown only with the first dial.
                if (dialIndex == 0) {
                    ((TextView) activityBinding.angleText).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) activityBinding.angleText).setVisibility(View.GONE);
                }
            }
            // Each listener receives its card's index together with both image lists, so a click
            // can look up the matching images.
            int position = 0;
            for (MaterialCardView card : cards) {
                card.setOnClickListener(new CardClickListener(this, card, position, compassImages, needleImages));
                position++;
            }
            return;
        }
        // Reached only through a break from the binding block, naming the missing view by resource
        // name.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the code used by requestLocation. Other codes pass through to the superclass
        // only.
        if (requestCode == 1001) {
            // An empty result array means the request was interrupted, so nothing is retried.
            if (grantResults.length == 0) {
                return;
            }
            // 0 is PERMISSION_GRANTED. The location request runs again now that it can proceed.
            if (grantResults[0] == 0) {
                requestLocation();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Depends on onCreate having set sensorManager.
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
            throw null;
        }
        if (sensorManager != null) {
            // Type 1 is the accelerometer and type 2 the magnetic field sensor, both at rate 2
            // (SENSOR_DELAY_UI).
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(1), 2);
            SensorManager sensorManager2 = this.sensorManager;
            if (sensorManager2 != null) {
                if (sensorManager2 != null) {
                    sensorManager2.registerListener(this, sensorManager2.getDefaultSensor(2), 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            // Removes this listener from every sensor it was registered for, stopping updates
            // while the screen is hidden.
            sensorManager.unregisterListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sensorManager");
            throw null;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Stays null for a null event or sensor, and then neither reading is replaced.
        Integer sensorType = null;
        if (sensorEvent != null && sensorEvent.sensor != null) {
            sensorType = sensorEvent.sensor.getType();
        }
        if (sensorType != null && sensorType.intValue() == 1) {
            // Copies the values so later events cannot change the stored reading.
            float[] accelerometer = (float[]) sensorEvent.values.clone();
            this.accelerometerValues = accelerometer;
            float zAxis = accelerometer[2];
            // A small z-axis gravity component means the device is not lying flat.
            if (Math.abs(zAxis) < 7.0f && !this.tiltDialogShown) {
                // Set before showing. If the user cancels the dialog, the flag stays true, so it
                // returns only after the device lies flat again and then tilts.
                this.tiltDialogShown = true;
                AlertDialog dialog = this.tiltDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tiltDialog");
                    throw null;
                }
            } else if (Math.abs(zAxis) >= 7.0f && this.tiltDialogShown) {
                this.tiltDialogShown = false;
                AlertDialog dialog2 = this.tiltDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tiltDialog");
                    throw null;
                }
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
            }
        } else if (sensorType != null && sensorType.intValue() == 2) {
            // Stored copy. The rotation matrix below uses the newest pair of readings, whichever
            // sensor fired.
            this.magnetometerValues = (float[]) sensorEvent.values.clone();
        }
        // getRotationMatrix returns false when gravity or the field is too weak, as with the
        // zeroed starting arrays. Nothing updates until both sensors have reported usable values.
        if (SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accelerometerValues, this.magnetometerValues)) {
            float[] orientation = this.orientationValues;
            SensorManager.getOrientation(this.rotationMatrix, orientation);
            // Azimuth -90° gives (-90 + 360) % 360 = 270. Headings land in 0..360.
            float heading = (((float) Math.toDegrees(orientation[0])) + 360.0f) % 360.0f;
            // Tests run in order, so shared edges go to the earlier sector: 22.5 yields "N" and
            // 67.5 yields "NE". NaN fails every test and yields "?".
            String direction = (337.5d <= heading && heading <= 360.0d) || (0.0d <= heading && heading <= 22.5d) ? "N"
                    : 22.5d <= heading && heading <= 67.5d ? "NE"
                    : 67.5d <= heading && heading <= 112.5d ? "E"
                    : 112.5d <= heading && heading <= 157.5d ? "SE"
                    : 157.5d <= heading && heading <= 202.5d ? "S"
                    : 202.5d <= heading && heading <= 247.5d ? "SW"
                    : 247.5d <= heading && heading <= 292.5d ? "W"
                    : 292.5d <= heading && heading <= 337.5d ? "NW" : "?";
            // Without a location only the heading is computed and nothing on screen changes.
            Location location = this.currentLocation;
            if (location != null) {
                // Initial great-circle bearing from the current location to the Kaaba.
                double latitude = Math.toRadians(location.getLatitude());
                double longitude = Math.toRadians(location.getLongitude());
                double kaabaLatitude = Math.toRadians(21.4225d);
                double longitudeDelta = Math.toRadians(39.8262d) - longitude;
                double sin = Math.sin(longitudeDelta);
                double cos = Math.tan(kaabaLatitude) * Math.cos(latitude);
                double sinLatitude = Math.sin(latitude);
                // Example: a point on the equator at longitude 39.8262 gives a longitude
                // difference of 0, so atan2(0, tan(21.4225°)) = 0 and the bearing is due north.
                float qiblaBearing = (float) ((Math.toDegrees(Math.atan2(sin, cos - (Math.cos(longitudeDelta) * sinLatitude))) + 360.0d) % 360.0d);
                // Needle angle relative to the device. Bearing 120 and heading 100 give 20, so the
                // needle points 20° clockwise from the top of the screen.
                float needleRotation = (qiblaBearing - heading + 360.0f) % 360.0f;
                // The dial turns opposite to the heading so that its north mark keeps pointing at
                // real north.
                // The target is taken on the short way round from the last angle, so crossing
                // north moves the dial a small step.
                float compassRotation = this.currentCompassAngle + (((-heading - this.currentCompassAngle) % 360.0f + 540.0f) % 360.0f - 180.0f);
                // Pivot type 1 with 0.5 rotates the image about its own centre, over 500 ms, from
                // the last stored angle.
                RotateAnimation rotateAnimation = new RotateAnimation(this.currentCompassAngle, compassRotation, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(500L);
                // fillAfter keeps the image at the end angle. Otherwise it would snap back to its
                // layout rotation once the animation ends.
                rotateAnimation.setFillAfter(true);
                ActivityQiblaCompassBinding activityBinding = this.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) activityBinding.compassImage).startAnimation(rotateAnimation);
                // The next animation starts from this angle.
                this.currentCompassAngle = compassRotation;
                // Shortest turn for the needle. Current 350 and target 10 give (10 - 350) % 360 =
                // -340, then (-340 + 540) % 360 - 180 = 20, so the new angle is 370 and the needle
                // turns 20° rather than 340° back.
                float needleTarget = this.currentQiblaAngle + (((needleRotation - this.currentQiblaAngle) % 360.0f + 540.0f) % 360.0f - 180.0f);
                RotateAnimation rotateAnimation2 = new RotateAnimation(this.currentQiblaAngle, needleTarget, 1, 0.5f, 1, 0.5f);
                rotateAnimation2.setDuration(500L);
                rotateAnimation2.setFillAfter(true);
                ((ImageView) activityBinding.qiblaNeedleImage).startAnimation(rotateAnimation2);
                this.currentQiblaAngle = needleTarget;
                // A heading within 1° of the bearing counts as facing the qibla. For example, a
                // heading of 120.4 and a bearing of 120.0 give 0.4, which is aligned. The offset
                // is taken across the 0/360 seam (-180..180), so 359.6 against 0.0 gives -0.4.
                float headingOffset = (heading - qiblaBearing + 540.0f) % 360.0f - 180.0f;
                // The status text shows the heading truncated to whole degrees with its compass
                // sector. The facing text is used inside the 1° window and the plain heading text
                // outside it.
                if (Math.abs(headingOffset) < 1.0f) {
                    ((TextView) activityBinding.qiblaDirectionText).setText(getString(R.string.facing_qibla, Integer.valueOf((int) heading), direction));
                    ((ImageView) activityBinding.statusImage).setImageResource(R.drawable.selected);
                } else {
                    ((TextView) activityBinding.qiblaDirectionText).setText(getString(R.string.heading, Integer.valueOf((int) heading), direction));
                    ((ImageView) activityBinding.statusImage).setImageResource(R.drawable.normal);
                }
                ((TextView) activityBinding.angleText).setText(" " + ((int) qiblaBearing) + "°");
                // Vibrates for 300 ms at the default amplitude only on entry into alignment, and
                // only if the device has a vibrator.
                if (Math.abs(headingOffset) < 1.0f && !this.wasAligned) {
                    this.wasAligned = true;
                    Vibrator vibrator = this.vibrator;
                    if (vibrator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                        throw null;
                    } else if (vibrator.hasVibrator()) {
                        vibrator.vibrate(VibrationEffect.createOneShot(300L, -1));
                    }
                } else if (Math.abs(headingOffset) >= 1.0f) {
                    // Leaving the 1° window re-arms the vibration for the next alignment.
                    this.wasAligned = false;
                }
            } else {
                // Logs and skips the bearing work until currentLocation is set.
                Log.d("Sensor", "Location not available yet, skipping Qibla calculation");
            }
        }
    }
}
