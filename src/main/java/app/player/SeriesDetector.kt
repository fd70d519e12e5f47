/*
 * Runs one of two catalog fetches, chosen by kind. A kind of 0 treats input as an item id and
 * fetches series details only for items whose entityKind is "series_or_season". Any other kind
 * treats input as a PortalSource. In both fetches, the media-info flag is true when countState is
 * positive.
 */
package app.player

import app.iptv2.MutableInt
import app.iptv2.ObservedPolicy
import app.iptv2.ObservedRecord
import app.portal2.PortalSeriesDetails
import app.portal2.PortalSource
import app.ui.ContentConfigLoader
import app.ui.MappingFunction
import app.ui.ProviderLookup
import app.ui.SessionFlowCollector
import co.privinor.iptv.App

internal class SeriesDetector(
    private val app: App,
    private val input: Any,
    private val filter: ObservedPolicy,
    private val countState: MutableInt,
    private val kind: Int,
) {
    suspend fun run(): Any? {
        return if (kind == 0) detectSeries() else loadEpisodes()
    }

    private suspend fun detectSeries(): PortalSeriesDetails? {
        // The casts here and in loadEpisodes throw if the caller pairs kind with the wrong input
        // type.
        val id = input as String
        val item = app.resolveItem(id, filter, false) as ObservedRecord?
        if (item?.entityKind != "series_or_season") return null
        val showMediaInfo = countState.value > 0
        return app.fetchCatalogData(
            filter,
            id,
            MappingFunction(0),
            ProviderLookup(app, id, showMediaInfo),
        ) as PortalSeriesDetails?
    }

    private suspend fun loadEpisodes(): Any? {
        val source = input as PortalSource
        val showMediaInfo = countState.value > 0
        return app.fetchCatalogData(
            filter,
            null,
            MappingFunction(0),
            ContentConfigLoader(app, SessionFlowCollector(source, showMediaInfo)),
        )
    }
}
