/*
 * Handles clicks on the start screen. Index 0 opens the next screen. Any other index logs a
 * Firebase Analytics click event and then opens an external web page through a VIEW intent. A
 * toast is shown if no app can open it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash.StartActivity;

public final class StartButtonClickListener implements android.view.View.OnClickListener {
    // 0 opens the next screen, anything else opens the privacy page
    public final int index;
    public final StartActivity activity;

    public StartButtonClickListener(StartActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        StartActivity activity = this.activity;
        switch (index) {
            case 0:
                int defaultValue = StartActivity.DEFAULT_VALUE;
                activity.openNextScreen();
                break;
            default:
                int defaultValue2 = StartActivity.DEFAULT_VALUE;
                // Event name is "privacy_button_click".
                String eventName = "privacy_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "StartActivity"), new Pair<>("button", "privacy_button"));
                App app = App.instance;
                // The Kotlin helper throws when the app singleton or its analytics field is not
                // yet set, so the event is logged only after both exist.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics firebaseAnalytics = app.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent(eventName, bundle);
                Uri parse = Uri.parse("https://privacy.example/home");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // Starts the page in a new task, separate from the start screen's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, activity.getString(R.string.impossible_to_find_application), 1).show();
                }
                break;
        }
    }
}
