/*
 * Holds fixed start, end and duration values with its own new TimeTracker and a mutable
 * lastUpdate; UNSET uses one sentinel for all three, and lastUpdate always starts at that same
 * sentinel.
 */
package unnamed;

public final class TimestampState {

  public static final TimestampState UNSET =
      new TimestampState(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

  public final long startTime;
  public final long endTime;
  public final long duration;
  public final TimeTracker clock;
  public long lastUpdate;

  public TimestampState(long startTime, long endTime, long duration) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    clock = new TimeTracker();
    lastUpdate = -9223372036854775807L;
  }
}
