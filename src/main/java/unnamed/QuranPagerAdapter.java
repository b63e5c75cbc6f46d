package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import io.getstream.photoview.PhotoView;

/**
 * One zoomable page image per pager index, painted in the text colour stored under
 * KEY_TEXT_COLOR in Quran_Pref. No stored colour leaves the image as it is.
 */
public final class QuranPagerAdapter extends PagerAdapter {
    /** Text colours by stored index; 20 is the white of night mode. */
    public static final String[] TEXT_COLORS = {
            "#000000", "#a5047a", "#7504a5", "#0f04a5", "#03758d", "#20094e", "#0b7803", "#575856",
            "#8d7604", "#34360e", "#f3b303", "#009792", "#000080", "#00688b", "#3d59ab", "#800140",
            "#a4059e", "#00806a", "#4e552d", "#514c61", "#ffffff"
    };

    public final Context context;
    public final ReadQuranActivity activity;
    public final int[] pages;

    public QuranPagerAdapter(Context context, ReadQuranActivity activity, int[] pages) {
        this.context = context;
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.pager_layout, container, false);
        PhotoView page = view.findViewById(R.id.flag);
        page.setImageResource(pages[position]);
        int color = context.getSharedPreferences("Quran_Pref", 0).getInt("KEY_TEXT_COLOR", -1);
        if (color >= 0 && color < TEXT_COLORS.length) {
            page.setColorFilter(toColorFilter(Color.parseColor(TEXT_COLORS[color])));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Every live page is built again, so a new text colour shows at once. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    /** Paints every visible pixel in one colour and keeps the image's own alpha. */
    public static ColorMatrixColorFilter toColorFilter(int rgb) {
        return new ColorMatrixColorFilter(new float[]{
                0f, 0f, 0f, 0f, Color.red(rgb),
                0f, 0f, 0f, 0f, Color.green(rgb),
                0f, 0f, 0f, 0f, Color.blue(rgb),
                0f, 0f, 0f, 1f, 0f
        });
    }
}
