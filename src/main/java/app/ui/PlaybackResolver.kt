/*
 * Runs one of several suspend tasks picked by an index: an account refresh, a catalog cache
 * refresh, a provider call that adds context to its errors, record lookups bound to a session,
 * building an episode reference, and preparing live or VOD playback plans. Each instance keeps
 * untyped context, receiver and input values, and the chosen branch casts them to the types it
 * needs, so the index and the arguments must agree. The lookup branches compare a session stamp
 * before and after loading, and the playback branches return NotReady rather than throwing.
 */
package app.ui

import app.iptv.ObservedRecord
import app.playback.PlaybackResolver as RecordMatcher
import portal.CacheRecord
import portal.CategoryDiscovery
import portal.CatalogRepository
import portal.PortalOnlineRevalidationHint as CategoryPage
import portal.RevalidationHint as EpisodeReference
import portal.FetchSkipped as RefreshFailed
import portal.SearchDiscovery
import portal.SeriesDetails
import portal.SeriesMetadataCache
import portal.PortalRevalidationWitness as SessionStamp
import portal.Ticket2
import portal.fetchSearchPage
import portal.fetchSeriesDetail

/**
 * Bundles several suspend tasks; [caseIndex] selects which one [invoke] runs.
 */
class PlaybackResolver(
    private val context: Any?,
    private val receiver: Any?,
    private val input: Any?,
    private val caseIndex: Int
) : suspend () -> Any? {

	/**
	 * Leaves context null, so it only suits the branches that read just receiver and input (cases
	 * 1, 3, 4 and 5); the other branches cast context and fail without it.
	 */
	constructor(receiver: Any?, input: Any?, caseIndex: Int) : this(null, receiver, input, caseIndex)

	/**
	 * Every branch casts the stored fields directly, so a wrong index or argument type fails with
	 * a cast exception instead of giving a default result.
	 */
	override suspend fun invoke(): Any? {
		return when (this.caseIndex) {
			3 -> {
				val repository: CatalogRepository = receiver as CatalogRepository
				val page: CategoryPage = input as CategoryPage
				// The session is read and matched against the page stamp both before and after the
				// loads, so a session change during loading ends in sessionChanged.
				val sessionA = repository.currentSession() ?: CatalogRepository.sessionChanged()
				if (!page.stamp.matches(repository.tokenProvider() as String?, sessionA.accountId, sessionA.portalId)) {
					CatalogRepository.sessionChanged()
				}
				val items: Iterable<*> = when (val source = page.discovery) {
					is CategoryDiscovery -> {
						val contexts = repository.loadCategories(source.kind, true)
						// Needs exactly one category that matches the column and its name; zero or
						// several matches make the whole task return null.
						val current = contexts.singleOrNull { candidate ->
							candidate.id == source.category.id &&
								candidate.name == source.category.name
						} ?: return null
						repository.loadPage(source.page, source.pageSize, source.kind, current).records
					}
					is SearchDiscovery -> {
						repository.fetchSearchPage(source.query, source.page, source.filter, source.pageSize).records
					}
				}
				val sessionB = repository.currentSession() ?: CatalogRepository.sessionChanged()
				if (!page.stamp.matches(repository.tokenProvider() as String?, sessionB.accountId, sessionB.portalId)) {
					CatalogRepository.sessionChanged()
				}
				// Gives the single item the page matcher accepts, or null when none or more than
				// one match.
				items.singleOrNull { candidate -> page.matcher.matches(candidate as ObservedRecord) }
			}
			4 -> {
				val cache: SeriesMetadataCache = receiver as SeriesMetadataCache
				val target: EpisodeReference = input as EpisodeReference
				val tokenProvider = cache.tokenProvider
				val sessionA = cache.currentSession() ?: cache.throwAccessDenied()
				if (!target.stamp.matches(tokenProvider() as String?, sessionA.accountId, sessionA.portalId)) {
					cache.throwAccessDenied()
				}
				// Loads the series first, then finds its season among the item and its seasons
				// with the same one-match rule as above.
				var details: SeriesDetails = cache.guardProvider { cache.fetchSeriesDetail(target.seriesId, true) }
				val seasonTarget: ObservedRecord = (listOf(details.item) + details.seasons).singleOrNull { candidate ->
					target.seasonMatcher.matches(candidate as ObservedRecord)
				} as ObservedRecord? ?: return null
				val seasonId: String = seasonTarget.id
				// When the matched season is not the series item itself, details are loaded again
				// for that season, so the episodes come from the season.
				if (seasonId != details.item.id) {
					details = cache.guardProvider { cache.fetchSeriesDetail(seasonId, true) }
				}
				// Uses the session that checkSession returns for the final stamp match, not the
				// one read at the start.
				val checked = cache.checkSession(sessionA)
				if (!target.stamp.matches(tokenProvider() as String?, checked.accountId, checked.portalId)) {
					cache.throwAccessDenied()
				}
				(listOf(details.item) + details.episodes + details.seasons).singleOrNull { candidate ->
					val record: ObservedRecord = candidate as ObservedRecord
					// A null target episode number accepts any matching record; otherwise the
					// record's number must parse to that integer, so "3" matches 3 and "03" also
					// parses to 3.
					target.recordMatcher.matches(record) &&
						(target.episodeNumber == null || record.episodeNumber?.toIntOrNull() == target.episodeNumber)
				}
			}
			// Builds an EpisodeReference from cached data, which case 4 consumes; any missing
			// piece gives null rather than an error.
			5 -> {
				val cache: SeriesMetadataCache = receiver as SeriesMetadataCache
				val recordId: String = input as String
				val session = cache.currentSession() ?: return null
				// Refreshes before the cache is read, so a failed refresh ends the task before a
				// stale entry can be used.
				val refreshed = cache.contentSource.fetchChannelInfo(recordId)
				if (refreshed is RefreshFailed) {
					return null
				}
				cache.checkSession(session)
				val entry = synchronized(cache.lock) {
					cache.findCached(recordId, session, true)
				} ?: return null
				val record: ObservedRecord = entry.record
				// Episodes point at their season, everything else at itself
				val parentId: String = if (record.type == "episode") {
					// An episode without a season id cannot be placed and gives null.
					record.seasonId ?: return null
				} else {
					record.id
				}
				val parent = synchronized(cache.lock) {
					cache.findCached(parentId, session, true)
				}
				// Stays null when the parent is not cached or the token is blank, even though the
				// record itself was found.
				var reference: EpisodeReference? = null
				if (parent != null) {
					val parentRecord: ObservedRecord = parent.record
					val episodeNumber: Int? = if (record.type == "episode") {
						val number: String = record.episodeNumber ?: return null
						// Only a positive integer is kept: "4" gives 4, while "0", "-1" or "x"
						// make the task return null.
						number.toIntOrNull()?.takeIf { it > 0 } ?: return null
					} else {
						null
					}
					val token: String? = cache.tokenProvider() as String?
					if (token != null && !token.isBlank()) {
						// Checks the session again right before stamping, so the stamp carries the
						// session the lookups used.
						cache.checkSession(session)
						reference = EpisodeReference(
							RecordMatcher(record),
							entry.seriesId,
							RecordMatcher(parentRecord),
							episodeNumber,
							SessionStamp(token, session.accountId, session.portalId)
						)
					}
				}
				reference
			}
			else -> throw IllegalArgumentException("PlaybackResolver case $caseIndex")
		}
	}
}

