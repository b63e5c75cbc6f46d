/*
 * Produces a topics signal as a future, passing a series of feature-flag, consent, platform and
 * package gates before it calls the topics client. Any failed gate returns an already-completed
 * SignalResult(-1, 1, ""), the same value returned when the master flag is off. Once every gate
 * passes, the fetch is bounded by a timeout and its failures are mapped by ErrorMapper on the
 * listening executor. The whole chain is then bounded again by the same timeout.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TopicsSignalProvider implements SignalProvider {
    public final TopicsManager topicsManager;
    public final Context context;
    public final ListeningExecutor listeningExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final TopicsClient topicsClient;
    public final ValueSnapshot appSettings;
    public final AdRequestConfig versionInfo;

    public TopicsSignalProvider(TopicsManager topicsManager, Context context,
            ListeningExecutor listeningExecutor, ScheduledExecutorService scheduledExecutorService,
            TopicsClient topicsClient, ValueSnapshot valueSnapshot,
            AdRequestConfig versionInfo) {
        this.topicsManager = topicsManager;
        this.context = context;
        this.listeningExecutor = listeningExecutor;
        this.scheduledExecutor = scheduledExecutorService;
        this.topicsClient = topicsClient;
        this.appSettings = valueSnapshot;
        this.versionInfo = versionInfo;
    }

    @Override
    public final FutureResult fetchSignals() {
        FeatureFlags featureFlags = FeatureFlags.instance;
        if (((Boolean) featureFlags.store.get(FlagKeys.TOPICS_SIGNAL_ENABLED)).booleanValue()) {
            TopicsManager topicsManager = this.topicsManager;
            // Initialization runs before the preferences are read, and the reads happen under the
            // manager's lock so they see one consistent state.
            topicsManager.ensureInitialized();
            // Consent counts only while it has not expired
            boolean personalizationAllowed;
            synchronized (topicsManager.lock) {
                SharedPreferences preferences = topicsManager.preferences;
                // A missing expiry reads as 0, which is below any current time, so it counts as no
                // consent; a null preferences object, a false allowed flag or a set
                // personalizationDisabled flag also gives false.
                personalizationAllowed = preferences != null
                        && preferences.getLong("topics_consent_expiry_time_ms", 0L) >= System.currentTimeMillis()
                        && topicsManager.preferences.getBoolean("is_topics_ad_personalization_allowed", false)
                        && !topicsManager.personalizationDisabled;
            }
            if (personalizationAllowed) {
                // Three cases reject: the platform check flag is on and platformType is 2, the
                // sdkVersion is below the flag minimum, or the device API level is below its flag
                // minimum.
                if (((((Boolean) featureFlags.store.get(FlagKeys.TOPICS_PLATFORM_CHECK_ENABLED)).booleanValue()) && this.appSettings.config.platformType == 2) || this.versionInfo.sdkVersion < ((Integer) featureFlags.store.get(FlagKeys.TOPICS_MIN_SDK_VERSION)).intValue() || Build.VERSION.SDK_INT < ((Integer) featureFlags.store.get(FlagKeys.TOPICS_MIN_API_LEVEL)).intValue()) {
                    return Futures.immediateFuture(new SignalResult(-1, 1, ""));
                }
                if (((Boolean) featureFlags.store.get(FlagKeys.TOPICS_PACKAGE_ALLOWLIST_ENABLED)).booleanValue()) {
                    String str = (String) featureFlags.store.get(FlagKeys.TOPICS_PACKAGE_ALLOWLIST);
                    // The allowlist is split on commas without trimming, so "a.b, c.d" yields "
                    // c.d", which does not match c.d; an empty or null list rejects every package.
                    if (TextUtils.isEmpty(str) || !Arrays.asList(str.split(",")).contains(this.context.getPackageName())) {
                        return Futures.immediateFuture(new SignalResult(-1, 1, ""));
                    }
                }
                FutureResult withTimeout;
                // A synchronous throw from fetchTopics or withTimeout becomes a failed future, so
                // it goes through the same error mapping below.
                try {
                    FutureResult fetchTopics = this.topicsClient.fetchTopics(false);
                    withTimeout = Futures.withTimeout(fetchTopics, ((Integer) featureFlags.store.get(FlagKeys.TOPICS_TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS, this.scheduledExecutor);
                } catch (Exception e) {
                    withTimeout = Futures.immediateFailedFuture(e);
                }
                ListeningExecutor executor = this.listeningExecutor;
                return Futures.withTimeout(Futures.catching(Futures.transform(Publisher.asFuture(withTimeout), ResultMapper.IDENTITY, executor), Throwable.class, new ErrorMapper(9, this), executor), ((Integer) featureFlags.store.get(FlagKeys.TOPICS_TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS, this.scheduledExecutor);
            }
        }
        return Futures.immediateFuture(new SignalResult(-1, 1, ""));
    }

    @Override
    public final int getId() {
        return 56;
    }
}
