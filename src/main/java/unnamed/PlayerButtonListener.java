package unnamed;

import android.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

import java.io.File;
import java.util.ArrayList;

public final class PlayerButtonListener implements View.OnClickListener {
    /**
     * Selects the action onClick runs. Values 0 to 5 map to specific buttons, and every other
     * value falls through to the repeat toggle.
     */
    public final int index;
    /**
     * Fragment whose service connections, bound services and view binding each action reads.
     */
    public final PlayerFragment fragment;

    public PlayerButtonListener(PlayerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Only one case runs per click. Each case logs its analytics event before checking any player
     * state, so the event is recorded even when the click then does nothing.
     */
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                // Gives the event name "back_player_button_click" and tags it with source
                // PlayerActivity and the button id. The other cases follow the same pattern with
                // their own action word.
                String eventName = "back" + "_player_button_click";
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PlayerActivity"), new Pair<>("button", "back_player_button"));
                App app = App.instance;
                // If App.instance or its analytics is null, the branch throws a
                // NullPointerException after calling Intrinsics.throwUninitializedPropertyAccessException.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics = app.firebaseAnalytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics.logEvent(eventName, bundle);
                PlayerFragment playerFragment = fragment;
                // Back does not check serviceConnected. It goes through the activity's
                // OnBackPressedDispatcher, so registered back callbacks run before the default
                // back handling.
                playerFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                String eventName = "download" + "_player_button_click";
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PlayerActivity"), new Pair<>("button", "download_player_button"));
                App app2 = App.instance;
                if (app2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics2 = app2.firebaseAnalytics;
                if (analytics2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics2.logEvent(eventName, bundle);
                PlayerFragment playerFragment = fragment;
                // Download is skipped without any message when the service is not connected, when
                // mediaService is null, or when it has no currentSong.
                if (playerFragment.serviceConnected) {
                    TrackInfo playSong = null;
                    MyMediaPlayerService myMediaPlayerService = playerFragment.mediaService;
                    if (myMediaPlayerService != null) {
                        playSong = myMediaPlayerService.currentSong;
                    }
                    if (playSong != null) {
                        // Downloads live in one folder per track: external storage +
                        // /Download/MP3Quran/ + folderId. For example, folderId 12 gives
                        // <storage>/Download/MP3Quran/12. The file name is taken from the track
                        // url by FileNameUtils.fileNameOf.
                        File file = new File(Environment.getExternalStorageDirectory() + "/Download/" + "MP3Quran" + "/" + playSong.folderId);
                        String fileName = FileNameUtils.fileNameOf(playSong.url);
                        boolean alreadyDownloaded = false;
                        // The file itself is checked only when the folder exists, so a missing
                        // folder counts as not downloaded.
                        if (file.exists()) {
                            alreadyDownloaded = new File(file, fileName).exists();
                        }
                        if (alreadyDownloaded) {
                            // The warning text is the download_exist_pre string, the track title
                            // and download_exist_after, joined with single spaces.
                            String str2 = playerFragment.requireActivity().getResources().getString(R.string.download_exist_pre) + " " + playSong.title + " " + playerFragment.requireActivity().getResources().getString(R.string.download_exist_after);
                            // getClass() on INSTANCE only raises a NullPointerException if it is
                            // null. showWarning itself is called statically.
                            ToastHelper.INSTANCE.getClass();
                            ToastHelper.showWarning(playerFragment.requireActivity(), str2);
                        } else if (playerFragment.downloadBound) {
                            // Starting the service, on top of the binding, lets it keep running
                            // after the fragment unbinds, so the transfer can go on in the
                            // background.
                            playerFragment.requireActivity().startService(new Intent(playerFragment.requireActivity(), DownloadService.class));
                            // A track already being downloaded is not queued twice. The user gets
                            // the download_error warning instead.
                            if (playerFragment.downloadService.isDownloading(playSong)) {
                                String string = playerFragment.requireActivity().getResources().getString(R.string.download_error);
                                ToastHelper.INSTANCE.getClass();
                                ToastHelper.showWarning(playerFragment.requireActivity(), string);
                            } else {
                                DownloadService downloadService = playerFragment.downloadService;
                                if (downloadService != null) {
                                    DownloadRequest download = new DownloadRequest();
                                    download.track = playSong;
                                    // The request gets notification id counter + 771; for example,
                                    // counter 0 gives 771 and the next download 772. The same
                                    // expression goes to showNotification before counter is
                                    // incremented, so the request and its notification share one
                                    // id.
                                    download.notificationId = downloadService.counter + 771;
                                    download.progress = -1;
                                    // The request is queued in downloads and announced with a
                                    // short toast and a notification. Only then is it handed to a
                                    // new DownloadThread, which does the transfer on its own
                                    // thread.
                                    downloadService.downloads.add(download);
                                    Toast.makeText(downloadService, "Download started in background", 0).show();
                                    downloadService.showNotification(downloadService.counter + 771, download);
                                    downloadService.counter++;
                                    new DownloadThread(download, downloadService).start();
                                }
                                // The fragment's own info toast joins download_start_pre, the
                                // title and download_start_after with spaces.
                                String str3 = playerFragment.requireActivity().getResources().getString(R.string.download_start_pre) + " " + playSong.title + " " + playerFragment.requireActivity().getResources().getString(R.string.download_start_after);
                                ToastHelper.INSTANCE.getClass();
                                ToastHelper.showInfo(playerFragment.requireActivity(), str3);
                            }
                        }
                    }
                    break;
                }
                break;
            }
            case 2: {
                String eventName = "share" + "_player_button_click";
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PlayerActivity"), new Pair<>("button", "share_player_button"));
                App app3 = App.instance;
                if (app3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics3 = app3.firebaseAnalytics;
                if (analytics3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics3.logEvent(eventName, bundle);
                PlayerFragment playerFragment3 = fragment;
                // Share also needs a connected service and a current track; otherwise the click
                // only logs the event.
                if (playerFragment3.serviceConnected) {
                    PlayerActivity activity = playerFragment3.playerActivity;
                    // getClass() throws a NullPointerException if playerActivity is null, before
                    // any file is touched.
                    activity.getClass();
                    MyMediaPlayerService shareService = playerFragment3.mediaService;
                    TrackInfo trackInfo = shareService != null ? shareService.currentSong : null;
                    if (trackInfo == null) {
                        break;
                    }
                    // Only a track already saved under the download path can be shared. Otherwise
                    // a dialog built from share_title and share_condition is shown.
                    if (new File(new File(Environment.getExternalStorageDirectory() + "/Download/" + "MP3Quran" + "/" + trackInfo.folderId), FileNameUtils.fileNameOf(trackInfo.url)).exists()) {
                        // FileProvider turns the file into a content URI under the authority
                        // <packageName>.mp3provider. That authority must match a provider declared
                        // in the app manifest, or getUriForFile fails.
                        Uri parse = FileProvider.getUriForFile(activity, activity.getPackageName() + ".mp3provider", new File(Environment.getExternalStorageDirectory().getPath() + "/Download/" + "MP3Quran" + "/" + trackInfo.folderId + "/" + FileNameUtils.fileNameOf(trackInfo.url)));
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("audio/*");
                        intent.putExtra("android.intent.extra.STREAM", parse);
                        // Without this read grant, the receiving app could not open the content
                        // URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(intent, "Share Sound File"));
                    } else {
                        new AlertDialog.Builder(activity).setTitle(activity.getResources().getString(R.string.share_title)).setMessage(activity.getResources().getString(R.string.share_condition)).setPositiveButton(activity.getResources().getString(R.string.app_exit_confirm), new DialogClickListener(4)).show();
                    }
                    break;
                }
                break;
            }
            case 3: {
                String eventName = "play" + "_player_button_click";
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PlayerActivity"), new Pair<>("button", "play_player_button"));
                App app4 = App.instance;
                if (app4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics4 = app4.firebaseAnalytics;
                if (analytics4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics4.logEvent(eventName, bundle);
                PlayerFragment playerFragment4 = fragment;
                // Play/pause is left entirely to togglePlayback. With no connection or no service,
                // the click only logs.
                if (playerFragment4.serviceConnected) {
                    MyMediaPlayerService myMediaPlayerService2 = playerFragment4.mediaService;
                    if (myMediaPlayerService2 != null) {
                        myMediaPlayerService2.togglePlayback();
                        break;
                    }
                }
                break;
            }
            case 4: {
                String eventName = "forward" + "_player_button_click";
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PlayerActivity"), new Pair<>("button", "forward_player_button"));
                App app5 = App.instance;
                if (app5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics5 = app5.firebaseAnalytics;
                if (analytics5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics5.logEvent(eventName, bundle);
                PlayerFragment playerFragment5 = fragment;
                if (playerFragment5.serviceConnected) {
                    MyMediaPlayerService myMediaPlayerService3 = playerFragment5.mediaService;
                    if (myMediaPlayerService3 != null) {
                        MediaPlayer mediaPlayer = myMediaPlayerService3.mediaPlayer;
                        // Seeking needs both a MediaPlayer and a loaded track. Otherwise forward
                        // starts playback through playSong instead.
                        if (mediaPlayer != null && myMediaPlayerService3.hasTrack) {
                            // Positions are in milliseconds, so this moves 5 seconds ahead.
                            int currentPosition = mediaPlayer.getCurrentPosition() + 5000;
                            // Past the end, the seek is held at the duration. At 58000 of 60000
                            // ms, 63000 is too far, so the player seeks to 60000.
                            if (currentPosition <= myMediaPlayerService3.mediaPlayer.getDuration()) {
                                myMediaPlayerService3.mediaPlayer.seekTo(currentPosition);
                            } else {
                                MediaPlayer mediaPlayer2 = myMediaPlayerService3.mediaPlayer;
                                mediaPlayer2.seekTo(mediaPlayer2.getDuration());
                            }
                        } else {
                            myMediaPlayerService3.playSong();
                        }
                    }
                    break;
                }
                break;
            }
            case 5: {
                String eventName = "backward" + "_player_button_click";
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PlayerActivity"), new Pair<>("button", "backward_player_button"));
                App app6 = App.instance;
                if (app6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics6 = app6.firebaseAnalytics;
                if (analytics6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics6.logEvent(eventName, bundle);
                PlayerFragment playerFragment6 = fragment;
                if (playerFragment6.serviceConnected) {
                    MyMediaPlayerService myMediaPlayerService4 = playerFragment6.mediaService;
                    if (myMediaPlayerService4 != null) {
                        // Without a loaded track, backward starts playback through playSong
                        // instead of seeking.
                        if (myMediaPlayerService4.hasTrack) {
                            // Seeks 5000 ms back, held at zero. From 3000 ms the result is -2000,
                            // which is negative, so the player seeks to 0.
                            int currentPosition2 = myMediaPlayerService4.mediaPlayer.getCurrentPosition() - 5000;
                            if (currentPosition2 >= 0) {
                                myMediaPlayerService4.mediaPlayer.seekTo(currentPosition2);
                            } else {
                                myMediaPlayerService4.mediaPlayer.seekTo(0);
                            }
                        } else {
                            myMediaPlayerService4.playSong();
                        }
                    }
                    break;
                }
                break;
            }
            default: {
                // Any index outside 0 to 5 toggles repeat.
                String eventName = "repeat" + "_player_button_click";
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PlayerActivity"), new Pair<>("button", "repeat_player_button"));
                App app7 = App.instance;
                if (app7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                FirebaseAnalytics analytics7 = app7.firebaseAnalytics;
                if (analytics7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                analytics7.logEvent(eventName, bundle);
                PlayerFragment playerFragment7 = fragment;
                if (playerFragment7.serviceConnected) {
                    MyMediaPlayerService myMediaPlayerService5 = playerFragment7.mediaService;
                    if (myMediaPlayerService5 != null) {
                        // The repeat flag lives in the service, so every fragment listening to it
                        // shares one state.
                        myMediaPlayerService5.repeat = !myMediaPlayerService5.repeat;
                        ArrayList arrayList = myMediaPlayerService5.listeners;
                        // Each registered PlayerFragment, walked from last to first, gets its
                        // repeat icon set to playerrepeatsel when repeat is on and playerrepeat
                        // when it is off.
                        for (int size = arrayList.size() - 1; size >= 0; size--) {
                            PlayerFragment playerFragment8 = (PlayerFragment) arrayList.get(size);
                            boolean repeatOn = myMediaPlayerService5.repeat;
                            playerFragment8.getClass();
                            LyPlayermp3Binding configBuilder = playerFragment8.binding;
                            if (!repeatOn) {
                                if (configBuilder != null) {
                                    ((ImageView) configBuilder.repeatButton).setImageResource(R.drawable.playerrepeat);
                                } else {
                                    // A listener whose binding is null makes the loop throw here.
                                    // Fragments at lower indices then keep their old icon, while
                                    // the service flag has already been flipped.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else if (configBuilder != null) {
                                ((ImageView) configBuilder.repeatButton).setImageResource(R.drawable.playerrepeatsel);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
    }
}
