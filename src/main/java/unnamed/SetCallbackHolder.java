/*
 * Holds a set and, on each onSet call, passes StartupFlag.INSTANCE to forEachListener.
 */
package unnamed;

import java.util.Set;

public final class SetCallbackHolder extends BaseSetHolder implements SetCallback{


    @Override
    public final void onSet() {
        forEachListener(StartupFlag.INSTANCE);
    }

	public SetCallbackHolder(final Set set)
	{
		super(set);
	}
}
