package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 11: the purchase screen's terms were accepted; the dialog closes and nothing else changes. */
public final class SimpleCallback implements Function0<Unit> {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
