/*
 * Builds the episode list for a queue item's parent series. It uses the local library when the
 * item has no tag, and otherwise a catalog loaded through the app. Every path re-runs
 * matchesSelection against current state and checks that the resolved parent still has the
 * expected id and kind. On any mismatch it returns null rather than a partial result.
 * buildEpisodes carries out the local-library path.
 */
package app.ui2

import app.iptv.Category
import app.iptv.ContentFilter
import app.iptv.EpisodeEntry
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.Profile
import app.iptv.QueueItem
import app.iptv.SeriesResult
import app.iptv.Title
import app.library.matchesSelection
import co.privinor.iptv.App
import kotlin.jvm.internal.Ref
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
		state: Ref.BooleanRef,
		profile: Profile,
		allowSeries: Boolean
	): SeriesResult? {
		// A queue item without a parentId fails here with IllegalStateException rather than
		// returning null.
		val title = item.parentId ?: throw IllegalStateException("Required value was null.")
		val sourceId = item.tag

		if (sourceId == null) {
			// singleOrNull also yields null when two local series share this id.
			val t = library.channels.singleOrNull { c -> c.id == title && c.kind == "series" } ?: return null
			if (item.isLive && genres.none { g -> g.id == t.group && g.enabled }) return null
			// Failing these content rules clears state as well as returning null, while the other
			// rejections leave state untouched.
			if (t.kind != "series" ||
				ContentFilter.isAdultGroups(t.name) ||
				ContentFilter.isAdultGroups(t.url) ||
				policy.kids && !ContentFilter.isKidsItem(t) ||
				ContentFilter.isBlocked(y4.n_2.K(t.url), policy.blocked)
			) { state.element = false; return null }

			if (t.episodes.isEmpty()) {
				// Titles without episodes are loaded in full first.
				val catalog = runInterruptible(Dispatchers.IO) {
					app.loadSeriesTitle(t)
				}
				return buildEpisodes(title, catalog, sessionKey, app, policy, library, genres, state, profile, allowSeries)
			}
			return buildEpisodes(title, t, sessionKey, app, policy, library, genres, state, profile, allowSeries)
		}

		// Catalog lookups require a current session key.
		if (sessionKey == null || !app.hasSessionKey()) return null

		if (item.isLive) {
			val freshSeries = app.findSeriesEntry(title, item.parentName, policy) ?: return null
			if (!matchesSelection(app, state, profile, policy, sessionKey, allowSeries, library, genres) ||
				freshSeries.id != title ||
				freshSeries.kind != "series_or_season"
			) return null
		}

		val catalog = app.loadCatalog(policy, title, { it }, { app.fetchSeriesInfo(title, item.isLive) })
		// This is checked again after the load because the selection or session may have moved on
		// while it ran.
		if (!matchesSelection(app, state, profile, policy, sessionKey, allowSeries, library, genres) ||
			catalog.parent.id != title ||
			catalog.parent.kind != "series_or_season"
		) return null

		// Keeps only this parent's episodes that have a positive numeric series number: "3"
		// passes, but "0", "-1" or "3a" are dropped.
		val freshCatalogueItems = catalog.episodes
			.filter { e ->
				e.kind == "episode" &&
					e.sourceKind == "episode" &&
					e.parentId == title &&
					e.rawSeriesNumber?.toLongOrNull()?.let { it > 0L } == true
			}

		// Sources that toQueueItem cannot convert are skipped, and the season is left null on this
		// path.
		val episodes = freshCatalogueItems.mapNotNull { source ->
			source.toQueueItem()?.copy(
				parentName = catalog.parent.name
			)?.let { cataloguedItem ->
				EpisodeEntry(
					item = cataloguedItem,
					episodeNumber = source.rawSeriesNumber?.toLongOrNull(),
					null,
				)
			}
		}

		return SeriesResult(title, episodes)
	}

	private fun buildEpisodes(
		title: String,
		t: Title,
		sessionKey: String?,
		app: App,
		policy: ObservedPolicy,
		library: LibraryData,
		genres: List<Category>,
		state: Ref.BooleanRef,
		profile: Profile,
		allowSeries: Boolean
	): SeriesResult? {
		if (!matchesSelection(app, state, profile, policy, sessionKey, allowSeries, library, genres) ||
			t.id != title ||
			t.kind != "series"
		) return null
		// Episode titles read like "Name  T2·E5" for season 2, episode 5, with two spaces after
		// the series name.
		val episodes = t.episodes.map { e ->
			val t = QueueItem(
				id = e.id,
				title = "${t.name}  T${e.season}·E${e.episode}",
				kind = "episode",
				artwork = e.artwork,
				artworkOrientation = t.poster,
				parentId = t.id,
				parentName = t.name,
				group = t.group,
			)
			EpisodeEntry(t, e.episode.toLong(), e.season)
		}
		return SeriesResult(title, episodes)
	}


}
