/*
 * Callback that receives either a failure message or a parsed JSON result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onFailure(String message);
    void onSuccess(JSONObject json);
}
