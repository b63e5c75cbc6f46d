/*
 * Starts a prebuilt intent from HomeActivity when invoked, so the launch can wait until an ad
 * closes.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.home

import android.content.Intent

class StartIntentAction(private val activity: HomeActivity, private val intent: Intent) : () -> Unit {
    override fun invoke() {
        activity.startActivity(intent)
    }
}
