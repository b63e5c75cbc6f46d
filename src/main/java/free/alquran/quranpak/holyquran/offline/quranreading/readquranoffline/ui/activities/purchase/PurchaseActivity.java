/*
 * Shows the purchase screen, wires its three buttons and decides where the user goes next. The
 * close and continue buttons each try to show an AdManager ad first, and either call goToHome
 * directly or hand AdManager a callback that does. A main-thread post changes the close button's
 * visibility one second after creation. The remove-ad button starts a purchase of the "remove_ad"
 * product through AdsConfig.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.purchase;

import J4.l_2;

import ads.AdManager;

import billing.AdsConfig;

import databinding.ActivityPurchaseBinding;

import config.AppConfigManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.home.HomeActivity;

public final class PurchaseActivity extends AppCompatActivity {

    private ActivityPurchaseBinding binding;

    /**
     * Static entry point for the callback classes in this package, which cannot call the private
     * goToHome themselves.
     */
    public static final void continueToNextScreen(PurchaseActivity activity) {
        activity.goToHome();
    }

    private static final void handlePrimaryClick(PurchaseActivity activity, View view) {
        l_2.e(activity, "this$0");
        AdManager adManager = AdManager.INSTANCE;
        // With no ad ready, navigation happens at once instead of going through the callback.
        if (adManager.isAdAvailable()) {
            adManager.showAd(activity, new AdShownCallback(activity));
        } else {
            activity.goToHome();
        }
    }

    private static final void handleSecondaryClick(PurchaseActivity activity, View view) {
        l_2.e(activity, "this$0");
        AdManager adManager = AdManager.INSTANCE;
        if (adManager.isAdAvailable()) {
            adManager.showAd(activity, new AdClosedCallback(activity));
        } else {
            activity.goToHome();
        }
    }

    private static final void handleRemoveAdClick(PurchaseActivity activity, View view) {
        l_2.e(activity, "this$0");
        new AdsConfig(activity).purchase(activity, "remove_ad");
    }

    private final void scheduleReveal() {
        PurchaseActivity activity = this;
        // Runs revealContent 1000 ms later on the main looper, so the close button's visibility
        // changes only after the screen has been up for one second.
        new Handler(getMainLooper()).postDelayed(() -> revealContent(activity), 1000L);
    }

    private static final void revealContent(PurchaseActivity activity) {
        l_2.e(activity, "this$0");
        ActivityPurchaseBinding current = activity.binding;
        if (current == null) {
            l_2.p("binding");
            current = null;
        }
        current.closeButton.setVisibility(0);
    }

    private final void goToHome() {
        AppConfigManager.AppSettingsCompanion appSettings = AppConfigManager.Companion;
        // When the screen was reached from inside the app, the flag is reset and finish() alone
        // returns to the screen underneath; otherwise HomeActivity is started before finishing.
        // Resetting the flag keeps a later visit from being treated as opened from the app.
        if (!appSettings.getInstance().isOpenedFromApp()) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            appSettings.getInstance().setOpenedFromApp(false);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivityPurchaseBinding viewBinding = ActivityPurchaseBinding.inflate(getLayoutInflater());
        l_2.d(viewBinding, "inflate(...)");
        binding = viewBinding;
        ActivityPurchaseBinding lastBinding = null;
        if (viewBinding == null) {
            l_2.p("binding");
            viewBinding = null;
        }
        setContentView(viewBinding.getRoot());

        ActivityPurchaseBinding bindingForPrimary = binding;
        if (bindingForPrimary == null) {
            l_2.p("binding");
            bindingForPrimary = null;
        }
        PurchaseActivity activity = this;
        // The close button goes through handlePrimaryClick with AdShownCallback, and the continue
        // button through handleSecondaryClick with AdClosedCallback; both routes end in goToHome.
        bindingForPrimary.closeButton.setOnClickListener(view -> handlePrimaryClick(activity, view));

        ActivityPurchaseBinding bindingForSecondary = binding;
        if (bindingForSecondary == null) {
            l_2.p("binding");
            bindingForSecondary = null;
        }
        bindingForSecondary.continueButton.setOnClickListener(view -> handleSecondaryClick(activity, view));

        scheduleReveal();

        ActivityPurchaseBinding bindingForRemove = binding;
        if (bindingForRemove == null) {
            l_2.p("binding");
        } else {
            lastBinding = bindingForRemove;
        }
        lastBinding.removeAdButton.setOnClickListener(view -> handleRemoveAdClick(activity, view));
    }
}
