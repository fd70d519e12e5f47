package app.iptv

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.cache.BoundedCache
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

class CatalogRepository(context: Context) {
    private val appContext = context.applicationContext
    private val catalogMutex = Mutex()
    private val json = Json
    @Volatile private var database: SQLiteDatabase? = null
    @Volatile private var groupNamesCache: List<String>? = null
    @JvmField val recordCache = BoundedCache<PageKey, BrowseResult>(24, 4194304) { page -> page.items.sumOf { (it as ObservedRecord).rawJson.length } }
    private val categoryCache = BoundedCache<String, List<String>>(8, 1024) { names -> names.size }
    @JvmField val countCache = LocalCatalogOrderedCache(32, 0.75f, true)

    suspend fun search(
        kind: String? = null,
        search: String = "",
        categoryId: String? = null,
        page: Int = 0,
        pageSize: Int,
        policy: ObservedPolicy,
        channelFilter: CatalogFilter? = null,
        genre: SortOrder = SortOrder.TITLE,
        yearMin: Int? = null,
        yearMax: Int? = null,
    ): BrowseResult =
        // The page query of the K4 build (SearchRequest: counted and cached per selection).
        transact(SearchRequest(policy, this, categoryId, search, kind, channelFilter, yearMin, yearMax, page * pageSize, pageSize, genre, null)) as BrowseResult

    suspend fun find(id: String, policy: ObservedPolicy): ObservedRecord? =
        execute { database -> findRecordById(database, id, policy) }

