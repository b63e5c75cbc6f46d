/*
 * Resolves a widget's start, end and size along one orientation as nodes in a dependency graph.
 * connect and connectAnchor record each edge both ways: as a target on the source node and as a
 * dependency on the node it points at. getTargetAnchor and getTargetAnchorFor map an anchor's
 * connected target to the matching node on the owning widget's horizontal or vertical run. When
 * both opposite anchors are resolved, resolveBetween first derives the size where the dimension
 * behaviour is 3, using the strategy picked by type. It then places start and end using the bias.
 * Subclasses supply apply, clear, update and isValid.
 */
package unnamed;

/**
 * Resolves the position and dimension of a widget along one orientation.
 */
public abstract class ConstraintWidgetState implements DependencyListener {
    public LayoutWidget widget;
    /**
     * Chooses how resolveBetween derives the size when dimensionBehaviour is 3: 0 takes the anchor
     * distance, 1 the clamped wrap value capped at that distance, 2 a fraction of the parent's
     * size, 3 the other orientation's size times a ratio.
     */
    public int type;
    public NodeGroup parent;
    /**
     * Only the value 3 is tested here; with any other value resolveBetween does not compute the
     * size and only places the nodes if the size is already resolved.
     */
    public int dimensionBehaviour;
    public final DimensionNode dimension = new DimensionNode(this);
    public int offset = 0;
    public boolean resolved = false;
    public final ResolutionNode start = new ResolutionNode(this);
    public final ResolutionNode end = new ResolutionNode(this);
    public int resolutionState = 1;

