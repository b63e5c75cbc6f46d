/*
 * Routes every home-screen button through one listener class, with the action chosen by the kind
 * number given at construction. Most kinds start a screen through open. Prayer times and qibla
 * first check the location permission and ask for it when it is missing, opening nothing on that
 * tap. Resume and start reading pass the saved page to the reader, the update button finishes a
 * downloaded in-app update, and the purchase buttons set a shared flag before opening the purchase
 * screen.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.MoreFeaturesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.SettingActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.JuzzIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SajdahsActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.BookmarkActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/**
 * The home screen's buttons, by kind: 0 settings, 1 language, 2 prayer times, 3 resume reading,
 * 4 all reciters, 5 juz index, 6 surah index, 7 sajdahs, 8 bookmarks, 9 restart after a downloaded
 * update, 10 premium, 11 ad-free, 12 start reading, 13 qibla, 14 more features.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fine and coarse location together, asked for by both the prayer-times button and the qibla
     * button.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public final HomeActivity activity;
    /**
     * Selects the action in onClick; any value other than 0 to 13 falls to the default branch and
     * opens the more-features screen.
     */
    public final int kind;

    public HomeClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        switch (kind) {
            case 0:
                open(SettingActivity.class);
                break;
            case 1:
                open(LanguagesActivity.class);
                break;
            case 2:
                // Prayer times need the location: without the permission it is asked for first.
                if (activity.hasLocationPermission()) {
                    // launchWithInternetCheck decides whether the screen opens; this listener only
                    // hands it the target class.
                    activity.launchWithInternetCheck(PrayerTimeActivity.class);
                } else {
                    // The answer arrives in the activity's onRequestPermissionsResult under
                    // locationRequestCode; this tap itself opens nothing.
                    ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, activity.locationRequestCode);
                }
                break;
            case 3:
            case 12: {
                // The reader opens at the pager index saved under "page" in mFile.
                Intent intent = new Intent(activity, ReadQuranActivity.class);
                intent.putExtra("callpage", activity.lastPage);
                // 1001 tags the home screen as the opener; the sajdah list uses 1004 and callpage2
                // instead.
                intent.putExtra("calling-activity", 1001);
                activity.startActivity(intent);
                break;
            }
            case 4:
                activity.openReciters();
                break;
            case 5:
                open(JuzzIndexActivity.class);
                break;
            case 6:
                open(SurahIndexActivity.class);
                break;
            case 7:
                open(SajdahsActivity.class);
                break;
            case 8:
                open(BookmarkActivity.class);
                break;
            case 9:
                // completeUpdate installs the downloaded update and restarts the app; the null
                // check turns a tap with no manager into a no-op rather than a crash.
                if (activity.appUpdateManager != null) {
                    activity.appUpdateManager.completeUpdate();
                }
                break;
            case 10:
            case 11:
                // Opened from home, the purchase screen closes back to this home.
                PermissionState.instance.skipHomeLaunch = true;
                open(PurchaseActivity.class);
                break;
            case 13:
                if (activity.hasLocationPermission()) {
                    activity.launchWithInternetCheck(QiblaCompassActivity.class);
                } else {
                    // Unlike prayer times, qibla asks through the activity's registered result
                    // launcher, so the answer goes to that launcher's callback, not to
                    // onRequestPermissionsResult.
                    activity.locationPermissionLauncher.launch(LOCATION_PERMISSIONS);
                }
                break;
            default:
                open(MoreFeaturesActivity.class);
                break;
        }
    }

    /**
     * Starts the given activity from the home activity with a plain intent and no extras.
     */
    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
