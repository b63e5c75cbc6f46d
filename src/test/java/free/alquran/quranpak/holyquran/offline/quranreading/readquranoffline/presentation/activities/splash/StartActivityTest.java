/*
 * Robolectric tests for the launch screen: the delayed appearance of its start button and where
 * that button leads. startAndWait() builds the activity and advances the main looper by 1100 ms so
 * the delayed step has run. Each test then clicks the button and reads the activity started next.
 * Which screen opens depends on the "KEY_FIRST_USE" flag the test writes into "Quran_Pref"
 * beforehand and on whether an active network is present. The first-run test also checks the
 * defaults written to "Quran_Pref".
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity startAndWait() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 1100 ms is enough for the launch screen's delayed step to run, as
        // launcherShowsStartButtonAfterItsDelay shows; without it the button is still GONE and
        // clicking it does nothing visible.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static SharedPreferences quranPrefs() {
        // This is the same preferences file the activity reads and writes, so values a test puts
        // here before starting the activity decide which branch it takes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Quran_Pref", Context.MODE_PRIVATE);
    }

    private static String startedClass(StartActivity activity) {
        // Throws a NullPointerException when no activity was started, which makes the test fail at
        // this point instead of comparing a null name.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void launcherShowsStartButtonAfterItsDelay() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The button is still hidden straight after setup, before the looper has been advanced.
        assertEquals(View.GONE, activity.findViewById(R.id.startButton).getVisibility());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressSplash).getVisibility());
    }

    @Test
    public void firstRunStoresDefaultsAndOpensLanguagePicker() {
        StartActivity activity = startAndWait();
        activity.findViewById(R.id.startButton).performClick();

        assertEquals(LanguagesActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
        SharedPreferences prefs = quranPrefs();
        assertEquals("en", prefs.getString("language", null));
        // Each default passed to a getter differs from the expected value (0 against -1, 0 against
        // 7, -1 against 0, true against false), so a key that was never written fails the
        // assertion instead of passing by accident.
        assertEquals(-1, prefs.getInt("selectedRadioButton", 0));
        assertEquals(7, prefs.getInt("KEY_CUSTOM_QURAN_REMINDER_H", 0));
        assertEquals(0, prefs.getInt("KEY_CUSTOM_QURAN_REMINDER_M", -1));
        assertFalse(prefs.getBoolean("KEY_PURCHASE_DIALOG_FIRST", true));
    }

    @Test
    public void returningUnpaidUserOnlineGetsThePurchaseScreen() {
        // commit() writes synchronously, so the flag is present before the activity reads it in
        // onCreate.
        quranPrefs().edit().putBoolean("KEY_FIRST_USE", true).commit();
        StartActivity activity = startAndWait();
        activity.findViewById(R.id.startButton).performClick();
        assertEquals(PurchaseActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void returningUserOfflineGoesHome() {
        quranPrefs().edit().putBoolean("KEY_FIRST_USE", true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the returning user skips the purchase screen; the online test
        // above leaves the default network in place.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartActivity activity = startAndWait();
        activity.findViewById(R.id.startButton).performClick();
        assertEquals(HomeActivity.class.getName(), startedClass(activity));
    }
}
