/*
 * Thin static wrappers around Android calls. One marks BroadcastOptions to share the sender's
 * identity, one sends a broadcast with no receiver permission plus an options bundle, and one
 * gives an AudioTrack builder its Context.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;

public abstract class CompatHelper {
    public static BroadcastOptions withShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastCompat(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, (String) null, bundle);
    }

    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
