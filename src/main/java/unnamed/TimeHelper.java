package unnamed;

import java.util.Locale;

/** Player time labels and the seek bar percentage. */
public final class TimeHelper {
    public final int kind;

    public TimeHelper(int kind) {
        this.kind = kind;
    }

    /** e.g. 185500 -> "3:05", 3725000 -> "1:02:05". */
    public String milliSecondsToTimer(long millis) {
        long hours = millis / 3600000;
        long minutes = millis % 3600000 / 60000;
        long seconds = millis % 60000 / 1000;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /** Position as a percentage 0..100 of the duration. */
    public int getProgressPercentage(long current, long total) {
        return total <= 0 ? 0 : (int) (current * 100 / total);
    }
}
