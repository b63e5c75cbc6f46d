package unnamed

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.billing.MainActivity

/** The billing screen's product queries (StartupCoroutine kind 2). */
suspend fun startupCoroutine(activity: MainActivity) {
    StartupCoroutine(2, activity).run()
}

/** Consumes the purchase with this token on the billing screen's client (PrayerCoroutine kind 3). */
suspend fun prayerCoroutine(activity: MainActivity, token: String?) {
    PrayerCoroutine(activity, token, null, 3).invokeSuspend(Unit)
}
