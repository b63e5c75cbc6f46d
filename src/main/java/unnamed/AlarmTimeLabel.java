package unnamed;

import android.widget.TextView;

/** One "Alarm At" label of the custom alerts screen with the keys of the time it shows. */
public final class AlarmTimeLabel {
    public final String hourKey;
    public final String minuteKey;
    public final TextView textView;

    public AlarmTimeLabel(String hourKey, String minuteKey, TextView textView) {
        this.hourKey = hourKey;
        this.minuteKey = minuteKey;
        this.textView = textView;
    }
}
