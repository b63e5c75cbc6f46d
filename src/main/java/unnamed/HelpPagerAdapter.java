/*
 * Serves the help screen's pages to a ViewPager2 from a fragment list fixed at construction: page
 * n is list entry n, and the page count is the list size.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** Pages of the help screen, one fragment each, in the order given. */
public final class HelpPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public HelpPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance, so position must lie in 0..size-1.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
