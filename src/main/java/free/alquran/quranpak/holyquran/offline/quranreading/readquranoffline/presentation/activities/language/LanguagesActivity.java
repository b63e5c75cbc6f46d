/*
 * Screen for choosing a language from LanguageList.items before moving on. onCreate inflates the
 * layout by hand, checks each required child view, builds the binding, registers a
 * notification-permission launcher through PermissionHelper, fills a vertical list and wires the
 * click listeners. showConfirmDialog reads the saved selection from the Quran_Pref preferences and
 * then shows an interstitial, shows a toast asking for a choice, or calls openNextScreen directly.
 * openNextScreen sends the first use to HelpActivity and later ones to HomeActivity, then drops
 * any pending ad job. A 3-second runnable posted in onCreate is removed in onDestroy.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.help.HelpActivity;

import unnamed.ActionCallback;
import unnamed.ActivityLanguagesBinding;
import unnamed.AdLoader;
import unnamed.BaseActivity2;
import kotlinx.coroutines.Job;
import unnamed.ClickListener;
import unnamed.ConnectionFactory;
import unnamed.DeferredRunnable;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import unnamed.FeatureFlags;
import unnamed.Utils;
import unnamed.LanguageList;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionHelper;
import unnamed.ProductAdapter;
import androidx.activity.SystemBarStyle;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewClickListener;
import unnamed.WindowInsetsHelper;

public final class LanguagesActivity extends BaseActivity2 {
    /**
     * Used as the stored selection when none was saved; showConfirmDialog only refuses -1, so with
     * nothing saved the default 0 lets the user continue.
     */
    public static final int DEFAULT_SELECTION = 0;
    public ActivityLanguagesBinding binding;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DeferredRunnable deferredRunnable = new DeferredRunnable(this, 0);
    public PermissionHelper permissionHelper;

    public void showConfirmDialog() {
        SharedPreferences sharedPreferences = getSharedPreferences("Quran_Pref", 0);
        int i = sharedPreferences.getInt("selectedRadioButton", DEFAULT_SELECTION);

        if (i != -1) {
            // Skipped on a finishing or destroyed activity so no ad or new screen is started from
            // it; nothing happens in that case, not even the toast.
            if (!isFinishing() && !isDestroyed()) {
                // With the flag on, an interstitial is shown and its callback continues. With it off, the
                // next screen opens directly.
                if (FeatureFlags.isEnabled(this, "language_interstitial")) {

                    String string = getString(R.string.language_interstitial_new);

                    Utils.showAd(this, string, new ConnectionFactory(10, this));
                } else {
                    openNextScreen();
                }
            }
        } else {

            String pleaseSelectLanguage = getString(R.string.please_select_language);
            WindowInsetsHelper.showToast(this, pleaseSelectLanguage);
        }
    }

    public void openNextScreen() {
        SharedPreferences prefs = getSharedPreferences("Quran_Pref", 0);
        // KEY_FIRST_USE is false when absent, so the first call opens HelpActivity; commit()
        // writes true synchronously, so any later call goes to HomeActivity.
        if (!prefs.getBoolean("KEY_FIRST_USE", false)) {
            SharedPreferences prefs1 = getSharedPreferences("Quran_Pref", 0);
            prefs1.edit().putBoolean("KEY_FIRST_USE", true).commit();

            // The help branch also stores the page value in the separate mFile preferences before
            // HelpActivity starts.
            SharedPreferences sp = getSharedPreferences("mFile", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("page", 848).apply();
            editor.apply();
            startActivity(new Intent(this, HelpActivity.class));
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }

        // Cancels any pending ad job and clears the static field, so no stale job stays reachable
        // through AdLoader.pending.
        Job p = AdLoader.pending;

        if (p != null) {
            p.cancel(null);
        }
        AdLoader.pending = null;

        // Posted on a new Handler rather than mainHandler, so removing deferredRunnable in
        // onDestroy does not affect it; it runs 200 ms after the next screen is started.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(this, 1), 200L);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int scrimColor = getColor(R.color.white);

        SystemBarStyle systemBarStyle = SystemBarStyle.light(
                getColor(R.color.white),
                scrimColor
        );

        EdgeToEdge.enable(this, systemBarStyle);

        // Inflated without a parent; it only becomes the content view after every required child
        // is found.
        View view = getLayoutInflater().inflate(R.layout.activity_languages, null, false);
        // Tracks the view being looked up, for the error message when it is missing
        int missingId = R.id.ad_layout;
        // Each step sets missingId before its lookup, so the thrown message names the first view
        // found missing; for example, if ad_layout, collapsibleBanner and nativeLarge exist but
        // progress does not, the message names R.id.progress.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ad_layout) != null) {
            missingId = R.id.collapsibleBanner;
            FrameLayout collapsibleBanner = (FrameLayout) ViewBindings.findChildViewById(view, R.id.collapsibleBanner);
            if (collapsibleBanner != null) {
                // The layout root is cast to ConstraintLayout and becomes both the binding root
                // and the content view.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.nativeLarge;
                FrameLayout nativeLarge = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeLarge);
                if (nativeLarge != null) {
                    missingId = R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progress != null) {
                        missingId = R.id.recyclerLayout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.recyclerLayout) != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.select;
                                ImageView select = (ImageView) ViewBindings.findChildViewById(view, R.id.select);
                                if (select != null) {
                                    missingId = R.id.top;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top) != null) {
                                        // The binding is filled only after every lookup has
                                        // succeeded; ad_layout, recyclerLayout and top are checked
                                        // but not stored in it.
                                        ActivityLanguagesBinding inflate = new ActivityLanguagesBinding();
                                        inflate.collapsibleBanner = collapsibleBanner;
                                        inflate.root = rootLayout;
                                        inflate.nativeLarge = nativeLarge;
                                        inflate.progress = progress;
                                        inflate.recyclerView = recyclerView;
                                        inflate.select = select;
                                        binding = inflate;
                                        setContentView(rootLayout);

                                        ConstraintLayout root = (ConstraintLayout) binding.root;
                                        WindowInsetsHelper.applyInsets(root);

                                        PermissionHelper permissionHelper = new PermissionHelper(this, this);

                                        this.permissionHelper = permissionHelper;

                                        ActivityResultContract contract = new ActivityResultContracts.RequestPermission();
                                        ActionCallback resultCallback = new ActionCallback(16, permissionHelper);
                                        // Registered by key rather than with a lifecycle owner;
                                        // the RequestPermission contract yields a Boolean granted
                                        // result, delivered to the ActionCallback wrapping
                                        // permissionHelper.
                                        permissionHelper.launcher = getActivityResultRegistry().register("notification_permission_key", contract, resultCallback);

                                        ((FrameLayout) binding.collapsibleBanner).setVisibility(8);
                                        ((FrameLayout) binding.nativeLarge).setVisibility(8);
                                        // Both ad containers are hidden just above (8 is
                                        // View.GONE); deferredRunnable then runs on the main
                                        // thread after 3 seconds unless onDestroy removes it
                                        // first.
                                        mainHandler.postDelayed(deferredRunnable, 3000L);

                                        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this, 1, false));
                                        // The list is laid out vertically and not reversed; taps
                                        // on its items go to a ClickListener holding this
                                        // activity.
                                        ProductAdapter productAdapter = new ProductAdapter(this, LanguageList.items, new ClickListener(9, this));
                                        ((RecyclerView) binding.recyclerView).setAdapter(productAdapter);
                                        ((ProgressBar) binding.progress).setOnClickListener(new ViewClickListener(this, 0));
                                        ((ImageView) binding.select).setOnClickListener(new ViewClickListener(this, 1));
                                        // Returning here skips the error below, which is reached
                                        // only when some lookup returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending 3-second runnable, so it does not run against a destroyed activity.
        this.mainHandler.removeCallbacks(this.deferredRunnable);
    }

}
