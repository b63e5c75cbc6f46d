package unnamed;

/** One-shot flag: a new playlist was asked for while the player is open. */
public final class PlayerFlags {
    private static final PlayerFlags instance = new PlayerFlags();
    public static Boolean pendingRequest = Boolean.FALSE;

    public static PlayerFlags getInstance() {
        return instance;
    }
}
