/*
 * Turns raw touch events on a zoomable image view into drag panning and flings. onTouchEvent
 * tracks the active pointer and the last position. Once movement passes the touch slop, it
 * translates the attacher's supplementary matrix by each delta, except while a scale gesture is in
 * progress, and decides whether the parent view may intercept. On release with enough velocity, it
 * derives scroll bounds from the drawable's mapped rectangle and posts a fling runnable to the
 * view. activePointerIndex is recomputed after every event, so the next event reads coordinates
 * for the tracked pointer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.github.chrisbanes.photoview.PhotoView;

public final class TouchGestureHandler {

  public final ScaleGestureDetector scaleDetector;
  public final PhotoViewHolder listener;
  public final float minFlingVelocity;
  public final float touchSlop;
  /**
   * Obtained on each down and recycled on up or cancel. It is null between gestures, which is why
   * every use is null-checked.
   */
  public VelocityTracker velocityTracker;
  /**
   * Becomes true once the pointer has moved at least touchSlop from the last recorded point, and
   * stays true until the next down resets it.
   */
  public boolean isDragging;
  public float lastX;
  public float lastY;
  /**
   * Index of the tracked pointer within an event, derived from activePointerId at the end of the
   * previous event. It is -1 when that id is not present.
   */
  public int activePointerIndex = 0;
  /**
   * -1 means no pointer is tracked. In that case id 0 is used when the index is recomputed.
   */
  public int activePointerId = -1;

  public TouchGestureHandler(Context context, PhotoViewHolder listener) {
    final ViewConfiguration configuration = ViewConfiguration.get(context);
    // Both thresholds come scaled for the device density, so they compare directly with pixel
    // distances and pixel-per-second velocities.
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    touchSlop = configuration.getScaledTouchSlop();
    this.listener = listener;
    ScaleListener scaleListener = new ScaleListener(this);
    this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
  }

  public final void onTouchEvent(MotionEvent ev) {
    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = ev.getPointerId(0);
        velocityTracker = VelocityTracker.obtain();
        if (null != velocityTracker) {
          velocityTracker.addMovement(ev);
        }
        try {
          // activePointerIndex still holds the value from the previous event. If it is out of
          // range for this event, getX throws and the first pointer's coordinate is used instead.
          lastX = ev.getX(this.activePointerIndex);
        } catch (Exception e) {
          lastX = ev.getX();
        }
        try {
          lastY = ev.getY(this.activePointerIndex);
        } catch (Exception e) {
          lastY = ev.getY();
        }
        isDragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float x;
        float y;
        try {
          x = ev.getX(this.activePointerIndex);
        } catch (Exception e) {
          x = ev.getX();
        }
        try {
          y = ev.getY(this.activePointerIndex);
        } catch (Exception e) {
          y = ev.getY();
        }
        final float dx = x - lastX;
        final float dy = y - lastY;

        if (!isDragging) {
          // Example: with touchSlop 16, a move of dx 9, dy 12 gives a distance of 15, which is not
          // yet a drag. A move of dx 12, dy 12 gives about 17 and starts one.
          isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        }

        if (isDragging) {
          PhotoViewAttacher attacher = (PhotoViewAttacher) listener.attacher;
          TouchGestureHandler touchHandler = attacher.touchHandler;
          // Panning is skipped while a pinch is in progress, but lastX and lastY below still
          // advance, so the next delta after the pinch does not jump.
          if (!touchHandler.scaleDetector.isInProgress()) {
            attacher.suppMatrix.postTranslate(dx, dy);
            attacher.checkAndDisplayMatrix();
            ViewParent parent = attacher.imageView.getParent();
            // mHorizontalScrollEdge 2 releases the parent on any move; 0 releases it when dx is at
            // least 1 and 1 when dx is at most -1. The vertical edge applies the same 0 and 1 rule
            // to dy.
            if (attacher.mAllowParentInterceptOnEdge
                && !touchHandler.scaleDetector.isInProgress()
                && !attacher.mIsDragging) {
              // Let the parent intercept only when the drag pushes past a reached edge
              if ((attacher.mHorizontalScrollEdge == 2
                      || (attacher.mHorizontalScrollEdge == 0 && dx >= 1f)
                      || (attacher.mHorizontalScrollEdge == 1 && dx <= -1f))
                  || (attacher.mVerticalScrollEdge == 0 && dy >= 1f)
                  || (attacher.mVerticalScrollEdge == 1 && dy <= -1f)) {
                if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(false);
                }
              }
            } else {
              // If edge hand-off is disabled, a scale is running or the attacher reports it is
              // dragging, the parent is told not to intercept, which keeps the gesture on the
              // image.
              if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
              }
            }
          }
          // Updated only while dragging, so before the slop is crossed each delta is measured from
          // the down position rather than from the last move.
          lastX = x;
          lastY = y;
          if (null != velocityTracker) {
            velocityTracker.addMovement(ev);
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        // Cancel stops tracking without starting a fling.
        activePointerId = -1;
        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_UP:
        activePointerId = -1;
        if (isDragging) {
          if (null != velocityTracker) {
            try {
              lastX = ev.getX(this.activePointerIndex);
            } catch (Exception e) {
              lastX = ev.getX();
            }
            try {
              lastY = ev.getY(this.activePointerIndex);
            } catch (Exception e) {
              lastY = ev.getY();
            }
            velocityTracker.addMovement(ev);
            // Units of 1000 give pixels per second. For example, with a minimum fling velocity of
            // 400, a release at vX -2400 and vY 300 qualifies because the larger magnitude is
            // 2400.
            velocityTracker.computeCurrentVelocity(1000);
            final float vX = velocityTracker.getXVelocity();
            final float vY = velocityTracker.getYVelocity();

            if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
              PhotoViewAttacher attacher = (PhotoViewAttacher) listener.attacher;
              PhotoView imageView = attacher.imageView;
              FlingRunnable flingRunnable = new FlingRunnable(attacher, imageView.getContext());
              attacher.mCurrentFlingRunnable = flingRunnable;
              final int viewWidth =
                  imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
              final int viewHeight =
                  imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
              // The scroller tracks -left and -top of the image rectangle, and those move opposite
              // to the finger, so the velocities are negated.
              final int startX = (int) -vX;
              final int startY = (int) -vY;
              attacher.cancelFling();
              final Matrix displayMatrix = attacher.getDisplayMatrix();
              final RectF rect;
              final RectF displayRect = attacher.displayRect;
              Drawable imageDrawable = imageView.getDrawable();
              // With no drawable there is no rectangle, so the scroller is never started, although
              // the runnable is still posted below.
              if (imageDrawable == null) {
                rect = null;
              } else {
                displayRect.set(
                    0f, 0f, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
                displayMatrix.mapRect(displayRect);
                rect = displayRect;
              }

              final RectF displayRect2 = rect;
              if (displayRect2 != null) {
                final int minX;
                final int maxX;
                final int minY;
                final int maxY;
                int round = Math.round(-displayRect2.left);
                // When the image is wider than the content area, x may range from 0 to the
                // overflow; for example, a rectangle 1500 wide in a 1000-wide view gives 0 to 500.
                // Otherwise both bounds equal the current offset, so there is no horizontal
                // travel.
                if (viewWidth < displayRect2.width()) {
                  minX = 0;
                  maxX = Math.round(displayRect2.width() - viewWidth);
                } else {
                  maxX = round;
                  minX = round;
                }
                int round2 = Math.round(-displayRect2.top);
                if (viewHeight < displayRect2.height()) {
                  minY = 0;
                  maxY = Math.round(displayRect2.height() - viewHeight);
                } else {
                  minY = round2;
                  maxY = round2;
                }
                flingRunnable.currentX = round;
                flingRunnable.currentY = round2;
                if (round != maxX || round2 != maxY) {
                  ((OverScroller) flingRunnable.scroller).fling(
                          round,
                          round2,
                          startX,
                          startY,
                          minX,
                          maxX,
                          minY,
                          maxY,
                          0,
                          0);
                }
              }
              // Posted to run on the view's message queue after this event has been handled.
              imageView.post(attacher.mCurrentFlingRunnable);
            }
          }
        }
        // Recycled whether or not a fling started, so the next down obtains a fresh tracker.
        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // Extracts the index of the lifted pointer from the action bits.
        int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
          // If the tracked pointer lifted, tracking switches to the other of indices 0 and 1, and
          // the last position is reset to it so the next move does not jump. With three or more
          // pointers, only those two indices are considered.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          activePointerId = ev.getPointerId(newPointerIndex);
          lastX = ev.getX(newPointerIndex);
          lastY = ev.getY(newPointerIndex);
        }
        break;
    }
    // Recomputed after every event, including one that just changed the id. An id the event does
    // not hold yields -1, which sends the next getX and getY calls to their fallbacks.
    this.activePointerIndex =
        ev.findPointerIndex(
            activePointerId != -1
                ? activePointerId
                : 0);
  }
}
