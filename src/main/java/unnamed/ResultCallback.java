package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Answers of the home screen's permission requests: kind 0 the storage or media-audio request,
 * kind 3 the location request. The screen asks again on the next tap when something was denied.
 */
public final class ResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> grants) {
        Log.d("HomeActivity", (kind == 3 ? "location" : "storage") + " permissions: " + grants);
    }
}
