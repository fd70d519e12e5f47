/*
 * Runs one channel confirmation while holding the owner's mutex, so snapshot validation and
 * confirmation run without another holder interleaving.
 */
package portal

import kotlinx.coroutines.sync.withLock

class SourceLoadAction(
    private val owner: ChannelConfirmer,
    private val request: ContentRequestInfo,
    private val ownerArg: String,
    private val requestArg: String
) {
    suspend fun run(): LoadedSource = owner.mutex.withLock {
        owner.validateSnapshot(request)
        LoadedSource(owner.confirmChannel(ownerArg, requestArg, request))
    }
}
