/*
 * Supplies a token string and takes a listener handle to attach.
 */
package unnamed;

public interface TokenProvider {
    String getToken();

    void attachListener(ListenerHandle listener);
}
