package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Vertical paging: each page is moved back over its horizontal slot and shifted down by its own
 * height per position, so pages follow the vertical drags that CustomViewPager swaps in.
 */
public final class VerticalPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
