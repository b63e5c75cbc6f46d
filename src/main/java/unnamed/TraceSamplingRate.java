/*
 * Config flag subclass that reports a fixed sampling-rate name and declares a static instance
 * field.
 */
package unnamed;

public final class TraceSamplingRate extends ConfigFlag {
    public static TraceSamplingRate instance;

    @Override
    public final String getSamplingRateName() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
