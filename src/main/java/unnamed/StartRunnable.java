/*
 * Wires the splash screen's buttons, fills in the version text and launches the start-up
 * coroutine, all through the activity's binding. The version comes from the package info of the
 * app's own package. If that lookup throws NameNotFoundException, the version text stays as it was
 * inflated.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash.StartActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs once the splash layout is attached: wires the start and privacy buttons, shows the version
 * and starts the delay after which the start button replaces the progress bar.
 */
public final class StartRunnable implements Runnable {
    public final StartActivity activity;
    public final int kind;

    public StartRunnable(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivitySplashBinding binding = activity.binding;
        // Both buttons use one listener class: kind 0 handles the start button and kind 1 the
        // privacy link.
        binding.startButton.setOnClickListener(new StartButtonClickListener(activity, 0));
        binding.privacy.setOnClickListener(new StartButtonClickListener(activity, 1));
        try {
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // The version name becomes the format argument of the version string resource.
            binding.version.setText(activity.getString(R.string.version, versionName));
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        // The job runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed first. StartupAction kind 5 carries the start-button job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StartupAction(activity, null, 5));
    }
}
