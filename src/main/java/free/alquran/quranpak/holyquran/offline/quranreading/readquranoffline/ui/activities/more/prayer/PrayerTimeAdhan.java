/*
 * Lets the user choose which sound plays for one prayer's adhan, from fourteen rows on a list
 * screen. onCreate reads the prayer name and index from the launching intent, wires each row, and
 * then bolds the row whose number is stored for that prayer. Rows 0 and 1 are saved at once. Row 2
 * offers the device's default notification sound, and rows 3 to 13 offer raw resources named
 * "adhan" plus the row number, each through a dialog that can select, preview or stop. The
 * playState string and the single player field are shared by the dialog, handleSoundChoice and
 * togglePlayback, and the player is released when the screen is destroyed.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import util.AdhanPreferences;

import java.util.Objects;

public class PrayerTimeAdhan extends Activity {

    /**
     * Decides which items the dialog lists. It is null before any row is tapped, "Normal" or
     * "Default" once a dialog row is tapped, and "Playing" while a preview sounds; togglePlayback
     * moves it between "Playing" and "Normal".
     */
    private String playState=null;
    /**
     * Only one preview plays at a time, because each new playback releases this player first and
     * then replaces it.
     */
    private MediaPlayer player = new MediaPlayer();

    /**
     * Row views are numbered like the stored sound codes, so row N's title and icon match code "N"
     * in highlightSelectedRow and the resource adhanN in getAdhanPath.
     */
    private TextView rowTitle0, rowTitle1, rowTitle2, rowTitle3, rowTitle4, rowTitle5, rowTitle6, rowTitle7, rowTitle8, rowTitle9, rowTitle10, rowTitle11, rowTitle12, rowTitle13;
    private ImageView rowIcon0, rowIcon1, rowIcon2, rowIcon3, rowIcon4, rowIcon5, rowIcon6, rowIcon7, rowIcon8, rowIcon9,  rowIcon10, rowIcon11, rowIcon12, rowIcon13;

    /**
     * Reads the stored choice for a prayer name, with a fallback default passed by getSoundCode.
     */
    private AdhanPreferences stringLookup;
    /**
     * Editor on the "PRAYER_TIME_ADHAN" preferences; saveSetting is its only writer here.
     */
    private SharedPreferences.Editor prefsEditor;
    /**
     * Position in prayerNames taken from the intent extra "prayerIndex"; it must be 0 to 5 or the
     * array reads in getSoundCode and saveSetting throw.
     */
    private int prayerIndex = 0;
    /**
     * Keys under which each prayer's choice is read and saved, in the order that prayerIndex
     * counts.
     */
    final private String[] prayerNames = new String[]{
            "Fajr", "Sunrise", "Duhr", "Asr", "Maghrib", "Isha"
    };

    /**
     * Row last tapped. The dialog branches on it and getAdhanPath appends it to the resource name.
     */
    private int selectedIndex;
    /**
     * Set in onCreate to the android.resource scheme plus this package, so raw files can be opened
     * by URI.
     */
    private String adhanBaseUri = "";

    /**
     * Has the View-argument signature a layout onClick attribute needs, and closes the screen the
     * same way the back key does.
     */
    public void onClickBack(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    // stored sound index for the current prayer, each prayer with its own default
    private String getSoundCode() {
        // Each line tests one name and keeps the earlier result otherwise, so only the matching
        // prayer's lookup survives. For example, prayerIndex 3 is "Asr", read with default "3",
        // while Duhr and Isha both fall back to "2".
        String adhan = prayerNames[prayerIndex].equals("Fajr") ? stringLookup.lookup(prayerNames[prayerIndex], "4") : "";
        adhan = prayerNames[prayerIndex].equals("Sunrise") ? stringLookup.lookup(prayerNames[prayerIndex], "1") : adhan;
        adhan = prayerNames[prayerIndex].equals("Duhr") ? stringLookup.lookup(prayerNames[prayerIndex], "2") : adhan;
        adhan = prayerNames[prayerIndex].equals("Asr") ? stringLookup.lookup(prayerNames[prayerIndex], "3") : adhan;
        adhan = prayerNames[prayerIndex].equals("Maghrib") ? stringLookup.lookup(prayerNames[prayerIndex], "5") : adhan;
        adhan = prayerNames[prayerIndex].equals("Isha") ? stringLookup.lookup(prayerNames[prayerIndex], "2") : adhan;
        return adhan;
    }


    /**
     * Bolds the row whose number equals the stored code, so stored "7" bolds rowTitle7 and shows
     * rowIcon7. A code outside "0" to "13" matches no case and leaves the rows as the layout draws
     * them.
     */
    private void highlightSelectedRow() {
        String adhan = getSoundCode();

        switch (adhan) {
            case "0":
                 highlightTitle(rowTitle0, rowIcon0);
                break;
            case "1":
                 highlightTitle(rowTitle1, rowIcon1);
                break;
            case "2":
               highlightTitle(rowTitle2, rowIcon2);
                break;
            case "3":
               highlightTitle(rowTitle3, rowIcon3);
                break;
            case "4":
                 highlightTitle(rowTitle4, rowIcon4);
                break;
            case "5":
                 highlightTitle(rowTitle5, rowIcon5);
                break;
            case "6":
                 highlightTitle(rowTitle6, rowIcon6);
                break;
            case "7":
               highlightTitle(rowTitle7, rowIcon7);
                break;
            case "8":
                 highlightTitle(rowTitle8, rowIcon8);
                break;
            case "9":
                 highlightTitle(rowTitle9, rowIcon9);
                break;
            case "10":
                 highlightTitle(rowTitle10, rowIcon10);
                break;
            case "11":
                 highlightTitle(rowTitle11, rowIcon11);
                break;
            case "12":
                 highlightTitle(rowTitle12, rowIcon12);
                break;
            case "13":
                 highlightTitle(rowTitle13, rowIcon13);
                break;
        }
    }

    /**
     * Builds a raw resource URI from the tapped row, so selectedIndex 5 gives the base plus
     * "adhan5". It relies on onCreate having set adhanBaseUri first.
     */
    private String getAdhanPath(){
        return adhanBaseUri + "adhan"+selectedIndex;
    }

    /**
     * Shows a list that cannot be dismissed by tapping outside it. Its middle item depends on
     * playState: "select and play" when idle, "stop" while playing, with "select only" before it
     * and "cancel" after it. togglePlayback reopens this dialog after setting "Playing", which is
     * how the stop item appears over a running preview.
     */
    private void showOptionsDialog(final String title, final TextView textView,final View viewornot) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        String[] options = null;

        if (Objects.equals(playState, "Normal") || Objects.equals(playState, "Default") || Objects.equals(playState, "Default1"))
        {
            options = new String[]{getResources().getString(R.string.select_only), getResources().getString(R.string.select_and_play),getResources().getString(R.string.cancel)};
        }
        else if (Objects.equals(playState, "Playing"))
        {
            options = new String[]{getResources().getString(R.string.select_only), getResources().getString(R.string.stop),getResources().getString(R.string.cancel)};
        }

        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped position "which" is 0 for select only, 1 for play or stop and 2 for
                // cancel. Rows 0 and 1 save on tap and do not open this dialog, so their branches
                // only log.
                if (selectedIndex == 0){

                    Log.e("TAG", "onClick: ");


                }

                else if (selectedIndex == 1){

                    Log.e("TAG", "onClick: ");



                }

                else if (selectedIndex == 2)
                {
                    // Row 2 previews the device's default notification sound, so it takes the
                    // "Default" path of togglePlayback.
                    if (which == 0) //select only
                    {

                        showOnlyIcon(viewornot);
                        highlightTitle(textView, viewornot);

                        // Only select-only saves; playing a preview leaves the stored choice as it
                        // was.
                        saveSetting("" + selectedIndex);
                        // Stops a running preview: with playState "Playing", togglePlayback takes
                        // its release branch.
                        if (Objects.equals(playState, "Playing")) {
                            togglePlayback("Default", 0, title, textView,viewornot);
                        }
                    } else if (which == 1) //select & play, or stop
                    {
                        // All three states make the same call, because togglePlayback itself
                        // chooses between start and stop by reading playState.
                        if (Objects.equals(playState, "Normal")) {
                            togglePlayback("Default", 1, title, textView,viewornot);
                        } else if (Objects.equals(playState, "Default")) {
                            togglePlayback("Default", 1, title, textView,viewornot);
                        } else if (Objects.equals(playState, "Playing")) {
                            togglePlayback("Default", 1, title, textView,viewornot);
                        }
                    } else if (which == 2) //cancel button
                    {
                        // Cancel leaves the saved choice alone and only stops a preview that is
                        // sounding.
                        if (Objects.equals(playState, "Playing"))
                            togglePlayback("Default", 2, title, textView,viewornot);
                    }

                }

                else if (selectedIndex >= 3)
                {
                    // Rows 3 to 13 are bundled files, handled through the "Normal" path so the
                    // resource for selectedIndex plays.
                    handleSoundChoice(which, title, textView,viewornot);
                }

            }
        });
        AlertDialog alertDialog1 = alertDialogBuilder.create();
        alertDialog1.show();
    }

    /**
     * Same choices as the row 2 branch, but it passes state "Normal" so playback reads raw/adhanN.
     * Any exception from these steps is swallowed, and the screen keeps whatever look it had
     * reached.
     */
    private void handleSoundChoice(int which, String title, TextView textView,View viewornot) {

        try {

            if (which == 0) // select only
            {

                showOnlyIcon(viewornot);
                highlightTitle(textView, viewornot);

                // Saves the row number as text, for example "7", the form getSoundCode returns and
                // highlightSelectedRow matches.
                saveSetting("" + selectedIndex);
                if (Objects.equals(playState, "Playing")) {
                    togglePlayback("Normal", 0, title, textView,viewornot);
                }
            } else if (which == 1) // select & play, or stop
            {
                if (Objects.equals(playState, "Normal")) {
                    togglePlayback("Normal", 1, title, textView,viewornot);
                } else if (Objects.equals(playState, "Default")) {
                    togglePlayback("Normal", 1, title, textView,viewornot);
                } else if (Objects.equals(playState, "Playing")) {
                    togglePlayback("Normal", 1, title, textView,viewornot);
                }
            } else if (which == 2) //cancel button
            {
                if (Objects.equals(playState, "Playing")) {
                    togglePlayback("Normal", 2, title, textView,viewornot);
                }
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * Starts a preview when none is playing and stops it otherwise, whatever item was tapped.
     * playState is set to "Playing" before the dialog is reopened so the new dialog lists "stop",
     * and the dialog is shown before the sound starts. On the stop branch playState returns to
     * "Normal" and the player is released, though the field still holds it.
     */
    private void togglePlayback(String state, int selectState, String title, TextView textView, View viewornot) {

            try {
                if (!Objects.equals(playState, "Playing")) {

                    playState = "Playing";

                    if (Objects.equals(state, "Normal")) {
                        showOptionsDialog(title, textView,viewornot);
                        playAdhanFile();
                    } else if (Objects.equals(state, "Default")) {
                        showOptionsDialog(getResources().getString(R.string.default_), textView,viewornot);
                        if (player != null) {
                            player.release();
                        }
                        // MediaPlayer.create returns null when it cannot prepare the source, and
                        // that case leads to the toast instead of playback.
                        player = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        if (player != null) {
                            player.start();
                        } else {
                            Toast.makeText(this, "Audio not support on your device.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Reached only while a preview sounds; this branch only stops, so a "select
                    // and play" tap now acts as stop.
                    if (playState.equals("Playing")) {
                        playState = "Normal";
                        player.release();
                    }

                }
            } catch (Exception ignore) {

            }

    }

  /**
   * Returns every title to normal weight and the textNH colour, so that after highlightTitle only
   * one row stays bold.
   */
  private void resetTitleStyles() {

        int defaultTextColor = ContextCompat.getColor(this, R.color.textNH);

        rowTitle0.setTextColor(defaultTextColor);
        rowTitle0.setTypeface(null, Typeface.NORMAL);

        rowTitle1.setTextColor(defaultTextColor);
        rowTitle1.setTypeface(null, Typeface.NORMAL);

        rowTitle2.setTextColor(defaultTextColor);
        rowTitle2.setTypeface(null, Typeface.NORMAL);

        rowTitle3.setTextColor(defaultTextColor);
        rowTitle3.setTypeface(null, Typeface.NORMAL);

        rowTitle4.setTextColor(defaultTextColor);
        rowTitle4.setTypeface(null, Typeface.NORMAL);

        rowTitle5.setTextColor(defaultTextColor);
        rowTitle5.setTypeface(null, Typeface.NORMAL);

        rowTitle6.setTextColor(defaultTextColor);
        rowTitle6.setTypeface(null, Typeface.NORMAL);

        rowTitle7.setTextColor(defaultTextColor);
        rowTitle7.setTypeface(null, Typeface.NORMAL);

        rowTitle8.setTextColor(defaultTextColor);
        rowTitle8.setTypeface(null, Typeface.NORMAL);

        rowTitle9.setTextColor(defaultTextColor);
        rowTitle9.setTypeface(null, Typeface.NORMAL);

        rowTitle10.setTextColor(defaultTextColor);
        rowTitle10.setTypeface(null, Typeface.NORMAL);

        rowTitle11.setTextColor(defaultTextColor);
        rowTitle11.setTypeface(null, Typeface.NORMAL);

        rowTitle12.setTextColor(defaultTextColor);
        rowTitle12.setTypeface(null, Typeface.NORMAL);

        rowTitle13.setTextColor(defaultTextColor);
        rowTitle13.setTypeface(null, Typeface.NORMAL);

    }


    /**
     * Stores the code under the current prayer's name. apply writes in the background without
     * blocking the UI thread.
     */
    private void saveSetting(String value) {
        prefsEditor.putString(prayerNames[prayerIndex], value).apply();
    }


    /**
     * Replaces the player with one prepared from the raw resource for selectedIndex and starts it.
     * If create returns null, start throws and the catch prints the trace, so nothing plays.
     */
    private void playAdhanFile() {
        try {
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(this, Uri.parse(getAdhanPath()));
            player.start();

        } catch (Exception e) {e.printStackTrace(); }
    }


    /**
     * Resets all titles first, then colours and bolds the given one and shows only the given icon.
     */
    private void highlightTitle(TextView titleTextView, View viewornot) {
        resetTitleStyles();
       titleTextView.setTextColor(ContextCompat.getColor(this, R.color.primary_text_default_material_dark));
       titleTextView.setTypeface(null, Typeface.BOLD);
       showOnlyIcon(viewornot);
    }

    private void showOnlyIcon(View iconView){
        hideAllIcons();
        iconView.setVisibility(View.VISIBLE);
    }


    /**
     * INVISIBLE keeps each icon's space in the layout, so rows do not shift when the check moves.
     */
    private void hideAllIcons() {

        rowIcon0.setVisibility(View.INVISIBLE);
        rowIcon1.setVisibility(View.INVISIBLE);
        rowIcon2.setVisibility(View.INVISIBLE);
        rowIcon3.setVisibility(View.INVISIBLE);
        rowIcon4.setVisibility(View.INVISIBLE);
        rowIcon5.setVisibility(View.INVISIBLE);
        rowIcon6.setVisibility(View.INVISIBLE);
        rowIcon7.setVisibility(View.INVISIBLE);
        rowIcon8.setVisibility(View.INVISIBLE);
        rowIcon9.setVisibility(View.INVISIBLE);
        rowIcon10.setVisibility(View.INVISIBLE);
        rowIcon11.setVisibility(View.INVISIBLE);
        rowIcon12.setVisibility(View.INVISIBLE);
        rowIcon13.setVisibility(View.INVISIBLE);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        try {
            setContentView(R.layout.activity_prayer_time_adhan);

            stringLookup = new AdhanPreferences(PrayerTimeAdhan.this);
            // Mode 0 is private, so only this app reads the file.
            prefsEditor = getSharedPreferences("PRAYER_TIME_ADHAN", 0).edit();

            adhanBaseUri = "android.resource://" + getPackageName() + "/raw/";

            Intent intent = getIntent();
            // The launch must carry extras. Without them this line throws, the catch shows the
            // message as a toast, and the rows stay without listeners. A missing "prayerIndex"
            // reads as 0, which is Fajr.
            final String prayerName = intent.getExtras().getString("prayer");
            prayerIndex = intent.getExtras().getInt("prayerIndex");

            final TextView title = (TextView) findViewById(R.id.titleN);
            title.setText(prayerName + " " + getResources().getString(R.string.prayer_time_adhan_hint));

            final RelativeLayout row0 = findViewById(R.id.row0);
            final RelativeLayout row1 = findViewById(R.id.row1);
            final RelativeLayout row2 = findViewById(R.id.row2);
            final RelativeLayout row3 = findViewById(R.id.row3);
            final RelativeLayout row4 = findViewById(R.id.row4);
            final RelativeLayout row5 = findViewById(R.id.row5);
            final RelativeLayout row6 = findViewById(R.id.row6);
            final RelativeLayout row7 = findViewById(R.id.row7);
            final RelativeLayout row8 = findViewById(R.id.row8);
            final RelativeLayout row9 = findViewById(R.id.row9);
            final RelativeLayout row10 = findViewById(R.id.row10);
            final RelativeLayout row11 = findViewById(R.id.row11);
            final RelativeLayout row12 = findViewById(R.id.row12);
            final RelativeLayout row13 = findViewById(R.id.row13);

            rowTitle0 = (TextView) findViewById(R.id.rowTitle0);
            rowTitle1 = (TextView) findViewById(R.id.rowTitle1);
            rowTitle2 = (TextView) findViewById(R.id.rowTitle2);
            rowTitle3 = (TextView) findViewById(R.id.rowTitle3);
            rowTitle4 = (TextView) findViewById(R.id.rowTitle4);
            rowTitle5 = (TextView) findViewById(R.id.rowTitle5);
            rowTitle6 = (TextView) findViewById(R.id.rowTitle6);
            rowTitle7 = (TextView) findViewById(R.id.rowTitle7);
            rowTitle8 = (TextView) findViewById(R.id.rowTitle8);
            rowTitle9 = (TextView) findViewById(R.id.rowTitle9);
            rowTitle10= (TextView) findViewById(R.id.rowTitle10);
            rowTitle11= (TextView) findViewById(R.id.rowTitle11);
            rowTitle12= (TextView) findViewById(R.id.rowTitle12);
            rowTitle13= (TextView) findViewById(R.id.rowTitle13);

            rowIcon0 = (ImageView) findViewById(R.id.rowIcon0);
            rowIcon1 = (ImageView) findViewById(R.id.rowIcon1);
            rowIcon2 = (ImageView) findViewById(R.id.rowIcon2);
            rowIcon3 = (ImageView) findViewById(R.id.rowIcon3);
            rowIcon4 = (ImageView) findViewById(R.id.rowIcon4);
            rowIcon5 = (ImageView) findViewById(R.id.rowIcon5);
            rowIcon6 = (ImageView) findViewById(R.id.rowIcon6);
            rowIcon7 = (ImageView) findViewById(R.id.rowIcon7);
            rowIcon8 = (ImageView) findViewById(R.id.rowIcon8);
            rowIcon9 = (ImageView) findViewById(R.id.rowIcon9);
            rowIcon10= (ImageView) findViewById(R.id.rowIcon10);
            rowIcon11= (ImageView) findViewById(R.id.rowIcon11);
            rowIcon12= (ImageView) findViewById(R.id.rowIcon12);
            rowIcon13= (ImageView) findViewById(R.id.rowIcon13);

            // Rows 0 and 1 select and save on tap, with no dialog or preview.
            row0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=0;
                    highlightTitle(rowTitle0, rowIcon0);
                    saveSetting("" + selectedIndex);

                }
            });

            row1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=1;
                    highlightTitle(rowTitle1, rowIcon1);
                    saveSetting("" + selectedIndex);

                }
            });

            row2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=2;
                    // playState is reset on each tap, so a dialog opened by a row always starts
                    // from the idle item list.
                    playState = "Default";
                    showOptionsDialog(getResources().getString(R.string.default_), rowTitle2, rowIcon2);
                }
            });

            row3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=3;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_an_nas), rowTitle3, rowIcon3);
                }
            });

            row4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=4;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_al_fatihah), rowTitle4, rowIcon4);
                }
            });

            row5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=5;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_ar_rahman), rowTitle5, rowIcon5);
                }
            });

            row6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=6;
                    // Row 6 sets "Default", but its index is above 2, so the dialog still routes
                    // it through handleSoundChoice. "Default" yields the same three items as
                    // "Normal".
                    playState = "Default";
                    showOptionsDialog(getResources().getString(R.string.surah_al_al), rowTitle6, rowIcon6);
                }
            });

            row7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=7;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_yasin), rowTitle7, rowIcon7);
                }
            });

            row8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=8;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_al_kahf), rowTitle8, rowIcon8);
                }
            });


            row9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=9;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_maryam), rowTitle9, rowIcon9);
                }
            });

            row10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=10;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.suarh_al_ikhlas), rowTitle10, rowIcon10);
                }
            });

            row11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=11;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_al_mulk), rowTitle11, rowIcon11);
                }
            });

            row12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=12;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_al_hudayʾal_rashad), rowTitle12, rowIcon12);
                }
            });

            row13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex=13;
                    playState = "Normal";
                    showOptionsDialog(getResources().getString(R.string.surah_ash_shams), rowTitle13, rowIcon13);
                }
            });


            // Must run after the row views are assigned, since highlightTitle and hideAllIcons use
            // every row field.
            highlightSelectedRow();

        } catch (Exception e) {
            // Any failure during setup, such as missing extras or an unexpected stored code, is
            // shown as a toast with the exception message.
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }


}
