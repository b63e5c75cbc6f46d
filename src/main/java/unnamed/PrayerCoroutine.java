package unnamed;

import android.location.Location;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing.MainActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * One class for nine coroutine bodies, picked by kind 0 to 8. The receiver is the activity for
 * kinds 1 and 3 and the value passed to create for the rest. The meaning of captured depends on
 * kind.
 */
public final class PrayerCoroutine extends ContinuationCallback implements Transform {
    public final int kind;
    public Object receiver;
    public final Object captured;

    public PrayerCoroutine(CompatActivity activity, Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = activity;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds 1 and 3 keep the current activity receiver and ignore value. Any kind outside 0 to
        // 7 falls to the default and becomes 8.
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                PrayerCoroutine coroutine = new PrayerCoroutine(captured, continuation, 0);
                coroutine.receiver = value;
                return coroutine;
            }
            case 1:
                return new PrayerCoroutine((HomeActivity) this.receiver, captured, continuation, 1);
            case 2: {
                PrayerCoroutine coroutine = new PrayerCoroutine(captured, continuation, 2);
                coroutine.receiver = value;
                return coroutine;
            }
            case 3:
                return new PrayerCoroutine((MainActivity) this.receiver, captured, continuation, 3);
            case 4: {
                PrayerCoroutine coroutine = new PrayerCoroutine(captured, continuation, 4);
                coroutine.receiver = value;
                return coroutine;
            }
            case 5: {
                PrayerCoroutine coroutine = new PrayerCoroutine(captured, continuation, 5);
                coroutine.receiver = value;
                return coroutine;
            }
            case 6: {
                PrayerCoroutine coroutine = new PrayerCoroutine(captured, continuation, 6);
                coroutine.receiver = value;
                return coroutine;
            }
            case 7: {
                PrayerCoroutine coroutine = new PrayerCoroutine(captured, continuation, 7);
                coroutine.receiver = value;
                return coroutine;
            }
            default: {
                PrayerCoroutine coroutine = new PrayerCoroutine(captured, continuation, 8);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1: {
                ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4: {
                ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                throw null;
            }
            case 5:
                return ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((PrayerCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean outcome = false;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                CloseUtils.throwOnFailure(obj);
                RankedState state = (RankedState) this.receiver;
                // True only for a MatchedState whose rank does not exceed the captured rank. Ranks
                // 2 against 3 give true; 4 against 3 gives false.
                return state instanceof MatchedState && state.rank <= ((RankedState) captured).rank ? true : outcome;
            }
            case 1: {
                Location location = (Location) captured;
                HomeActivity activity = (HomeActivity) this.receiver;
                CloseUtils.throwOnFailure(obj);
                // Any failure computing or showing the next prayer becomes a short toast instead
                // of propagating.
                try {
                    HomeBinding binding = activity.binding;
                    ((PrayerCardBinding) binding.prayerCard).nextPrayerText
                            .setText(activity.getString(R.string.next_prayer) + " "
                            + PrayerTimes.getNextPrayer(activity, location.getLatitude(), location.getLongitude()));
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.error_loading_prayer_times), Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            case 2: {
                CloseUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                LifecycleBoundScope lifecycleScope = (LifecycleBoundScope) captured;
                LifecycleTracker lifecycle = lifecycleScope.lifecycle;
                // The observer is added only when the state compares at or above INITIALIZED.
                // Otherwise the scope's job is cancelled.
                if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    Jobs.cancel(scope.getCoroutineContext(), null);
                }
                return unit;
            }
            case 3: {
                CloseUtils.throwOnFailure(obj);
                MainActivity activity = (MainActivity) this.receiver;
                BillingClient billingConnection = activity.billingClient;
                // Consumes the captured purchase token. Returns null, without consuming, when
                // there is no billing client or, after Checks.fail, no token.
                if (billingConnection != null) {
                    String token = ((PurchaseData) captured).token;
                    if (token != null) {
                        ConsumeParams.Builder params = ConsumeParams.newBuilder();
                        params.setPurchaseToken(token);
                        billingConnection.consumeAsync(params.build(), new ConsumeCallback(activity));
                        return unit;
                    }
                    Checks.fail("Purchase token must be set");
                }
                return null;
            }
            case 4: {
                CloseUtils.throwOnFailure(obj);
                throw null;
            }
            case 5: {
                CloseUtils.throwOnFailure(obj);
                CoroutineContext context = ((CoroutineScope) this.receiver).getCoroutineContext();
                ContinuationInterceptor key = ContinuationInterceptor.INSTANCE;
                CoroutineElement element = context.get(key);
                Dispatcher dispatcher = (Dispatcher) element;
                Object value;
                PendingResult pending = PendingResults.create();
                SuspendBlock block = new SuspendBlock(pending, (Transform) captured, null, 8);
                // The default dispatcher is added only when the combined context has no
                // interceptor and is not the default dispatcher itself.
                CoroutineContext combined = ContextUtils.combine(EmptyCoroutineContext.INSTANCE, dispatcher, true);
                DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                CoroutineContext newContext = combined != defaultDispatcher && combined.get(key) == null
                        ? combined.plus(defaultDispatcher) : combined;
                BaseCoroutine coroutine = new StandaloneCoroutine(newContext, true, 1);
                // Undispatched, the block runs on this thread up to its first suspension. If it
                // completes there, the loop is skipped and getCompleted gives the result.
                coroutine.start(StartMode.UNDISPATCHED, coroutine, block);
                while (!pending.isCompleted()) {
                    try {
                        // Blocks on the dispatcher until the pending result is awaited, and
                        // returns after the first successful wait.
                        value = BlockingCalls.runBlocking(dispatcher, new AwaitLambda(pending, null, 4));
                    } catch (Exception e) {
                        // an interrupted wait is retried
                        if (e instanceof InterruptedException) {
                            continue;
                        }
                        throw e;
                    }
                    return value;
                }
                value = pending.getCompleted();
                return value;
            }
            case 6: {
                CloseUtils.throwOnFailure(obj);
                // True when captured is MigrationKeys.ALL or names a key missing from the
                // snapshot. False when every name is present or the set is empty. With keys
                // {"a","b"}, the set {"a","c"} gives true and {"a"} gives false.
                Iterable iterable = ((PreferenceSnapshot) this.receiver).asMap().keySet();
                // The key count sets the capacity, with 10 as the fallback.
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for (PreferenceKey preferenceKey : (Iterable<PreferenceKey>) iterable) {
                    list.add(preferenceKey.name);
                }
                Set set = (Set) captured;
                if (set != MigrationKeys.ALL) {
                    if (set == null || !set.isEmpty()) {
                        Iterator iterator = set.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return outcome;
                            }
                        } while (list.contains((String) iterator.next()));
                        outcome = true;
                    }
                } else {
                    outcome = true;
                }
                return outcome;
            }
            case 7: {
                CloseUtils.throwOnFailure(obj);
                MessageBuilder builder = (EntryStoreBuilder) ((EntryStore) this.receiver).toBuilder();
                Collections.unmodifiableMap(((EntryStore) builder.instance).getEntryMap());
                String key = (String) captured;
                // Must precede getMutableEntryMap so the change is made on the builder's own
                // instance.
                builder.copyOnWrite();
                ((EntryStore) builder.instance).getMutableEntryMap().remove(key);
                return (EntryStore) builder.build();
            }
            default: {
                CloseUtils.throwOnFailure(obj);
                MessageBuilder builder = (EntryStoreBuilder) ((EntryStore) this.receiver).toBuilder();
                Collections.unmodifiableMap(((EntryStore) builder.instance).getEntryMap());
                StoreEntry entry = (StoreEntry) captured;
                String key = entry.getKey();
                builder.copyOnWrite();
                ((EntryStore) builder.instance).getMutableEntryMap().put(key, entry);
                return (EntryStore) builder.build();
            }
        }
    }

    /**
     * receiver stays null until create assigns it.
     */
    public PrayerCoroutine(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }
}
