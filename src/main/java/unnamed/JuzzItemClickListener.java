/*
 * Handles a tap on the juz index by building a fresh dialog and a fresh DataHolder for that juz,
 * so no choice carries over between rows. The radio group writes the checked quarter's page into
 * the holder, and the go button, a DialogClickListener, reads it from there. The holder is the
 * only link between the two.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.JuzzIndexActivity;

/**
 * A row of the juz index opens a dialog with the four quarters of that juz
 * (JuzzIndexActivity.pageStartTable[row]); its button opens the reader at the chosen quarter.
 */
public final class JuzzItemClickListener implements AdapterView.OnItemClickListener {
    public final JuzzIndexActivity activity;
    public final int kind;

    public JuzzItemClickListener(JuzzIndexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list rows must line up with pageStartTable, juzNumbers and englishNames: row 0 reads
        // entry 0 of each.
        final int[] quarters = JuzzIndexActivity.pageStartTable[position];
        final DataHolder holder = new DataHolder();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.juzz_dialog);
        ((TextView) dialog.findViewById(R.id.juzzTitle)).setText(JuzzIndexActivity.juzNumbers[position] + ". " + JuzzIndexActivity.englishNames[position]);
        // Quarter button i selects quarters[i], so checking quarter3 stores quarters[2]. Until a
        // button is checked, the holder keeps whatever selection it starts with.
        final int[] buttonIds = {R.id.quarter1, R.id.quarter2, R.id.quarter3, R.id.quarter4};
        ((RadioGroup) dialog.findViewById(R.id.quarters)).setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < buttonIds.length; i++) {
                if (buttonIds[i] == checkedId) {
                    holder.selected = new QuranPageRef(quarters[i]);
                }
            }
        });
        ((Button) dialog.findViewById(R.id.go)).setOnClickListener(new DialogClickListener(holder, activity, dialog, 1));
        dialog.show();
    }
}
