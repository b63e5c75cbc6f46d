/*
 * Opens the sajdah list from HomeActivity when the permission dialog reports continue;
 * HomeActivity uses it when no ad is ready.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.home

import ads.PermissionDialogHelper
import android.content.Intent
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.SajdahsActivity

class OpenSajdahsPermissionListener(private val activity: HomeActivity) : PermissionDialogHelper.Companion.Callback {

    override fun onContinue() {
        activity.startActivity(Intent(activity, SajdahsActivity::class.java))
    }
}
