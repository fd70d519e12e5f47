/*
 * What app/ui2/StreamLoader.kt resolves a queue entry to (a provider HLS plan, an indexed VOD file,
 * app/ui2/IndexedVodSource.java, or a direct stream address), the resume offer it makes for a title
 * left part way, and the observer told of each new load request.
 */
package app.ui2

import app.iptv.AccountInfo
import app.iptv.QueueItem
import portal.HlsPlan

interface PlaybackSource

/** A provider HLS plan, prepared under profile. */
class HlsSource(val plan: HlsPlan, val profile: String) : PlaybackSource

/** A stream address played as it is. */
class DirectSource(val url: String) : PlaybackSource

/** A title left at positionMs: its source is ready and playing it from there starts request requestId. */
class ResumePrompt(val item: QueueItem, val source: PlaybackSource, val positionMs: Long, val requestId: Long)

fun interface Observer {
    fun onRequest(request: AccountInfo)
}
