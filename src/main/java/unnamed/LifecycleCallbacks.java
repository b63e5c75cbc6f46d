/*
 * Empty lifecycle hooks for a fragment; subclasses override only the stages they need.
 */
package unnamed;

import android.view.View;

public abstract class LifecycleCallbacks {
    public void onPrepare(BaseFragment baseFragment) {
    }

    public void onBind(FragmentRegistry registry, BaseFragment baseFragment, View fragmentView) {
    }

    public void onFinish(BaseFragment baseFragment) {
    }
}
