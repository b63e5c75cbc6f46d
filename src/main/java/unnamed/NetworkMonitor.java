package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Publishes whether the device has a network connection (true) or not (false). */
public final class NetworkMonitor extends LiveData<Boolean> {
    public NetworkMonitor(Context context) {
        postValue(WindowInsetsHelper.isConnected(context));
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                postValue(true);
            }

            @Override
            public void onLost(Network network) {
                postValue(false);
            }
        });
    }

    /** Observes for the whole life of the process. */
    public final void observe(Observer<Boolean> observer) {
        observeForever(observer);
    }
}
