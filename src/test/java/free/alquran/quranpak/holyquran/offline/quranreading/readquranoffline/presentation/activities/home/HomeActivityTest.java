/*
 * Robolectric tests that run the home screen through its lifecycle and check what it shows and
 * which screens its taps open. Most tests start it through startHome, which drains the main looper
 * so work posted during startup has run before any view is read. The tests share static state: the
 * registry's selected reciter, the permission state's skip flag and the session counter.
 * resetShared clears all three after every test, so one test's taps cannot leak into the next.
 * Tests that need a location call grantLocation before building the screen they check.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.MoreFeaturesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.SettingActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.JuzzIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SajdahsActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.reciters.RecitersActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.BookmarkActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppRegistry;
import unnamed.PermissionState;
import unnamed.ReciterInfo;
import unnamed.SessionCounter;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Home as StartActivity opens it. */
    private static HomeActivity startHome() {
        // An explicit intent opens the screen the way the start screen does, and setup() takes it
        // through create, start, resume and a first layout.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app(), HomeActivity.class)).setup().get();
        // Runs what the screen posted to the main thread while starting, such as list binding and
        // toasts, so the assertions see the finished state.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Grants both location permissions, enables the GPS provider and sets its last known fix.
     * Passing null leaves the provider enabled with no fix, which is the case the error-toast test
     * needs.
     */
    private static void grantLocation(Location lastKnown) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, lastKnown);
    }

    /**
     * A GPS fix at the given latitude and longitude, stamped with the current time.
     */
    private static Location mecca() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(21.4225);
        location.setLongitude(39.8262);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * The shadow's queue of started intents is consumed as it is read, so each call returns only
     * what this click started, or null if the click started nothing.
     */
    private static Intent clickAndGetStarted(HomeActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException if the id does not name a TextView.
     */
    private static String text(HomeActivity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /**
     * These singletons outlive the activity, so a reciter chosen or a flag set in one test would
     * otherwise still be there in the next.
     */
    @After
    public void resetShared() {
        AppRegistry.getInstance().selectedReciter = null;
        PermissionState.instance.skipHomeLaunch = false;
        SessionCounter.count = 0;
    }

    @Test
    public void showsTodaysDateAndTheStoredLanguage() {
        // commit() writes synchronously, so the stored language is in place when the screen reads
        // it during creation.
        app().getSharedPreferences("Quran_Pref", 0).edit().putString("language", "ar").commit();
        // The date is formatted just before and just after startup, and either value is accepted,
        // so the test still passes if midnight falls while the screen starts.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMMM yyyy", Locale.getDefault());
        String before = format.format(new Date());
        HomeActivity activity = startHome();
        String after = format.format(new Date());

        String shown = text(activity, R.id.todayDate);
        assertTrue(shown, shown.equals(before) || shown.equals(after));
        // getCreatedFromResId checks which drawable resource the flag image was loaded from, not
        // just that it has an image.
        assertEquals(R.drawable.arabic, shadowOf(((ImageView) activity.findViewById(R.id.flag))
                .getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.arabic), text(activity, R.id.language));
        // Unpaid (no purchase in the billing stand-in): the premium icon stays.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium).getVisibility());
    }

    @Test
    public void hijriDateIsUmmAlQuraOfTheDayBeforeAcrossAMonthStart() {
        // setup() has already drawn the Hijri date for the real day, so the overridden day only
        // takes effect on the later resume.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // 1 April 2024: the day before is 31 March, 21 Ramadan 1445 (1 Ramadan was 11 March).
        activity.today = new GregorianCalendar(2024, 3, 1).getTime();
        // Pausing and resuming makes the screen recompute the Hijri date from the overridden today
        // field.
        controller.pause().resume();
        assertEquals("21 Ramadan 1445", text(activity, R.id.todayDate1));
    }

    @Test
    public void reciterRowFromBookDbOpensVersesOfTheTappedReciter() {
        // With the audio permission granted, a tap on a reciter goes straight to the verses screen
        // and no permission request comes first.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        HomeActivity activity = startHome();
        RecyclerView row = activity.findViewById(R.id.reciters_recycler_view);
        assertEquals(7, row.getAdapter().getItemCount());
        assertEquals("Abdul Basit Abdul Samad", ((ReciterInfo) activity.list.get(0)).name);

        // findViewHolderForAdapterPosition works only for laid-out rows, which setup() and the
        // looper drain have produced.
        row.findViewHolderForAdapterPosition(1).itemView.performClick();

        ReciterInfo stored = AppRegistry.getInstance().selectedReciter;
        // assertSame requires the registry to hold the tapped list item itself, not an equal copy.
        assertSame(activity.list.get(1), stored);
        assertEquals("Mishary Rashid Alafasy", stored.name);
        assertEquals(VersesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reciterTapWithoutAudioPermissionAsksForIt() {
        HomeActivity activity = startHome();
        RecyclerView row = activity.findViewById(R.id.reciters_recycler_view);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Robolectric records a runtime permission request as a started intent with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_AUDIO));
        // The pick is kept for after the grant.
        assertSame(activity.list.get(0), AppRegistry.getInstance().selectedReciter);
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // The stored page 42 must reach the reader through both resume buttons checked below.
        app().getSharedPreferences("mFile", 0).edit().putInt("page", 42).commit();
        HomeActivity activity = startHome();
        // Each row pairs a view id with the activity class its tap must start.
        Object[][] buttons = {
                {R.id.settings, SettingActivity.class},
                {R.id.languageView, LanguagesActivity.class},
                {R.id.viewAll, RecitersActivity.class},
                {R.id.juzz, JuzzIndexActivity.class},
                {R.id.surah, SurahIndexActivity.class},
                {R.id.sajdah, SajdahsActivity.class},
                {R.id.bookmark, BookmarkActivity.class},
                {R.id.more, MoreFeaturesActivity.class},
                {R.id.premium, PurchaseActivity.class},
                {R.id.adFreeButton, PurchaseActivity.class},
        };
        for (Object[] button : buttons) {
            Intent started = clickAndGetStarted(activity, (Integer) button[0]);
            // The failure message is the button's resource entry name, so a mismatch shows which
            // button went to the wrong screen.
            assertEquals(activity.getResources().getResourceEntryName((Integer) button[0]),
                    ((Class<?>) button[1]).getName(), started.getComponent().getClassName());
        }
        // The purchase screen was opened from home, so it closes back to it.
        assertTrue(PermissionState.instance.skipHomeLaunch);

        // Both the resume button and the start icon must open the reader at the stored page, with
        // 1001 in the calling-activity extra.
        for (int id : new int[]{R.id.resume, R.id.startIcon}) {
            Intent reader = clickAndGetStarted(activity, id);
            assertEquals(ReadQuranActivity.class.getName(), reader.getComponent().getClassName());
            assertEquals(42, reader.getIntExtra("callpage", 0));
            assertEquals(1001, reader.getIntExtra("calling-activity", 0));
        }
    }

    @Test
    public void prayerTimesAndQiblaAskForLocationThenOpenWithAFix() {
        HomeActivity withoutPermission = startHome();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                clickAndGetStarted(withoutPermission, R.id.prayerTimes).getAction());
        // The request must carry the screen's own locationRequestCode, so the result comes back to
        // the branch that opens prayer times.
        assertEquals(withoutPermission.locationRequestCode, shadowOf(withoutPermission).getLastRequestedPermission().requestCode);
        // One permission request at a time: the qibla button is tried on a fresh home screen.
        HomeActivity qiblaWithoutPermission = startHome();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                clickAndGetStarted(qiblaWithoutPermission, R.id.qibla).getAction());
        assertTrue(Arrays.asList(shadowOf(qiblaWithoutPermission).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // The permission and the fix are set before a new home screen is built, and that screen
        // opens both destinations directly.
        grantLocation(mecca());
        HomeActivity activity = startHome();
        assertEquals(PrayerTimeActivity.class.getName(),
                clickAndGetStarted(activity, R.id.prayerTimes).getComponent().getClassName());
        assertEquals(QiblaCompassActivity.class.getName(),
                clickAndGetStarted(activity, R.id.qibla).getComponent().getClassName());
    }

    @Test
    public void nextPrayerIsShownForTheLastKnownLocation() {
        grantLocation(mecca());
        HomeActivity activity = startHome();
        String shown = text(activity, R.id.prayerTimeTv);
        // Accepts the localized next-prayer label, one of five prayer names, a two-digit
        // hours:minutes time and one more token without spaces.
        assertTrue(shown, shown.matches(activity.getString(R.string.next_prayer)
                + " (Fajr|Dhuhr|Asr|Maghrib|Isha) \\d\\d:\\d\\d \\S+"));
    }

    @Test
    public void nextPrayerWithoutALocationFallsBackToTheErrorToast() {
        // Permission is granted and the provider is on, but there is no last known fix.
        grantLocation(null);
        HomeActivity activity = startHome();
        assertEquals(activity.getString(R.string.error_loading_prayer_times), ShadowToast.getTextOfLatestToast());
        // With no fix, the label must contain no time at all.
        assertFalse(text(activity, R.id.prayerTimeTv).matches(".*\\d\\d:\\d\\d.*"));
    }

    @Test
    public void availableUpdateStartsTheImmediateFlowAndADownloadedOneOffersRestart() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // FakeAppUpdateManager from the Play Core testing library stands in for the update service
        // without a store connection.
        FakeAppUpdateManager immediate = new FakeAppUpdateManager(activity);
        immediate.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // The fake is swapped in after setup, so only the check made on the next resume sees it.
        activity.appUpdateManager = immediate;
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(immediate.isImmediateFlowVisible());

        // A second fake is taken through accept, download start and download complete, so on
        // resume it reports a downloaded update.
        FakeAppUpdateManager flexible = new FakeAppUpdateManager(activity);
        flexible.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        flexible.startUpdateFlowForResult(flexible.getAppUpdateInfo().getResult(), activity,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 1);
        flexible.userAcceptsUpdate();
        flexible.downloadStarts();
        flexible.downloadCompletes();
        activity.appUpdateManager = flexible;
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        // Finds the restart action by its text anywhere in the window. It returns null, and the
        // click below throws, if the screen offered no restart.
        View restart = findByText(activity.getWindow().getDecorView(), "RESTART");
        restart.performClick();
        // The fake shows its install splash only after the screen asks it to complete the update.
        assertTrue(flexible.isInstallSplashScreenVisible());
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given string. It returns null if none matches. contentEquals compares characters only, so
     * spans on the text do not matter.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void backShowsTheExitSheetWhoseYesClosesTheApp() {
        HomeActivity activity = startHome();
        // Back goes through the dispatcher, so the screen's registered back callback runs instead
        // of the default finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        // Tapping No dismisses the sheet and leaves the screen running.
        sheet.findViewById(R.id.textViewNo).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        // A second back press opens a new sheet, and getLatestDialog returns that new one.
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.textViewYes).performClick();
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }
}
