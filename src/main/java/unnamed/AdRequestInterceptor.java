/*
 * Network stack that sends some requests to Google Play services for assets and passes the rest to
 * its base class. A request with method 0 is diverted when its URL matches the pattern stored
 * under GMSCORE_ASSET_URL_PATTERN and the availability check for 13400000 returns 0. Such a
 * request goes to GmsAssetFetcher, and a non-null response is returned at once. A null response,
 * or any other request, goes to the inherited performRequest.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public final class AdRequestInterceptor extends NetworkStackBase {
    public final Context context;

    public AdRequestInterceptor(Context context, HttpConnector connector) {
        super(connector);
        this.context = context;
    }

    public static MoreFeaturesBinding createRequestQueue(Context context) {
        AdRequestInterceptor adRequestInterceptor = new AdRequestInterceptor(context, new HttpConnector(0));
        // The queue caches under an admob_volley folder in the app cache directory, and it is
        // started before being returned, so callers get a running queue.
        MoreFeaturesBinding requestQueue = new MoreFeaturesBinding(new su2(new File(new File(context.getCacheDir(), "admob_volley").getPath())), adRequestInterceptor);
        requestQueue.start();
        return requestQueue;
    }

    @Override // unnamed.NetworkStackBase
    public final du2 performRequest(NetworkRequest networkRequest) {
        String url = networkRequest.url;
        if (networkRequest.method == 0 && Pattern.matches((String) FeatureFlags.instance.flagValues.get(FlagKeys.GMSCORE_ASSET_URL_PATTERN), url)) {
            AssetLoader assetLoader = GmsCoreModule.instance.assetLoader;
            PlayServicesAvailability playServicesAvailability = PlayServicesAvailability.instance;
            Context context = this.context;
            if (playServicesAvailability.checkAvailability(context, 13400000) == 0) {
                du2 response = new GmsAssetFetcher((Object) context).fetch(networkRequest);
                if (response != null) {
                    Logger.log("Got gmscore asset response: ".concat(String.valueOf(url)));
                    return response;
                }
                Logger.log("Failed to get gmscore asset response: ".concat(String.valueOf(url)));
            }
        }
        return super.performRequest(networkRequest);
    }
}
