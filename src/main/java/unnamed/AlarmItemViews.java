/*
 * Caches the four child views of one prayer-time row once, when the holder is created, so binding
 * a recycled row needs no further lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** One row of the prayer times list: name, time, alarm mode icon and edit button. */
public final class AlarmItemViews extends RecyclerView.ViewHolder {
    public final TextView prayerName;
    public final TextView prayerTime;
    public final ImageView alarmIcon;
    public final TextView editButton;

    public AlarmItemViews(View itemView) {
        super(itemView);
        prayerName = itemView.findViewById(R.id.prayerName);
        prayerTime = itemView.findViewById(R.id.prayerTime);
        alarmIcon = itemView.findViewById(R.id.alarmIcon);
        // editButton is found under R.id.editTime, an id that differs from the field's name. Any
        // id missing from the row layout leaves its field null.
        editButton = itemView.findViewById(R.id.editTime);
    }
}
