/*
 * Holds one language picker row and reports taps on it. position and item are public and filled in
 * later, and the click listener reads them only when a tap happens, so a recycled holder reports
 * the row it shows now.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import kotlin.jvm.functions.Function2;

/**
 * Row of the language picker (list_language). A tap on the row or its radio button hands the
 * row's position and language code to the adapter's listener.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ProductAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final MaterialRadioButton radioButton;
    public final ImageView hintImage;
    public LanguageItem item;
    public int position;

    @SuppressWarnings("unchecked")
    public LanguageViewHolder(ProductAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.iconView = view.findViewById(R.id.icon);
        this.titleView = view.findViewById(R.id.title);
        this.radioButton = view.findViewById(R.id.radioButton);
        this.hintImage = view.findViewById(R.id.hint);
        // adapter.listener must be a Function2 taking the position and the language code; the cast
        // is unchecked, so a listener of another type fails only at the tap.
        View.OnClickListener onPick = v -> ((Function2<Integer, String, ?>) this.adapter.listener).invoke(this.position, this.item.tag);
        view.setOnClickListener(onPick);
        // The radio button handles its own clicks, so it gets the same listener so that a tap on
        // it is reported too.
        this.radioButton.setOnClickListener(onPick);
    }
}
