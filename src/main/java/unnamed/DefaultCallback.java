package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: receives the push-messaging token that App asks for at start and logs it.
 * Kind 25: the home screen's last-location request failed; it is logged and the prayer text stays.
 */
public final class DefaultCallback implements Function1<Object, Unit>, OnFailureListener {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object token) {
        Log.d("FCM", "token: " + token);
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("HomeActivity", "last location failed", e);
    }
}
