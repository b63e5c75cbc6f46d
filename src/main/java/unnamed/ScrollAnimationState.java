/*
 * Plain mutable holder for a RecyclerView, start and end positions, an active flag and a duration.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnimationState {
    public RecyclerView recyclerView;
    public int startPosition;
    public int endPosition;
    public boolean isActive;
    public int duration;
}
