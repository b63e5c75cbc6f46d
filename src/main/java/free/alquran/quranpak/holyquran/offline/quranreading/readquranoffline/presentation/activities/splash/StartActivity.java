/*
 * Runs the splash screen and decides where the app goes next. onCreate enables edge-to-edge with
 * white system bars, inflates and checks the layout, builds the binding and posts a StartRunnable
 * to the root view. showStartButton swaps the progress indicator for the start button.
 * openNextScreen logs the start-button click and sets the shared PermissionState flag. First-time
 * users then go to language selection after default preferences are written, returning users go to
 * purchase or home, and this activity finishes.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivitySplashBinding;
import unnamed.AdLoader;
import unnamed.BaseActivity2;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import unnamed.FileNameUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PermissionState;
import unnamed.Serializers;
import unnamed.StartRunnable;
import androidx.activity.SystemBarStyle;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

public final class StartActivity extends BaseActivity2 {
    /**
     * Assigned in onCreate; showStartButton reads it and throws if it is still null, so that
     * method must not run before onCreate.
     */
    public ActivitySplashBinding binding;
    public final AtomicBoolean navigated = new AtomicBoolean(false);
    public AdLoader adLoader;
    // Read by the button listener; carries no value of its own.
    public static int DEFAULT_VALUE;

    public final void openNextScreen() {
        // Event parameters: source is StartActivity and button is start_button.
        Bundle bundleOf = BundleKt.bundleOf(new Pair<>("source", "StartActivity"), new Pair<>("button", "start_button"));
        // App.instance must be set before this runs; if it is null the method skips navigation and
        // throws at the end.
        App app = App.instance;
        if (app != null) {
            FirebaseAnalytics firebaseAnalytics = app.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            // Concatenation yields the event name start_button_click.
            firebaseAnalytics.logEvent("start_button".concat("_click"), bundleOf);
            PermissionState permissionState = PermissionState.instance;
            // Writes the shared singleton, so other code reading PermissionState.instance sees
            // enabled set to true.
            permissionState.enabled = true;
            // If KEY_FIRST_USE is present, the user is a returning user. They go to
            // PurchaseActivity when isPurchased is false and the device is online, otherwise to
            // HomeActivity. If the key is absent, intent is null and the first-run branch below
            // runs.
            Intent intent = Serializers.contains(this, "KEY_FIRST_USE") ? new Intent(this, !FileNameUtils.isPurchased(this) && WindowInsetsHelper.isConnected(this) ? PurchaseActivity.class : HomeActivity.class) : null;
            if (intent == null) {
                // First-run defaults are no purchase dialog shown yet, no radio button selected
                // (-1), a reminder at hour 7 minute 0, and English as the language. putInt takes
                // the value before the context and key.
                Serializers.putBoolean(this, "KEY_PURCHASE_DIALOG_FIRST", false);
                Serializers.putInt(-1, this, "selectedRadioButton");
                Serializers.putInt(7, this, "KEY_CUSTOM_QURAN_REMINDER_H");
                Serializers.putInt(0, this, "KEY_CUSTOM_QURAN_REMINDER_M");
                Serializers.putString(this, "language", "en");
                // First-time users pick a language before reaching any other screen.
                intent = new Intent(this, LanguagesActivity.class);
            }
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public final void showStartButton() {
        ActivitySplashBinding activitySplashBinding = this.binding;
        if (activitySplashBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) activitySplashBinding.startButton).setVisibility(0);
        ActivitySplashBinding activitySplashBinding2 = this.binding;
        if (activitySplashBinding2 != null) {
            ((ProgressBar) activitySplashBinding2.progressBar).setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // SystemBarStyle.light with white for both colors gives white system bars with dark icons.
        EdgeToEdge.enable(this, SystemBarStyle.light(getColor(R.color.white), getColor(R.color.white)));
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // i4 is updated before each lookup, so when one returns null it holds that view's ID for
        // the error below.
        int i4 = R.id.bannerAd;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerAd);
        if (frameLayout != null) {
            i4 = R.id.des;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.des);
            if (textView != null) {
                i4 = R.id.learn_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.learn_text);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i4 = R.id.privacy;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacy);
                    if (textView3 != null) {
                        i4 = R.id.progressSplash;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressSplash);
                        if (progressBar != null) {
                            i4 = R.id.splashImage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.splashImage);
                            if (imageView != null) {
                                i4 = R.id.startButton;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.startButton);
                                if (textView4 != null) {
                                    i4 = R.id.text;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.text)) != null) {
                                        i4 = R.id.top;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top)) != null) {
                                            i4 = R.id.version;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.version);
                                            if (textView5 != null) {
                                                // The root ConstraintLayout fills two slots of the
                                                // binding.
                                                this.binding = new ActivitySplashBinding(constraintLayout, frameLayout, textView, textView2, constraintLayout, textView3, progressBar, imageView, textView4, textView5);
                                                setContentView(constraintLayout);
                                                ActivitySplashBinding activitySplashBinding = this.binding;
                                                // Posting to the root queues StartRunnable on the UI
                                                // thread, so it runs after onCreate returns rather
                                                // than during view setup.
                                                if (activitySplashBinding != null) {
                                                    ((ConstraintLayout) activitySplashBinding.root).post(new StartRunnable(this, 0));
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent; the message gives its resource
        // entry name.
        Errors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }
}
