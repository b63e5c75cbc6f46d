/*
 * Callback with an error path carrying a message and a success path carrying a TaskResult.
 */
package unnamed;

public interface TaskCallback {
    void onError(String message);

    void onResult(TaskResult result);
}
