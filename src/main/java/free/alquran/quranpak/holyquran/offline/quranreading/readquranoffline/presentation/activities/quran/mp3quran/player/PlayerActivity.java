/*
 * Hosts the audio player screen. onCreate inflates the layout, checks each required child view and
 * applies system-bar insets. It then attaches a PlayerFragment to the container unless one is
 * already there, binds to DownloadService and decides whether to show a banner ad. The banner
 * needs a network connection, Flow_1_enabled off and audio_quran_banner on; in every other case
 * the ad frame is hidden. bindRequested pairs each bind with one unbind: onCreate binds and sets
 * it, onResume binds only while it is false, and onStop unbinds only while it is true.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

import unnamed.ActivityPlayerBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity2;
import unnamed.BillingSingleton;
import unnamed.BooleanCallback;
import kotlin.jvm.internal.Ref;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import unnamed.FeatureFlags;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.PermissionState;
import unnamed.PlayerFragment;
import unnamed.ServiceConnectionHelper;
import unnamed.SubscriptionCallback;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

public final class PlayerActivity extends BaseActivity2 {
    /**
     * One connection object serves the whole activity life, because unbindService in onStop must
     * get the same instance that bindService got.
     */
    public final ServiceConnectionHelper connection;
    /**
     * The fragment in fragment_container. onCreate takes it back from the FragmentManager after
     * recreation or creates it.
     */
    public PlayerFragment fragment;
    public ActivityPlayerBinding binding;
    /**
     * When true, onStop clears it and stops MyMediaPlayerService; nothing in this class sets it to
     * true.
     */
    public boolean bound;
    /** A bind is asked for and not yet undone: onStop unbinds even before the binder arrives. */
    private boolean bindRequested;

    public PlayerActivity() {
        connection = new ServiceConnectionHelper(1, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View inflate = getLayoutInflater().inflate(R.layout.activity_playermp3, null, false);
        // i holds the ID being checked, so the error at the end names the first missing view. For
        // example, with appbar absent, i is R.id.appbar when the chain falls through.
        int i = R.id.ad;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad);
        if (frameLayout != null) {
            i = R.id.appbar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar);
            if (appBarLayout != null) {
                i = R.id.bottom;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom);
                if (constraintLayout != null) {
                    i = R.id.fragment_container;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_container);
                    if (frameLayout2 != null) {

                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;

                        binding = new ActivityPlayerBinding(
                                constraintLayout2,
                                frameLayout,
                                appBarLayout,
                                frameLayout2,
                                constraintLayout2,
                                2
                        );

                        setContentView(constraintLayout2);
                        ActivityPlayerBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appBar = (AppBarLayout) binding.appBar;
                        // Top insets go to the app bar and bottom insets to the root, so with
                        // edge-to-edge drawing the content clears both system bars.
                        WindowInsetsHelper.applyTopInsets(appBar);
                        ActivityPlayerBinding binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout rootLayout = (ConstraintLayout) binding2.rootLayout;
                        // getClass() throws NullPointerException on a null rootLayout before the
                        // insets call is made.
                        rootLayout.getClass();
                        WindowInsetsHelper.applyBottomInsets(rootLayout);
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        // After a configuration change the FragmentManager restores the fragment
                        // itself. A new one is added only when none is found, so the container
                        // holds a single PlayerFragment.
                        PlayerFragment playerFragment = (PlayerFragment) supportFragmentManager.findFragmentById(R.id.fragment_container);
                        this.fragment = playerFragment;
                        if (playerFragment == null) {
                            this.fragment = new PlayerFragment();
                            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                            FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
                            PlayerFragment playerFragment2 = this.fragment;
                            transaction.replace(R.id.fragment_container, playerFragment2, null);
                            transaction.commit();
                        }
                        // Flag 1 is Context.BIND_AUTO_CREATE, the same flag onResume passes, so
                        // DownloadService is created if it is not running.
                        bindService(
                                new Intent(this, DownloadService.class),
                                this.connection,
                                1
                        );
                        // Set right after binding, so the onResume that follows onCreate does not
                        // bind a second time.
                        this.bindRequested = true;
                        if (WindowInsetsHelper.isConnected(this)) {
                            // The banner path is taken only with Flow_1_enabled off and
                            // audio_quran_banner on. Any other flag combination falls through to
                            // hiding the ad frame.
                            if (!FeatureFlags.isEnabled(this, "Flow_1_enabled") && FeatureFlags.isEnabled(this, "audio_quran_banner")) {
                                ActivityPlayerBinding binding3 = this.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ViewGroup container = (FrameLayout) binding3.adFrame;
                                // The banner is only built while holder.element is false. With no
                                // billing client, the callback gets FALSE directly.
                                Ref.BooleanRef holder = new Ref.BooleanRef();
                                BooleanCallback callback = new BooleanCallback(2, holder);
                                // The query asks only for subscription purchases ("subs") and
                                // reports through SubscriptionCallback to callback.
                                BillingClient client = BillingSingleton.client;
                                if (client != null) {
                                    QueryPurchasesParams.Builder query = QueryPurchasesParams.newBuilder();
                                    query.setProductType("subs");
                                    client.queryPurchasesAsync(query.build(), new SubscriptionCallback(this, 0, callback));
                                } else {
                                    callback.invoke(Boolean.FALSE);
                                }

                                if (!holder.element && WindowInsetsHelper.isConnected(this)) {
                                    // Clearing the container first keeps at most one banner in it.
                                    container.removeAllViews();
                                    AdView bannerView = new AdView(this);
                                    FeatureFlags.isEnabled(this, "Flow_1_enabled");
                                    String adUnitId;
                                    // Ad unit choice: Flow_1 off with PermissionState.instance.enabled
                                    // uses home_banner_new, Flow_1 on uses banner_old, and
                                    // anything else uses overall_banner_new.
                                    if (!FeatureFlags.isEnabled(this, "Flow_1_enabled") && PermissionState.instance.enabled) {
                                        adUnitId = getString(R.string.home_banner_new);
                                    } else if (FeatureFlags.isEnabled(this, "Flow_1_enabled")) {
                                        adUnitId = getString(R.string.banner_old);
                                    } else {
                                        adUnitId = getString(R.string.overall_banner_new);
                                    }
                                    bannerView.setAdUnitId(adUnitId);
                                    container.addView(bannerView);
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    Context context = this;
                                    // Width in dp is pixel width divided by density, truncated;
                                    // for example, 1080 px at density 3.0 gives 360.
                                    Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                    DisplayMetrics outMetrics = new DisplayMetrics();
                                    defaultDisplay.getMetrics(outMetrics);
                                    float density = outMetrics.density;
                                    int i2 = (int) (outMetrics.widthPixels / density);
                                    AdSize fluidSize = AdSize.FLUID;
                                    // Height comes from the application's resources when an
                                    // application context exists, otherwise from the activity's.
                                    Resources resources = (getApplicationContext() != null ? getApplicationContext() : context).getResources();
                                    DisplayMetrics displayMetrics;
                                    int height;
                                    if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                                            && resources.getConfiguration() != null) {
                                        // Screen height in dp. It becomes -1 when resources or
                                        // configuration are unavailable, which yields
                                        // AdSize.INVALID.
                                        height = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                                    } else {
                                        height = -1;
                                    }
                                    AdSize adSize;
                                    if (height == -1) {
                                        adSize = AdSize.INVALID;
                                    } else {
                                        // Banner height in dp: the screen cap is 15% of the
                                        // height, at most 90, and the width value follows the
                                        // 320x50, 468x60 and 728x90 banner ratios. The smaller of
                                        // the two wins. For example, on 360 by 800 dp the cap is
                                        // min(90, 120) = 90 and the width value is
                                        // round(360/320*50) = 56, so the size is 360 by 56.
                                        int min1 = Math.min(90, Math.round(height * 0.15f));
                                        int indexOf = Math.min(i2 > 655 ? Math.round(i2 / 728.0f * 90.0f) : i2 > 632 ? 81 : i2 > 526 ? Math.round(i2 / 468.0f * 60.0f) : i2 > 432 ? 68 : Math.round(i2 / 320.0f * 50.0f), min1);
                                        // Floor of 50: a 300 dp width gives round(300/320*50) =
                                        // 47, which is raised to 50.
                                        int min = (indexOf < 50 ? 50 : indexOf);
                                        adSize = new AdSize(i2, min);
                                    }
                                    // The size and unit ID are both set before loadAd, as an
                                    // AdView needs them in place before loading.
                                    bannerView.setAdSize(adSize);
                                    bannerView.loadAd(adRequest);
                                }
                                // Returning skips the hiding below, so the frame stays visible
                                // even when no banner was built.
                                return;
                            }
                            // The flags exclude the banner. Visibility 8 is View.GONE, so the
                            // empty ad frame takes no layout space.
                            ActivityPlayerBinding binding4 = this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ((FrameLayout) binding4.adFrame).setVisibility(8);
                            return;
                        }
                        // Offline, the ad frame is hidden the same way and no billing query is
                        // made.
                        ActivityPlayerBinding binding5 = this.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((FrameLayout) binding5.adFrame).setVisibility(8);
                        return;
                    }
                }
            }
        }
        // Reached only when a required child view is missing; the message carries the resource
        // name held in i.
        Errors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebinds when no bind is asked for, e.g. after onStop unbound it.
        if (!this.bindRequested) {
            bindService(
                    new Intent(this, DownloadService.class),
                    this.connection,
                    BIND_AUTO_CREATE
            );
            this.bindRequested = true;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping the media player service happens only while bound, so playback stops when the
        // activity leaves the screen.
        if (this.bindRequested) {
            unbindService(this.connection);
            this.bindRequested = false;
        }
        // bound is cleared before stopService, so a later onStop does not send the stop again
        // unless bound is set anew.
        if (this.bound) {
            this.bound = false;
            stopService(
                    new Intent(
                            getApplicationContext(),
                            MyMediaPlayerService.class
                    )
            );
        }
    }

}
