/*
 * Shrinks a view toward its bottom edge as b(f) receives progress, and a() builds the animation
 * that returns it to full scale. The maximum shrink comes in pixels from two dimension resources
 * and is divided by the view's current size, so the pixel distance stays the same whatever the
 * size. Children of a ViewGroup get a compensating Y scale so their content keeps the parent's X
 * scale in both directions.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

public final class g01 extends b01 {
    public final float g;
    public final float h;

    public g01(View view) {
        super(view);
        Resources resources = view.getResources();
        this.g = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.h = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet a() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Each animator gets only an end value, so it starts from the view's current scale; this
        // covers the parent and, below, each child's Y scale.
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.b, View.SCALE_X, new float[]{1.0F}), ObjectAnimator.ofFloat(this.b, View.SCALE_Y, new float[]{1.0F}));
        if (this.b instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) this.b;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, new float[]{1.0F}));
            }
        }
        animatorSet.setInterpolator(new qa0(1));
        return animatorSet;
    }

    public final void b(float f) {
        // Raw progress is first mapped through the a interpolator from b01.
        float interpolation = this.a.getInterpolation(f);
        View view = this.b;
        float width = view.getWidth();
        float height = view.getHeight();
        // A view that is not laid out yet has zero size, and dividing by it would give infinity,
        // so nothing is changed.
        if (width <= 0.0F || height <= 0.0F) {
            return;
        }
        float scaleXDistance = this.g / width;
        float scaleYDistance = this.h / height;
        float lerpedScaleXDistance = g6.a(0.0F, scaleXDistance, interpolation);
        float lerpedScaleYDistance = g6.a(0.0F, scaleYDistance, interpolation);
        float interpolatedScaleXDistance = 1.0F - lerpedScaleXDistance;
        float interpolatedScaleYDistance = 1.0F - lerpedScaleYDistance;
        if (Float.isNaN(interpolatedScaleXDistance) || Float.isNaN(interpolatedScaleYDistance)) {
            return;
        }
        view.setScaleX(interpolatedScaleXDistance);
        // The pivot at the full height keeps the bottom edge in place while the view shrinks.
        view.setPivotY(height);
        view.setScaleY(interpolatedScaleYDistance);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View childAt = viewGroup.getChildAt(i);
                // A pivot of -top sits on the parent's top edge in the child's own coordinates.
                childAt.setPivotY(-childAt.getTop());
                // Example: parent scales of 0.9 in X and 0.8 in Y give the child 0.9 / 0.8 =
                // 1.125, so its total Y scale is 0.8 × 1.125 = 0.9, matching X.
                childAt.setScaleY(interpolatedScaleYDistance != 0.0F ? interpolatedScaleXDistance / interpolatedScaleYDistance : 1.0F);
            }
        }
    }
}
