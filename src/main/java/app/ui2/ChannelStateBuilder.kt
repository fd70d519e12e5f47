/*
 * Builds a ChannelResult for a produceState from the current queue, library and profile. The app
 * first saves metadata for the queue and library under the request. One result then combines that
 * metadata with the source id and the profile id, which is null when no profile is set.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.iptv.LibraryData
import app.iptv.Profile
import app.iptv.ObservedPolicy
import app.iptv.QueueItem
import co.privinor.iptv.App

class ChannelStateBuilder(
    private val app: App, private val request: ObservedPolicy, private val sourceId: String,
    private val queueState: MutableState<List<QueueItem>?>, private val libraryState: MutableState<LibraryData?>,
    private val profileState: MutableState<Profile?>,
) : suspend (ProduceStateScope<ChannelResult>) -> Unit {
    override suspend fun invoke(result: ProduceStateScope<ChannelResult>) {
        val metadata = app.saveMetadata(queueState.value, libraryState.value, request)
        val profileId = profileState.value?.id
        result.value = ChannelResult(
            sourceParCode = sourceId, profileId = profileId, request = request, queue = queueState.value,
            library = libraryState.value, metadata = metadata,
        )
    }
}
