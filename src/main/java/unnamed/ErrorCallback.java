package unnamed;

/**
 * A listener for errors.
 */
public interface ErrorCallback {

    /**
     * Called when an error occurs.
     */
    void onError(Exception e);
}