    /**
     * Runs one of the query lambdas (CacheBatchRequest, CacheRequest, SearchRequest, ...) against
     * the open catalogue, like execute.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun transact(block: Function2<SQLiteDatabase, Continuation<Any?>, Any?>): Any? =
        execute(block as suspend (SQLiteDatabase) -> Any?)

    fun buildWhereClause(
        database: SQLiteDatabase,
        policy: ObservedPolicy,
        category: String?,
        text: String?,
        entityKind: String?,
        filter: CatalogFilter?,
        yearFrom: Int?,
        yearTo: Int?,
    ): SqlSelection = buildSelection(database, policy, entityKind, text ?: "", category, filter, yearFrom, yearTo)

    suspend fun <T> execute(block: suspend (SQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) {
            // Double-checked open: once the volatile field is set, callers skip the mutex. The
            // mutex keeps concurrent first callers from copying and opening the catalog twice. If
            // opening throws, the field stays null and the next call retries.
            val opened = database ?: catalogMutex.withLock {
                database ?: openCatalog().also { database = it }
            }
            block(opened)
        }

    private suspend fun openCatalog(): SQLiteDatabase {
        val cacheKey = appContext.assets.open(MANIFEST_ASSET).bufferedReader().use { reader ->
            val manifest = JSONObject(reader.readText())
            if (manifest.getInt("schemaVersion") != SCHEMA_VERSION) {
                throw IOException("Versión de catálogo local no compatible")
            }
            CatalogManifest(
                manifest.getString("databaseSha256"),
                manifest.getLong("databaseBytes"),
                manifest.getString("datasetSha256"),
                manifest.getString("assetFilename"),
            )
        }
        // Both hashes must be 64 lowercase hex characters. The asset name is fixed, and the length
        // must be between 1 byte and 512 MiB.
        if (!HASH_PATTERN.matches(cacheKey.hash) ||
            !HASH_PATTERN.matches(cacheKey.datasetHash) ||
            cacheKey.asset != ASSET_NAME ||
            cacheKey.bytes !in 1L..MAX_DATABASE_BYTES
        ) {
            throw IOException("El manifiesto del catálogo local no es válido")
        }
        val directory = File(appContext.noBackupFilesDir, DIRECTORY_NAME)
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IOException("No se pudo crear el catálogo local")
        }
        // The file is named by its content hash, so a different catalog gets a different file.
        val destination = File(directory, "${cacheKey.hash}.db")
        // An existing copy is reused only when its size and SHA-256 match the manifest.
        val ready = if (destination.isFile && destination.length() == cacheKey.bytes) {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(destination).use { input ->
                val buffer = ByteArray(COPY_BUFFER_BYTES)
                while (true) {
                    // Cancellation is checked once per 64 KiB chunk.
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Lowercase hex, matching the form that HASH_PATTERN enforces on the manifest.
            digest.digest().joinToString("") { "%02x".format(it) } == cacheKey.hash
        } else {
            false
        }
        if (!ready) {
            // The random suffix keeps a leftover or concurrent temporary from being reused.
            val temporary = File(directory, ".${cacheKey.hash}.${UUID.randomUUID()}.tmp")
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                var copied = 0L
                GZIPInputStream(appContext.assets.open(cacheKey.asset)).use { input ->
                    FileOutputStream(temporary).use { output ->
                        val buffer = ByteArray(COPY_BUFFER_BYTES)
                        while (true) {
                            coroutineContext.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            copied += read
                            // Copying stops as soon as the decompressed stream passes the manifest
                            // length, so an oversized asset writes at most one extra buffer to
                            // disk.
                            if (copied > cacheKey.bytes) {
                                throw IOException("El catálogo local excede el tamaño esperado")
                            }
                            output.write(buffer, 0, read)
                            digest.update(buffer, 0, read)
                        }
                        // Flushes the bytes to storage before the rename, so the published file
                        // never appears with content that was not yet written.
                        output.fd.sync()
                    }
                }
                // Both checks are needed. A stream that ends early passes the size guard in the
                // loop and only fails here on length.
                if (copied != cacheKey.bytes || digest.digest().joinToString("") { "%02x".format(it) } != cacheKey.hash) {
                    throw IOException("No se pudo verificar el catálogo local")
                }
                SQLiteDatabase.openDatabase(
                    temporary.absolutePath,
                    null,
                    SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS,
                ).use { check(it, cacheKey) }
                // This is the last cancellation point. Once renamed, the file counts as a valid
                // cached copy.
                coroutineContext.ensureActive()
                if (!temporary.renameTo(destination)) {
                    throw IOException("No se pudo guardar el catálogo local")
                }
            } finally {
                // After a successful rename the temporary path no longer exists and this delete
                // does nothing. On any failure it removes the partial copy.
                temporary.delete()
            }
        }
        // A reused file gets only the identity check. The full quick_check runs once, on the fresh
        // copy, before it is published.
        val opened = SQLiteDatabase.openDatabase(destination.absolutePath, null, SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS)
        try {
            checkIdentity(opened, cacheKey)
            return opened
        } catch (error: Exception) {
            // Closes the handle so a mismatching file is not leaked. The exception then leaves the
            // database field unset.
            opened.close()
            throw error
        }
    }

    private fun readRecords(cursor: Cursor): List<ObservedRecord> = buildList {
        while (cursor.moveToNext()) {
            add(readRecord(cursor))
        }
    }

    private fun findRecordById(database: SQLiteDatabase, id: String, policy: ObservedPolicy): ObservedRecord? {
        val selection = buildSelection(database, policy)
        return database.rawQuery(
            "SELECT r.id, r.external_id, r.source_kind, r.entity_kind, r.name, r.alias, r.poster_url, r.year, r.duration_seconds, r.raw_series_number, r.parent_id, r.groups_json, r.raw_json FROM records r WHERE r.id = ? AND " +
                selection.sql + " LIMIT 1",
            (listOf(id) + selection.args).toTypedArray(),
        ).use { cursor -> if (cursor.moveToFirst()) readRecord(cursor) else null }
    }

    /**
     * The catalog opens read-only, so the names are cached for the object's lifetime. Concurrent
     * first callers may each run the query, but they get the same result.
     */
    private fun groupNames(database: SQLiteDatabase): List<String> {
        var names = groupNamesCache
        if (names == null) {
            names = database.rawQuery("SELECT DISTINCT name FROM record_groups ORDER BY name", null).use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            groupNamesCache = names
        }
        return names
    }

