package unnamed;

/** Interstitial-eligible taps counted while the home screen lives; home resets it when it goes. */
public final class SessionCounter {
    public static int count;
}
