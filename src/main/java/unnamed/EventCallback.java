/*
 * Contract for logging a named event with either a map or a JSON payload.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventCallback {
    void logEvent(String str, Map map);

    void logJsonEvent(String str, JSONObject jSONObject);
}
