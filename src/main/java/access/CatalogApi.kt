/*
 * Declares the calls a catalogue session offers, all suspending: resolve a playback request,
 * search one page of one content kind, and look up a title's scoped mapping or its metadata under
 * a policy.
 */
package access

import app.iptv.ContentKind
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord

/** The cloud catalogue as one signed-in session sees it. */
interface CatalogApi {
    suspend fun resolvePlayback(request: PlaybackRequest, delayMillis: Long): Any?

    suspend fun search(query: String, page: Int, kind: ContentKind): SearchResult

    suspend fun mappingFor(titleId: String, scope: String, policy: ObservedPolicy): String?

    suspend fun fetchMetadata(id: String, policy: ObservedPolicy): ObservedRecord?

    class SearchResult(val items: List<ObservedRecord>)
}
