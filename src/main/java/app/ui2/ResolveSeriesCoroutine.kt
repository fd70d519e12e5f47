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
import app.iptv.ObservedRecord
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

		// Catalog lookups require a current session key.
		if (sessionKey == null || !app.hasActiveProfile()) return null

		if (item.requireEpisodeRevalidation) {
			val freshSeries = app.findSeriesMetadata(title, item.seriesTitle, policy) ?: return null
			if (!PlayerScreens.isLoadedFor(app, state, profile, policy, sessionKey, allowSeries, library, genres) ||
				freshSeries.id != title ||
				freshSeries.entityKind != "series_or_season"
			) return null
		}

		// The provider's details of the series (its getItemData), by its record.
		val catalog = app.seriesDetails(app.findRecord(title, policy) ?: return null, policy)
		// This is checked again after the load because the selection or session may have moved on
		// while it ran.
		if (!PlayerScreens.isLoadedFor(app, state, profile, policy, sessionKey, allowSeries, library, genres) ||
			catalog.parent.id != title ||
			catalog.parent.entityKind != "series_or_season"
		) return null

		// Keeps only this parent's episodes that have a positive numeric series number: "3"
		// passes, but "0", "-1" or "3a" are dropped.
		val freshCatalogueItems = (catalog.episodes as List<ObservedRecord>)
			.filter { e ->
				e.entityKind == "episode" &&
					e.sourceKind == "episode" &&
					e.parentId == title &&
					e.rawSeriesNumber?.toLongOrNull()?.let { it > 0L } == true
			}

		// Sources that toMediaItem cannot convert are skipped, and the season is left null on this
		// path.
		val episodes = freshCatalogueItems.mapNotNull { source ->
			toMediaItem(source)?.let {
				QueueItem.withSeriesTitle(it, catalog.parent.name)
			}?.let { cataloguedItem ->
				EpisodeEntry(
					cataloguedItem,
					source.rawSeriesNumber?.toLongOrNull(),
					null,
				)
			}
		}

		return SeriesResult(title, ArrayList(episodes))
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
