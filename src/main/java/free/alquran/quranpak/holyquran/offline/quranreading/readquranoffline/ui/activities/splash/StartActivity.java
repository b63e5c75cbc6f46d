/*
 * Runs the splash screen: it gathers ad consent, initializes the ads SDK at most once, and starts
 * a 7-second countdown. The countdown stops in onPause and resumes from its last recorded tick in
 * onResume. When it ends, the start button replaces the loading view. On Android 13 and later,
 * tapping the button first needs notification permission; then AdManager gets an action that opens
 * either the first-use screen or the language picker and finishes this activity.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.splash;

import databinding.ActivityStartBinding;

import consent.GoogleMobileAdsConsentManager;

import config.AdsConfig;

import ads.AdManager;

import utils.AppConfigManager;
import utils.AppPreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import helper.DateHelper;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.language.Languages;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartActivity extends AppCompatActivity {
    private ActivityStartBinding binding;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private CountDownTimer countDownTimer;
    /**
     * Set by SplashCountDownTimer.onFinish; once true, pause and resume do nothing, so a finished
     * countdown is never restarted.
     */
    private boolean timerFinished;
    private boolean isPaused;
    /**
     * Last value from onTick, refreshed every 50 ms; resumeCountDown restarts from it, e.g.
     * pausing with 4200 ms left later starts a new 4200 ms countdown.
     */
    private long remainingMillis;

    /**
     * initializeAds is reached both from onCreate and from the consent callback; getAndSet lets
     * only the first call initialize the SDK.
     */
    private final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    private final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), (Boolean isGranted) -> {
                // A denial on API 33+ branches on the rationale flag: if it is set, a dialog
                // explains and offers to ask again; otherwise the user is sent to the app settings
                // through DateHelper.
                if (!isGranted) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                            showNotificationRationale();
                        } else {
                            DateHelper.Companion.getInstance().openAppSettings(this);
                        }
                    }
                } else {
                    // A grant only shows a toast; the next tap on the start button then passes its
                    // permission check and continues.
                    Toast.makeText(this, "notification permission granted", Toast.LENGTH_SHORT).show();
                }
            });

    // Accessors used by the countdown timer and the ad callback
    public static final void goToNextScreen(StartActivity activity) {
        // Reached from OpenNextScreenAction.invoke, i.e. whenever the action handed to AdManager
        // is run.
        activity.openNextScreen();
    }

    public static final void setRemainingMillis(StartActivity activity, long millis) {
        // Written on every tick so a later resume knows where to restart.
        activity.remainingMillis = millis;
    }

    public static final void onTimerFinished(StartActivity activity) {
        activity.showStartButton();
    }

    private void startCountDown(long time) {
        // Cancelling the old timer first keeps two timers from ticking and finishing at once.
        if (countDownTimer != null) countDownTimer.cancel();

        countDownTimer = new SplashCountDownTimer(time, this);
        countDownTimer.start();
    }

    private void openNextScreen() {

        AppConfigManager.Companion.getInstance().setLaunched(true);

        // If the KEY_FIRST_USE flag is set, the configured first-use activity opens. Otherwise a
        // default Quran reminder time of 7:00 is stored and the language picker opens.
        if (AppPreferences.INSTANCE.getFlag(this, "KEY_FIRST_USE")) {
            startActivity(new Intent(this, AppConfigManager.Companion.getInstance().getFirstUseActivity()));
        } else {
            AppPreferences.INSTANCE.setInt(this, "KEY_CUSTOM_QURAN_REMINDER_H", 7);
            AppPreferences.INSTANCE.setInt(this, "KEY_CUSTOM_QURAN_REMINDER_M", 0);
            startActivity(new Intent(this, Languages.class));
        }

        // Finishing takes the splash off the back stack, so Back does not return to it.
        finish();
    }

    private void initializeAds() {

        if (adsInitialized.getAndSet(true)) return;

        // The app-open ad is shown from the SDK's initialization callback, and only when AdsConfig
        // has ads enabled and AppConfigManager allows it.
        MobileAds.initialize(this, (it) -> {

            if (!AdsConfig.INSTANCE.isDisabled()) {
                if (AppConfigManager.Companion.getInstance().shouldShowAppOpen(this)) {
                    AdManager.INSTANCE.showAppOpen(this);
                }
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.Companion.getInstance(this);

        // Consent handling
        googleMobileAdsConsentManager.gatherConsent(this, (consentError) -> {

            // Consent errors are only logged; the callback still checks whether ads may be
            // requested.
            if (consentError != null) {
                Log.w("TAG", consentError.getErrorCode() + ": " + consentError.getMessage());
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeAds();
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                invalidateOptionsMenu();
            }
        });

        // Consent from an earlier session may already allow ads, so initialization is tried at
        // once too; adsInitialized keeps it from running twice.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeAds();
        }

        AppConfigManager.Companion.getInstance()
                .bindSplash(this, binding);

        // Time spent paused does not count toward the 7000 ms, since a resume restarts from the
        // remaining time.
        startCountDown(7000);

        binding.btnStart.setOnClickListener((it) -> {
            // Below API 33 (TIRAMISU), POST_NOTIFICATIONS needs no runtime grant, so only newer
            // versions are checked before the ad and the navigation run.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU
                    || checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                AdManager.INSTANCE.showAd(this, new OpenNextScreenAction(this));
            } else {
                notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        });

        binding.tvDisplayName.setText(
                AppConfigManager.Companion.getInstance()
                        .getDisplayName(this)
        );

        // The privacy button hands privacy options off to AppConfigManager.
        binding.btnPrivacy.setOnClickListener((it) -> {
            AppConfigManager.Companion.getInstance()
                    .showPrivacyOptions(this);
        });
    }

    private void pauseCountDown() {
        // Guarded so that a repeated pause, or a pause after the timer finished, changes nothing.
        if (!timerFinished && !isPaused) {
            if (countDownTimer != null) countDownTimer.cancel();
            isPaused = true;
        }
    }

    private void resumeCountDown() {
        // Only a countdown that was paused and has not finished is restarted, from
        // remainingMillis.
        if (!timerFinished && isPaused) {
            startCountDown(remainingMillis);
            isPaused = false;
        }
    }

    private void showNotificationRationale() {
        new n2.b_2(this, 2131886374)
                .k("Alert")
                .s("Notification permission is required, to show notification")
                .v("Ok", (dialog, which) -> {
                    // Ok asks for the permission again on API 33 and later.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                    }
                })
                .t("Cancel", null)
                .l();
    }

    private void showStartButton() {
        // Showing the button and hiding the loading view is the only visible sign that the
        // countdown ended.
        binding.btnStart.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Builds the base context from AppConfigManager's locale configuration, so resources load
        // in the chosen language; a null base is passed on as null.
        super.attachBaseContext(
                newBase != null
                        ? newBase.createConfigurationContext(
                        AppConfigManager.Companion.getInstance()
                                .getLocaleConfiguration(newBase))
                        : null
        );
    }

    /**
     * Called by SplashCountDownTimer.onFinish just before onTimerFinished shows the button.
     */
    public final void setTimerFinished(boolean finished) {
        timerFinished = finished;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both countdown flags when the activity is destroyed.
        isPaused = false;
        timerFinished = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the activity is not in front, so it cannot finish in the
        // background.
        pauseCountDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts a paused countdown from the time left when it was paused.
        resumeCountDown();
    }
}
