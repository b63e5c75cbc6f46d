/*
 * Runs the app's home screen. It inflates the home layout and checks that each required view is
 * present. It loads a horizontal list of reciters from the database, shows the Gregorian date, the
 * Umm al-Qura Hijri date and the chosen language's flag, and gives each card a click handler. The
 * navigation helpers check storage or location first, then go through an interstitial ad when the
 * device is online, and start the target screen directly or a fallback when it is offline.
 * onCreate sets binding, mPref, fusedLocationClient and today, and onResume reads them, so
 * onResume depends on onCreate having finished. onDestroy removes the delayed task and the update
 * listener that onCreate set up.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.reciters.RecitersActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import unnamed.ActionCallback;
import com.google.android.material.snackbar.Snackbar;
import unnamed.ActivityHomeBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.AdNavigator;
import unnamed.AdViewInflater;
import unnamed.AppRegistry;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExitBackPressHandler;
import androidx.activity.SystemBarStyle;
import unnamed.BaseActivity2;
import unnamed.BillingSingleton;
import unnamed.BooleanCallback;
import kotlin.jvm.internal.Ref;
import unnamed.CancelListener;
import unnamed.AlQuranDatabaseHelper;
import unnamed.DatabaseHolder;
import unnamed.DefaultCallback;
import android.location.Location;
import unnamed.DelayedRunnable;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import unnamed.FeatureFlags;
import unnamed.HomeCallback;
import unnamed.HomeClickListener;
import unnamed.HomeContentBinding;
import com.google.android.gms.location.LocationServices;
import unnamed.LocationHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.collections.MapsKt;
import androidx.core.app.ActivityCompat;
import unnamed.PermissionState;
import com.google.android.gms.tasks.Task;
import unnamed.ReciterAdapter;
import unnamed.ReciterInfo;
import unnamed.ReciterSelectListener;
import unnamed.ResultCallback;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import unnamed.Serializers;
import unnamed.SessionCounter;
import unnamed.SettingsListener;
import unnamed.SubscriptionCallback;
import java.util.concurrent.Executor;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import unnamed.UpdateListener;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * The Kotlin-style checks before each use of binding, mPref or fusedLocationClient throw
 * UninitializedPropertyAccessException if the field is still null. For binding, that happens when
 * onCreate stopped early because a view was missing. Static holders such as AppRegistry,
 * PermissionState, DatabaseHolder and SessionCounter carry state beyond this activity, and several
 * methods below write to them.
 */
public class HomeActivity extends BaseActivity2 {

    /**
     * Assigned once in onCreate, after every required view has been found. Every later access goes
     * through the null check that throws, so code added before that assignment must not read it.
     */
    public ActivityHomeBinding binding;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Captured once in onCreate and never refreshed. onResume builds the Hijri date from this
     * moment, not from the time of the resume.
     */
    public Date today;
    /**
     * Value 1, compared against requestCode in onRequestPermissionsResult to pick the
     * location-permission branch.
     */
    public final int locationRequestCode = 1;
    /**
     * Static, so it outlives this activity. It holds the application context taken in onCreate,
     * not the activity itself, and each new onCreate overwrites it.
     */
    public static Context appContext;

    /**
     * Bound to the main looper, so delayedTask runs on the UI thread. The same handler removes the
     * task in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SharedPreferences mPref;
    /**
     * The saved page, from key "page" in the "mFile" preferences. It defaults to 0 when nothing is
     * stored and is read again on every resume.
     */
    public int lastPage;
    /**
     * Built once with this activity as an argument. onCreate posts it only when the device is
     * online, and onDestroy removes it so it cannot run after the activity is gone.
     */
    public final DelayedRunnable delayedTask = new DelayedRunnable(7, this);

    /**
     * Starts empty. onCreate replaces it with the database result only when a database helper
     * exists; otherwise it stays empty and no adapter is created.
     */
    public ArrayList list = new ArrayList<>();
    public ReciterAdapter recitersAdapter;

    public AppUpdateManager appUpdateManager;

