package unnamed;

import kotlin.jvm.functions.Function0;

/** Creates a lazily built app-wide object: kind 1 is App's interstitial ad manager. */
public final class Initializer implements Function0<Object> {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new InterstitialAdManager();
    }
}
