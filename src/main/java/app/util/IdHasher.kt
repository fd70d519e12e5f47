/*
 * Helpers of the favourites sync (app/ui2/ContentSyncLoader.kt): which local channels and library
 * titles a favourite may resolve to, whether an observed catalogue record is visible under a
 * profile's policy, and an observed record as a library title. The F2 twins are PlayerHelpers'
 * filterChannelsByLibrary, isItemAllowed and toCatalogueItem.
 */
package app.util

import app.iptv.Channel
import app.iptv.ContentFilter
import app.iptv.LibraryData
import app.iptv.LocalSources
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.Source2
import app.iptv.Title

object IdHasher {
    /**
     * The channels and library items of the enabled sources. A channel without a source id (the
     * built-in channel directory) is kept only when [hideObservedInFavorites] (the directory switch)
     * is on; movies and series always need an enabled source.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buildLocalSources(channels: List<Channel>, library: LibraryData, observedRecords: List<*>, hideObservedInFavorites: Boolean): LocalSources {
        val enabledSourceIds = (observedRecords as List<Source2>).filter { it.enabled }.map { it.id }.toHashSet()
        fun visible(sourceId: String?) = if (sourceId.isNullOrBlank()) hideObservedInFavorites else sourceId in enabledSourceIds
        val visibleChannels = ArrayList(channels.filter { visible(it.sourceId) })
        val libraryChannels = (library.channels as List<Channel>).filter { visible(it.sourceId) }
        val movies = (library.movies as List<Title>).filter { it.collection in enabledSourceIds }
        val series = (library.series as List<Title>).filter { it.collection in enabledSourceIds }
        return LocalSources(visibleChannels, LibraryData(libraryChannels, movies, series))
    }

    /** A record is hidden when its name or one of its groups is adult, or its groups are blocked by [policy]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun isVisibleTo(policy: ObservedPolicy, record: ObservedRecord): Boolean {
        val groups = (record.groups as List<String>?).orEmpty()
        return !ContentFilter.isAdultGroups(record.name) && groups.none { ContentFilter.isAdultGroups(it) } &&
            !ContentFilter.isBlocked(groups, policy.blocked as Set<String>)
    }

    /**
     * A movie or series record of the observed catalogue as a library title (groups joined with ';'
     * as its genre); other kinds, or ids outside the observed catalogue, give null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toTitle(record: ObservedRecord): Title? {
        val type = when (record.entityKind) {
            "movie" -> "movie"
            "series_or_season" -> "series"
            else -> return null
        }
        if (!record.id.startsWith("magis_observed_metadata:")) return null
        return Title(
            record.id, record.name, record.year, (record.groups as List<String>?).orEmpty().joinToString(";"), null,
            record.posterUrl, "jan_catalogue_favorite", null, type, emptyList<Any>(), null,
        )
    }
}
