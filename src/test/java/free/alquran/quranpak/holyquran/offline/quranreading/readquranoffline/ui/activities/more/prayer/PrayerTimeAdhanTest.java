/*
 * A Robolectric test of the screen that picks an adhan sound for one prayer, storing the choice as
 * a string under the prayer's name in "PRAYER_TIME_ADHAN". Rows and their parts are found by
 * resource name ("row" + n, "rowTitle" + n, "rowIcon" + n) for the 14 rows. A selected row is one
 * whose title is bold and whose icon is visible, and every row's title must keep a contrast of at
 * least 3 against its background. The test opens a row's options dialog, plays the preview through
 * a ShadowMediaPlayer it captures, then selects and checks that the preview stops and the store
 * and highlight move.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimeAdhanTest {

    /**
     * Looks up a view id by its resource name, since the numbered row ids are built as strings in
     * loops.
     */
    private static int id(String name) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The row's title against the first plain colour behind it. */
    private static boolean readable(PrayerTimeAdhan activity, int row) {
        // Climbs from the title through its parents until a view with a plain ColorDrawable
        // background is found, and measures contrast against that colour.
        TextView title = activity.findViewById(id("rowTitle" + row));
        View behind = title;
        while (!(behind.getBackground() instanceof ColorDrawable)) {
            behind = (View) behind.getParent();
        }
        // calculateContrast returns the WCAG ratio, from 1 to 21; 3 is the pass mark here.
        return ColorUtils.calculateContrast(title.getCurrentTextColor(), ((ColorDrawable) behind.getBackground()).getColor()) >= 3;
    }

    private static boolean highlighted(PrayerTimeAdhan activity, int row) {
        TextView title = activity.findViewById(id("rowTitle" + row));
        // A row counts as highlighted only when both the bold title and the visible icon are
        // present, so a row with just one of them is not.
        return title.getTypeface() != null && title.getTypeface().getStyle() == Typeface.BOLD
                && activity.findViewById(id("rowIcon" + row)).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheChoicePlaysThePreviewAndStoresTheSelection() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored choice for Asr is "9", so row 9 must start highlighted.
        context.getSharedPreferences("PRAYER_TIME_ADHAN", Context.MODE_PRIVATE).edit().putString("Asr", "9").commit();
        List<MediaPlayer> players = new ArrayList<>();
        // Every data source is given a duration of 1000 ms, which lets the shadow player prepare
        // and start instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Records each MediaPlayer as it is created, so the test can read the one the preview
        // used.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        // The prayer name selects the preference key and goes into the screen title.
        Intent intent = new Intent(context, PrayerTimeAdhan.class).putExtra("prayer", "Asr").putExtra("prayerIndex", 3);
        PrayerTimeAdhan activity = Robolectric.buildActivity(PrayerTimeAdhan.class, intent).setup().get();

        for (int row = 0; row < 14; row++) {
            assertNotNull(activity.findViewById(id("row" + row)));
            assertEquals(row == 9, highlighted(activity, row));
            assertTrue(readable(activity, row));
        }
        assertEquals("Asr " + context.getString(R.string.prayer_time_adhan_hint),
                ((TextView) activity.findViewById(R.id.titleN)).getText().toString());

        activity.findViewById(R.id.row5).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(options).clickOnItem(1); // select and play
        ShadowLooper.idleMainLooper();
        // The preview player is the last one created, since earlier players may exist from setup.
        MediaPlayer player = players.get(players.size() - 1);
        // Row 5 plays the raw resource "adhan5", addressed by an android.resource URI with the
        // package name.
        assertEquals(DataSource.toDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/raw/adhan5")),
                shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        AlertDialog playing = ShadowAlertDialog.getLatestAlertDialog();
        // While the preview plays, the dialog's second item reads Stop instead of the play option.
        assertEquals(context.getString(R.string.stop), playing.getListView().getAdapter().getItem(1));
        shadowOf(playing).clickOnItem(0); // select only, which also stops the preview
        ShadowLooper.idleMainLooper();
        // Selecting stores the row number as the string "5", replacing the "9" stored before.
        assertEquals("5", context.getSharedPreferences("PRAYER_TIME_ADHAN", Context.MODE_PRIVATE).getString("Asr", null));
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        for (int row = 0; row < 14; row++) {
            assertEquals(row == 5, highlighted(activity, row));
        }

        // Off (row 0) is stored at once, without a dialog.
        activity.findViewById(R.id.row0).performClick();
        // Row 0 is stored as "0" and highlighted straight away, with no dialog in between.
        assertEquals("0", context.getSharedPreferences("PRAYER_TIME_ADHAN", Context.MODE_PRIVATE).getString("Asr", null));
        assertTrue(highlighted(activity, 0));
    }
}
