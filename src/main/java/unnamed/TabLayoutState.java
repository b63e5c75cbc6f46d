/*
 * Holds a TabLayout together with a mutable selected flag that starts false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutState {
  public final TabLayout tabLayout;
  public boolean selected;

  public TabLayoutState(TabLayout tabLayout) {
    this.tabLayout = tabLayout;
  }
}
