package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Horizontal paging: each page stays in its own slot (undoes what the vertical transformer moved). */
public final class DefaultPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setTranslationY(0f);
        page.setAlpha(1f);
    }
}