    /**
     * Column indexes follow the SELECT lists in search and findRecordById. Column 11 holds a JSON
     * array of strings.
     */
    private fun readRecord(cursor: Cursor): ObservedRecord = ObservedRecord(
        cursor.getString(0),
        cursor.getString(1),
        cursor.getString(2),
        cursor.getString(3),
        cursor.getString(4),
        cursor.getStringOrNull(5),
        cursor.getStringOrNull(6),
        if (cursor.isNull(7)) null else cursor.getInt(7),
        if (cursor.isNull(8)) null else cursor.getLong(8),
        cursor.getStringOrNull(9),
        cursor.getStringOrNull(10),
        json.decodeFromString(ListSerializer(String.serializer()), cursor.getString(11)),
        cursor.getString(12),
    )

    private fun buildSelection(
        database: SQLiteDatabase,
        policy: ObservedPolicy,
        kind: String? = null,
        search: String = "",
        categoryId: String? = null,
        channelFilter: CatalogFilter? = null,
        yearMin: Int? = null,
        yearMax: Int? = null,
    ): SqlSelection {
        // Invalid arguments throw IllegalArgumentException before any SQL runs.
        require(kind == null || kind in kindFilters) { "Tipo de catálogo no válido" }
        require(search.length <= 500) { "La búsqueda es demasiado larga" }
        if (yearMin != null) require(yearMin in 1888..2200)
        if (yearMax != null) require(yearMax in 1888..2200)
        if (yearMin != null && yearMax != null) require(yearMin <= yearMax)
        // Adult records are always excluded.
        val clauses = mutableListOf("r.is_adult = 0")
        val args = ArrayList<String>()
        if (policy.kids) {
            clauses += "r.is_kids = 1"
        }
        // "other" expands to three entity kinds and binds no argument.
        if (kind == "other") {
            clauses += "r.entity_kind IN ('unknown', 'trailer', 'short_video')"
        } else if (kind != null) {
            clauses += "r.entity_kind = ?"
            args += kind
        }
        if (yearMin != null) {
            clauses += "r.year >= ?"
            args += yearMin.toString()
        }
        if (yearMax != null) {
            clauses += "r.year <= ?"
            args += yearMax.toString()
        }
        // A blank search adds no text clause.
        if (!search.isBlank()) {
            // Each spelling of the query is one alternative; with a channel filter its words must all match.
            val alternatives = listOf(SearchUtils.normalizeText(search), SearchUtils.normalizeTitle(search)).distinct().map { alternative ->
                val tokens = if (channelFilter == null) {
                    listOf(alternative)
                } else {
                    // At most 20 words per spelling become LIKE terms.
                    alternative.split(' ').filter { !it.isBlank() }.take(20)
                }
                args.addAll(tokens.map { SearchText.toContainsLikePattern(it) })
                "(" + tokens.joinToString(" AND ") { "r.search_text LIKE ? ESCAPE '\\'" } + ")"
            }
            clauses += "(" + alternatives.joinToString(" OR ") + ")"
        }
        if (channelFilter == CatalogFilter.ANIME) {
            clauses += "r.entity_kind IN ('movie', 'series_or_season')"
        }
        if (categoryId != null) {
            clauses += "EXISTS (SELECT 1 FROM memberships cm WHERE cm.record_id = r.id AND cm.category_id = ?)"
            args += categoryId
        }
        if (channelFilter == CatalogFilter.NOVELAS) {
            clauses += "r.entity_kind = 'series_or_season'"
        }
        val groupNames = if (channelFilter == CatalogFilter.ANIME || channelFilter == CatalogFilter.NOVELAS) {
            groupNames(database)
        } else {
            emptyList()
        }
        val categoryNames = when (channelFilter) {
            CatalogFilter.ANIME -> "'anime', 'animes'"
            CatalogFilter.NOVELAS -> "'novela', 'novelas', 'telenovela', 'telenovelas'"
            else -> null
        }
        val filterClause = if (categoryNames == null) {
            null
        } else {
            val matchingGroups = groupNames.filter { value ->
                val lowered = buildString(value.length) {
                    for (char in value) {
                        // This folds ASCII letters only and ignores the locale. That matches
                        // SQLite's built-in lower(), which the category side of the filter uses.
                        append(if (char in 'A'..'Z') char + 32 else char)
                    }
                }
                // Only spaces are trimmed, like SQLite trim() with one argument.
                val trimmed = lowered.trim(' ')
                when (channelFilter) {
                    // The prefix test uses the untrimmed text, so a name with a leading space
                    // matches only as an exact word.
                    CatalogFilter.ANIME -> trimmed == "anime" || trimmed == "animes" ||
                        lowered.startsWith("anime ") || lowered.startsWith("animes ")
                    CatalogFilter.NOVELAS -> trimmed in setOf("novela", "novelas", "telenovela", "telenovelas")
                    else -> false
                }
            }
            val groupUnion = if (matchingGroups.isEmpty()) {
                ""
            } else {
                " UNION SELECT record_id FROM record_groups WHERE name IN (" + matchingGroups.joinToString(",") { "?" } + ")"
            }
            // The recursive CTE collects the named categories and all their descendants. UNION
            // drops repeated ids, so a parent cycle cannot recurse forever.
            SqlSelection(
                (
                    "r.id IN (WITH RECURSIVE wanted_categories(id) AS (\n            SELECT id FROM categories WHERE lower(trim(name)) IN (" +
                        categoryNames +
                        ")\n            UNION SELECT c.id FROM categories c JOIN wanted_categories a ON c.parent_id = a.id\n            ) SELECT record_id FROM memberships WHERE category_id IN (SELECT id FROM wanted_categories)" +
                        groupUnion + ")"
                    ).trimIndent(),
                ArrayList(matchingGroups),
            )
        }
        if (filterClause != null) {
            clauses += filterClause.sql
            args.addAll(filterClause.args)
        }
        val blocked = policy.blocked
        if (blocked.isNotEmpty()) {
            // When any category is blocked, records whose raw JSON marks them as unclassified
            // imports are also hidden.
            clauses += "instr(r.raw_json, '\"janImportedUnclassified\":true') = 0"
            val blockedGroups = groupNames(database).filter { ContentFilter.isBlocked(listOf(it), blocked as Set<String>) }
            // Blocked group names become bound parameters. Together with the 990 cap below, this
            // keeps the query under SQLite's classic 999-parameter limit.
            if (blockedGroups.size > 900) {
                throw IOException("No se pudo aplicar el filtro de categorías del perfil")
            }
            if (blockedGroups.isNotEmpty()) {
                clauses += "NOT EXISTS (SELECT 1 FROM record_groups bg WHERE bg.record_id = r.id AND bg.name IN (" +
                    blockedGroups.joinToString(",") { "?" } + "))"
                args.addAll(blockedGroups)
            }
        }
        if (args.size > 990) {
            throw IOException("No se pudo aplicar el filtro de categorías del perfil")
        }
        return SqlSelection(clauses.joinToString(" AND "), args)
    }

