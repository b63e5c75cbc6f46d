/*
 * Declares an interface exposing an id, an AdConfig and an int type, three loaders that each
 * return an AdView, and an input-event handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface TouchHandler {
	String getId();

	AdConfig getConfig();

	int getType();

	AdView loadBanner(Context context, View root, Activity mainActivity);

	AdView loadNative(Context context, String layoutCustomisation, View root);

	AdView loadInterstitial(Context context);
	void handleInput(InputEvent inputEvent);
}
