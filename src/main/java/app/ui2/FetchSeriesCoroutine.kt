/*
 * Loads a title's series library on the app dispatcher and publishes it with the inputs it was
 * built from, holding loading true for the whole attempt.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.checkout.CheckoutHelpers
import app.iptv.BlockFilter
import app.iptv.Channel
import app.iptv.ChannelOption
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.Source2
import app.playback.PlayerHelpers
import co.privinor.iptv.App
import kotlinx.coroutines.withContext
import throttle.RequestLimiter

object FetchSeriesCoroutine {


	suspend fun fetchSeries(
		title: String?,
		app: App,
		policy: ObservedPolicy,
		loading: MutableState<Boolean>,
		seriesFlow: MutableState<List<Any>>,
		episodesFlow: MutableState<LibraryData>,
		seasonsFlow: MutableState<List<Any>>,
		selectionFlow: MutableState<Boolean>,
		result: ProduceStateScope<LocalLiveIndex?>
	) {
		loading.value = true
		// The inputs are captured before the request so the result can be checked against app
		// state afterward.
		val sources = SourceList(seriesFlow.value, episodesFlow.value, seasonsFlow.value, selectionFlow.value)
		try {
			if (title == null) return

			val library = withContext(app.dispatcher.context) {
				cachedRequest(title, seriesFlow.value, episodesFlow.value, seasonsFlow.value, selectionFlow.value, policy, app.dispatcher)
			}
			// A stale result is dropped if the state or the session key changed while the request
			// ran.
			if (!sources.matchesState(app) || title != app.sessionKey) return
			result.value = LocalLiveIndex(library, sources)
			if (selectionFlow.value) app.syncDirectory(title, policy, seriesFlow.value)
		} finally {
			// Runs on every exit, including the early return for a null title.
			loading.value = false
		}
	}

	// The last index built, with the inputs it was built from.
	private var cached: Pair<List<Any?>, CategoryIndex>? = null

	/**
	 * The channel index of the visible channels (PlayerHelpers.filterChannelsByLibrary: the built-in directory's
	 * channels while its switch is on, and those of the enabled sources) that the profile's policy
	 * lets through (BlockFilter mode 0); the same inputs give the index built last time. It runs in
	 * the caller's context, which the limiter bounds.
	 */
	@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
	fun cachedRequest(profileKey: String, channels: List<Any>, library: LibraryData, sources: List<Any>,
	                  enabled: Boolean, policy: ObservedPolicy, limiter: RequestLimiter): CategoryIndex {
		val key = listOf(profileKey, channels, library, sources, enabled, policy)
		cached?.takeIf { it.first == key }?.let { return it.second }
		val local = PlayerHelpers.filterChannelsByLibrary(channels as List<Channel>, library, sources as List<Source2>, enabled)
		val visible = BlockFilter(policy, 0)
		val options = (local.channels + local.library.channels).filterIsInstance<Channel>()
			.filter { visible.invoke(it) == true }
			.map { app.sequences.Mapper(19).a(it) as ChannelOption }
		return CheckoutHelpers.indexChannels(options).also { cached = key to it }
	}
}
