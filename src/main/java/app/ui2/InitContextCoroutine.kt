/*
 * Coroutine body that first awaits fetchCredential with the given context, and only after it
 * returns runs InitRepositoryTask for the repository on the IO dispatcher, so an exception from
 * the first step skips the second.
 */
package app.ui2

import android.content.Context
import app.checkout.clearCredentials as fetchCredential
import app.iptv.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitContextCoroutine(val ctx: Context, val repo: Repository) : suspend (CoroutineScope) -> Unit {
    /** The launchable form that LaunchStartupJobs starts. */
    constructor(ctx: Context, repo: Repository, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(ctx, repo)

    override suspend fun invoke(scope: CoroutineScope) {
        fetchCredential(ctx)
        withContext(Dispatchers.IO, InitRepositoryTask(repo))
    }
}
