/*
 * Runs one channel confirmation while holding the owner's mutex, so snapshot validation and
 * confirmation run without another holder interleaving.
 */
package portal

import kotlinx.coroutines.sync.withLock
import portal.Resolution as LoadedSource
import portal.Ticket2 as ContentRequestInfo

internal class SourceLoadAction(
    private val owner: ChannelConfirmer,
    private val request: ContentRequestInfo,
    private val ownerArg: String,
    private val requestArg: String?
) {
    suspend fun run(): LoadedSource = owner.mutex.withLock {
        owner.validateSnapshot(request)
        LoadedSource(owner.resolveChannel(ownerArg, requestArg, request))
    }
}
