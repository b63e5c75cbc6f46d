package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

/** Row of the reciters list (item_recitersmp3): flag, portrait, name and the premium mark. */
public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public ImageView flag;
    public CircularImageView image;
    public LinearLayout item;
    public TextView name;
    public ImageView premium;

    public CountryViewHolder(View itemView) {
        super(itemView);
    }
}
