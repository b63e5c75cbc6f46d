package unnamed;

import java.util.Set;

/** Forwards {@link #onEvent()} to the listeners held by the base class. */
public final class ObservedSetWrapper extends BaseSetHolder implements EventListener {

	public ObservedSetWrapper(Set set) {
		super(set);
	}

	@Override
	public final void onEvent() {
		this.forEachListener(ListenerActions.ON_EVENT);
	}
}
