package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A start-up job launched on a coroutine scope: runs job [kind] of [StartupCoroutine] for [target]
 * (App: 0, remote config; StartActivity: 5, the start button after its delay).
 */
class StartupAction(private val target: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StartupCoroutine(kind, target).run()
    }
}
