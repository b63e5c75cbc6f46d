/*
 * Combines two separately animated scalars, one per axis, into a single point value.
 * createAnimatable builds an animatable from each axis and pairs them, and the pair counts as
 * static only when both axes are static.
 */
package unnamed;

import java.util.List;

public final class AnimatableSplitDimensionPath implements AnimatableValue {
    public final AnimatableScalar xPath;
    public final AnimatableScalar yPath;

    @Override
    public final Animatable createAnimatable() {
        return new SplitDimensionPathAnimatable(this.xPath.createAnimatable(), this.yPath.createAnimatable());
    }

    @Override
    public final List getKeyframes() {
        // Keyframes live in each axis's own scalar, so the combined value has no single list to
        // return.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xPath.isStatic() && this.yPath.isStatic();
    }

    public AnimatableSplitDimensionPath(AnimatableScalar xPath, AnimatableScalar yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

}
