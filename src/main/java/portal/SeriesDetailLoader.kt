/*
 * Loads one series' detail (the series record, its episodes and related seasons), answering from a
 * fresh cached entry when allowed and otherwise rebuilding it from a remote "getItemData" call.
 * The series record comes from a secure content-source lookup, falling back to a stored catalog
 * entry. The payload and its "assetData" object are cross-checked and merged before episode and
 * related rows are parsed and filtered by the snapshot's policy. The snapshot taken first is
 * rechecked through ensureSnapshot after each suspending step, and every access to cacheSections
 * here runs under lock.
 */
package portal

import app.iptv.ObservedRecord
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun SeriesMetadataCache.fetchSeriesDetail(
  seriesId: String,
  force: Boolean,
): SeriesDetails {
  // A missing snapshot denies access; its now and policy drive every freshness and permission
  // check below.
  val snapshot = currentSnapshot() ?: throwAccessDenied()
  val cached = synchronized(lock) {
    cacheSections[seriesId]?.takeIf { it.isFresh(snapshot.now) }
  }
  // A fresh entry is returned only if its generation still fetches successfully and it is still
  // fresh against a renewed snapshot; a failed lookup falls through to a full reload, but an entry
  // that went stale meanwhile denies access.
  if (!force && cached != null) {
    val hitResult = contentSource.fetchChannelInfo(cached.generation)
    val hit = hitResult as? FetchSuccess
    if (hit != null) {
      if (!cached.isFresh(ensureSnapshot(snapshot).now)) throwAccessDenied()
      return cached.seriesDetail
    }
  }
  // Stale catalog entries are accepted here; the grace check further down limits how old one may
  // be when it is actually used.
  val catalog = synchronized(lock) { findEntry(seriesId, snapshot, allowStale = true) }
  val refreshedHit = contentSource.fetchChannelInfoSecure(seriesId)
  val refreshed = refreshedHit as? FetchSuccess
  ensureSnapshot(snapshot)
  val isCatalog = refreshed == null
  // A success uses the fetched record, FetchSkipped denies access, and any other result falls back
  // to the catalog record, denying access when there is none.
  val anchor = when (refreshedHit) {
    is FetchSuccess -> refreshedHit.record
    FetchSkipped -> throwAccessDenied()
    else -> {
      if (catalog == null) throwAccessDenied()
      catalog.record
    }
  }
  // On fallback the catalog generation is used instead of the record id; this id must itself fetch
  // successfully and is stored with the new cache entry.
  val anchorId = if (refreshed != null) anchor.id else checkNotNull(catalog).generation
  val anchorHit = contentSource.fetchChannelInfoSecure(anchorId) as? FetchSuccess
  if (anchorHit == null) throwAccessDenied()
  ensureSnapshot(snapshot)
  anchor.validateSeriesEntry()
  val episodeState = contentSource.loadGroupedChannels(anchor.id)
  ensureSnapshot(snapshot)
  // The cast fails if the provider context is another type; macAddr is sent only when the label is
  // non-null.
  val payload = client.invokeOperation(
    "getItemData",
    provider.buildParams(
      buildJsonObject {
        put("contentId", anchor.externalId)
        put("type", "0")
        put("sortType", "0")
        put("language", "es")
        (provider.context as PortalConfiguration).label?.let { put("macAddr", it) }
      },
    ),
  ) as? JsonObject
    ?: throwInvalidResponse()
  ensureSnapshot(snapshot)
  val expectedAnchorId = anchor.externalId
  // roots holds the payload at index 0 and, at index 1, assetData or an empty object when it is
  // absent or JSON null, so roots[1] always exists; non-object assetData is rejected.
  val roots = buildList {
    add(payload)
    val asset = payload["assetData"]
    if (asset == null || asset == JsonNull) add(buildJsonObject { }) else {
      if (asset !is JsonObject) throwInvalidResponse()
      add(asset)
    }
  }
  roots.forEach { root ->
    val rootId = root.readContentId(root["contentId"])
    if (rootId != null && rootId != expectedAnchorId) throwInvalidResponse()
    root.readType()?.let { typeValue -> if (typeValue != "0") throwInvalidResponse() }
  }
  // Each list may appear both at top level and inside assetData, but then both copies must be
  // equal.
  listOf("simpleProgramList", "sameSeasonSeriesList").forEach { key ->
    val primary = payload[key]
    val secondary = roots[1][key]
    if (primary != null && secondary != null && primary != secondary) throwInvalidResponse()
  }
  // The fold lets later roots win, so a key found in both the payload and assetData takes the
  // assetData value.
  val data = JsonObject(roots.fold(emptyMap<String, JsonElement>()) { current, root -> current + root })
  val parsed = buildSeriesEntry(anchor, anchor.externalId, data, anchor.name, anchor.groups.filterIsInstance<String>(), anchor)
  val withinGrace = if (isCatalog) {
    // The catalog fallback is allowed only within cacheTtlMillis of storage. For example, fetchedAt
    // 1000 and a TTL of 500 accepts now from 1000 to 1500, and a future fetchedAt fails.
    catalog != null && snapshot.now >= catalog.fetchedAt && snapshot.now - catalog.fetchedAt <= cacheTtlMillis
  } else {
    // A successful secure fetch needs no grace window.
    true
  }
  if (!parsed.isAllowed(data, snapshot.policy, withinGrace)) throwAccessDenied()
  val episodeRows = readArray(data, "simpleProgramList", timeoutMillis)
  val groupedEpisodes = sortedMapOf<Int, JsonObject>()
  var skippedEpisodes = 0
  // Rows are grouped by episode number in ascending order; seriesNumber and episodeNumber must
  // agree when both are read, rows with neither are counted as skipped, and a repeated number
  // rejects the whole response.
  episodeRows.forEach { raw ->
    val row = raw as? JsonObject ?: throwInvalidResponse()
    val byEpisode = readPositiveInt(row["seriesNumber"])
    val legacyEpisode = readPositiveInt(row["episodeNumber"])
    if (byEpisode != null && legacyEpisode != null && byEpisode != legacyEpisode) throwInvalidResponse()
    val number = byEpisode ?: legacyEpisode
    if (number == null) skippedEpisodes++ else if (groupedEpisodes.put(number, row) != null) throwInvalidResponse()
  }
  val episodesList = mutableListOf<ObservedRecord>()
  groupedEpisodes.forEach { (number, raw) ->
    (episodeState[number] ?: FetchMissing).let { hitResult ->
      if (hitResult is FetchSkipped) {
        skippedEpisodes++
        return@forEach
      }
      // Episode ids are the SHA-256 hex of the series id and episode number.
      val episodeContentId = "${anchor.externalId}\u0000$number"
      val digest = MessageDigest.getInstance("SHA-256").digest(episodeContentId.toByteArray(Charsets.UTF_8))
      // Each byte becomes two lowercase hex digits, so 64 characters follow the prefix.
      val episodeExternalId = "jjgv_episode_" + digest.joinToString("") { "%02x".format(it) }
      val row = ObservedRecord(
        "magis_observed_metadata:episode:$episodeExternalId",
        episodeExternalId,
        "episode",
        "episode",
        raw.readString("name", 512)?.takeIf { it.isNotBlank() } ?: "Episodio $number",
        null,
        parsed.posterUrl,
        parsed.year,
        null,
        number.toString(),
        parsed.id,
        mergeGenres(parsed.groups.filterIsInstance<String>(), raw),
        buildJsonObject {
          put("parentContentId", anchor.externalId)
          put("seriesNumber", number.toString())
        }.toString(),
      )
      // The stored record counts only if it is an episode whose raw number and raw JSON both name
      // this number and this parent; unparsable JSON counts as no match.
      val episodeInEpg = (hitResult as? FetchSuccess)?.record?.let { stored ->
        stored.sourceKind == "episode" && stored.entityKind == "episode" &&
            stored.rawSeriesNumber?.toIntOrNull() == number &&
            runCatching { Json.parseToJsonElement(stored.rawJson) as? JsonObject }.getOrNull()?.let { json ->
              (json["parentContentId"] as? JsonPrimitive)?.takeIf { it.isString }?.content == anchor.externalId &&
                  (json["seriesNumber"] as? JsonPrimitive)?.content?.toIntOrNull() == number
            } == true
      } == true
      if (row.isAllowed(raw, snapshot.policy, episodeInEpg)) episodesList += row else skippedEpisodes++
    }
  }
  val episodes = episodesList
  val related = mutableListOf<ObservedRecord>()
  val relatedIds = mutableSetOf<String>()
  var skippedRelated = 0
  // Every related row needs a content id that is unique in the list; the anchor's own row passes
  // the duplicate check and is then dropped without counting.
  readArray(data, "sameSeasonSeriesList", retryLimit).forEach { raw ->
    val row = raw as? JsonObject ?: throwInvalidResponse()
    val id = row.readContentId(row["contentId"]) ?: throwInvalidResponse()
    if (!relatedIds.add(id)) throwInvalidResponse()
    if (id == anchor.externalId) return@forEach
    val type = row.readType()
    if (type != null && type != "0") throwInvalidResponse()
    val candidate = buildSeriesEntry(parsed, id, row, "Temporada", parsed.groups.filterIsInstance<String>(), null)
    // Skipped lookups and rows the policy refuses are counted, not thrown.
    val result = contentSource.fetchChannelInfo(candidate.id)
    ensureSnapshot(snapshot)
    if (result is FetchSuccess) result.record.validateSeriesEntry()
    if (result is FetchSkipped || !candidate.isAllowed(row, snapshot.policy, result is FetchSuccess)) skippedRelated++ else related += candidate
  }
  val details = SeriesDetails(parsed, episodes, related, skippedEpisodes, skippedRelated)
  // The cache time comes from a renewed snapshot, and a detail whose record count exceeds
  // maxEntries is refused before anything is stored.
  val entry = DetailCacheEntry(details, anchorId, ensureSnapshot(snapshot).now)
  if (entry.records.size > maxEntries) {
    throw PlaybackException(ErrorCode.SOURCE_UNAVAILABLE, "El detalle supera el límite de episodios que puede abrirse de una vez.")
  }
  // A cancelled call throws here, so it never writes the cache.
  coroutineContext.ensureActive()
  synchronized(lock) {
    ensureSnapshot(snapshot)
    // Removing before inserting places the key last when the map keeps insertion order, so
    // keys.first() below evicts the oldest entry.
    cacheSections.remove(seriesId)
    cacheSections[seriesId] = entry
    // Eviction repeats until both the entry count fits batchSize and the summed records fit
    // maxEntries.
    while (cacheSections.size > batchSize || cacheSections.values.sumOf { it.records.size } > maxEntries) cacheSections.remove(cacheSections.keys.first())
  }
  return details
}
