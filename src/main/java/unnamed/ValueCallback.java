/*
 * Callback with one method that receives a ValueEvent.
 */
package unnamed;

public interface ValueCallback {
    void onValue(ValueEvent event);
}
