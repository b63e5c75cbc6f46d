/*
 * Callback for reporting an error as an int code, a cause and raw bytes.
 */
package unnamed;

public interface ErrorListener {
    void onError(int code, Throwable cause, byte[] data);
}
