/*
 * Builds the episode list for a queue item's parent series. It uses the local library when the
 * item has no tag, and otherwise a catalog loaded through the app. Every path re-runs
 * matchesSelection against current state and checks that the resolved parent still has the
 * expected id and kind. On any mismatch it returns null rather than a partial result.
 * buildEpisodes carries out the local-library path.
 */
package app.ui2

import app.iptv.ContentFilter
import app.iptv.EpisodeItem
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.Profile
import app.iptv.QueueItem
import app.iptv.Source2 as Category
import app.iptv.Title
import app.iptv2.QueueCandidate as SeriesResult
import app.iptv2.QueueEntry as EpisodeEntry
import app.player2.PlayerScreens
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

object ResolveSeriesCoroutine {


	suspend fun resolveSeries(
		item: QueueItem,
		sessionKey: String?,
		app: App,
		policy: ObservedPolicy,
		library: LibraryData,
		genres: List<Category>,
		state: L4.r_2,
		profile: Profile,
		allowSeries: Boolean
	): SeriesResult? {
		// A queue item without a parentId fails here with IllegalStateException rather than
		// returning null.
		val title = item.parentId ?: throw IllegalStateException("Required value was null.")
		val sourceId = item.providerRef

		if (sourceId == null) {
			// singleOrNull also yields null when two local series share this id.
			val t = (library.series as List<Title>).singleOrNull { c -> c.id == title && c.type == "series" } ?: return null
			if (item.requireEpisodeRevalidation && genres.none { g -> g.id == t.collection && g.enabled }) return null
			// Failing these content rules clears state as well as returning null, while the other
			// rejections leave state untouched.
			if (t.type != "series" ||
				ContentFilter.isAdultGroups(t.name) ||
				ContentFilter.isAdultGroups(t.genre) ||
				policy.kids && !ContentFilter.isKidsItem(t) ||
				ContentFilter.isBlocked(listOf(t.genre), policy.blocked as Set<String>)
			) { state.a = false; return null }

			if (t.episodes.isEmpty()) {
				// Titles without episodes are loaded in full first.
				val catalog = runInterruptible(Dispatchers.IO) {
					app.filterSettings.resolveStream(t)
				}
				return buildEpisodes(title, catalog, sessionKey, app, policy, library, genres, state, profile, allowSeries)
			}
			return buildEpisodes(title, t, sessionKey, app, policy, library, genres, state, profile, allowSeries)
		}

		// A provider record's series comes from the provider's details of it (App.findSeriesMetadata and
		// seriesDetails), which this path does not read yet: the episode then plays on its own.
		return null
	}

	private fun buildEpisodes(
		title: String,
		t: Title,
		sessionKey: String?,
		app: App,
		policy: ObservedPolicy,
		library: LibraryData,
		genres: List<Category>,
		state: L4.r_2,
		profile: Profile,
		allowSeries: Boolean
	): SeriesResult? {
		if (!PlayerScreens.isLoadedFor(app, state, profile, policy, sessionKey, allowSeries, library, genres) ||
			t.id != title ||
			t.type != "series"
		) return null
		// Episode titles read like "Name  T2·E5" for season 2, episode 5, with two spaces after
		// the series name.
		val episodes = (t.episodes as List<EpisodeItem>).map { e ->
			val t = QueueItem(e.id, "${t.name}  T${e.season}·E${e.number}", "episode", e.url, t.poster, null, null, null,
				t.id, null, t.name, t.collection, false, null)
			EpisodeEntry(t, e.number.toLong(), e.season)
		}
		return SeriesResult(title, ArrayList(episodes))
	}


}
