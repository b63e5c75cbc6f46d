/*
 * Starts the sajdah list screen from HomeActivity when invoked; HomeActivity passes it as the
 * callback run after an interstitial.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.home

import android.content.Intent
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.SajdahsActivity

class OpenSajdahsAction(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, SajdahsActivity::class.java))
    }
}
