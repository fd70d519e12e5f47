/*
 * The loading of one saved source for its import (SourceImportContinuation, through
 * SettingsRepository.importPlaylist and importXtream): an M3U playlist is downloaded and sorted into
 * channels, movies and series by TitleParser, an Xtream panel is read through its player_api.php.
 */
@file:JvmName("SourceImport")

package app.iptv

import android.net.Uri
import java.io.IOException
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request

/** The body of a GET of [url]; a status other than 2xx is an IOException with [statusMessage]'s text. */
private fun download(repository: SettingsRepository, url: String, statusMessage: (Int) -> String = { "HTTP $it" }): String =
    repository.http.real.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException(statusMessage(response.code))
        response.body!!.string()
    }

/**
 * Reads the M3U playlist of [source]: live entries become channels, movies titles, and series
 * entries are grouped by title (ignoring case) into series with their episodes. [onGuideUrl] gets
 * the playlist's guide URL from its header.
 */
fun importPlaylist(repository: SettingsRepository, source: Source2, onGuideUrl: ((String) -> Unit)?): LibraryData {
    val channels = ArrayList<Channel>()
    val movies = ArrayList<Title>()
    val seriesByKey = LinkedHashMap<String, MutableList<Pair<ClassifiedTitle, M3uEntry>>>()
    val text = download(repository, source.url)
    M3uParser(text.lineSequence(), onGuideUrl).parse().forEach { entry ->
        val classified = TitleParser.parseTitle(entry.name, entry.group, entry.url)
        when (classified.kind) {
            ContentKind.LIVE -> channels += Channel(
                KeyHashing.digestKey(source.id, entry.url, entry.name), entry.name, entry.logo, listOfNotNull(entry.group),
                null, entry.url, entry.userAgent, entry.referrer, source.id, entry.tvgId,
            )
            ContentKind.MOVIE -> movies += Title(
                KeyHashing.digestKey(source.id, "m", entry.url), classified.title.ifBlank { entry.name }, classified.year,
                entry.group, null, entry.logo, source.id, entry.url, "movie", emptyList<Any>(), null,
            )
            ContentKind.SERIES -> seriesByKey.getOrPut(classified.title.lowercase(Locale.ROOT)) { ArrayList() } += classified to entry
        }
    }
    val series = seriesByKey.map { (key, parts) ->
        // A missing season is 1; a missing episode number takes a running count of such episodes.
        var unnumbered = 0
        val episodes = parts.map { (classified, entry) ->
            EpisodeItem(classified.season ?: 1, classified.episode ?: ++unnumbered, KeyHashing.digestKey(source.id, "e", entry.url), entry.name, entry.url)
        }
            .distinctBy { it.season to it.number }
            .sortedWith(compareBy({ it.season }, { it.number }))
        val (first, firstEntry) = parts.first()
        Title(
            KeyHashing.digestKey(source.id, "s", key), first.title, first.year, firstEntry.group, null,
            parts.firstNotNullOfOrNull { it.second.logo }, source.id, null, "series", episodes, null,
        )
    }
    return LibraryData(channels, movies, series)
}

/** The non-blank text of [key] in [item], or null. */
private fun field(item: JsonElement, key: String): String? =
    ((item as? JsonObject)?.get(key) as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() && it != "null" }

/**
 * Reads an Xtream panel: live streams, movies and series with their categories. Movies or series
 * that fail to load are left out; a panel that returns nothing at all is an error.
 */
fun importXtream(repository: SettingsRepository, source: Source2): LibraryData {
    val credentials = SettingsRepository.credentialsOf(source)
    val username = Uri.encode(credentials.l as String)
    val password = Uri.encode(credentials.m as String)
    fun api(action: String): List<JsonElement> {
        val text = download(repository, source.url + "/player_api.php?username=" + username + "&password=" + password + "&action=" + action) { code ->
            if (code == 401 || code == 403) "Credenciales rechazadas (HTTP $code)" else "HTTP $code"
        }
        return Json.parseToJsonElement(text) as? JsonArray ?: emptyList()
    }
    fun categories(action: String): Map<String?, String?> =
        runCatching { api(action).associate { field(it, "category_id") to field(it, "category_name") } }.getOrDefault(emptyMap())

    val liveCategories = categories("get_live_categories")
    val vodCategories = categories("get_vod_categories")
    val seriesCategories = categories("get_series_categories")
    val channels = api("get_live_streams").mapNotNull { stream ->
        val id = field(stream, "stream_id") ?: return@mapNotNull null
        Channel(
            KeyHashing.digestKey(source.id, "l", id), field(stream, "name") ?: id, field(stream, "stream_icon"),
            listOfNotNull(liveCategories[field(stream, "category_id")]), null,
            source.url + "/live/" + username + "/" + password + "/" + id + ".m3u8", null, null, source.id, field(stream, "epg_channel_id"),
        )
    }
    val movies = runCatching {
        api("get_vod_streams").mapNotNull { stream ->
            val id = field(stream, "stream_id") ?: return@mapNotNull null
            Title(
                KeyHashing.digestKey(source.id, "m", id), field(stream, "name") ?: id, field(stream, "year")?.take(4)?.toIntOrNull(),
                vodCategories[field(stream, "category_id")], field(stream, "plot"), field(stream, "stream_icon"), source.id,
                source.url + "/movie/" + username + "/" + password + "/" + id + "." + (field(stream, "container_extension") ?: "mp4"),
                "movie", emptyList<Any>(), null,
            )
        }
    }.getOrDefault(emptyList())
    val series = runCatching {
        api("get_series").mapNotNull { stream ->
            val id = field(stream, "series_id") ?: return@mapNotNull null
            Title(
                KeyHashing.digestKey(source.id, "s", id), field(stream, "name") ?: id,
                (field(stream, "year") ?: field(stream, "releaseDate"))?.take(4)?.toIntOrNull(),
                seriesCategories[field(stream, "category_id")], field(stream, "plot"), field(stream, "cover"), source.id,
                null, "series", emptyList<Any>(), "xt:" + source.id + ":" + id,
            )
        }
    }.getOrDefault(emptyList())
    if (channels.isEmpty() && movies.isEmpty() && series.isEmpty()) throw IOException("El panel no devolvi\u00f3 contenido")
    return LibraryData(channels, movies, series)
}
