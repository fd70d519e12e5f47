/*
 * Imports one saved source ("Importar de nuevo" on the sources screen, SettingsRepository.select):
 * an M3U playlist is downloaded and sorted into channels, movies and series by TitleParser, an
 * Xtream panel is read through its player_api.php. The library is stored encrypted (SecureStore) in
 * the source's file, the source records its counts, sync time and guide URL, or the error, and the
 * merged library of the enabled sources is published again. pendingImports holds the source's
 * status text while its import runs, which also keeps a second import of it from starting.
 */
@file:JvmName("SourceImport")

package app.iptv

import android.net.Uri
import android.util.AtomicFile
import app.ui.main.StoreException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Request

@Suppress("UNCHECKED_CAST")
private val librarySerializer: KSerializer<LibraryData>
    get() = LibraryData.Companion.serializer() as KSerializer<LibraryData>

/** Starts the import of the saved source [id]; nothing happens for an unknown id or one being imported. */
fun startImport(repository: SettingsRepository, id: String) {
    @Suppress("UNCHECKED_CAST")
    val source = (repository.sources.value as List<Source2>).firstOrNull { it.id == id } ?: return
    synchronized(repository.pendingImports) {
        @Suppress("UNCHECKED_CAST")
        val pending = repository.pendingImports.value as Map<String, String>
        if (id in pending) return
        repository.pendingImports.value = pending + (id to "Importando\u2026")
    }
    repository.scope.launch(Dispatchers.IO) { runImport(repository, source) }
}

private fun runImport(repository: SettingsRepository, source: Source2) {
    try {
        var guideUrl: String? = null
        val library = if (source.type == "xtream") importXtream(repository, source) else importPlaylist(repository, source) { guideUrl = it }
        writeLibrary(repository, source.id, library)
        repository.cache[source.id] = library
        val episodes = library.series.sumOf { ((it as Title).episodes ?: emptyList<Any>()).size }
        repository.updateSource(source.id, K4.c_2 {
            val s = it as Source2
            Source2(
                s.id, s.name, s.type, s.url, s.username, s.passwordEnc, s.enabled, System.currentTimeMillis(),
                library.channels.size, library.movies.size, library.series.size, episodes, null, s.epgUrl ?: guideUrl,
            )
        })
    } catch (e: Exception) {
        // A storage failure gets the protected-storage message, anything else the connection one.
        val message = if (e is StoreException) {
            "No se pudo guardar esta fuente en el almacenamiento protegido."
        } else {
            "No se pudo importar esta fuente. Comprueba la conexi\u00f3n y los datos de acceso."
        }
        try {
            repository.updateSource(source.id, K4.c_2 {
                val s = it as Source2
                Source2(
                    s.id, s.name, s.type, s.url, s.username, s.passwordEnc, s.enabled, s.lastSync,
                    s.nLive, s.nMovies, s.nSeries, s.nEpisodes, message, s.epgUrl,
                )
            })
        } catch (_: Exception) {
        }
    } finally {
        synchronized(repository.pendingImports) {
            @Suppress("UNCHECKED_CAST")
            repository.pendingImports.value = (repository.pendingImports.value as Map<String, String>) - source.id
        }
        refreshLibrary(repository)
    }
}

/** Writes [library] encrypted to the source's file; any failure is a StoreException. */
private fun writeLibrary(repository: SettingsRepository, id: String, library: LibraryData) {
    val file = AtomicFile(repository.fileFor(id))
    val out = try {
        file.startWrite()
    } catch (e: IOException) {
        throw StoreException()
    }
    try {
        out.write(SecureStore.encrypt(repository.json.encodeToString(librarySerializer, library)).toByteArray(StandardCharsets.UTF_8))
        file.finishWrite(out)
    } catch (e: Exception) {
        file.failWrite(out)
        throw StoreException()
    }
}

/** The stored library of source [id], or null when it has none or it cannot be read. */
private fun readLibrary(repository: SettingsRepository, id: String): LibraryData? {
    val file = repository.fileFor(id)
    if (!file.exists()) return null
    return try {
        val text = SecureStore.decrypt(String(AtomicFile(file).readFully(), StandardCharsets.UTF_8))
        repository.json.decodeFromString(librarySerializer, text)
    } catch (e: Exception) {
        null
    }
}

/**
 * Publishes the libraries of the enabled sources, merged in list order, as libraryState. A source
 * whose library is missing or unreadable is skipped.
 */
fun refreshLibrary(repository: SettingsRepository) {
    val channels = ArrayList<Any?>()
    val movies = ArrayList<Any?>()
    val series = ArrayList<Any?>()
    @Suppress("UNCHECKED_CAST")
    for (source in repository.sources.value as List<Source2>) {
        if (!source.enabled) continue
        val library = (repository.cache[source.id] as LibraryData?)
            ?: readLibrary(repository, source.id)?.also { repository.cache[source.id] = it }
            ?: continue
        channels.addAll(library.channels)
        movies.addAll(library.movies)
        series.addAll(library.series)
    }
    repository.libraryState.value = LibraryData(channels, movies, series)
}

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
