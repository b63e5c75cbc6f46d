/*
 * Handles taps on an image zoomed through a ZoomAttacher. A double tap moves the scale up to the
 * medium level, then to the maximum, then back to the minimum, animated around the tap point. A
 * confirmed single tap calls the attacher's click listener, if any, and then returns whether the
 * tap landed inside the drawable as currently displayed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class PhotoDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final ZoomAttacher attacher;

    /**
     * @param attacher attacher to bind to
     */
    public PhotoDoubleTapListener(ZoomAttacher attacher) {
        this.attacher = attacher;
    }

    /**
     * @see android.view.GestureDetector.OnDoubleTapListener#onDoubleTap(android.view.MotionEvent)
     */
    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        try {
            float scale = attacher.getScale();
            float x = ev.getX();
            float y = ev.getY();

            // With scales 1, 2 and 3, a scale of 1 goes to 2, 2.5 goes to 3, and 3 goes back to 1.
            if (scale < attacher.mediumScale) {
                attacher.setScale(attacher.mediumScale, x, y, true);
            } else if (scale >= attacher.mediumScale && scale < attacher.maxScale) {
                attacher.setScale(attacher.maxScale, x, y, true);
            } else {
                attacher.setScale(attacher.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }

        // The double tap is always reported as handled, even when an
        // ArrayIndexOutOfBoundsException was swallowed.
        return true;
    }

    /**
     * @see android.view.GestureDetector.OnDoubleTapListener#onDoubleTapEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returns false, so the events inside a double tap are not consumed here.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ImageView imageView = attacher.imageView;

        View.OnClickListener listener = attacher.onClickListener;
        if (null != listener) {
            // The click listener fires for every confirmed tap, before and regardless of the hit
            // test below.
            listener.onClick(imageView);
        }

        // The bounds are checked before the draw matrix is read, so the mapped rectangle matches
        // what is on screen.
        attacher.checkBounds();
        Matrix matrix = attacher.getDrawMatrix();
        RectF rect = attacher.displayRect;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // The shared displayRect is overwritten with the drawable's intrinsic size and then
            // mapped into view coordinates.
            rect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        } else {
            rect = null;
        }

        final float x = e.getX(), y = e.getY();

        // Check to see if the user tapped on the photo
        if (rect != null && rect.contains(x, y)) {
            rect.width();
            rect.height();
            return true;
        }
        // Returns false when there is no drawable or the tap lies outside it.
        return false;
    }
}
