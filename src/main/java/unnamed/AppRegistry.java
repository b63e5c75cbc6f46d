package unnamed;

import java.util.ArrayList;

/** App-wide player state: the reciter picked on the home screen and the tracks the player plays. */
public final class AppRegistry {
    private static AppRegistry instance;
    /** Set once the playlist holds the track picked in the verse list. */
    public static Boolean playlistReady = Boolean.FALSE;

    public ReciterInfo selectedReciter;
    public final ArrayList songs = new ArrayList();

    public static synchronized AppRegistry getInstance() {
        if (instance == null) {
            instance = new AppRegistry();
        }
        return instance;
    }
}
