/*
 * Callback pair for pause and resume transitions.
 */
package unnamed;

public interface PauseResumeListener {
    void onPause();

    void onResume();
}
