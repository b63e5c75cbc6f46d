package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Row of the home screen's reciters (item_reciter_home): portrait and the premium mark. */
public final class ReciterViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout item;
    public ImageView image;
    public ImageView premium;

    public ReciterViewHolder(View itemView) {
        super(itemView);
    }
}
