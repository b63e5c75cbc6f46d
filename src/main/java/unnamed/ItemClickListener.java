/*
 * Handles taps on rows of three list adapters, with the kind set by the constructor choosing the
 * branch onClick runs. The alarm branch advances a per-row alarm mode, updates its icon, saves it
 * to SharedPreferences and calls the adapter's callback; the reciter branch hands the tapped
 * reciter to the adapter's listener; the default branch toggles a surah's favourite row in the
 * database. owner and target are cast back to the adapter and view types the constructor took, so
 * each kind must come from its matching constructor.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.MyDatabase;

public final class ItemClickListener implements View.OnClickListener {
    // 0: prayer alarm button, 1: surah favourite button
    public final int kind;
    /**
     * Row index fixed at construction; the reciter constructor stores -1 because that branch reads
     * the holder's adapter position at click time instead.
     */
    public final int position;
    public final Object owner;
    public final Object target;

    /**
     * Builds the surah favourite listener (kind 1), handled by onClick's default branch; position
     * must be a valid index into the adapter's surahNumbers, pageNumbers and ayahCounts arrays.
     */
    public ItemClickListener(int position, SurahListAdapter adapter, TextView view) {
        kind = 1;
        this.position = position;
        this.owner = adapter;
        this.target = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PrayerAlarmAdapter alarmAdapter = (PrayerAlarmAdapter) owner;
                AlarmItemViews views = (AlarmItemViews) target;
                String eventName = "alarm_image_prayer_button".concat("_click");
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PrayerTimesActivity"), new Pair<>("button", "alarm_image_prayer_button"));
                FirebaseAnalytics analytics = App.instance.firebaseAnalytics;
                analytics.logEvent(eventName, bundle);
                // cycles through the four alarm modes
                int[] states = alarmAdapter.alarmStates;
                // Advances the mode modulo 4, so 0 moves to 1, 2 and 3 in turn, and 3 wraps back
                // to 0, which leaves the none icon chosen below.
                int next = (states[position] + 1) % 4;
                states[position] = next;
                ImageView icon = (ImageView) views.alarmIcon;
                int iconRes = R.drawable.mh_alarm_none;
                if (next == 1) {
                    iconRes = R.drawable.mh_alarm_silence;
                } else if (next == 2) {
                    iconRes = R.drawable.mh_alarm_beep;
                } else if (next == 3) {
                    iconRes = R.drawable.mh_alarm_adhan;
                }
                icon.setImageResource(iconRes);
                int state = states[position];
                // The new mode is saved under a per-row key, so row 2 writes alarm_state_2, before
                // the adapter's callback receives the row and its mode.
                SharedPreferences preferences = alarmAdapter.preferences;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("alarm_state_" + position, state).apply();
                editor.apply();
                alarmAdapter.onAlarmStateChanged.invoke(position, states[position]);
                return;
            }
            case 2:
            case 3: {
                // A reciter row: the adapter's listener gets the reciter shown at the tapped row.
                ReciterAdapter reciterAdapter = (ReciterAdapter) owner;
                // The position is read when the click happens, so it matches the row's current
                // place in the adapter; NO_POSITION, or a missing listener, skips the callback.
                int row = ((RecyclerView.ViewHolder) target).getAdapterPosition();
                if (row != RecyclerView.NO_POSITION && reciterAdapter.listener != null) {
                    ((Function1<Object, Unit>) reciterAdapter.listener).invoke(reciterAdapter.filtered.get(row));
                }
                return;
            }
            default: {
                SurahListAdapter adapter = (SurahListAdapter) owner;
                ReadWriteProperty favouriteState = adapter.favoriteStore;
                TextView view = (TextView) target;
                Log.e("surahnumber", "getView: " + position);
                MyDatabase db = adapter.database;
                Integer[] surahNumbers = adapter.surahNumbers;
                SuraDao suraDao = db.suraDao();
                Boolean isFav;
                // Asks the favourites table whether this surah number is stored; without a DAO
                // isFav stays null and requireNonNull below throws NullPointerException, ending
                // the click before anything changes.
                if (suraDao != null) {
                    int surahNumber = surahNumbers[position];
                    isFav = suraDao.isRowExist(surahNumber);
                } else {
                    isFav = null;
                }
                Objects.requireNonNull(isFav);
                KProperty[] properties = SurahListAdapter.delegatedProperties;
                // The lookup result is written into the adapter's delegated property and read back
                // to pick the branch: a surah already stored is removed, one not stored is added.
                favouriteState.setValue(adapter, properties[0], isFav);
                FavouriteSurah favSurah = new FavouriteSurah(0, 0, 0, 0, 0, 0, "");
                if ((Boolean) favouriteState.getValue(adapter, properties[0])) {
                    favSurah.surahNumber = surahNumbers[position];
                    SuraDao removeDao = adapter.database.suraDao();
                    if (removeDao != null) {
                        int surahNumber = surahNumbers[position];
                        removeDao.delete(surahNumber);
                    }
                    adapter.favoriteIcon.setImageResource(R.drawable.favorite);
                    Context activity = adapter.activity;
                    Toast.makeText(activity, activity.getString(R.string.sura_removed), Toast.LENGTH_LONG).show();
                } else {
                    // Fills the new favourite from the tapped row, taking the title from the
                    // clicked TextView and the page and ayah count from the adapter's arrays at
                    // the same index.
                    favSurah.position = position;
                    favSurah.surahNumber = surahNumbers[position];
                    favSurah.titleName = view.getText().toString();
                    favSurah.numberOfAyah = surahNumbers[position];
                    favSurah.pageNumber = adapter.pageNumbers[position];
                    favSurah.numberofaya = adapter.ayahCounts[position];
                    SuraDao insertDao = adapter.suraDao;
                    if (insertDao != null) {
                        insertDao.add(favSurah);
                    }
                    adapter.favoriteIcon.setImageResource(R.drawable.favorite_fill);
                }
                // Asks the list to rebind all rows after the database change.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The reciter row variants: kind 2 the reciters list, kind 3 the home screen's row.
     */
    public ItemClickListener(ReciterAdapter adapter, int kind, RecyclerView.ViewHolder holder) {
        // Both reciter kinds share one branch in onClick; a kind other than 0, 2 or 3 would fall
        // into the surah branch and fail its cast of owner.
        this.kind = kind;
        this.owner = adapter;
        this.position = -1;
        this.target = holder;
    }

    /**
     * Builds the prayer alarm listener (kind 0); position indexes the adapter's alarmStates array
     * and forms the saved preference key.
     */
    public ItemClickListener(PrayerAlarmAdapter adapter, int position, AlarmItemViews views) {
        kind = 0;
        this.owner = adapter;
        this.position = position;
        this.target = views;
    }
}
