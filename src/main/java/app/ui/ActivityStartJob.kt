/*
 * Runs AppActionSuspend on the IO dispatcher and then flushes the server state on the caller's
 * dispatcher. After that, while the activity is at least STARTED, it runs EpisodeGroup, but only
 * if visible was true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.privinor.iptv.App
import co.privinor.iptv.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityStartJob(
    app: App,
    activity: MainActivity,
    visible: MutableState<Boolean>,
) {
    withContext(Dispatchers.IO) {
        AppActionSuspend(app)
    }
    app.getServerState().flush()
    // visible is read once, so becoming visible later does not start EpisodeGroup.
    if (visible.value) {
        // Does nothing once the activity is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { EpisodeGroup(app) }
    }
}
