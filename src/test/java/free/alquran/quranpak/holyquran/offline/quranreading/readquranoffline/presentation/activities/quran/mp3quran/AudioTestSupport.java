package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.player.PlayerActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.DownloadService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppRegistry;
import unnamed.DatabaseHolder;
import unnamed.PlayerFlags;
import unnamed.ReciterInfo;

/**
 * What the recitation tests share: the state Home leaves behind, the two services as Android binds
 * them, an audio file server on this machine, and waiting for the download and loading threads.
 */
public final class AudioTestSupport {
    /** 128 kbit/s: the play time Robolectric's MediaPlayer is told a served file lasts. */
    private static final int BYTES_PER_SECOND = 16000;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The state Home sets on its start (book_db's context and package) and an empty playlist. */
    public static void resetAudioState() {
        HomeActivity.appContext = app();
        DatabaseHolder.packageName = app().getPackageName();
        AppRegistry registry = AppRegistry.getInstance();
        registry.selectedReciter = null;
        registry.songs.clear();
        AppRegistry.playlistReady = Boolean.FALSE;
        PlayerFlags.pendingRequest = Boolean.FALSE;
    }

    /** Robolectric hands a bound connection no binder of its own: give it the service's binder. */
    public static <T extends Service> T bindable(Class<T> serviceClass) {
        T service = Robolectric.setupService(serviceClass);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app(), serviceClass), new ComponentName(app(), serviceClass), service.onBind(null));
        return service;
    }

    public static DownloadService downloadService() {
        return bindable(DownloadService.class);
    }

    public static MyMediaPlayerService playerService() {
        return bindable(MyMediaPlayerService.class);
    }

    /** The row view at this position, after laying the list out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the surah row in the selected reciter's list and opens the player as that tap asks. */
    public static PlayerActivity playFromList(int position) {
        VersesActivity verses = Robolectric.buildActivity(VersesActivity.class, new Intent()).setup().get();
        row(verses.findViewById(R.id.verses_recycler_view), position).findViewById(R.id.item).performClick();
        Intent intent = shadowOf(verses).getNextStartedActivity();
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (downloads and loads run on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Where the app saves a reciter's surah. */
    public static File savedFile(int reciterId, String fileName) {
        return new File(Environment.getExternalStorageDirectory(), "Download/MP3Quran/" + reciterId + "/" + fileName);
    }

    /** Tells Robolectric's MediaPlayer (which decodes nothing) how long the audio at this source plays. */
    public static void playable(String source, int bytes) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source),
                new ShadowMediaPlayer.MediaInfo(bytes * 1000 / BYTES_PER_SECOND, 0));
    }

    /**
     * A playback test's setting: the state Home leaves, the reciter of book_db's row 1 chosen as the
     * reciters list stores a tap, an audio server on this machine and the download service bound.
     */
    public static final class AudioSession extends ExternalResource {
        public AudioServer server;
        public ReciterInfo reciter;
        public DownloadService downloads;

        @Override
        protected void before() throws IOException {
            resetAudioState();
            server = new AudioServer();
            reciter = (ReciterInfo) DatabaseHolder.getHelper().getReciters(DatabaseHolder.langId).get(1);
            AppRegistry.getInstance().selectedReciter = reciter;
            downloads = downloadService();
        }

        @Override
        protected void after() {
            server.close();
            resetAudioState();
        }
    }

    /**
     * An HTTP file server on localhost at a free port, set as the app's audio server
     * ("audio_base_url" of Quran_Pref). Paths not served answer 404.
     */
    public static final class AudioServer implements AutoCloseable {
        public final Map<String, byte[]> files = new ConcurrentHashMap<>();
        /** When set, each file is sent up to its half and the rest only once this opens. */
        public volatile CountDownLatch halfway;
        private final HttpServer server;
        public final String base;

        public AudioServer() throws IOException {
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = files.get(exchange.getRequestURI().getPath().substring(1));
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        CountDownLatch gate = halfway;
                        out.write(body, 0, body.length / 2);
                        out.flush();
                        if (gate != null) {
                            gate.await();
                        }
                        out.write(body, body.length / 2, body.length - body.length / 2);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                exchange.close();
            });
            server.start();
            base = "http://localhost:" + server.getAddress().getPort() + "/";
            app().getSharedPreferences("Quran_Pref", 0).edit().putString("audio_base_url", base).commit();
        }

        /** Serves an audio file of this many bytes at path and returns its address. */
        public String serve(String path, int bytes) {
            byte[] body = new byte[bytes];
            for (int i = 0; i < bytes; i++) {
                body[i] = (byte) (i * 31);
            }
            files.put(path, body);
            playable(base + path, bytes);
            return base + path;
        }

        @Override
        public void close() {
            if (halfway != null) {
                halfway.countDown();
            }
            server.stop(0);
        }
    }

    private AudioTestSupport() {
    }
}
