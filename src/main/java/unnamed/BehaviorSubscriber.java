/*
 * Turns the three subscriber callbacks into objects passed to the inherited dispatch: an event
 * wrapped in an EventWrapper with 0, and shared singletons for completion and start.
 */
package unnamed;

import java.util.Set;

public final class BehaviorSubscriber extends BaseSetHolder implements SubscriberEvents {

  public BehaviorSubscriber(Set behaviors) {
    super(behaviors);
  }

  @Override
  public final void onEvent(AppEvent event) {
    dispatch(new EventWrapper(0, event));
  }

  @Override
  public final synchronized void onCompleted() {
    dispatch(CompletedEvent.INSTANCE);
  }

  @Override
  public final void onStarted() {
    dispatch(StartedEvent.INSTANCE);
  }
}
