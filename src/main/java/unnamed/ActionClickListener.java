/*
 * Handles taps on a verse row's two buttons. Both paths reach the fragment through the adapter's
 * listener, log an analytics event, and build a TrackInfo for the row's current adapter position.
 * Mode 0 replaces the shared AppRegistry playlist with that one track, clears and hides the search
 * input, then opens PlayerActivity. Mode 1 checks the reciter's download folder. When the activity
 * is bound to DownloadService, it queues the track there and starts it with a notification id
 * taken from the service's counter.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Click handler whose work depends on mode: 0 plays one verse, 1 downloads one verse, any other
 * value does nothing. Each branch casts holder and data to its own types, so mode
 * must match the constructor used.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one class can serve several modes; onClick casts it to the type each mode
     * needs.
     */
    public final Object holder;
    public final Object data;
    public final int mode;

    /**
     * Only modes 0 and 1 suit these argument types. Any other mode reaches the default branch,
     * which does nothing.
     */
    public ActionClickListener(ReciterAdapter holder, VerseViewHolder data, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                ReciterAdapter adapter = (ReciterAdapter)this.holder;
                ClickListener clickListener = (ClickListener)adapter.listener;
                // The position is read at click time, not stored, so it follows whichever item the
                // row is bound to now.
                int pos = ((VerseViewHolder)this.data).getAdapterPosition();
                VersesFragment versesFragment = (VersesFragment)clickListener.fragment;


                // Logged as verse_item_verses_button_click, with source and button as parameters.
                Bundle bundleVersesButtonClick = BundleKt.bundleOf(new Pair<>("source", "VersesActivity"), new Pair<>("button", "verse_item_verses_button"));
                String str = "verse_item_verses_button";
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(str + "_click", bundleVersesButtonClick);
                // The registry's song list is cleared and then given just this track, so it holds
                // exactly one item: this row's track.
                AppRegistry registry = AppRegistry.getInstance();
                ((ArrayList) registry.songs).clear();
                TrackInfo trackInfo = versesFragment.createItem(pos);
                ((ArrayList) registry.songs).add(trackInfo);
                // Set only after the list holds the new track.
                AppRegistry.playlistReady = Boolean.TRUE;
                // The search box is emptied and unfocused before leaving; each step is skipped
                // when the fragment has no search view.
                TextView searchText = versesFragment.searchEdit;
                if (searchText != null) {
                    searchText.setText("");
                }

                View searchView = versesFragment.searchEdit;
                if (searchView != null) {
                    searchView.clearFocus();
                }

                // input_method is the key for InputMethodManager. The search view's window token,
                // or null when there is no search view, tells it which window's keyboard to hide.
                Object systemService = versesFragment.requireContext().getSystemService("input_method");

                InputMethodManager inputMethodManager = (InputMethodManager)systemService;
                View focusedView = versesFragment.searchEdit;
                IBinder windowToken;
                if (focusedView != null) {
                    windowToken = focusedView.getWindowToken();
                } else {
                    windowToken = null;
                }

                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                // Opened last, once the registry holds the track and the keyboard is hidden.
                Intent intent = new Intent(versesFragment.requireContext(), PlayerActivity.class);
                versesFragment.startActivity(intent);
                break;
            case 1:
                ReciterAdapter downloadAdapter = (ReciterAdapter)this.holder;
                ClickListener downloadListener = (ClickListener)downloadAdapter.listener;
                int position = ((VerseViewHolder)this.data).getAdapterPosition();

                // Logged as download_verses_button_click.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "VersesActivity"), new Pair<>("button", "download_verses_button"));
                String eventName = "download_verses_button";
                FirebaseAnalytics firebaseAnalytics = App.instance.firebaseAnalytics;
                firebaseAnalytics.logEvent(eventName + "_click", bundle);

                VersesFragment fragment = (VersesFragment)downloadListener.fragment;
                VersesActivity activity = fragment.activity;


                // Without an activity the click ends after logging.
                if (activity != null) {
                    final TrackInfo trackToDownload = fragment.createItem(position);

                    // The track counts as downloaded when its file is already in the reciter's download folder
                    File reciterDir = new File(Environment.getExternalStorageDirectory() + "/Download/MP3Quran/" + trackToDownload.folderId);
                    String fileName = FileNameUtils.toFileName(trackToDownload.surahNumber);
                    // Short-circuits on the folder, so a missing folder counts as not downloaded
                    // without checking the file.
                    boolean exist = reciterDir.exists() && new File(reciterDir, fileName).exists();
                    if (exist) {
                        // The warning names the track between two string resources.
                        String message = activity.getResources().getString(R.string.download_exist_pre) + " " + trackToDownload.title + " " + activity.getResources().getString(R.string.download_exist_after);
                        ToastHelper.showWarning(activity, message);
                    } else if (activity.isBound) {
                        Intent serviceIntent = new Intent(activity.getApplicationContext(), DownloadService.class);
                        // Starting the bound service as well keeps it running after the activity
                        // unbinds, under Android's service lifecycle.
                        activity.startService(serviceIntent);
                        DownloadService downloadService = activity.downloadService;

                        // A track already downloading only gets the error toast; a null service
                        // skips this check.
                        if (downloadService != null && downloadService.isDownloading(trackToDownload)) {
                            String message = activity.getResources().getString(R.string.download_error);
                            ToastHelper.showWarning(activity, message);
                        } else {
                            String message = activity.getResources().getString(R.string.download_start_pre) + " " + trackToDownload.title + " " + activity.getResources().getString(R.string.download_start_after);
                            ToastHelper.showInfo(activity, message);
                            // Queuing needs the service reference; the start toast above shows
                            // either way.
                            if (downloadService != null) {
                                DownloadRequest request = new DownloadRequest();
                                request.track = trackToDownload;
                                // Added to the service's list before the download starts.
                                downloadService.downloads.add(request);
                                // Notification ids run 771, 772, ... as for the player's downloads.
                                downloadService.startDownload(downloadService.counter + 771, request);
                                // Raised after the call, so each request takes the current count
                                // plus 771: a counter of 2 gives id 773 and leaves the counter at
                                // 3.
                                downloadService.counter++;
                            }
                        }
                    }
                }


                break;
            default:
                break;
        }

    }
}
