package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.verses;

import databinding.ActivityVersesBinding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.services.DownloadService;

import model.DownloadInfo;

import util.DownloadChecks;
import util.MessageDialogs;

import fragments.VersesFragment;

/**
 * Hosts the verses fragment and keeps DownloadService bound while the screen is visible.
 */
public final class VersesActivity extends AppCompatActivity {

    private ActivityVersesBinding binding;

    private VersesFragment versesFragment;
    private DownloadService downloadService;
    private boolean bound;
    private boolean bindRequested;

    // वर्तमान में ServiceConnection सेवा के साथ बाइंड करने के लिए उपयोग किया जाता है
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // सेवा बाँधना
            DownloadService.LocalBinder binder = (DownloadService.LocalBinder) iBinder;
            // The service is stored before the flag is set, so whenever bound is true
            // downloadService is already assigned.
            VersesActivity.this.setDownloadService(binder.getService());
            VersesActivity.this.setBound(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // जब सेवा का कनेक्शन टूट जाए
            VersesActivity.this.setBound(false);
        }
    };

    // सूरह डाउनलोड करने का अनुरोध संभालता है
    public final void downloadSura(DownloadInfo audioClass) {
        // फाइल डाउनलोड है वों नही इसे देखे
        boolean isDownloaded = DownloadChecks.checker.isDownloaded(audioClass);
        if (isDownloaded) {
            // यदि फ़ाइल डाउनलोड है तो इसे बताएं
            String s1 = getResources().getString(2131820713) + ' ' + audioClass.suraName + ' ' + getResources().getString(2131820712);
            MessageDialogs.instance.showInfoDialog(this, s1);
        } else {
            // यदि फाइल डाउनलोड नहीं है, तो चेक करें कि सुरह आइसडाउनलोड हो रहा है वो नही
            if (bound) {
                // सेवा शुरू करें और चेक करें कि सुरह आइसडाउनलोड हो रहा है या कि नहीं
                Intent intent = new Intent(getApplicationContext(), DownloadService.class);
                // Starting the service as well as binding it keeps it alive after onStop unbinds,
                // so a download can go on.
                startService(intent);

                if (downloadService != null) {
                    Boolean b = downloadService.checkSuraIsDownloading(audioClass);

                    // A sura already being downloaded only gets a notice and no second download
                    // dialog.
                    if (b) {
                        // यदि फाइल पहले से ही डाउनलोड हो रही है, तो यह बताएं
                        MessageDialogs.instance.showInfoDialog(this, getResources().getString(2131820711));
                        return;
                    }
                }

                String toastContentA = DownloadInfo.currentName;
                Toast.makeText(getApplicationContext(), "name is" + toastContentA, Toast.LENGTH_SHORT).show();
                // डाउनलोड शुरू करने का संवाद दिखाएं
                String s2 = getResources().getString(2131820716) + ' ' + audioClass.suraName + ' ' + getResources().getString(2131820715);
                MessageDialogs.instance.showDownloadDialog(this, s2);
            }
        }
    }

    public final void setBound(boolean z) {
        bound = z;
    }

    public final void setDownloadService(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVersesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(view -> onBackClick(VersesActivity.this, view));

        // हम पिछले सत्र से एक फ्रेग्मेंट को पुनः प्राप्त करने की कोशिश कर रहे हैं
        versesFragment = (VersesFragment) getSupportFragmentManager().findFragmentById(R.id.container_verses);

        // यदि फ्रेग्मेंट अस्तित्व में नहीं है, तो एक नया बनायें
        if (versesFragment == null) {
            versesFragment = new VersesFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container_verses, versesFragment);
            transaction.commit();
        }

        // सेवा को बांधें
        Intent intent = new Intent(this, DownloadService.class);
        // Binding is asynchronous, so bound stays false until onServiceConnected runs.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        bindRequested = true;
    }

    private static final void onBackClick(VersesActivity activity, View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // सेवा को कनेक्ट करें यदि यह नहीं बांधा गया है
        if (!bindRequested) {
            Intent intent = new Intent(this, DownloadService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            bindRequested = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // सेवा से अनबाइंड
        if (bindRequested) {
            unbindService(serviceConnection);
            // unbindService does not call onServiceDisconnected, so the flags are cleared here.
            // Without this, onResume would not rebind.
            bindRequested = false;
            bound = false;
        }
    }
}
