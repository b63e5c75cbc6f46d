/*
 * Animation update listener that, on each frame, moves the bounds of the types selected by
 * changeMask from startState toward endState and leaves every other type at its start value. It
 * then applies the built snapshot to the view together with the transition.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class TransitionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int changeMask;
    public final TransitionSnapshot endState;
    public final TransitionSnapshot startState;
    public final TransitionData transition;
    public final View view;

    public TransitionAnimatorListener(TransitionData transitionData, TransitionSnapshot transitionSnapshot, TransitionSnapshot transitionSnapshot2, int i, View view) {
        this.transition = transitionData;
        this.startState = transitionSnapshot;
        this.endState = transitionSnapshot2;
        this.changeMask = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedFraction = animation.getAnimatedFraction();
        TransitionData transitionData = this.transition;
        StateTracker stateTracker = transitionData.state;
        // The tracker stores the raw fraction, and the value read back from it is the one used for
        // interpolation.
        stateTracker.setFraction(animatedFraction);
        float fraction = stateTracker.getFraction();
        PathInterpolator interpolator = TransitionHelper.INTERPOLATOR;
        int sdkInt = Build.VERSION.SDK_INT;
        TransitionSnapshot transitionSnapshot = this.startState;
        ChangesBuilder changesBuilder;
        // Each API-level bracket gets its own builder class, all seeded with the start snapshot.
        if (sdkInt >= 34) {
            changesBuilder = new ChangesBuilder34(transitionSnapshot);
        } else if (sdkInt >= 31) {
            changesBuilder = new ChangesBuilder31(transitionSnapshot);
        } else if (sdkInt >= 30) {
            changesBuilder = new ChangesBuilder30(transitionSnapshot);
        } else if (sdkInt >= 29) {
            changesBuilder = new ChangesBuilder29(transitionSnapshot);
        } else {
            changesBuilder = new ChangesBuilderBase(transitionSnapshot);
        }
        // Visits ten single-bit types, 1, 2, 4 and so on up to 512; types outside changeMask keep
        // their start values.
        for (int type = 1; type <= 512; type <<= 1) {
            int masked = this.changeMask & type;
            TransitionValues transitionValues = transitionSnapshot.values;
            if (masked == 0) {
                changesBuilder.put(type, transitionValues.get(type));
            } else {
                Bounds bounds = transitionValues.get(type);
                Bounds bounds2 = this.endState.values.get(type);
                float f = bounds.left - bounds2.left;
                float remaining = 1.0f - fraction;
                // Each offset is (start - end) * (1 - fraction), rounded by adding 0.5 and
                // truncating: start left 100 and end left 40 at fraction 0.25 give 60 * 0.75 = 45.
                // The offset shrinks to 0 at fraction 1, and negative results round toward zero,
                // so -2.7 becomes -2.
                changesBuilder.put(type, TransitionSnapshot.withBounds(bounds, (int) (f * remaining + 0.5), (int) ((bounds.top - bounds2.top) * remaining + 0.5), (int) ((bounds.right - bounds2.right) * remaining + 0.5), (int) ((bounds.bottom - bounds2.bottom) * remaining + 0.5)));
            }
        }
        TransitionSnapshot result = changesBuilder.build();
        List list = Collections.singletonList(transitionData);
        TransitionHelper.applyChanges(this.view, result, list);
    }
}
