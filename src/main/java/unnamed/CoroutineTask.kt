package unnamed

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.splash.StartActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A main-thread step of a start-up job: kind 2 shows the splash screen's start button. */
class CoroutineTask(private val target: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) (target as StartActivity).showStartButton()
    }
}
