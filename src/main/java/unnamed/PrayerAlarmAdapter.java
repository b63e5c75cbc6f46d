package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.prayers.PrayerTimeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * The six rows of the prayer times screen. A row's alarm icon cycles its alarm mode (ItemClickListener
 * kind 0) and its edit button opens the time picker (ClickActions kind 3).
 */
public final class PrayerAlarmAdapter extends RecyclerView.Adapter<AlarmItemViews> {
    public final Context context;
    /** Today's calculated times in epoch ms, without the user's offsets. */
    public final List<Long> prayerTimes;
    /** The times shown, with the offsets ("time_diff_<i>") added. */
    public final List<Long> editTimes;
    /** Alarm mode per prayer: 0 off, 1 silent, 2 beep, 3 adhan ("alarm_state_<i>" in preferences). */
    public final int[] alarmStates;
    public final SharedPreferences preferences;
    /** Called with (prayer index, new mode) after a mode change has been stored. */
    public final Function2 onAlarmStateChanged;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    public PrayerAlarmAdapter(Context context, List<Long> prayerTimes, List<Long> editTimes,
                              SharedPreferences preferences, Function2 onAlarmStateChanged) {
        this.context = context;
        this.prayerTimes = prayerTimes;
        this.editTimes = editTimes;
        this.preferences = preferences;
        this.onAlarmStateChanged = onAlarmStateChanged;
        alarmStates = new int[editTimes.size()];
        for (int i = 0; i < alarmStates.length; i++) {
            alarmStates[i] = preferences.getInt("alarm_state_" + i, 0);
        }
    }

    @Override
    public AlarmItemViews onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlarmItemViews(LayoutInflater.from(context).inflate(R.layout.item_prayer_time, parent, false));
    }

    @Override
    public void onBindViewHolder(AlarmItemViews holder, int position) {
        holder.prayerName.setText(PrayerTimeActivity.prayerNames[position]);
        holder.prayerTime.setText(timeFormat.format(new Date(editTimes.get(position))));
        int state = alarmStates[position];
        holder.alarmIcon.setImageResource(state == 1 ? R.drawable.mh_alarm_silence
                : state == 2 ? R.drawable.mh_alarm_beep
                : state == 3 ? R.drawable.mh_alarm_adhan : R.drawable.mh_alarm_none);
        holder.alarmIcon.setOnClickListener(new ItemClickListener(this, position, holder));
        holder.editButton.setOnClickListener(new ClickActions(position, 3, this));
    }

    @Override
    public int getItemCount() {
        return editTimes.size();
    }
}
