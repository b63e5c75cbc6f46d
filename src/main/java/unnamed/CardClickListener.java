package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity;

import java.util.List;

/** A dial card of the qibla screen: shows its dial and needle and stores the choice under "dial". */
public final class CardClickListener implements View.OnClickListener {
    public final QiblaCompassActivity activity;
    public final MaterialCardView card;
    public final int position;
    public final List<Integer> compassImages;
    public final List<Integer> needleImages;

    public CardClickListener(QiblaCompassActivity activity, MaterialCardView card, int position,
                             List<Integer> compassImages, List<Integer> needleImages) {
        this.activity = activity;
        this.card = card;
        this.position = position;
        this.compassImages = compassImages;
        this.needleImages = needleImages;
    }

    @Override
    public final void onClick(View view) {
        activity.selectCard(card);
        activity.binding.compassImage.setImageResource(compassImages.get(position));
        activity.binding.qiblaNeedleImage.setImageResource(needleImages.get(position));
        // As at start, the angle text shows only with the first dial.
        activity.binding.angleText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.dialIndex = position;
        Serializers.putInt(position, activity, "dial");
    }
}
