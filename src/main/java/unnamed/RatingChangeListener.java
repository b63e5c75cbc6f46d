package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** The exit sheet's rating bar: a rating the user gives opens the app's store page. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Activity activity;

    public RatingChangeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The sheet's own animation moves the bar too; only the user's rating counts.
        if (!fromUser) {
            return;
        }
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.impossible_to_find_application), Toast.LENGTH_SHORT).show();
        }
    }
}
