/*
 * A selection holder whose newEmptyState ignores the keys it is given and returns a state with an
 * empty set; construction passes straight to SelectionHolder.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptySelectionHolder extends SelectionHolder {
  @Override
  public final SelectionState newEmptyState(Set selectedKeys) {
    return new SelectionState(Collections.emptySet());
  }

  public EmptySelectionHolder(
      View rootView,
      HolderStrategy holderStrategy,
      HolderState state,
      SelectionRecorder selectionTracker) {
    super(rootView, holderStrategy, state, selectionTracker);
  }
}
