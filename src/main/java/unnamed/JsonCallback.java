/*
 * Adapts JSON success and failure results onto a ResultCallback, with kind recording which
 * constructor was used. Failures become an ErrorDetail, and successes pass the JSON object through
 * unchanged.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallback implements JsonCallback2 {
    public final int kind;
    public final ResultCallback callback;

    /**
     * Kind 0: jsonSource is only null-checked, not kept.
     */
    public JsonCallback(JsonSource jsonSource, ResultCallback callback) {
        this.kind = 0;
        this.callback = callback;
        Objects.requireNonNull(jsonSource);
    }

    @Override
    public final void onFailure(String str) {
        switch (this.kind) {
            case 0:
                this.callback.failWith(new ErrorDetail(str));
                break;
            default:
                try {
                    ResultCallback resultCallback = this.callback;
                    // A null message yields the no-argument ErrorDetail, whereas kind 0 passes
                    // null straight into the string constructor.
                    if (str == null) {
                        resultCallback.failWith(new ErrorDetail());
                    } else {
                        resultCallback.failWith(new ErrorDetail(str));
                    }
                    break;
                } catch (IllegalStateException unused) {
                    break;
                }
        }
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        switch (this.kind) {
            case 0:
                this.callback.succeedWith(jSONObject);
                break;
            default:
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    this.callback.succeedWith(jSONObject);
                    break;
                } catch (JSONException e) {
                    this.callback.failWith(e);
                    break;
                } catch (IllegalStateException unused) {
                    break;
                }
        }
    }

    /**
     * Kind 1: jsonSource2 is neither checked nor stored.
     */
    public JsonCallback(JsonSource2 jsonSource2, ResultCallback callback) {
        this.kind = 1;
        this.callback = callback;
    }
}
