package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/**
 * Audio file names and places of the mp3 recitations, the purchase state and the debug build flag.
 */
public final class FileNameUtils {
    /** Build flag: this is a release build. */
    public static final boolean DEBUG = false;

    private FileNameUtils() {
    }

    /**
     * True when the billing flow has recorded a lifetime purchase or an active subscription in
     * "PurchasePrefs" (the keys billing.MainActivity keeps).
     */
    public static boolean isPurchased(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("PurchasePrefs", 0);
        return prefs.getBoolean("LifetimePurchased", false) || prefs.getBoolean("SubscriptionActive", false);
    }

    /** Audio file name of a surah on a reciter's server, e.g. 1 -> "001.mp3". */
    public static String toFileName(int surahId) {
        return String.format(Locale.US, "%03d.mp3", surahId);
    }

    /**
     * Address of a reciter's audio file. book_db keeps each reciter's path relative to the audio
     * server; its address is the "audio_base_url" setting in Quran_Pref, else the
     * audio_base_url string. A path that is already a full address is kept.
     */
    public static String toAudioUrl(Context context, String path) {
        if (path.contains("://")) {
            return path;
        }
        String base = context.getSharedPreferences("Quran_Pref", 0).getString("audio_base_url", context.getString(R.string.audio_base_url));
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    /** Last path segment of an audio address: the name the file is saved under. */
    public static String fileNameOf(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Where a surah's audio is saved and played from: Download/MP3Quran/<reciter id>/ on external storage. */
    public static File downloadedFile(int folderId, String url) {
        return new File(Environment.getExternalStorageDirectory() + "/Download/MP3Quran/" + folderId, fileNameOf(url));
    }
}