    /**
     * Registered while the activity object is being built, because registerForActivityResult must
     * be called before the activity reaches STARTED. requestStoragePermissions launches it.
     */
    public final ActivityResultLauncher<String[]> storagePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ResultCallback(0)
    );

    /**
     * Added to the back-press dispatcher at the very end of onCreate, with this activity as its
     * lifecycle owner, so it is removed when the activity is destroyed.
     */
    public final ExitBackPressHandler backPressCallback = new ExitBackPressHandler(this, 1);

    /**
     * Kept as a field so that the instance registered with the update manager in onCreate is the
     * same one unregistered in onDestroy; unregistering a new instance would not match.
     */
    public final UpdateListener updateListener = new UpdateListener(this);

    /**
     * A second launcher, with its own result callback, registered under the same rule as
     * storagePermissionLauncher.
     */
    public final ActivityResultLauncher<String[]> locationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ResultCallback(3)
    );

    /**
     * Picks the permission set by API level. API 33 and above asks for media-audio and
     * notification permission. Older levels ask for read and write external storage. Either way
     * the result goes to storagePermissionLauncher's callback.
     */
    public final void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = {Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS};
            storagePermissionLauncher.launch(permissions);
        } else {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            storagePermissionLauncher.launch(permissions);
        }
    }

    /**
     * True only when both fine and coarse location are granted. If either one is missing the
     * result is false.
     */
    public final boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stores the chosen reciter in AppRegistry first, so the registry holds it even when the
     * method ends by only asking for permission.
     */
    public final void openVersesAfterPermission(ReciterInfo reciter) {
        // getClass on a null reciter throws NullPointerException, so a null argument fails here
        // before anything is stored.
        reciter.getClass();
        AppRegistry registry = AppRegistry.getInstance();
        registry.selectedReciter = reciter;

        // On API 33 and above, granted media-audio permission is enough: the method launches and
        // returns. If it is not granted, control falls through to the older storage-permission
        // check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                if (WindowInsetsHelper.isConnected(this)) {
                    Intent intent = new Intent(this, VersesActivity.class);
                    String adUnitId = getString(R.string.overall_interstitial_new);
                    adUnitId.getClass();
                    boolean isAlternate = FeatureFlags.isEnabled(this, "interstitial_alternate_click");
                    // The final true is the only difference from openReciters, which passes false
                    // for the same argument.
                    AdNavigator.launchInterstitial(this, intent, adUnitId, isAlternate, true);
                } else {
                    // Offline, the verses screen is not started here;
                    // AdViewInflater.launchFallback takes over instead.
                    AdViewInflater.launchFallback(this);
                }
                return;
            }
        }

        int readCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Either read or write storage permission is enough to go on. The request is made only
        // when both are denied.
        if (readCheck == PackageManager.PERMISSION_GRANTED || writeCheck == PackageManager.PERMISSION_GRANTED) {
            if (WindowInsetsHelper.isConnected(this)) {
                Intent intent = new Intent(this, VersesActivity.class);
                String adUnitId = getString(R.string.overall_interstitial_new);
                adUnitId.getClass();
                boolean isAlternate = FeatureFlags.isEnabled(this, "interstitial_alternate_click");
                AdNavigator.launchInterstitial(this, intent, adUnitId, isAlternate, true);
            } else {
                AdViewInflater.launchFallback(this);
            }
        } else {
            // Only asks for permission and does not retry the launch; nothing in this method
            // reacts to the result.
            requestStoragePermissions();
        }
    }

    /**
     * Online, opens the reciters screen through an interstitial ad. Offline, starts it directly,
     * so this screen always opens whatever the connection state.
     */
    public final void openReciters() {
        if (WindowInsetsHelper.isConnected(this)) {
            Intent intent = new Intent(this, RecitersActivity.class);
            String adUnitId = getString(R.string.overall_interstitial_new);
            adUnitId.getClass();
            boolean isAlternate = FeatureFlags.isEnabled(this, "interstitial_alternate_click");
            AdNavigator.launchInterstitial(this, intent, adUnitId, isAlternate, false);
        } else {
            Intent intent = new Intent(this, RecitersActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows an indefinite snackbar with a RESTART action and a green action colour.
     */
    public final void showUpdateSnackbar() {
        // The window's content view is the anchor from which the snackbar finds its host layout.
        View parent = findViewById(android.R.id.content);
        String text = "An update has just been downloaded.";
        // -2 is the indefinite duration value used by Material snackbars.
        // Climbs from the content view toward the root. A CoordinatorLayout is taken as soon as it
        // is seen, and the content FrameLayout also ends the climb. Any other FrameLayout is only
        // remembered, so the highest one seen is used if the climb reaches the root without a
        // match.
        Snackbar snackbar = Snackbar.make(parent, text, -2);
        // Tapping RESTART is handled by the HomeClickListener built with this activity and case 9.
        HomeClickListener restartListener = new HomeClickListener(this, 9);
        snackbar.setAction("RESTART", restartListener);
        int color = getColor(R.color.green);
        snackbar.setActionTextColor(color);
        snackbar.show();
    }

    /**
     * Has three outcomes. With location unavailable, it prompts and stops. With no fix, it may
     * show an internet dialog and then a toast. With a fix, it opens the given activity, through
     * an interstitial when online or directly when offline.
     */
    public final void launchWithInternetCheck(Class activity) {

        LocationHelper locationHelper = new LocationHelper(this);

        // With location off, ask to turn it on and stop here without opening anything.
        if (!locationHelper.available) {
            locationHelper.showPrompt();
        } else {

            // A null fix leads to the failure path even when location is switched on.
            if (locationHelper.getLocation() == null) {
                if (!WindowInsetsHelper.isConnected(this)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The builder is stored in the shared PermissionState.instance, and each step
                    // below reads it back from there and skips that step if the field is null.
                    PermissionState dialogState = PermissionState.instance;
                    dialogState.dialogBuilder = builder;
                    builder.setTitle(getString(R.string.internet_settings));
                    AlertDialog.Builder dialog = dialogState.dialogBuilder;
                    if (dialog != null) {
                        dialog.setMessage(getString(R.string.internet_is_not_enabled));
                    }
                    AlertDialog.Builder dialog1 = dialogState.dialogBuilder;
                    if (dialog1 != null) {
                        // The positive button's SettingsListener and the negative button's
                        // CancelListener receive the button taps; nothing else waits on the
                        // dialog's outcome.
                        dialog1.setPositiveButton(getString(R.string.settings), new SettingsListener(0, this));
                    }
                    AlertDialog.Builder dialog2 = dialogState.dialogBuilder;
                    if (dialog2 != null) {
                        dialog2.setNegativeButton(getString(R.string.cancel), new CancelListener(0));
                    }
                    AlertDialog.Builder dialog3 = dialogState.dialogBuilder;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                }


                // Shown whenever there is no location fix, online or offline; when offline it
                // appears together with the internet dialog.
                Toast.makeText(this, getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
            } else {
                // Same online and offline split as openReciters, but for whichever activity class
                // the caller passes in.
                if (WindowInsetsHelper.isConnected(this)) {

                    Intent intent = new Intent(this, activity);
                    String adUnitId = getString(R.string.overall_interstitial_new);
                    adUnitId.getClass();
                    boolean isAlternate = FeatureFlags.isEnabled(this, "interstitial_alternate_click");
                    AdNavigator.launchInterstitial(this, intent, adUnitId, isAlternate, false);

                } else {
                    Intent intent = new Intent(this, activity);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int barColor = getColor(R.color.white);
        int navColor = getColor(R.color.white);
        // Edge-to-edge with light white status and navigation bars is set before inflation.
        // WindowInsetsHelper.applyInsets later pads the root so content is not drawn under the
        // bars.
        EdgeToEdge.enable(this, SystemBarStyle.light(barColor, navColor));
        // Inflated with no parent and not attached; setContentView attaches the root later, once
        // every required view has been checked.
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int id = R.id.appbar;
        // Each required view is looked up by ID. A missing view calls Errors.throwNullPointer with
        // the view's resource name, and the return after it keeps code that treats the call as
        // non-throwing from going on with a null view.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appbar == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        id = R.id.flag;
        ImageView flag = (ImageView) ViewBindings.findChildViewById(root, id);
        if (flag == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        id = R.id.home;
        // The included home content. Lookups from here to the HomeContentBinding call search under
        // homeRoot, not the outer root.
        View homeRoot = ViewBindings.findChildViewById(root, id);
        if (homeRoot == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        int contentId = R.id.ad;
        // These lookups search under homeRoot, so the error message takes the resource name from
        // homeRoot's resources.
        FrameLayout ad = (FrameLayout) ViewBindings.findChildViewById(homeRoot, contentId);
        if (ad == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.adFreeButton;
        MaterialCardView adFreeButton = (MaterialCardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (adFreeButton == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.adFreeText;
        TextView adFreeText = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (adFreeText == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (arrow == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.audioLayout;
        ConstraintLayout audioLayout = (ConstraintLayout) ViewBindings.findChildViewById(homeRoot, contentId);
        if (audioLayout == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.bannerIndex;
        View bannerIndex = ViewBindings.findChildViewById(homeRoot, contentId);
        if (bannerIndex == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.bookmark;
        MaterialCardView bookmarkCard = (MaterialCardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (bookmarkCard == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.bookmarkImg;
        AppCompatImageView bookmarkImg = (AppCompatImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (bookmarkImg == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.bottom;
        ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(homeRoot, contentId);
        if (bottom == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.endArrow;
        ImageView endArrow = (ImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (endArrow == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.imageView2;
        ImageView img2 = (ImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (img2 == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.imageView3;
        ImageView img3 = (ImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (img3 == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.juzImg;
        AppCompatImageView juzImg = (AppCompatImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (juzImg == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.juzz;
        MaterialCardView juzz = (MaterialCardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (juzz == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.juzzNo;
        TextView juzzNo = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (juzzNo == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.more;
        MaterialCardView more = (MaterialCardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (more == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.moreImg;
        AppCompatImageView moreImg = (AppCompatImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (moreImg == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.prayerImage;
        ImageView prayerImage = (ImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (prayerImage == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.prayerTimeTv;
        TextView prayerTime = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (prayerTime == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.prayerTimes;
        CardView prayerTimes = (CardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (prayerTimes == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.qibla;
        MaterialCardView qibla = (MaterialCardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (qibla == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.qiblaImg;
        AppCompatImageView qiblaImg = (AppCompatImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (qiblaImg == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.reciters_recycler_view;
        RecyclerView recitersRecycler = (RecyclerView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (recitersRecycler == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.resume;
        CardView resume = (CardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (resume == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.resumeText;
        TextView resumeText = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (resumeText == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.sajdah;
        MaterialCardView sajdah = (MaterialCardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (sajdah == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.sajdahImg;
        AppCompatImageView sajdahImg = (AppCompatImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (sajdahImg == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.scrollView;
        ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (scroll == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.startIcon;
        ImageView startIcon = (ImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (startIcon == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.surah;
        MaterialCardView surah = (MaterialCardView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (surah == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.surahImg;
        AppCompatImageView surahImg = (AppCompatImageView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (surahImg == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.surahName;
        TextView surahName = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (surahName == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.textView28;
        TextView textView28 = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (textView28 == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.todayDate;
        TextView todayDate = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (todayDate == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.todayDate1;
        TextView todayDate1 = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (todayDate1 == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.top;
        ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(homeRoot, contentId);
        if (top == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        contentId = R.id.viewAll;
        TextView viewAll = (TextView) ViewBindings.findChildViewById(homeRoot, contentId);
        if (viewAll == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(homeRoot.getResources().getResourceName(contentId)));
            return;
        }
        // Not every view found above goes into this binding. For example, arrow, audioLayout,
        // img2, img3 and textView28 are only checked for presence, yet a layout without them still
        // ends onCreate early.
        HomeContentBinding homeContent = new HomeContentBinding(ad, adFreeButton, bannerIndex, bookmarkCard, juzz, more, moreImg, prayerTime, prayerTimes, qibla, recitersRecycler, resume, sajdah, startIcon, surah, todayDate, todayDate1, viewAll);
        id = R.id.language;
        TextView languageText = (TextView) ViewBindings.findChildViewById(root, id);
        if (languageText == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        id = R.id.languageView;
        CardView languageView = (CardView) ViewBindings.findChildViewById(root, id);
        if (languageView == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        ConstraintLayout homeContainer = (ConstraintLayout) root;
        id = R.id.premium;
        ImageView premium = (ImageView) ViewBindings.findChildViewById(root, id);
        if (premium == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        id = R.id.settings;
        ImageView settings = (ImageView) ViewBindings.findChildViewById(root, id);
        if (settings == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        // R.id.top is looked up under root here, separately from the lookup of the same ID under
        // homeRoot above; each must succeed on its own.
        id = R.id.top;
        ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (topView == null) {
            Errors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        // homeContainer is passed twice, once as the binding's root and once as its container
        // field, so both point at the same view.
        binding = new ActivityHomeBinding(homeContainer, flag, homeContent, languageText, languageView, homeContainer, premium, settings);
        setContentView(homeContainer);
        ActivityHomeBinding wb = binding;
        if (wb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout view = (ConstraintLayout) wb.homeContainer;
        view.getClass();
        WindowInsetsHelper.applyInsets(view);

        appContext = getApplicationContext();
        DatabaseHolder dbHolder = DatabaseHolder.instance;
        String pkg = getApplicationContext().getPackageName();
        pkg.getClass();
        dbHolder.getClass();
        // The package name is set on DatabaseHolder before getHelper is called, in case the helper
        // needs it. The helper created on the next line is not kept.
        DatabaseHolder.packageName = pkg;
        new AlQuranDatabaseHelper();
        AlQuranDatabaseHelper helper = DatabaseHolder.getHelper();
        if (helper != null) {
            // Reciters are loaded for the language ID held in DatabaseHolder. The list is then
            // shared with the adapter below.
            list = helper.getReciters(DatabaseHolder.langId);
            ActivityHomeBinding wb1 = binding;
            if (wb1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = ((HomeContentBinding) wb1.home).recitersRecyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            // Horizontal layout. Nested scrolling is turned off, so vertical drags are left to the
            // enclosing scroll view. setHasFixedSize says the list's size does not change as items
            // change.
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ArrayList data = list;
            ReciterAdapter adapter = new ReciterAdapter(this, data);
            recitersAdapter = adapter;
            ActivityHomeBinding wb2 = binding;
            if (wb2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((HomeContentBinding) wb2.home).recitersRecyclerView.setAdapter(adapter);
            ReciterAdapter adapter2 = recitersAdapter;
            if (adapter2 != null) {
                // The selection listener is attached after the adapter is set on the list;
                // ReciterSelectListener is built with this activity and case 8.
                adapter2.listener = new ReciterSelectListener(8, this);
            }
        } else {
            // With no helper, the list stays empty and the recycler gets no adapter, but the rest
            // of onCreate still runs.
            Log.e("RecitersFragment", "Database helper is null");
        }

        boolean shouldRefresh = WindowInsetsHelper.isConnected(this);
        if (shouldRefresh) {
            // The delayed task runs 10000 ms (10 seconds) after onCreate, and only when the device
            // was online at this moment.
            handler.postDelayed(delayedTask, 10000);
        }
        SharedPreferences pagePrefs = getSharedPreferences("mFile", 0);
        pagePrefs.getClass();
        mPref = pagePrefs;
        // Mode 0 is MODE_PRIVATE. The page saved under "page" defaults to 0 on a first run.
        lastPage = pagePrefs.getInt("page", 0);
        boolean keyPresent = Serializers.hasKey(this, "KEY_FIRST_QURAN_VALUES");
        // Runs once per install. The marker key is written first, so on later launches hasKey is
        // true and the reader settings the user changed are kept.
        if (!keyPresent) {
            Serializers.putBoolean(this, "KEY_FIRST_QURAN_VALUES", true);
            Serializers.putBoolean(this, "KEY_DAY_NIGHT_MODE", false);
            Serializers.putInt(0, this, "KEY_TEXT_COLOR");
            // First-run reader defaults: day-night mode off, text colour 0 and overlay colour 20.
            Serializers.putInt(20, this, "KEY_OVERLAY_COLOR");
        }
        ActivityHomeBinding wb3 = binding;
        if (wb3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SharedPreferences langPref = getSharedPreferences("Quran_Pref", 0);
        langPref.getClass();
        String languageCode = langPref.getString("language", null);
        // Maps each supported language code to a pair of flag drawable and name string. There are
        // nine entries.
        Pair[] languages = new Pair[9];
        languages[0] = new Pair<>("en", new Pair<>(R.drawable.english, R.string.english));
        languages[1] = new Pair<>("ar", new Pair<>(R.drawable.arabic, R.string.arabic));
        languages[2] = new Pair<>("hi", new Pair<>(R.drawable.hindi, R.string.hindi));
        languages[3] = new Pair<>("ms", new Pair<>(R.drawable.malaysia, R.string.malay));
        languages[4] = new Pair<>("fa", new Pair<>(R.drawable.persia, R.string.persian));
        languages[5] = new Pair<>("in", new Pair<>(R.drawable.indonesia, R.string.indonesian));
        languages[6] = new Pair<>("tr", new Pair<>(R.drawable.turkey, R.string.turkish));
        languages[7] = new Pair<>("bn", new Pair<>(R.drawable.bengla, R.string.bengali));
        languages[8] = new Pair<>("az", new Pair<>(R.drawable.azerbaijan, R.string.azerbaijani));
        // A missing preference gives a null code, and get with null or an unknown code returns
        // null, so the flag and name stay as the layout sets them.
        Pair entry = (Pair) MapsKt.mapOf(languages).get(languageCode);
        if (entry != null) {
            int iconRes = ((Number) entry.getFirst()).intValue();
            int textRes = ((Number) entry.getSecond()).intValue();
            ((ImageView) wb3.flag).setImageResource(iconRes);
            ((TextView) wb3.language).setText(getString(textRes));
        }

        // In-app review request
        Context ctx = getApplicationContext();
        if (ctx == null) ctx = this;
        // Asks the Play review API for review info. The SubscriptionCallback built with the
        // manager and this activity handles the result when the task completes.
        ReviewManager manager = ReviewManagerFactory.create(ctx);
        Task<ReviewInfo> reviewTask = manager.requestReviewFlow();
        reviewTask.getClass();
        reviewTask.addOnCompleteListener(new SubscriptionCallback(manager, 1, this));
        // Created here because onResume asks this client for the last location and throws if it is
        // still null.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        Locale locale = Locale.getDefault();
        // Formatted in the device's default locale, so day and month names follow the phone's
        // language, using the pattern weekday, two-digit day, full month, year.
        String date = new SimpleDateFormat("EEE, dd MMMM yyyy", locale).format(Calendar.getInstance().getTime());
        ActivityHomeBinding wb4 = binding;
        if (wb4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb4.home).gregorianDate.setText(date);
        today = new Date();
        Ref.BooleanRef isPremium = new Ref.BooleanRef();
        BooleanCallback callback = new BooleanCallback(2, isPremium);
        // If a billing client exists, active subscriptions ("subs") are queried asynchronously.
        // Without a client, the callback is called right away with false.
        BillingClient bc = BillingSingleton.client;
        if (bc != null) {
            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
            builder.setProductType("subs");
            bc.queryPurchasesAsync(builder.build(), new SubscriptionCallback(this, 0, callback));
        } else {
            callback.invoke(Boolean.FALSE);
        }
        // Read straight after the query is started, so the icon is hidden only if the callback has
        // already set element to true before this line.
        if (isPremium.element) {
            ActivityHomeBinding wb5 = binding;
            if (wb5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) wb5.premium).setVisibility(8);
        }
        boolean connected = WindowInsetsHelper.isConnected(this);
        // The ad-free button is shown and decorated only when the device is online at creation.
        // Its click listener is attached further down in either case.
        if (connected) {
            ActivityHomeBinding wb6 = binding;
            if (wb6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((HomeContentBinding) wb6.home).adFreeButton.setVisibility(0);
            ActivityHomeBinding wb7 = binding;
            if (wb7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PermissionState.decorate(this, ((HomeContentBinding) wb7.home).adFreeButton);
        }
        ActivityHomeBinding wb8 = binding;
        if (wb8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) wb8.premium).setOnClickListener(new HomeClickListener(this, 10));
        ActivityHomeBinding wb9 = binding;
        if (wb9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) wb9.settings).setOnClickListener(new HomeClickListener(this, 0));
        ActivityHomeBinding wb10 = binding;
        if (wb10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardView) wb10.languageView).setOnClickListener(new HomeClickListener(this, 1));
        ActivityHomeBinding wb11 = binding;
        if (wb11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb11.home).prayerTimes.setOnClickListener(new HomeClickListener(this, 2));
        ActivityHomeBinding wb12 = binding;
        if (wb12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb12.home).resume.setOnClickListener(new HomeClickListener(this, 3));
        ActivityHomeBinding wb13 = binding;
        if (wb13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb13.home).viewAll.setOnClickListener(new HomeClickListener(this, 4));
        ActivityHomeBinding wb14 = binding;
        if (wb14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb14.home).juzz.setOnClickListener(new HomeClickListener(this, 5));
        ActivityHomeBinding wb15 = binding;
        if (wb15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb15.home).surah.setOnClickListener(new HomeClickListener(this, 6));
        ActivityHomeBinding wb16 = binding;
        if (wb16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb16.home).sajdah.setOnClickListener(new HomeClickListener(this, 7));
        ActivityHomeBinding wb17 = binding;
        if (wb17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb17.home).bookmark.setOnClickListener(new HomeClickListener(this, 8));
        ActivityHomeBinding wb18 = binding;
        if (wb18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Decoration is applied to the more image whatever the connection state, unlike the
        // ad-free button.
        PermissionState.decorate(this, ((HomeContentBinding) wb18.home).moreImage);
        ActivityHomeBinding wb19 = binding;
        if (wb19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb19.home).adFreeButton.setOnClickListener(new HomeClickListener(this, 11));
        ActivityHomeBinding wb20 = binding;
        if (wb20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb20.home).startIcon.setOnClickListener(new HomeClickListener(this, 12));
        ActivityHomeBinding wb21 = binding;
        if (wb21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb21.home).qibla.setOnClickListener(new HomeClickListener(this, 13));
        ActivityHomeBinding wb22 = binding;
        if (wb22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HomeContentBinding) wb22.home).more.setOnClickListener(new HomeClickListener(this, 14));

        // In-app update manager, created once and shared
        // One instance per process, created under the class lock on first use. It is built with
        // the application context when there is one, so the static holder does not keep this
        // activity.
        Context ctx2 = getApplicationContext();
        ctx2 = ctx2 != null ? ctx2 : this;
        // The update manager is built from the application context when there is one, and from
        // this activity otherwise.
        AppUpdateManager manager2 = AppUpdateManagerFactory.create(ctx2);
        appUpdateManager = manager2;
        if (manager2 != null) {
            UpdateListener listener = this.updateListener;
            // Registered with the field instance so onDestroy can unregister exactly this
            // listener.
            manager2.registerListener(listener);
        }
        AppUpdateManager updateManager = appUpdateManager;
        Task<AppUpdateInfo> updateInfoTask = null;
        if (updateManager != null) {
            updateInfoTask = updateManager.getAppUpdateInfo();
        }
        if (updateInfoTask != null) {
            HomeCallback callback1 = new HomeCallback(this, 1);
            ActionCallback action = new ActionCallback(10, callback1);
            // The update check result is delivered on the main thread to a HomeCallback built with
            // case 1. onResume repeats the check with case 0.
            updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, action);
        }
        // Added last, after the rest of the screen is set up.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == locationRequestCode) {
            // An empty grantResults, which happens when the request is interrupted, is treated as
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String msg = getString(R.string.location_permission_granted);
                msg.getClass();
                WindowInsetsHelper.showToast(this, msg);
            } else {
                String msg = getString(R.string.location_permission_denied);
                msg.getClass();
                WindowInsetsHelper.showToast(this, msg);

                // When the system would not show a rationale for fine location, the app details
                // settings screen is opened so the user can grant the permission there. Asking
                // again from here would not show a dialog in that state.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A URI of the form package:<this package name> points the settings screen at
                    // this app.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }

        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    boolean connected = WindowInsetsHelper.isConnected(this);
                    if (connected) {
                        launchWithInternetCheck(QiblaCompassActivity.class);
                    }
                } catch (Exception e) {
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The base class runs its teardown first, then the static session counter is reset to 0
        // for the next home screen.
        super.onDestroy();

        SessionCounter.count = 0;
        // Removes the pending delayed task so it cannot run against a destroyed activity.
        handler.removeCallbacks(delayedTask);
        if (appUpdateManager != null) {
            // Needs the same listener instance that onCreate registered.
            appUpdateManager.unregisterListener(updateListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // PermissionState.instance.active is true only between onResume and onPause.
        PermissionState.instance.active = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set back to true on every resume; onPause clears it.
        PermissionState.instance.active = true;

        SharedPreferences prefs = getSharedPreferences("Quran_Pref", 0);
        prefs.getClass();
        // When the "Setting_Activity" flag is set in "Quran_Pref", the settings icon switches to
        // the setting_ic1 drawable. The flag is only read here, never cleared.
        boolean settingActivity = prefs.getBoolean("Setting_Activity", false);
        if (settingActivity) {
            ActivityHomeBinding wb19 = binding;
            if (wb19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) wb19.settings).setImageResource(R.drawable.setting_ic1);
        }

        FusedLocationProviderClient client = fusedLocationClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        // The last known location is requested on every resume. Success goes to a HomeCallback
        // with case 2 on the main thread, and failure goes to a DefaultCallback.
        Task<Location> locTask = client.getLastLocation();
        HomeCallback callback = new HomeCallback(this, 2);
        ActionCallback action = new ActionCallback(11, callback);
        locTask.getClass();
        Executor executor = TaskExecutors.MAIN_THREAD;
        locTask.addOnSuccessListener(executor, action);
        locTask.addOnFailureListener(executor, new DefaultCallback(25));
        SharedPreferences prefs1 = mPref;
        if (prefs1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        // Read again because another screen may have saved a new page while this one was paused.
        lastPage = prefs1.getInt("page", 0);
        ActivityHomeBinding wb20 = binding;
        if (wb20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView hijriView = ((HomeContentBinding) wb20.home).hijriDate;
        Date date = today;
        date.getClass();
        // Date.getYear counts years from 1900, so 1900 is added. getMonth is already zero-based,
        // which is what GregorianCalendar expects.
        int year = date.getYear() + 1900;
        int month = date.getMonth();
        int day = date.getDate();
        String[] months = getResources().getStringArray(R.array.hijri_months);
        months.getClass();
        // The day is one earlier than today. GregorianCalendar is lenient, so day 1 minus 1
        // becomes day 0, which rolls back to the last day of the previous month.
        Calendar cal = new GregorianCalendar(year, month, day - 1);
        // An ICU IslamicCalendar using the Umm al-Qura rules, as chosen by the locale keyword
        // calendar=islamic-umalqura.
        android.icu.util.Calendar icu = new IslamicCalendar(new ULocale("@calendar=islamic-umalqura"));
        icu.setTime(cal.getTime());
        // Fields 5, 2 and 1 are DATE, MONTH and YEAR. The month is zero-based, so it indexes the
        // hijri_months array directly.
        int hDay = icu.get(5);
        int hMonth = icu.get(2);
        int hYear = icu.get(1);
        // getOrNull returns null for an index outside the array, so a short month array shows
        // "InvalidMonth" instead of throwing.
        String mName = (String) ArraysKt.getOrNull(months, hMonth);
        if (mName == null) mName = "InvalidMonth";
        // For example, hDay 12 and hMonth 8 give "12 " plus months[8], then a space and hYear.
        String text = hDay + " " + mName + " " + hYear;
        hijriView.setText(text);

        AppUpdateManager am = appUpdateManager;
        if (am != null) {
            // The update check is repeated on each resume with a HomeCallback built with case 0,
            // using the main-thread executor chosen above.
            Task<AppUpdateInfo> updateInfoTask = am.getAppUpdateInfo();
            if (updateInfoTask != null) {
                HomeCallback cb = new HomeCallback(this, 0);
                ActionCallback listener = new ActionCallback(9, cb);
                updateInfoTask.addOnSuccessListener(executor, listener);
            }
        }
    }

}
