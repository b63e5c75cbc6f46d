/*
 * Shows a language picker and then moves on to the next screen. Before the layout is inflated, it
 * stores "en" as the language unless the first-use key exists. It fills binding.g from
 * LanguageList and posts a 3000 ms delayed reveal of binding.h on a main-thread handler. Tapping
 * binding.h shows an interstitial when one is loaded and reaches openNextScreen through
 * ProceedCallback; otherwise it calls openNextScreen directly. The handler is state shared by the
 * lifecycle methods: onPause clears it, and onResume posts the delay again while binding.h is
 * hidden.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import config.AdsConfig;
import ads.AdBannerHelper;
import ads.AdManager;
import databinding.LanguagesBinding;
import languages.LanguageAdapter;
import languages.LanguageList;
import settings.AppConfigManager;
import settings.AppPreferences;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.help.HelpActivity;

public final class Languages extends AppCompatActivity {

    private LanguagesBinding binding;

    private LanguageAdapter adapterLanguage;
    /**
     * Bound to the main looper so the reveal runs on the UI thread;
     * removeCallbacksAndMessages(null) below clears every pending post on it, not only the reveal.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs while "KEY_FIRST_USE" is absent, so each creation of this screen before the first
        // continue writes "en" again; after that key is set, the stored language is left alone.
        setDefaultLanguage();

        binding = LanguagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        initViews();



        // The banner is requested only while the activity is not finishing and AdsConfig does not
        // report ad-free mode.
        if (!isFinishing()) {
            if (!AdsConfig.INSTANCE.isAdFree() ) {
                AdBannerHelper.INSTANCE.loadCollapsibleBanner(this, binding.c);
            }
        }

        // Reveal the continue button after a short delay
        handler.postDelayed(() -> showLanguageList(this), 3000);

        // binding.g gets a LinearLayoutManager before its adapter, which is built from the whole
        // list LanguageList returns.
        binding.g.setLayoutManager(new LinearLayoutManager(this));

        adapterLanguage = new LanguageAdapter(this, LanguageList.INSTANCE.getLanguages());
        binding.g.setAdapter(adapterLanguage);
    }

    private void initViews() {
        setupClickListeners();
    }

    private void setupClickListeners() {
        // With no loaded ad, navigation happens at once; with one, openNextScreen runs only when
        // ProceedCallback is invoked.
        binding.h.setOnClickListener(view -> {
            AdManager adManager = AdManager.INSTANCE;
            if (adManager.isAdLoaded()) {
                adManager.showInterstitial(Languages.this, new ProceedCallback(Languages.this));
            } else {
                openNextScreen();
            }
        });
    }

    /**
     * Static bridge that lets ProceedCallback reach the private openNextScreen.
     */
    public static final void onAdClosed(Languages activity) {
        activity.openNextScreen();
    }

    private void setDefaultLanguage() {
        AppPreferences prefs = AppPreferences.INSTANCE;
        if (!prefs.contains(this, "KEY_FIRST_USE")) {
            prefs.putString(this, "language", "en");
        }
    }

    /**
     * Runs 3000 ms after onCreate or onResume. It checks isFinishing because the activity may be closing by
     * then.
     */
    private static void showLanguageList(Languages activity) {
        if (!activity.isFinishing()) {
            activity.binding.e.setVisibility(View.GONE);
            activity.binding.h.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The seeding branch runs only while the first-use key is absent: it stores true, writes 0, 20
     * and 848 to three separate preference files and opens HelpActivity. Later calls open
     * HomeActivity. finish() then removes this screen in both cases.
     */
    private void openNextScreen() {
        AppPreferences prefs = AppPreferences.INSTANCE;
        if (!prefs.contains(this, "KEY_FIRST_USE")) {
            prefs.putBoolean(this, "KEY_FIRST_USE", true);

            SharedPreferences.Editor myColor = getSharedPreferences("color", Context.MODE_PRIVATE).edit();
            SharedPreferences.Editor myColorOverlay = getSharedPreferences("coloroverlay", Context.MODE_PRIVATE).edit();
            SharedPreferences.Editor mMyPage1 = getSharedPreferences("mFile", MODE_PRIVATE).edit();

            myColor.putInt("colorName1", 0).apply();
            myColorOverlay.putInt("coloroverlayName1", 20).apply();
            mMyPage1.putInt("page", 848).apply();

            startActivity(new Intent(this, HelpActivity.class));
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    /**
     * Wraps the base context in the locale configuration from the AppConfigManager settings so
     * resources resolve in that language; a null base is passed straight through.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (newBase == null) {
            super.attachBaseContext(null);
            return;
        }

        AppConfigManager.AppSettingsCompanion companion = AppConfigManager.Companion;
        android.content.res.Configuration localeConfig =
                companion.getSettings().getLocaleConfiguration(newBase);
        Context localizedContext = newBase.createConfigurationContext(localeConfig);
        super.attachBaseContext(localizedContext);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // On the first start, onResume follows onCreate, so the post made there is removed and
        // replaced here, and the full 3000 ms wait restarts. For example, after returning from a 2
        // s absence with binding.h still hidden, the reveal comes 3 s later.
        handler.removeCallbacksAndMessages(null);
        if (binding.h.getVisibility() != View.VISIBLE) {
            handler.postDelayed(() -> showLanguageList(this), 3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the pending delayed runnable; onResume posts it again while the button is hidden.
        handler.removeCallbacksAndMessages(null);
    }

}
