/*
 * Starts loading the media service's current track on an AsyncTask. onPreExecute runs on the main
 * thread: it marks the service as loading and not prepared, and picks the source. doInBackground
 * resets the player and begins async preparing. onPostExecute reports only a failure to begin.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.AsyncTask;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

import java.io.File;

/**
 * Loads the service's current track into its MediaPlayer: the downloaded file under
 * Download/MP3Quran/<reciter id>/ when there is one, else the track's address. Preparing ends in
 * PreparedListener (start) or PlayerErrorListener.
 */
public final class LoadTask extends AsyncTask<Void, Void, Boolean> {
    public final int kind;
    public final MyMediaPlayerService service;
    public MediaPlayer player;
    public String source;

    public LoadTask(int kind, MyMediaPlayerService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    protected void onPreExecute() {
        service.loading = true;
        service.prepared = false;
        player = service.mediaPlayer;
        String url = TrackInfo.url;
        File local = FileNameUtils.downloadedFile(service.currentSong.folderId, url);
        // Example: folder 7 with an address ending in 001.mp3 plays Download/MP3Quran/7/001.mp3
        // when that file exists, and the address itself otherwise.
        source = local.exists() ? local.getAbsolutePath() : url;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            player.reset();
            player.setDataSource(source);
            player.prepareAsync();
            return Boolean.TRUE;
        } catch (Exception e) {
            // Any exception from reset, setDataSource or prepareAsync becomes FALSE instead of
            // ending the task.
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Boolean started) {
        if (!started) {
            // A failure goes through PlayerErrorListener as MEDIA_ERROR_UNKNOWN with extra 0.
            new PlayerErrorListener(service).onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }
}
