package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Page turn of the reader: a page fades a little as it slides out, and pages off screen are hidden. */
public final class PageScroller implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position) / 2f);
        }
    }
}
