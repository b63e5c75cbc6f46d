package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: receives the push-messaging token that App asks for at start and logs it.
 */
public final class DefaultCallback implements Function1<Object, Unit> {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object token) {
        Log.d("FCM", "token: " + token);
        return Unit.INSTANCE;
    }
}