    private fun Cursor.getStringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

    private fun SQLiteDatabase.readMeta(key: String): String =
        rawQuery("SELECT value FROM meta WHERE key = ?", arrayOf(key)).use { cursor ->
            if (!cursor.moveToFirst()) {
                throw IOException("Faltan metadatos del catálogo local")
            }
            cursor.getString(0)
        }

    private fun check(database: SQLiteDatabase, cacheKey: CatalogManifest) {
        checkIdentity(database, cacheKey)
        // quick_check returns the single row "ok" when it finds no problems.
        val clean = database.rawQuery("PRAGMA quick_check", null).use { it.moveToFirst() && it.getString(0) == "ok" }
        if (!clean) {
            throw IOException("El catálogo local está dañado")
        }
    }

    private fun checkIdentity(database: SQLiteDatabase, cacheKey: CatalogManifest) {
        if (database.version != SCHEMA_VERSION ||
            database.readMeta("schema_version") != SCHEMA_VERSION.toString() ||
            database.readMeta("dataset_sha256") != cacheKey.datasetHash
        ) {
            throw IOException("La identidad del catálogo local no coincide")
        }
    }

    // Members that the content browser (app/ui2/ContentBrowser.kt) calls.
    /** One page of records of a type, search text, category (its label from categories()) and year, 60 per page. */
    suspend fun browse(type: String?, query: String, category: String?, year: Int?, page: Int, policy: ObservedPolicy): BrowseResult =
        search(type, query, category?.let { label -> execute { database ->
            database.rawQuery("SELECT c.id FROM categories c LEFT JOIN categories p ON p.id = c.parent_id WHERE $CATEGORY_LABEL = ?", arrayOf(label))
                .use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else label } } }, page, 60, policy, yearMin = year, yearMax = year)

    /**
     * The labels of the categories that hold records of this type visible under the policy, as the first commit's
     * app/iptv2/CategoryLoader names them: "Parent · Child", or the bare name without a parent.
     */
    suspend fun categories(type: String?, policy: ObservedPolicy): List<String> = execute { database ->
        val selection = buildSelection(database, policy, type)
        database.rawQuery("SELECT DISTINCT $CATEGORY_LABEL, c.name, c.id FROM memberships cm JOIN records r ON r.id = cm.record_id JOIN categories c ON c.id = cm.category_id LEFT JOIN categories p ON p.id = c.parent_id WHERE " + selection.sql + " ORDER BY c.name COLLATE NOCASE, c.id", selection.args.toTypedArray())
            .use { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }
    }

    /** The years of the visible records of this type and category, newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun years(type: String?, category: String?, policy: ObservedPolicy): List<Int> =
        transact(YearsLoader(type, this, policy, category, null)) as List<Int>

    /** The episodes of a parent record (EpisodesOfParentLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun episodes(id: String, policy: ObservedPolicy): List<ObservedRecord> =
        transact(EpisodesOfParentLambda(null, id, this, policy)) as List<ObservedRecord>

    /** The records linked to a parent through season_relations (ChildRecordsLoader). */
    @Suppress("UNCHECKED_CAST")
    suspend fun related(id: String, policy: ObservedPolicy): List<ObservedRecord> =
        transact(ChildRecordsLoader(null, id, this, policy)) as List<ObservedRecord>

    companion object {
        @JvmStatic
        fun buildWhere(store: CatalogRepository, database: SQLiteDatabase, policy: ObservedPolicy, kind: String?, category: String?, mask: Int): SqlSelection =
            store.buildWhereClause(database, policy, category, null, kind, null, null, null)

        @JvmStatic
        fun readRecords(store: CatalogRepository, cursor: Cursor): List<ObservedRecord> = store.readRecords(cursor)

        @JvmStatic
        fun findRecord(store: CatalogRepository, database: SQLiteDatabase, id: String, policy: ObservedPolicy): ObservedRecord? =
            store.findRecordById(database, id, policy)

        private val kindFilters = setOf("movie", "series_or_season", "channel", "episode", "other")
        private val HASH_PATTERN = Regex("[0-9a-f]{64}")
        private const val DIRECTORY_NAME = "observed_catalog"
        private const val MANIFEST_ASSET = "observed_catalog_manifest.json"
        private const val ASSET_NAME = "observed_catalog.db.pack"
        private const val SCHEMA_VERSION = 1
        /** A category's label (app/iptv2/CategoryLoader's): "Parent · Child" where it has a named parent, else its name. */
        private const val CATEGORY_LABEL = "CASE WHEN trim(coalesce(p.name, '')) = '' THEN c.name ELSE p.name || ' · ' || c.name END"
        /**
         * 536,870,912 bytes.
         */
        private const val MAX_DATABASE_BYTES = 512L * 1024L * 1024L
        private const val COPY_BUFFER_BYTES = 64 * 1024
    }
}

/**
 * The access-ordered map behind countCache: total counts keyed by selection, dropping the least
 * recently used once it holds more entries than its initial capacity.
 */
class LocalCatalogOrderedCache(
    private val maxEntries: Int,
    loadFactor: Float,
    accessOrder: Boolean,
) : LinkedHashMap<SqlSelection, Int>(maxEntries, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<SqlSelection, Int>?): Boolean = size > maxEntries
}
