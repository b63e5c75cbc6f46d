/*
 * Watches playback for a stall while the player should be advancing. Each reportPosition call
 * takes a snapshot of period uid, window index, item index and position. If the snapshot changed,
 * it stores it and schedules message 2 after intervalMs. If it stayed the same while a check was
 * pending and intervalMs has passed, it reports a PlaybackError with code 1003 to the controller.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionReporter {
    public final int intervalMs;
    public final PlayerComponents deps;
    /**
     * True while a delayed message 2 is queued for the last stored snapshot.
     */
    public boolean pending;
    public long lastReportTime;
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastItemIndex;
    public long lastPosition;

    public PositionReporter(PlayerComponents deps, int i) {
        this.deps = deps;
        this.intervalMs = i;
    }

    public final void reportPosition() {
        Object uid;
        PlayerComponents deps = this.deps;
        PlayerImpl player = (PlayerImpl) deps.player;
        MessageHandler handler = (MessageHandler) deps.handler;
        // Outside playback state 3, or when play-when-ready is off, or when playback is
        // suppressed, no stall can happen, so the queued check is cancelled and the snapshot is
        // dropped.
        if (player.getPlaybackState() != 3 || !player.getPlayWhenReady() || player.getPlaybackSuppressionReason() != 0) {
            if (pending) {
                handler.removeMessages(2);
            }
            pending = false;
            return;
        }
        PlaybackTimeline timeline = player.getCurrentTimeline();
        // An empty timeline has no period, so the uid stays null and the comparison falls to the
        // indices and position.
        if (timeline.isEmpty()) {
            uid = (Object) null;
        } else {
            uid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        }
        int windowIndex = player.getWindowIndex();
        int itemIndex = player.getItemIndex();
        long position = player.getPosition();
        if (uid != null && windowIndex == -1) {
            timeline.getPeriodByUid(uid, (TimelinePeriod) deps.period);
            position -= TimeConversions.toMillis(0L);
            windowIndex = -1;
        }
        long now = SystemClock.elapsedRealtime();
        int i = this.intervalMs;
        // Example with intervalMs 4000: a snapshot is stored at 10000. A call at 12000 with equal
        // values returns without doing anything. A call at 14500 has 4500 >= 4000, so the error is
        // reported.
        if (this.pending && Objects.equals(uid, lastPeriodUid) && windowIndex == lastWindowIndex && itemIndex == lastItemIndex && position == lastPosition) {
            if (now - lastReportTime >= i) {
                PlayerController listener = (PlayerController) deps.controller;
                PlaybackTimeout message = new PlaybackTimeout(2, i);
                listener.internalPlayer.reportError(new PlaybackError(2, message, 1003));
                return;
            }
            return;
        } else {
            // Any change restarts the clock: the new snapshot is stored and the old message 2 is
            // removed before a new one is queued, so only one stays pending.
            pending = true;
            lastReportTime = now;
            lastPeriodUid = uid;
            lastWindowIndex = windowIndex;
            lastItemIndex = itemIndex;
            lastPosition = position;
            handler.removeMessages(2);
            handler.handler.sendEmptyMessageDelayed(2, i);
        }
    }
}
