package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the verse list (item_versesmp3): name, ayah count, size and the download button. */
public final class VerseViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout item;
    public TextView name;
    public TextView verseCount;
    public TextView size;
    public ImageView download;

    public VerseViewHolder(View itemView) {
        super(itemView);
    }
}
