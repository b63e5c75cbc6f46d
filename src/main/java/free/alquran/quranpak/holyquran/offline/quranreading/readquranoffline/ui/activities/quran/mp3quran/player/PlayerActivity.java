/*
 * Hosts the player fragment and keeps a binding to DownloadService while the activity is in the
 * foreground. onCreate adds the fragment if the container holds none, then binds. onResume rebinds
 * only after onStop has unbound. onStop unbinds and, if the connection had been established, stops
 * MyMediaPlayerService. bindRequested tracks the bind call, and bound tracks whether
 * onServiceConnected has delivered the binder.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.player;

import J4.l_2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.services.DownloadService;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.services.MyMediaPlayerService;

import fragments.PlayerFragment;

public final class PlayerActivity extends AppCompatActivity {

    private boolean bound;
    private boolean bindRequested;
    private DownloadService downloadService;
    private PlayerFragment playerFragment;

    /**
     * The IBinder is cast to DownloadService.LocalBinder, which DownloadService.onBind returns;
     * its getService yields the running service instance.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            l_2.e(componentName, "componentName");
            l_2.e(iBinder, "iBinder");
            DownloadService.LocalBinder binder = (DownloadService.LocalBinder) iBinder;
            PlayerActivity.this.setDownloadService(binder.getService());
            PlayerActivity.this.setBound(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            l_2.e(componentName, "componentName");
            // The system calls this only when the connection is lost, not after unbindService,
            // which is why onStop clears bound itself.
            PlayerActivity.this.setBound(false);
        }
    };

    public final void setBound(boolean z) {
        this.bound = z;
    }

    public final void setDownloadService(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(1);
        setContentView(2131558435);

        // find fragment by ID
        playerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentById(2131362145);
        // Reusing a fragment already in the container avoids adding a second PlayerFragment when
        // the fragment manager has restored one after recreation.
        if (playerFragment == null) {
            playerFragment = new PlayerFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            l_2.d(transaction, "beginTransaction(...)");
            PlayerFragment fragment = playerFragment;
            l_2.b(fragment);
            transaction.b(2131362145, fragment);
            transaction.g();
        }

        bindService(new Intent(this, DownloadService.class), connection, 1);
        bindRequested = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume follows onCreate, which has already bound, so this guard prevents a
        // double bind; once onStop has cleared the flag, coming back to the screen binds again.
        if (!bindRequested) {
            bindService(new Intent(this, DownloadService.class), connection, 1);
            bindRequested = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping MyMediaPlayerService depends on the download binder having
        // arrived. Without it, that does not happen here.
        if (bindRequested) {
            unbindService(connection);
            bindRequested = false;
        }
        if (bound) {
            bound = false;
            stopService(new Intent(getApplicationContext(), MyMediaPlayerService.class));
        }
    }
}