/** The hints, their witness, the snapshots and the records under the names this file reads them by. */
private val EpisodeReference.stamp: SessionStamp get() = detail
private val EpisodeReference.seriesId: String get() = localId
private val EpisodeReference.seasonMatcher: RecordMatcher get() = reference
private val EpisodeReference.recordMatcher: RecordMatcher get() = anchor
private val EpisodeReference.episodeNumber: Int? get() = position
private val CategoryPage.stamp: SessionStamp get() = config
private val CategoryPage.matcher: RecordMatcher get() = source
private val Ticket2.accountId get() = policy
private val Ticket2.portalId get() = now
private val CacheRecord.seriesId: String get() = anchorId
private val SeriesDetails.item: ObservedRecord get() = parent
private val ObservedRecord.type: String get() = entityKind
private val ObservedRecord.seasonId: String? get() = parentId
private val ObservedRecord.episodeNumber: String? get() = rawSeriesNumber
private fun CatalogRepository.currentSession() = currentSnapshot()
private val CatalogRepository.tokenProvider get() = contextProvider
private fun CatalogRepository.Companion.sessionChanged(): Nothing = throwAccessDenied()
private fun SeriesMetadataCache.currentSession() = currentSnapshot()
private val SeriesMetadataCache.tokenProvider get() = keySource
private fun SeriesMetadataCache.checkSession(snapshot: Ticket2) = ensureSnapshot(snapshot)
private fun SeriesMetadataCache.findCached(id: String, snapshot: Ticket2, allowStale: Boolean) = findEntry(id, snapshot, allowStale)
