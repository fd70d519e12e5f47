/*
 * Suspends until the repository's ready flow first emits true.
 */
package app.iptv

import kotlinx.coroutines.flow.first

class ReadyWaiter(
    private val repository: ChannelRepository2,
) {
    suspend operator fun invoke() = repository.ready.first { it }
}
