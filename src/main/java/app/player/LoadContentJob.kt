/*
 * Runs one catalog page search for the current profile and writes the results into Compose state
 * holders passed in by the caller. The search uses the type index, text query, offset, sort order,
 * year range and the profile's blocked and kids settings. The item list is built on
 * Dispatchers.Default. State is written only if the profile id matches the active one both before
 * and after that step.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.iptv.BrowseResult as HomeResponse
import app.iptv.AppConfig as ListConfig
import app.iptv.Profile
import app.iptv.SortOrder
import app.iptv.ObservedPolicy
import app.ui2.DistinctItemsCollector
import app.ui2.SourceCategory as CatalogViewModel
import co.privinor.iptv.App
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * *Carga con guard anti-reentrada*.
 *
 * Si [skipNext] está activo solo lo desactiva. Los resultados se descartan si
 * el perfil activo cambió durante la carga; cualquier error salvo la
 * cancelación marca [hasError].
 */
internal suspend fun loadContent(app: App, config: ListConfig, profile: Profile, viewModel: CatalogViewModel, profileId: String, skipNext: MutableState<Boolean>, loading: MutableState<Boolean>, hasError: MutableState<Boolean>, typeIndex: MutableIntState, query: MutableState<String?>, offset: MutableIntState, sortOrder: MutableState<SortOrder?>, yearRange: MutableIntState, listItems: MutableState<List<Any?>>, totalResults: MutableIntState, hasMore: MutableState<Boolean>) {
    // Clears the loading flag even on this early return, so the skip does not leave loading set.
    if (skipNext.value) { skipNext.value = false; setLoading(loading, false); return }
    setLoading(loading, true)
    // Resets the error flag before each attempt, so an earlier failure is not shown after a later
    // successful load.
    hasError.value = false
    try {
        // The page is found by integer division: offset 40 with pageSize 20 requests page 2, and
        // offset 45 also rounds down to page 2.
        val categoryDao = app.metadataStore
        // Any type index other than 1 or 2 passes null, which means no type filter.
        val span = when (typeIndex.intValue) { 1 -> "series_or_season"; 2 -> "movie"; else -> null }
        // Rango de años: 1 = desde 2020, 2 = 2000-2019, 3 = hasta 1999
        val homeResponse: HomeResponse = categoryDao.search(
            span,
            query.value.orEmpty(),
            page = offset.intValue / config.pageSize,
            pageSize = config.pageSize,
            policy = ObservedPolicy(profile.blocked.filterIsInstance<String>().toSet(), profile.kids),
            channelFilter = viewModel.filter,
            genre = sortOrder.value ?: SortOrder.TITLE,
            yearMin = when (yearRange.intValue) { 1 -> 2020; 2 -> 2000; else -> null },
            yearMax = when (yearRange.intValue) { 2 -> 2019; 3 -> 1999; else -> null }
        )
        // Checking here drops a stale result before any list-building work is done.
        if (profileId == app.activeProfileId) {
            val items = withContext(Dispatchers.Default, DistinctItemsCollector(homeResponse, offset as P.CounterState<Int>, listItems as P.MutableState<List<Any?>>, null) as suspend CoroutineScope.() -> List<Any?>)
            // Checked again because the active profile may change while the switch to
            // Dispatchers.Default is suspended.
            if (profileId == app.activeProfileId) {
                listItems.value = items
                totalResults.intValue = homeResponse.total
                hasMore.value = homeResponse.hasMore
            }
        }
    } catch (th: CancellationException) {
        // Rethrown so that cancellation stops the coroutine; otherwise the Exception catch below
        // would turn it into an error flag.
        throw th
    } catch (unused: Exception) {
        hasError.value = true
    } finally {
        // Runs on success, error and cancellation alike.
        setLoading(loading, false)
    }
}
