/*
 * Holds one product row's title view and radio button for ProductAdapter. The whole row and the
 * radio button share a single click handler. It writes this holder's position into the adapter's
 * selected field and redraws the list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** Row of the billing screen's product list (text_row_item); a tap marks the row as chosen. */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final ProductAdapter adapter;
    public final TextView textView;
    public final MaterialRadioButton radioButton;
    /**
     * Nothing in this class assigns it. The handler reads whatever value it holds at click time,
     * so it has to be updated whenever the holder is bound to a new row.
     */
    public int position;

    public TextViewHolder(ProductAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = view.findViewById(R.id.textView);
        this.radioButton = view.findViewById(R.id.radioButton);
        View.OnClickListener onPick = v -> {
            this.adapter.selected = this.position;
            // Rebinding every row lets the old choice and the new choice both show their updated
            // radio state.
            this.adapter.notifyDataSetChanged();
        };
        view.setOnClickListener(onPick);
        this.radioButton.setOnClickListener(onPick);
    }
}
