package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Receives a yes/no answer. Kind 1: a connectivity change in App (true = connected); the
 * no-connection prompt itself is handled by ConnectivityCallback. Kind 2: the answer "has an
 * active subscription", kept in the given Ref.BooleanRef for the caller to read.
 */
public final class BooleanCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final Object target;

    public BooleanCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Boolean value) {
        switch (this.kind) {
            case 1:
                Log.d("NetworkStatus", "connected: " + value);
                break;
            default:
                ((Ref.BooleanRef) this.target).element = Boolean.TRUE.equals(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
