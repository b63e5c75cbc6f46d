/*
 * Application subclass that sets up process-wide services at launch and tracks which activity is
 * in front. onCreate stores the static instance and registers itself for activity and process
 * lifecycle callbacks. It then requests the messaging token, launches a startup coroutine on the
 * main dispatcher, and starts a NetworkMonitor with two observers. The activity callbacks share
 * state with it: they keep a weak reference to the current activity and read the monitor's value
 * on early resumes to decide whether to show LocationSettingsPrompt. When the activity that prompt
 * belongs to is destroyed, they clear the prompt's static dialog and activity reference.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.Objects;

import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActionCallback;
import unnamed.BooleanCallback;
import kotlinx.coroutines.BuildersKt;
import unnamed.ConnectivityCallback;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DefaultCallback;
import kotlinx.coroutines.Dispatchers;
import unnamed.Initializer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocationSettingsPrompt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.NetworkListener;
import unnamed.NetworkMonitor;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.StartupAction;
import com.google.android.gms.tasks.Task;

public class App extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Set in onCreate, so it is null until the application object has been created.
     */
    public static App instance;
    public WeakReference<Activity> currentActivityRef;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created in onCreate, which runs before any activity is created; onActivityResumed reads its
     * current value.
     */
    public NetworkMonitor networkLiveData;
    /**
     * Static and never reset, so it counts resumes of LifecycleOwner activities over the whole
     * process, and once it reaches 2 onActivityResumed does nothing; for example the third such
     * resume returns at once, updating neither the reference nor the network check.
     */
    public static int resumedCount = 0;
    /**
     * Built on the first getValue() call, not at application start.
     */
    public final Lazy interstitialAdManager = LazyKt.lazy(new Initializer(1));

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Track the current activity through a weak reference, updated on each start
        currentActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof LifecycleOwner) {
            if (resumedCount >= 2) return;
            currentActivityRef = new WeakReference<>(activity);
            resumedCount++;

            Object value = networkLiveData.getValue();
            // No value yet is null, so the prompt shows only once the monitor has
            // published false, not before any value arrives.
            if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                LocationSettingsPrompt.show(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // If the prompt's dialog belongs to the destroyed activity, it is dismissed and both
        // static fields are cleared, so the prompt no longer holds a destroyed activity or its
        // dialog; any exception from dismiss is ignored so destruction continues.
        Activity regActivity = LocationSettingsPrompt.activityRef != null ? (Activity) LocationSettingsPrompt.activityRef.get() : null;
        if (Intrinsics.areEqual(regActivity, activity)) {
            if (LocationSettingsPrompt.dialog != null && LocationSettingsPrompt.dialog.isShowing()) {
                try {
                    if (LocationSettingsPrompt.dialog != null) {
                        LocationSettingsPrompt.dialog.dismiss();
                    }

                } catch (Exception ignored) {
                }
            }
            LocationSettingsPrompt.dialog = null;
            LocationSettingsPrompt.activityRef = null;

        }

        // Clear current activity ref if it points to destroyed activity
        if (Intrinsics.areEqual(currentActivityRef != null ? currentActivityRef.get() : null, activity)) {
            currentActivityRef = null;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registering here makes the activity callbacks above fire for every activity in the
        // process.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        FirebaseMessaging messaging = FirebaseMessaging.getInstance();

        // Both listeners below run on the main executor.
        Task task = messaging.getToken();

        DefaultCallback onSuccessListener = new DefaultCallback(0);
        // The token fetch is asynchronous, so onCreate does not wait for it; a successful result
        // goes to DefaultCallback through ActionCallback.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActionCallback(0,onSuccessListener));

        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> Log.w("App", "Fetching the messaging token failed", e));

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics = analytics;

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StartupAction(this, null, 0)
        );

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());

        this.networkLiveData = new NetworkMonitor(Objects.requireNonNull(getApplicationContext()));

        NetworkListener connectivityObserver = new NetworkListener(new BooleanCallback(1, this));
        networkLiveData.observe(connectivityObserver);

        // Observe network state changes
        networkLiveData.observe(new ConnectivityCallback(this, 0));
    }


}
