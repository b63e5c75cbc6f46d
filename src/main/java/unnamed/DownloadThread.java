/*
 * Runs one download on its own thread: it streams the HTTP body of the URL captured at
 * construction into a .part file beside the target and renames it into place once the copy ends.
 * Percent changes, success and any IOException become messages to the service's notifier, and the
 * five-argument constructor attaches the builder and id those messages refer to.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one surah over HTTP into Download/MP3Quran/<reciter id>/ on external storage. Progress,
 * the end and a failure are posted to the service's notifier with the request as the message
 * object: 1002 progress (arg2 = percent), 1001 done, 1005 failed.
 */
public final class DownloadThread extends Thread {
    public final DownloadRequest task;
    public final DownloadService service;
    /** Read when the worker is made: TrackInfo.url is overwritten by the next track built. */
    public final String url;

    public DownloadThread(DownloadRequest task, DownloadService service) {
        this.task = task;
        this.service = service;
        this.url = task.track.url;
    }

    /** The form DownloadService.startDownload uses: its progress notification and id come along. */
    public DownloadThread(DownloadService service, DownloadRequest task, NotificationCompat.Builder builder,
                          NotificationManager manager, int notificationId) {
        this(task, service);
        task.builder = builder;
        task.notificationId = notificationId;
    }

    @Override
    public void run() {
        File file = FileNameUtils.downloadedFile(task.track.folderId, url);
        File dir = file.getParentFile();
        // Writing under a .part name keeps an unfinished download away from the path that
        // downloadedFile gives.
        File part = new File(dir, file.getName() + ".part");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // A non-200 status becomes an IOException, so it takes the same failure path as a
            // network error.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // With no length header this is -1; progress is then 0 on every chunk, so only one
            // 1002 message (from -1 to 0) is sent.
            long total = connection.getContentLength();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Example: total 2,000,000 and done 500,000 give 25; done is a long, so
                    // done*100 does not overflow for large files.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only whole-percent changes post, so there are at most 101 progress messages
                    // rather than one per 8 KB chunk.
                    if (progress != task.progress) {
                        task.progress = progress;
                        service.notifier.obtainMessage(1002, task.notificationId, progress, task).sendToTarget();
                    }
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
            service.notifier.obtainMessage(1001, task.notificationId, 100, task).sendToTarget();
        } catch (IOException e) {
            // The partial file is deleted, and arg2 carries the last percent reached.
            part.delete();
            service.notifier.obtainMessage(1005, task.notificationId, task.progress, task).sendToTarget();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
