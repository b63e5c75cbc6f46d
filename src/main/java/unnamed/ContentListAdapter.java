/*
 * Fills a list with rows for one of two activities. Mode 0, set by the juz index constructor,
 * inflates page-numbered rows; mode 1, set by the sajdahs constructor, inflates rows with an icon.
 * The base adapter counts rows from titles, so subtitles, icons and numbers are read at the same
 * position and must be at least as long. Each getView call inflates a new row, ignoring
 * convertView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.JuzzIndexActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SajdahsActivity;

public final class ContentListAdapter extends ArrayAdapter {
    /**
     * Any value other than 0 is handled as the sajdahs layout.
     */
    public final int mode;
    public final BaseActivity2 host;
    public final String[] titles;
    public final String[] subtitles;
    /**
     * In mode 0 these values are shown as text; in mode 1 each must be a drawable resource id.
     */
    public final Integer[] icons;
    /**
     * In mode 0 each is appended to the localized page label; in mode 1 it is shown as the row's
     * number.
     */
    public final Integer[] numbers;
    /**
     * Overwritten on every getView call, so it refers to the number view of the most recently
     * built row.
     */
    public TextView surahNumberView;

    public ContentListAdapter(SajdahsActivity sajdahsActivity, String[] titles, String[] subtitles, Integer[] icons, Integer[] numbers) {
        super(sajdahsActivity, R.layout.sajdahs_content, titles);
        this.mode = 1;
        this.host = sajdahsActivity;
        this.titles = titles;
        this.subtitles = subtitles;
        this.icons = icons;
        this.numbers = numbers;
    }

    public ContentListAdapter(JuzzIndexActivity juzzIndexActivity, String[] titles, String[] subtitles, Integer[] icons, Integer[] numbers) {
        super(juzzIndexActivity, R.layout.parahlist_item, titles);
        this.mode = 0;
        this.host = juzzIndexActivity;
        this.titles = titles;
        this.subtitles = subtitles;
        this.icons = icons;
        this.numbers = numbers;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                JuzzIndexActivity juzzIndexActivity = (JuzzIndexActivity) host;
                // Inflating with a null parent means the root layout params from the XML are not
                // applied, and the attach flag has no effect.
                View parahRow = juzzIndexActivity.getLayoutInflater().inflate(R.layout.parahlist_item, null, true);
                TextView parahEnglishTitle = (TextView) parahRow.findViewById(R.id.text);
                TextView parahArabicTitle = (TextView) parahRow.findViewById(R.id.parahNameArabic);
                TextView parahpagenumber = (TextView) parahRow.findViewById(R.id.type);
                this.surahNumberView = (TextView) parahRow.findViewById(R.id.SurahNumber);
                parahEnglishTitle.setText(this.titles[position]);
                parahArabicTitle.setText(this.subtitles[position]);
                surahNumberView.setText(String.valueOf(this.icons[position]));
                // The page label and the number are joined with no separator added here.
                parahpagenumber.setText(juzzIndexActivity.getString(R.string.page_no_) + this.numbers[position]);
                return parahRow;
            default:
                SajdahsActivity sajdahsActivity = (SajdahsActivity) host;
                LayoutInflater layoutInflater = sajdahsActivity.getLayoutInflater();
                View row = layoutInflater.inflate(R.layout.sajdahs_content, (ViewGroup) null, true);
                TextView titleView = (TextView) row.findViewById(R.id.text);
                TextView subtitleView = (TextView) row.findViewById(R.id.type);
                ImageView iconView = (ImageView) row.findViewById(R.id.icon);
                this.surahNumberView = (TextView) row.findViewById(R.id.SurahNumber);
                titleView.setText(this.titles[position]);
                subtitleView.setText(this.subtitles[position]);
                iconView.setImageResource(this.icons[position].intValue());
                TextView numberView = this.surahNumberView;
                // The number is unboxed, so a null entry in numbers throws when that row is built.
                numberView.setText(String.valueOf(this.numbers[position].intValue()));
                return row;
        }
    }
}
