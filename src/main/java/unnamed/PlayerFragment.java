/*
 * Drives the mp3 player screen: onCreateView looks up the views, builds the binding and attaches
 * the button and seek-bar listeners. onViewCreated binds to the media service through the host
 * activity, while onStart and onStop bind and unbind the download service. updatePlayerState and
 * updateTrackInfo read the media service's state map and current track to refresh icons, titles
 * and images. The main-thread handler reposts progressRunnable every 100 ms, and seek-bar drags
 * pause and resume it. onDestroyView pauses and releases the shared player, removes this fragment
 * from the service's listener list and unbinds, so the binding must exist before any refresh runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Of the listener methods, only onStartTrackingTouch and onStopTrackingTouch do any work;
 * onCompletion and onProgressChanged are left empty.
 */
public final class PlayerFragment extends Fragment implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    public PlayerActivity playerActivity;
    /**
     * Gate for every call into mediaService: updatePlayerState, updateTrackInfo,
     * onStopTrackingTouch and onDestroyView all check it, and onDestroyView clears it after
     * unbinding.
     */
    public boolean serviceConnected = false;
    /**
     * Cleared together with downloadBindRequested in onStop, because the download binder no longer
     * applies once the service is unbound.
     */
    public boolean downloadBound = false;
    /** A bind is asked for and not yet undone: onStop unbinds even before the binder arrives. */
    private boolean downloadBindRequested = false;
    /**
     * Download service reference; this code never dereferences it directly.
     */
    public DownloadService downloadService;
    /**
     * Media service reference; onDestroyView reaches into its mediaPlayer, listeners, hasTrack and
     * loading fields directly.
     */
    public MyMediaPlayerService mediaService;
    /**
     * Null until onCreateView finds every required view, so any method that touches binding needs
     * the view to have been created.
     */
    public LyPlayermp3Binding binding;
    public TimeHelper timeHelper;
    /**
     * Set by showLoadingPopup only when the whole blur-and-show sequence succeeds;
     * showPlaybackError dismisses it if present.
     */
    public PopupWindow loadingPopup;
    /**
     * The same instance must be passed to unbindService in onStop as was passed to bindService in
     * onStart, or the unbind does not match the bind.
     */
    public final ServiceConnectionHandler downloadConnection = new ServiceConnectionHandler(this, 0);
    /**
     * Bound in onViewCreated and unbound in onDestroyView, both through the host activity.
     */
    public final ServiceConnectionHandler playerConnection = new ServiceConnectionHandler(this, 1);
    /**
     * Tied to the main looper, so the posted progressRunnable runs on the UI thread and may touch
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted with a 100 ms delay by updatePlayerState and onStopTrackingTouch, and removed while
     * the user drags the seek bar.
     */
    public final ProgressRunnable progressRunnable = new ProgressRunnable(13, this);

    /**
     * Refreshes the UI from the service's state map in three stages: hand over a pending request,
     * set the play icon and next step from "playing", then set the repeat icon from "repeat".
     */
    public static final void updatePlayerState(PlayerFragment fragment) {
        // Index errors during an update are ignored
        try {
            if (!fragment.serviceConnected) {
                return;
            }
            // Makes sure the flags singleton exists, although the value read next is a static
            // field.
            Objects.requireNonNull(PlayerFlags.getInstance());
            boolean pending = PlayerFlags.pendingRequest;
            MyMediaPlayerService mediaService = fragment.mediaService;
            // A pending request goes to the service instead of a UI refresh, and the flag is
            // cleared so the next call does a normal refresh.
            if (pending) {
                if (mediaService != null) {
                    mediaService.handlePendingRequest();
                }
                PlayerFlags.pendingRequest = Boolean.FALSE;
                return;
            }
            HashMap state = mediaService.getPlayerState();
            Integer playing = (Integer) state.get("playing");
            // The value 1 shows the pause icon and 0 the play icon; any other value, or a missing
            // key, leaves the icon as it is.
            if (playing != null && playing.intValue() == 1) {
                ((ImageView) fragment.binding.playButton).setImageResource(R.drawable.playerpause);
            }
            if (playing != null && playing.intValue() == 0) {
                ((ImageView) fragment.binding.playButton).setImageResource(R.drawable.playerplay);
            }
            // Only -1 counts as invalid; a missing "playing" key still refreshes track info and
            // schedules the progress runnable 100 ms later.
            if (playing == null || playing.intValue() != -1) {
                fragment.updateTrackInfo();
                fragment.handler.postDelayed(fragment.progressRunnable, 100L);
            } else {
                MyMediaPlayerService service = fragment.mediaService;
                if (service != null) {
                    service.handleInvalidState();
                }
            }
            Integer repeat = (Integer) state.get("repeat");
            // A missing "repeat" key or any nonzero value shows the selected repeat icon; only an
            // explicit 0 shows the plain one.
            if (repeat == null || repeat.intValue() != 0) {
                ((ImageView) fragment.binding.repeatButton).setImageResource(R.drawable.playerrepeatsel);
                return;
            }
            ((ImageView) fragment.binding.repeatButton).setImageResource(R.drawable.playerrepeat);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Binds only once. onStop clears the request, so the next onStart binds again.
        if (!downloadBindRequested) {
            Context activity = this.requireActivity();
            Intent intent = new Intent(this.getActivity(), DownloadService.class);
            // BIND_AUTO_CREATE starts the service if it is not running; the request flag is set
            // only after this call returns, so a throwing bind leaves it false.
            activity.bindService(intent, this.downloadConnection, Context.BIND_AUTO_CREATE);
            downloadBindRequested = true;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unbinding a connection that was never bound throws IllegalArgumentException on Android,
        // so the flag guards the call.
        if (downloadBindRequested) {
            Context activity = this.requireActivity();
            activity.unbindService(downloadConnection);
            downloadBindRequested = false;
            downloadBound = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        // Throws ClassCastException if the host is any activity other than PlayerActivity.
        playerActivity = (PlayerActivity) activity;
        Intent serviceIntent = new Intent(playerActivity, MyMediaPlayerService.class);
        // Bound through the activity rather than the fragment, and onDestroyView unbinds through
        // the same activity.
        playerActivity.bindService(serviceIntent, playerConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * isPlaying is unboxed, so a null argument throws NullPointerException; onDestroyView calls
     * this with false on each registered listener.
     */
    public void updatePlayButton(Boolean isPlaying) {
        if (isPlaying) {
            ((ImageView) binding.playButton).setImageResource(R.drawable.playerpause);
        } else {
            ((ImageView) binding.playButton).setImageResource(R.drawable.playerplay);
        }
    }

    /**
     * Resets the screen to an idle state (play icon, progress 0 out of 100, fresh track info),
     * then picks the dialog texts by connectivity.
     */
    public void showPlaybackError() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        ((ImageView) binding.playButton).setImageResource(R.drawable.playerplay);
        ((SeekBar) binding.progressBar).setProgress(0);
        ((SeekBar) binding.progressBar).setMax(100);
        updateTrackInfo();

        // Without a network connection the internet error strings are shown; otherwise the generic
        // player error strings are used.
        if (!WindowInsetsHelper.isConnected(requireActivity())) {
            Objects.requireNonNull(playerActivity);
            String noken = playerActivity.getResources().getString(R.string.interent_error_title);
            Objects.requireNonNull(noken);
            Objects.requireNonNull(playerActivity);
            String aswer = playerActivity.getResources().getString(R.string.interent_error);
            Objects.requireNonNull(aswer);
            showErrorDialog(playerActivity, noken, aswer);
        } else {
            Objects.requireNonNull(playerActivity);
            String noken = playerActivity.getResources().getString(R.string.player_error_title);
            Objects.requireNonNull(noken);
            Objects.requireNonNull(playerActivity);
            String aswer = playerActivity.getResources().getString(R.string.player_error);
            Objects.requireNonNull(aswer);
            showErrorDialog(playerActivity, noken, aswer);
        }
    }


    /**
     * Builds a full-screen loading overlay whose background is a blurred snapshot of the current
     * window, with a rotating logo on top. Any exception is only logged, and loadingPopup then
     * keeps its previous value.
     */
    public void showLoadingPopup() {
        try {
            Object systemService = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Objects.requireNonNull(systemService);
            LayoutInflater inflater = (LayoutInflater) systemService;
            View popupView = inflater.inflate(R.layout.pop_up_loading_playermp3, null);
            View popuploadingLogoImageView = popupView.findViewById(R.id.image);
            Animation animation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), R.anim.rotator);
            // The rotator animation starts before the popup is shown, so the logo is already
            // spinning when it appears.
            popuploadingLogoImageView.startAnimation(animation);

            Activity activity = getActivity();
            View contentView = requireActivity().getWindow().getDecorView();

            View view = contentView;
            // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, for
            // example before the decor view is laid out; the catch below absorbs it.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Lays the decor view out at its current bounds so that draw paints the visible screen
            // into the canvas.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
            // The target size equals the source size, so the blur runs at full resolution.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth()), Math.round(bitmap.getHeight()), false);

            final Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
            RenderScript rs = RenderScript.create(activity);

            final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
            // ScriptIntrinsicBlur accepts radii up to 25, so 20 gives close to the strongest blur
            // it can make.
            theIntrinsic.setRadius(20f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);

            // The result is copied back into blurredBitmap before the allocations, script and
            // context are destroyed, since the destroyed objects can no longer be used.
            tmpOut.copyTo(blurredBitmap);
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            rs.destroy();

            loadingPopup = new PopupWindow(getActivity());
            loadingPopup.setContentView(popupView);
            // -1 is MATCH_PARENT for both dimensions, so the popup covers the whole window.
            loadingPopup.setWidth(-1);
            loadingPopup.setHeight(-1);
            // Focusable, so the popup takes touch and key input while it is shown.
            loadingPopup.setFocusable(true);
            loadingPopup.setBackgroundDrawable(new BitmapDrawable(requireContext().getResources(), blurredBitmap));
            // Gravity 17 is Gravity.CENTER, with no offset.
            loadingPopup.showAtLocation(popupView, 17, 0, 0);
        } catch (Exception e) {
            Log.e("e", "displayViewRun");
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateTrackInfo() {
        TrackInfo trackInfo = null;
        if (serviceConnected) {
            trackInfo = Objects.requireNonNull(mediaService).currentSong;
        }

        if (trackInfo != null) {
            int i = trackInfo.surahNumber;
            // Madinan surahs get the Madina image, the others the Makkah one
            if (i == 2 || i == 3 || i == 4 || i == 5 || i == 8 || i == 9 || i == 13 || i == 22 || i == 24 || i == 33 || i == 47 || i == 48 || i == 49 || i == 55 || i == 57 || i == 58 || i == 59 || i == 60 || i == 61 || i == 62 || i == 63 || i == 64 || i == 65 || i == 66 || i == 76 || i == 98 || i == 110) {
                ((ImageView) binding.surahImage).setImageResource(R.drawable.madina);
            } else {
                ((ImageView) binding.surahImage).setImageResource(R.drawable.makki);
            }
            TextView textView = (TextView) binding.surahNameText;
            String[] strArr = SurahIndexActivity.surahNames;
            // surahNumber is 1-based, so surah 1 reads strArr[0]. A number of 0 or above the array
            // length throws ArrayIndexOutOfBoundsException, which the catch in updatePlayerState
            // absorbs when called from there.
            textView.setText(strArr[trackInfo.surahNumber - 1]);
            ((TextView) binding.subtitleText).setText(trackInfo.reciterName);
            ((TextView) binding.titleText).setText(trackInfo.title);
            // imageName is split around each ".jpg" match, and the first remaining part is used as
            // a drawable name. Example: "fatiha.jpg" splits into "fatiha" and "", and the empty
            // tail is dropped.
            CharSequence ims = trackInfo.imageName;
            Collection collection = null;
            if (ims != null) {
                // In the pattern the dot matches any character, so any character followed by "jpg"
                // counts as a separator.
                Pattern compile = Pattern.compile(".jpg");
                Matcher matcher = compile.matcher(ims);
                List<String> of;
                // Without a match, the whole name is the only part.
                if (!matcher.find()) {
                    of = CollectionsKt.listOf(ims.toString());
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int i2 = 0;
                    do {
                        // Each part runs from the end of the previous match to the start of the
                        // current one; the first part starts at index 0.
                        arrayList.add(ims.subSequence(i2, matcher.start()).toString());
                        i2 = matcher.end();
                    } while (matcher.find());
                    arrayList.add(ims.subSequence(i2, ims.length()).toString());
                    of = arrayList;
                }
                // Trailing empty parts are dropped
                collection = CollectionsKt.emptyList();
                if (!of.isEmpty()) {
                    // Walks back from the end to the first non-empty part and keeps everything up
                    // to it. Example: ["a", "", ""] makes previous() return "a" at index 0, so
                    // nextIndex() is 0 and take(1) gives ["a"]. If every part is empty, the result
                    // stays an empty list.
                    ListIterator iterator = of.listIterator(of.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            collection = CollectionsKt.take(of, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
            }
            // A null imageName stops here: the texts and surah image are already updated, and the
            // cover image keeps its old drawable.
            if (collection == null) {
                return;
            }
            // An empty collection, for example from imageName ".jpg", leaves this array empty, so
            // reading index 0 below throws.
            String[] strArr2 = (String[]) collection.toArray(new String[0]);
            // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then
            // throws Resources.NotFoundException.
            @SuppressLint("DiscouragedApi") final int id = ((CircularImageView) binding.listImage).getContext().getResources().getIdentifier(strArr2[0], "drawable", ((CircularImageView) binding.listImage).getContext().getPackageName());
            ((CircularImageView) binding.listImage).setImageDrawable(this.playerActivity.getResources().getDrawable(id));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the scheduled updates so they do not move the thumb while the user drags it.
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * Maps the seek bar's 0-100 position onto the track length in whole seconds and seeks there,
     * then restarts the periodic updates.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressRunnable);
        long totalDuration = 0L;
        if (serviceConnected) {
            MyMediaPlayerService mediaService = Objects.requireNonNull(this.mediaService);
            // Duration is in milliseconds. With no connection it stays 0, and the seek below is
            // skipped anyway.
            totalDuration = mediaService.mediaPlayer.getDuration();
        }

        Objects.requireNonNull(this.timeHelper);
        int progress = seekBar.getProgress();
        // The cast applies before the division, so it truncates to whole seconds: 185,500 ms gives
        // 185.
        int totalDurationInSeconds = (int) totalDuration / 1000;
        // Progress is treated as a percentage. Example: progress 40 with 185 s gives 0.4 × 185 =
        // 74.0, which becomes 74 and then 74,000 ms.
        int newPosition = (int) ((progress / 100.0d) * totalDurationInSeconds) * 1000;

        if (serviceConnected) {
            MyMediaPlayerService mediaService = this.mediaService;
            if (mediaService != null) {
                mediaService.mediaPlayer.seekTo(newPosition);
            }
        }
        // The updates restart 100 ms after the seek whether or not a service was connected.
        handler.postDelayed(progressRunnable, 100L);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. No dialog is shown while
     * that activity is finishing.
     */
    public void showErrorDialog(Context context, String title, String message) {
        Activity activity = (Activity) context;

        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            AlertDialog alertDialog = builder.create();

            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setIcon(R.drawable.fail);

            // The single button's click is handled by StopPlaybackListener, which gets both the
            // context and this fragment.
            alertDialog.setButton(
                    "Try Again!!",
                    new StopPlaybackListener(context, this)
            );

            alertDialog.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Caches the host before the view is created, so playerActivity is set by the time
        // onCreateView and onViewCreated run. A host other than PlayerActivity makes the cast
        // throw.
        super.onAttach(context);
        Activity activity = (Activity) context;
        playerActivity = (PlayerActivity) activity;
    }

    /**
     * Looks up each required child by id in a fixed order. i always holds the id being checked, so
     * a failed lookup reports exactly that view. The binding is built and listeners attached only
     * when every lookup succeeds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.ly_playermp3, container, false);
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (imageView != null) {
            i = R.id.bottom;
            // Some views, such as bottom, center, downloadImg, downloadTitle, downloadView and
            // top, are checked only for presence and are not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottom) != null) {
                i = R.id.btnBackward;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBackward);
                if (imageView2 != null) {
                    i = R.id.btnForward;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnForward);
                    if (imageView3 != null) {
                        i = R.id.btnPlay;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnPlay);
                        if (imageView4 != null) {
                            i = R.id.btnRepeat;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnRepeat);
                            if (imageView5 != null) {
                                i = R.id.center;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.center) != null) {
                                    i = R.id.downloadCard;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.downloadCard);
                                    if (materialCardView != null) {
                                        i = R.id.downloadImg;
                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.downloadImg) != null) {
                                            i = R.id.downloadTitle;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.downloadTitle) != null) {
                                                i = R.id.downloadView;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.downloadView) != null) {
                                                    i = R.id.list_image;
                                                    CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(inflate, R.id.list_image);
                                                    if (circularImageView != null) {
                                                        i = R.id.rl_share;
                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rl_share);
                                                        if (imageView7 != null) {
                                                            i = R.id.songCurrentDurationLabel;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.songCurrentDurationLabel);
                                                            if (textView2 != null) {
                                                                i = R.id.songProgressBar;
                                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.songProgressBar);
                                                                if (seekBar != null) {
                                                                    i = R.id.songTitle1;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.songTitle1);
                                                                    if (textView3 != null) {
                                                                        i = R.id.songTotalDurationLabel;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.songTotalDurationLabel);
                                                                        if (textView4 != null) {
                                                                            i = R.id.surah;
                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.surah);
                                                                            if (imageView8 != null) {
                                                                                i = R.id.surahNameArabic;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.surahNameArabic);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.surahNameEng;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.surahNameEng);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.top;
                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top) != null) {
                                                                                            // The binding takes the root and the fifteen
                                                                                            // looked-up views in this constructor order, so its
                                                                                            // fields map onto these locals.
                                                                                            this.binding = new LyPlayermp3Binding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, materialCardView, circularImageView, imageView7, textView2, seekBar, textView3, textView4, imageView8, textView5, textView6);
                                                                                            // Each button gets a PlayerButtonListener with its
                                                                                            // own code from 0 to 6, which tells the listener
                                                                                            // which button was pressed.
                                                                                            imageView.setOnClickListener(new PlayerButtonListener(this, 0));
                                                                                            this.timeHelper = new TimeHelper(23);
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding = binding;
                                                                                            ((SeekBar) activityQiblaCompassBinding.progressBar).setOnSeekBarChangeListener(this);
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding2 = binding;
                                                                                            ((MaterialCardView) activityQiblaCompassBinding2.downloadCard).setOnClickListener(new PlayerButtonListener(this, 1));
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding3 = binding;
                                                                                            ((ImageView) activityQiblaCompassBinding3.shareButton).setOnClickListener(new PlayerButtonListener(this, 2));
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding4 = binding;
                                                                                            ((ImageView) activityQiblaCompassBinding4.playButton).setOnClickListener(new PlayerButtonListener(this, 3));
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding5 = binding;
                                                                                            ((ImageView) activityQiblaCompassBinding5.forwardButton).setOnClickListener(new PlayerButtonListener(this, 4));
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding6 = binding;
                                                                                            ((ImageView) activityQiblaCompassBinding6.backwardButton).setOnClickListener(new PlayerButtonListener(this, 5));
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding7 = binding;
                                                                                            ((ImageView) activityQiblaCompassBinding7.repeatButton).setOnClickListener(new PlayerButtonListener(this, 6));
                                                                                            LyPlayermp3Binding activityQiblaCompassBinding8 = binding;
                                                                                            return (ConstraintLayout) activityQiblaCompassBinding8.root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the id still
        // held in i.
        Errors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * When connected, it pauses playback and sets every listener's button to play. It then removes
     * this fragment from the listeners, stops, resets and releases the shared player, and unbinds
     * through the activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (serviceConnected) {
            MyMediaPlayerService mediaService = this.mediaService;
            if (mediaService != null) {
                ArrayList list = mediaService.listeners;
                MediaPlayer mediaPlayer = mediaService.mediaPlayer;
                // Pausing and the icon updates happen only when a player exists, a track is loaded
                // and it is actually playing.
                if (mediaPlayer != null && mediaService.hasTrack && mediaPlayer.isPlaying()) {
                    mediaService.mediaPlayer.pause();
                    // Walks the listener list from last to first; an empty list gives size -1, and
                    // the loop is skipped.
                    int size = list.size() - 1;
                    if (0 <= size) {
                        while (true) {
                            // Each listener is cast to PlayerFragment, so the list must hold only
                            // fragments of this type.
                            Object obj = list.get(size);
                            ((PlayerFragment) obj).updatePlayButton(false);
                            if (size == 0) {
                                break;
                            }
                            size += -1;
                        }
                    }
                }
                MyMediaPlayerService mediaService2 = this.mediaService;
                if (mediaService2 != null) {
                    ArrayList listeners = mediaService2.listeners;
                    // Removed before the player is released, so this fragment is not notified
                    // about a player it no longer shows.
                    listeners.remove(this);
                }
                MyMediaPlayerService mediaService3 = this.mediaService;
                if (mediaService3 != null) {
                    try {
                        MediaPlayer mediaPlayer2 = mediaService3.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            try {
                                // stop is called only while playing, then reset and release run in
                                // every case where the player exists.
                                if (mediaPlayer2.isPlaying()) {
                                    mediaService3.mediaPlayer.stop();
                                }
                                mediaService3.mediaPlayer.reset();
                                mediaService3.mediaPlayer.release();
                            } catch (IllegalStateException e) {
                                Log.e("MediaPlayerService", "IllegalStateException on release: " + e.getMessage());
                            } catch (Exception e2) {
                                Log.e("MediaPlayerService", "Exception on release: " + e2.getMessage());
                            } finally {
                                // Clearing the player and flags in finally leaves the service in a
                                // no-track state even if stop, reset or release throws.
                                mediaService3.mediaPlayer = null;
                                mediaService3.loading = false;
                                mediaService3.hasTrack = false;
                            }
                        }
                    } catch (IllegalStateException e3) {
                        Log.e("MediaPlayer", "Release error: ${e.message}");
                    }
                }
            }
            // Unbinds through the same activity that bound in onViewCreated, matching the bind to
            // its context.
            Context playerActivity = this.playerActivity;
            if (playerActivity != null) {
                playerActivity.unbindService(playerConnection);
            }
            // Cleared after unbinding, so later refresh and seek calls return early instead of
            // using the old service.
            serviceConnected = false;
        }
    }
}