    public ConstraintWidgetState(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * The margin is stored on the start node, and end records start as a dependency so it can be
     * found when end changes.
     */
    public static void connect(ResolutionNode start, ResolutionNode end, int offset) {
        start.targets.add(end);
        start.margin = offset;
        end.dependencies.add(start);
    }

    /**
     * Returns null when the anchor is unconnected or its type index is outside 1 to 5; index 5 is
     * always the vertical run's baseline.
     */
    public static ResolutionNode getTargetAnchor(WidgetAnchor anchor) {
        WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget widget = target.owner;
        int type = ProtoEnumUtil.toIndex(target.type);
        if (type == 1) {
            return widget.horizontalRun.start;
        }
        if (type == 2) {
            return widget.verticalRun.start;
        }
        if (type == 3) {
            return widget.horizontalRun.end;
        }
        if (type == 4) {
            return widget.verticalRun.end;
        }
        if (type != 5) {
            return null;
        }
        return widget.verticalRun.baseline;
    }

    /**
     * Unlike getTargetAnchor, the run is chosen by orientation (0 horizontal, else vertical);
     * indexes 1 and 2 give its start, 3 and 4 its end, and others null.
     */
    public static ResolutionNode getTargetAnchorFor(WidgetAnchor anchor, int orientation) {
        WidgetAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        LayoutWidget widget = target.owner;
        ConstraintWidgetState constraints = orientation == 0 ? widget.horizontalRun : widget.verticalRun;
        int type = ProtoEnumUtil.toIndex(target.type);
        if (type == 1 || type == 2) {
            return constraints.start;
        }
        if (type == 3) {
            return constraints.end;
        }
        if (type != 4) {
            return null;
        }
        return constraints.end;
    }

    public abstract void apply();

    public abstract void clear();

    public abstract void update();

    public abstract boolean isValid();

    /**
     * The anchor's offset is margin used as a factor on the given dimension node, so it depends on
     * both target and dimension, and both record the anchor as a dependency.
     */
    public final void connectAnchor(ResolutionNode anchor, ResolutionNode target, int margin, DimensionNode dimension) {
        anchor.targets.add(target);
        anchor.targets.add(this.dimension);
        anchor.marginFactor = margin;
        anchor.marginDependency = dimension;
        target.dependencies.add(anchor);
        dimension.dependencies.add(anchor);
    }

    /**
     * The minimum applies only when no positive maximum is set; with a maximum, the value is only
     * capped. Min 10, max 0, resolved 5 gives 10; min 10, max 50, resolved 5 gives 5; resolved 80
     * with max 50 gives 50.
     */
    public final int clampDimension(int resolvedDimension, int orientation) {
        LayoutWidget widget = this.widget;
        if (orientation == 0) {
            int targetDimension = widget.maxWidth;
            int max = Math.max(widget.minWidth, resolvedDimension);
            if (targetDimension > 0) {
                max = Math.min(targetDimension, resolvedDimension);
            }
            if (max != resolvedDimension) {
                resolvedDimension = max;
            }
        } else {
            int targetDimension2 = widget.maxHeight;
            int max2 = Math.max(widget.minHeight, resolvedDimension);
            if (targetDimension2 > 0) {
                max2 = Math.min(targetDimension2, resolvedDimension);
            }
            if (max2 != resolvedDimension) {
                resolvedDimension = max2;
            }
        }
        return resolvedDimension;
    }

    /**
     * Returns 0 until the dimension node has been resolved.
     */
    public long getResolvedSize() {
        ResolutionNode dimension = this.dimension;
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0;
    }

    /**
     * Both anchors must be connected, since their target nodes are read without a null check;
     * nothing happens until both targets are resolved.
     */
    public final void resolveBetween(WidgetAnchor start, WidgetAnchor end, int orientation) {
        ResolutionNode startAnchor = getTargetAnchor(start);
        ResolutionNode endAnchor = getTargetAnchor(end);
        if (startAnchor.resolved && endAnchor.resolved) {
            // Margins pull both edges inward: targets at 0 and 200 with margins of 10 give
            // positions 10 and 190 and a distance of 180.
            int startPosition = startAnchor.value + start.getMargin();
            int endPosition = endAnchor.value - end.getMargin();
            int distance = endPosition - startPosition;
            DimensionNode dimension = this.dimension;
            if (!dimension.resolved && this.dimensionBehaviour == 3) {
                int i = this.type;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            LayoutWidget parentWidget = this.widget.parent;
                            if (parentWidget != null) {
                                ResolutionNode parentDimension = (orientation == 0 ? parentWidget.horizontalRun : parentWidget.verticalRun).dimension;
                                if (parentDimension.resolved) {
                                    LayoutWidget widget = this.widget;
                                    float percent = orientation == 0 ? widget.widthPercent : widget.heightPercent;
                                    // The parent's size times the percent is rounded: a parent of
                                    // 300 at 0.5 gives 150, which is then clamped.
                                    dimension.resolve(clampDimension((int) ((parentDimension.value * percent) + 0.5f), orientation));
                                }
                            }
                        } else if (i == 3) {
                            LayoutWidget widget2 = this.widget;
                            ConstraintWidgetState constraintWidgetHorizontal = widget2.horizontalRun;
                            ConstraintWidgetState constraintWidgetVertical;
                            // The ratio is applied unless both runs are ratio-based, which would
                            // leave neither side to derive from.
                            if (constraintWidgetHorizontal.dimensionBehaviour != 3 || constraintWidgetHorizontal.type != 3
                                    || (constraintWidgetVertical = widget2.verticalRun).dimensionBehaviour != 3
                                    || constraintWidgetVertical.type != 3) {
                                ResolutionNode other = (orientation == 0 ? widget2.verticalRun : constraintWidgetHorizontal).dimension;
                                if (other.resolved) {
                                    float ratio = widget2.dimensionRatio;
                                    // The vertical size divides the other size by the ratio and
                                    // the horizontal one multiplies: a ratio of 2 with a width of
                                    // 100 gives a height of 50.
                                    dimension.resolve(orientation == 1 ? (int) ((other.value / ratio) + 0.5f) : (int) ((ratio * other.value) + 0.5f));
                                }
                            }
                        }
                    } else {
                        dimension.resolve(Math.min(clampDimension(dimension.wrapValue, orientation), distance));
                    }
                } else {
                    dimension.resolve(clampDimension(distance, orientation));
                }
            }
            if (this.dimension.resolved) {
                int size = this.dimension.value;
                ResolutionNode startNode = this.start;
                ResolutionNode anchor = this.end;
                // When the size fills the gap exactly, start and end take the margin-inset
                // positions and no bias is needed.
                if (size == distance) {
                    startNode.resolve(startPosition);
                    anchor.resolve(endPosition);
                    return;
                }
                LayoutWidget widget3 = this.widget;
                float bias = orientation == 0 ? widget3.horizontalBias : widget3.verticalBias;
                // When both sides point at the same node, the margins are dropped and the widget
                // is centered on it.
                if (startAnchor == endAnchor) {
                    startPosition = startAnchor.value;
                    endPosition = endAnchor.value;
                    bias = 0.5f;
                }
                // The free space is split by the bias: positions 10 and 190, size 100 and bias 0.5
                // give a start of 50, and end becomes 150 from start plus size.
                startNode.resolve((int) ((endPosition - startPosition - size) * bias + (startPosition + 0.5f)));
                anchor.resolve(this.start.value + this.dimension.value);
            }
        }
    }
}
