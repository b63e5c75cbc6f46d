/*
 * Handles the back button for three screens, with the branch chosen by kind and the screen passed
 * as arg. Kind 1 builds a bottom sheet from the theme's sheet style, wires its Yes and No buttons,
 * seeds and animates a rating bar, and shows the sheet. Kind 2 logs an analytics event through the
 * App singleton, then hands off to Utils.showAd with a callback. Every other kind logs an event
 * the same way and finishes the sajdah activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.animation.ObjectAnimator;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.widget.RatingBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SajdahsActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

/**
 * The screens' back handling, registered with their back dispatcher: kind 1 the home screen's exit
 * sheet, 2 the reader (an interstitial, then it closes), 3 the sajdah list (it closes).
 */
public final class ExitBackPressHandler extends OnBackPressedCallback {
    /**
     * The screen this handler serves; it must be the activity class that kind expects, or the cast
     * in handleOnBackPressed throws ClassCastException.
     */
    public final Object arg;
    /**
     * Only 1 and 2 have their own branches; any other value takes the default branch.
     */
    public final int kind;

    public ExitBackPressHandler(Object arg, int kind) {
        // The callback is created enabled, so it intercepts back presses as soon as it is added to
        // a dispatcher.
        super(true);
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        ExitBackPressHandler dispatchInfo = this;
        switch (dispatchInfo.kind) {
            case 1: {
                HomeActivity activity = (HomeActivity) dispatchInfo.arg;
                // Built before the sheet exists and handed only to the Yes button's listener.
                DispatchTask handler = new DispatchTask(3, activity);
                TypedValue typedValue = new TypedValue();
                // When the theme defines no bottomSheetDialogTheme, resolveAttribute returns false
                // and the light design style is used instead.
                int selectDialogSheetTheme = !activity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true) ? R.style.Theme_Design_Light_BottomSheetDialog : typedValue.resourceId;
                BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, selectDialogSheetTheme);
                // Each TypedArray is recycled straight after its single read, as TypedArray
                // requires.
                TypedArray typedArray = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                boolean flag = typedArray.getBoolean(0, false);
                typedArray.recycle();
                TypedArray typedArray2 = sheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                boolean flag2 = typedArray2.getBoolean(0, false);
                typedArray2.recycle();

                sheetDialog.setContentView(R.layout.dialog_exit);
                Window window = sheetDialog.getWindow();
                if (window != null) {
                    // Colour 0 is fully transparent, so only the layout's own background shows
                    // around the sheet content.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                // findViewById returns null if the layout lacks an id, which is why each view is
                // null-checked before use.
                final AppCompatButton txtYess = (AppCompatButton) sheetDialog.findViewById(R.id.textViewYes);
                final AppCompatButton txtNo = (AppCompatButton) sheetDialog.findViewById(R.id.textViewNo);
                final RatingBar ratingBar = (RatingBar) sheetDialog.findViewById(R.id.rating_Bar);
                if (txtNo != null) {
                    txtNo.setOnClickListener(new ClickHandler(2, sheetDialog));
                }

                if (txtYess != null) {
                    txtYess.setOnClickListener(new DialogClickListener(sheetDialog, 1, handler));
                }

                // Animates the bar's rating property from 0 to 5 over 4 seconds.
                final ObjectAnimator mAnimation = ObjectAnimator.ofFloat(ratingBar, "rating", new float[]{0.0F, 5.0F});
                mAnimation.setDuration(4000L);
                // Pick a random starting rating before the animation runs.
                int randomValue = (int) (Math.random() * 10.0) % 10;
                float startRating;
                switch (randomValue) {
                    case 0:
                        startRating = 3.0F;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    default:
                        startRating = 0.0F;
                        break;
                    case 5:
                    case 6:
                        startRating = 1.0F;
                        break;
                    case 7:
                    case 8:
                        startRating = 2.0F;
                        break;
                    case 9:
                        startRating = 3.0F;
                }

                if (ratingBar != null) {
                    ratingBar.setRating(startRating);
                }

                mAnimation.start();
                if (ratingBar != null) {
                    // Listens only when the bar exists; user rating changes go to a listener that
                    // holds the home activity.
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(activity));
                }

                sheetDialog.show();
                break;
            }
            case 2: {
                ReadQuranActivity activity2 = (ReadQuranActivity) dispatchInfo.arg;
                // Builds the event name back_press_read_quran_click.
                String eventName = "back_press_read_quran".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button", "back_press_read_quran"));
                // The Intrinsics call throws UninitializedPropertyAccessException when the
                // singleton or its analytics field is unset; the throw null after it never runs.
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);

                String interstitialId = activity2.getString(R.string.overall_interstitial_new);
                // getClass() serves as a null check, throwing NullPointerException before the ad
                // call if the string is missing.
                interstitialId.getClass();

                // The back press does not close the reader here; whatever follows the ad is left
                // to the callback.
                Utils.showAd(activity2, interstitialId, new InterstitialCallback(9, activity2));
                break;
            }
            default: {
                String eventName = "".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", ""), new Pair<>("button", ""));
                App app = App.instance;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // The event is logged before the activity finishes, and the same
                // uninitialized-singleton checks apply.
                analytics.logEvent(eventName, bundle);
                ((SajdahsActivity) dispatchInfo.arg).finish();
                break;
            }
        }
    }
}
