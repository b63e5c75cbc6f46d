/*
 * Callback whose single event method does nothing unless an implementer overrides it.
 */
package unnamed;

public interface EventCallback2 {
    public default void onEvent(CallbackEvent event) {
    }
}
