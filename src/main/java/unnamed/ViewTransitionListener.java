/*
 * Animator update listener that passes each frame's animated fraction to the helper's
 * applyProgress, together with the fixed start and end views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewAnimationHelper transition;
    public final View endView;
    public final View startView;

    public ViewTransitionListener(ViewAnimationHelper transition, View startView, View endView) {
        super();
        this.transition = transition;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Runs on every animation frame with the interpolated fraction.
        transition.applyProgress(this.startView, this.endView, animation.getAnimatedFraction());
    }
}
