package unnamed;

import androidx.core.app.NotificationCompat;

/** One queued download of DownloadService: the track, its notification and its progress. */
public final class DownloadRequest {
    public TrackInfo track;
    public int notificationId;
    /** 0..100; -1 until the first bytes arrive. */
    public volatile int progress = -1;
    /** The progress notification of this download. */
    public NotificationCompat.Builder builder;
}
