/*
 * Shows the next prayer time on the home screen, and consumes a billing purchase token, as suspend
 * lambdas whose body is chosen by kind. Each run goes through create, which copies kind and
 * captured into a fresh instance. invoke then calls invokeSuspend on that instance directly, with
 * no suspension point. For kind 1, the captured Location feeds nextPrayer, which uses the adhan
 * library, and the result is written into the home binding's prayer text. For kind 3, the captured
 * token goes to the activity's BillingClient.consumeAsync with a ConsumeCallback.
 */
package unnamed;

import android.location.Location;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing.MainActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Prayer;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One class for nine coroutine bodies, picked by kind 0 to 8. The receiver is the activity for
 * kinds 1 and 3 and the value passed to create for the rest. The meaning of captured depends on
 * kind.
 * Only kinds 1 (the home screen's next prayer) and 3 (consuming a purchase) have a body here; the
 * other kinds came from bundled libraries that are not built, and run nothing.
 */
public final class PrayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body; create maps any kind outside 0 to 7 to 8.
     */
    public final int kind;
    /**
     * Not final because create assigns it after construction for kinds other than 1 and 3.
     */
    public Object receiver;
    public final Object captured;

    public PrayerCoroutine(BaseActivity2 activity, Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = activity;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
            case 1: {
                Location location = (Location) captured;
                HomeActivity activity = (HomeActivity) this.receiver;
                // Rethrows the exception if obj holds a failed Result.
                ResultKt.throwOnFailure(obj);
                // A null location or binding throws inside this try, so the user sees a short
                // toast instead of a crash.
                try {
                    ActivityHomeBinding binding = activity.binding;
                    ((HomeContentBinding) binding.home).prayerTime
                            .setText(activity.getString(R.string.next_prayer) + " "
                            + nextPrayer(location.getLatitude(), location.getLongitude()));
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.error_loading_prayer_times), Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                MainActivity activity = (MainActivity) this.receiver;
                BillingClient billingConnection = activity.getBillingClient();
                // Consumes the captured purchase token. Returns null, without consuming, when
                // there is no billing client; a missing token throws, as the billing library does.
                if (billingConnection != null) {
                    String token = (String) captured;
                    if (token != null) {
                        ConsumeParams.Builder params = ConsumeParams.newBuilder();
                        params.setPurchaseToken(token);
                        billingConnection.consumeAsync(params.build(), new ConsumeCallback(activity));
                        return unit;
                    }
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // With no billing client, nothing is consumed and null is returned instead of
                // Unit.
                return null;
            }
        }
        return null;
    }

    /**
     * Name and time of the next prayer at these coordinates (Muslim World League times, as the
     * prayer-time screens use); after isha it is the next day's fajr. Sunrise is no prayer and is
     * passed over.
     */
    public static String nextPrayer(double latitude, double longitude) {
        Coordinates coordinates = new Coordinates(latitude, longitude);
        CalculationParameters parameters = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        Date now = new Date();
        // Today's prayer times for these coordinates, built from the current date.
        PrayerTimes times = new PrayerTimes(coordinates, DateComponents.from(now), parameters);
        // Gives the first prayer after now, or NONE once isha has passed.
        Prayer next = times.nextPrayer(now);
        // Dhuhr's time comes from the same day's times object.
        if (next == Prayer.SUNRISE) {
            next = Prayer.DHUHR;
        } else if (next == Prayer.NONE) {
            // The times are rebuilt for tomorrow so that the fajr time formatted below belongs to
            // tomorrow.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            times = new PrayerTimes(coordinates, DateComponents.from(tomorrow.getTime()), parameters);
            next = Prayer.FAJR;
        }
        // Capitalizes the enum name, so ISHA becomes "Isha". Locale.ROOT keeps lowercasing
        // independent of the device language. With "hh:mm a", the result reads like "Isha 08:05
        // PM", and the AM/PM text follows the default locale.
        String name = next.name().charAt(0) + next.name().substring(1).toLowerCase(Locale.ROOT);
        return name + " " + new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(times.timeForPrayer(next));
    }

    /**
     * Used for kinds other than 1 and 3; the receiver stays null until create sets it.
     */
    public PrayerCoroutine(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }
}
