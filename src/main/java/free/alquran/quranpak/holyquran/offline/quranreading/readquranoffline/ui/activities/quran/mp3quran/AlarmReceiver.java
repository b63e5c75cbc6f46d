/*
 * Handles three broadcast actions (exit, play and next) by reaching MyMediaPlayerService through
 * peekService and calling into it. peekService neither starts nor binds the service, so when it
 * returns no binder the broadcast has no effect.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.services.MyMediaPlayerService;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each action is tested with equals on the constant, so a null action matches none of the
        // three checks.
        if("free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.intent.action.WIDGET_EXIT".equals(intent.getAction())) {
            Intent svc = new Intent(context.getApplicationContext(), MyMediaPlayerService.class);
            MyMediaPlayerService.LocalBinder binder = (MyMediaPlayerService.LocalBinder) this.peekService(context, svc);
            if (binder != null) {
                // Playback is stopped before the service is stopped, and exitPlayer is still
                // called afterwards on the same service object taken from the binder.
                binder.getService().stopPlayback();
                context.stopService(svc);

                binder.getService().exitPlayer();
            }
        }
        if("free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.intent.action.WIDGET_PLAY".equals(intent.getAction())){
            Intent svc = new Intent(context.getApplicationContext(), MyMediaPlayerService.class);
            MyMediaPlayerService.LocalBinder binder = (MyMediaPlayerService.LocalBinder) this.peekService(context, svc);
            if(binder!=null){
                binder.getService().play();
            }
        }
        if("free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.intent.action.WIDGET_ACTION_NEXT".equals(intent.getAction())){
            Intent svc = new Intent(context.getApplicationContext(),MyMediaPlayerService.class);
            MyMediaPlayerService.LocalBinder binder = (MyMediaPlayerService.LocalBinder) this.peekService(context,svc);
            if(binder !=null){
                binder.getService().playNext();
            }
        }
    }
}
