/*
 * A ViewPager that pages horizontally as normal, or vertically when verticalScroll is on. In
 * vertical mode, swapAxes swaps each touch event's x and y and rescales them to the view's size
 * before ViewPager handles the event, so vertical drags are read as horizontal ones.
 * setVerticalScroll pairs the mode with a matching page transformer. Over-scroll effects are
 * turned off in both modes, and an IllegalArgumentException from touch handling makes the handler
 * return false.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;
import unnamed.DefaultPageTransformer;
import unnamed.VerticalPageTransformer;

public final class CustomViewPager extends ViewPager {
    /**
     * Set it through setVerticalScroll so the transformer stays matched. Writing the field
     * directly changes touch handling but not the transformer.
     */
    public boolean verticalScroll;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setPageTransformer(false, new DefaultPageTransformer());
        // 2 is View.OVER_SCROLL_NEVER, so no edge effect appears at the first or last page.
        setOverScrollMode(2);
    }

    public CustomViewPager(Context context) {
        this(context, null);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            if (!this.verticalScroll) {
                return super.onInterceptTouchEvent(motionEvent);
            } else if (motionEvent == null) {
                return false;
            } else {
                swapAxes(motionEvent);
                boolean intercepted = super.onInterceptTouchEvent(motionEvent);
                // The coordinates are swapped back after the check because the same event object
                // is still dispatched to the child views.
                swapAxes(motionEvent);
                return intercepted;
            }
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            if (!this.verticalScroll) {
                return super.onTouchEvent(motionEvent);
            } else if (motionEvent == null) {
                return false;
            } else {
                swapAxes(motionEvent);
                // Unlike in onInterceptTouchEvent, the event keeps its swapped coordinates after
                // this call.
                return super.onTouchEvent(motionEvent);
            }
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    public final void setVerticalScroll(boolean enabled) {
        this.verticalScroll = enabled;
        if (enabled) {
            // The true flag makes ViewPager draw pages in reverse order while the vertical
            // transformer is active.
            setPageTransformer(true, new VerticalPageTransformer());
        } else {
            setPageTransformer(false, new DefaultPageTransformer());
        }
        setOverScrollMode(2);
    }

    /**
     * Maps each axis onto the other in proportion. With a 1080x1920 view, a touch at (270, 1440)
     * becomes (1440/1920*1080, 270/1080*1920) = (810, 480). A zero width or height gives NaN or
     * infinite coordinates.
     */
    public final void swapAxes(MotionEvent motionEvent) {
        float width = getWidth();
        float height = getHeight();
        motionEvent.setLocation((motionEvent.getY() / height) * width, height * (motionEvent.getX() / width));
    }
}
