/*
 * Loads one series' details. It returns a fresh cached bundle when the cached anchor still
 * resolves. Otherwise it picks an anchor record, fetches item data with a signed request, checks
 * and merges the reply's roots, and builds episode and related rows filtered by visibility. The
 * snapshot taken first is rechecked through checkSnapshot after each service call. The cache and
 * findItem are touched only under lock, and the new bundle is stored last, after trimming the
 * cache to the page and item limits.
 */
package app.portal2

import app.iptv2.ObservedRecord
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

internal suspend fun CatalogCache.fetchSeriesDetail(
  seriesId: String,
  force: Boolean,
): PortalSeriesDetails {
  // A missing snapshot denies access, and its now is the clock for the cache and grace checks
  // below.
  val snapshot = snapshot() ?: portalAccessDenied()
  val cached = synchronized(lock) {
    cache[seriesId]?.takeIf { it.isFresh(snapshot.now) }
  }
  // When force is set, the cache is skipped. A cached bundle is returned only if its anchor still
  // resolves as a hit; otherwise control falls through to a full reload.
  if (!force && cached != null) {
    val hitResult = serviceProvider.resolveSeries(cached.anchorId)
    val hit = hitResult as? HitResult
    if (hit != null) {
      // Freshness is checked again with the time from the recheck, so an entry that expired during
      // the resolve call denies access rather than being served.
      if (!cached.isFresh(checkSnapshot(snapshot).now)) portalAccessDenied()
      return cached.details
    }
  }
  // allowExpired keeps an expired catalog item usable as the fallback anchor when the refresh
  // returns RetryOutcome.
  val catalog = synchronized(lock) { findItem(seriesId, snapshot, allowExpired = true) }
  val refreshedHit = serviceProvider.resolveSeriesRefresh(seriesId)
  val refreshed = refreshedHit as? HitResult
  checkSnapshot(snapshot)
  // True only on the catalog fallback path, which later limits visibility to the grace window.
  val isCatalog = refreshed == null
  val anchor = when (refreshedHit) {
    is HitResult -> refreshedHit.record
    MissResult -> portalAccessDenied()
    RetryOutcome -> {
      if (catalog == null) portalAccessDenied()
      catalog.record
    }
  }
  // checkNotNull cannot fail here, because the RetryOutcome branch already denied a null catalog.
  val anchorId = if (refreshed != null) anchor.id else checkNotNull(catalog).anchorId
  // The chosen anchor id must itself resolve as a hit, whichever path produced it.
  val anchorHit = serviceProvider.resolveSeriesRefresh(anchorId) as? HitResult
  if (anchorHit == null) portalAccessDenied()
  checkSnapshot(snapshot)
  validateSeriesItem(anchor)
  val episodeState = serviceProvider.groupEpisodesBySeason(anchor.id)
  checkSnapshot(snapshot)
  // A reply that is not a JSON object is invalid, and macAddr is added only when extraToken is
  // set.
  val payload = contentSource.handle(
    action = "getItemData",
    body = accountSource.signRequest(
      buildJsonObject {
        put("contentId", anchor.externalId)
        put("type", "0")
        put("sortType", "0")
        put("language", "es")
        (accountSource.configuration as PortalConfiguration).extraToken?.let { put("macAddr", it) }
      },
    ),
  ) as? JsonObject
    ?: portalInvalidResponse()
  checkSnapshot(snapshot)
  val expectedAnchorId = anchor.externalId
  // roots always holds two entries: the payload, then either assetData or an empty object when
  // assetData is absent or null.
  val roots = buildList {
    add(payload)
    val asset = payload["assetData"]
    if (asset == null || asset == JsonNull) add(buildJsonObject { }) else {
      if (asset !is JsonObject) portalInvalidResponse()
      add(asset)
    }
  }
  roots.forEach { root ->
    val rootId = root["contentId"]?.portalContentId()
    if (rootId != null && rootId != expectedAnchorId) portalInvalidResponse()
    root.type()?.let { typeValue -> if (typeValue != "0") portalInvalidResponse() }
  }
  // The two lists may appear both at top level and inside assetData only with equal values.
  listOf("simpleProgramList", "sameSeasonSeriesList").forEach { key ->
    val primary = payload[key]
    val secondary = roots[1][key]
    if (primary != null && secondary != null && primary != secondary) portalInvalidResponse()
  }
  // Later roots win on key clashes, so assetData fields replace same-named top-level ones.
  val data = JsonObject(roots.fold(emptyMap<String, JsonElement>()) { current, root -> current + root })
  val parsed = buildSeriesItem(anchor, anchor.externalId, data, anchor.name, anchor.groups)
  // Grace requires storedAt not in the future and an age within maxAgeMillis. For example,
  // storedAt 1000, now 4000 and a maximum of 5000 pass, while now 7000 fails.
  val withinGrace = if (isCatalog) {
    catalog != null && snapshot.now >= catalog.storedAt && snapshot.now - catalog.storedAt <= maxAgeMillis
  } else {
    true
  }
  if (!isVisible(parsed, data, snapshot.policy, withinGrace)) portalAccessDenied()
  val episodeRows = data.array("simpleProgramList", maxPerPage)
  val groupedEpisodes = sortedMapOf<Int, JsonObject>()
  var skippedEpisodes = 0
  // seriesNumber and episodeNumber must agree when both are set (3 and 3 pass, 3 and 4 are
  // invalid). Rows with neither are skipped, a repeated number is invalid, and the sorted map
  // orders the output by number.
  episodeRows.forEach { raw ->
    val row = raw as? JsonObject ?: portalInvalidResponse()
    val byEpisode = row["seriesNumber"]?.positiveInt()
    val legacyEpisode = row["episodeNumber"]?.positiveInt()
    if (byEpisode != null && legacyEpisode != null && byEpisode != legacyEpisode) portalInvalidResponse()
    val number = byEpisode ?: legacyEpisode
    if (number == null) skippedEpisodes++ else if (groupedEpisodes.put(number, row) != null) portalInvalidResponse()
  }
  val episodesList = mutableListOf<ObservedRecord>()
  groupedEpisodes.forEach { (number, raw) ->
    (episodeState[number] ?: RetryOutcome).let { hitResult ->
      if (hitResult is MissResult) {
        skippedEpisodes++
        return@forEach
      }
      // Episode ids are the SHA-256 hex of the series id and episode number.
      val episodeContentId = "${anchor.externalId}\u0000$number"
      val digest = MessageDigest.getInstance("SHA-256").digest(episodeContentId.toByteArray(Charsets.UTF_8))
      val episodeExternalId = "jjgv_episode_" + digest.joinToString("") { "%02x".format(it) }
      val row = ObservedRecord(
        id = "magis_observed_metadata:episode:$episodeExternalId",
        externalId = episodeExternalId,
        sourceKind = "episode",
        entityKind = "episode",
        name = raw.string("name", 512)?.takeIf { it.isNotBlank() } ?: "Episodio $number",
        site = null,
        posterUrl = parsed.posterUrl,
        dateAdded = parsed.dateAdded,
        ratingKvp = null,
        rawSeriesNumber = number.toString(),
        parentSeriesId = parsed.id,
        groups = combineGenres(parsed.groups, raw),
        rawJson = buildJsonObject {
          put("parentContentId", anchor.externalId)
          put("seriesNumber", number.toString())
        }.toString(),
      )
      // A stored record confirms the episode only if its kinds, number, parentContentId and
      // seriesNumber match what this row writes; unparsable rawJson counts as unconfirmed.
      val episodeInEpg = (hitResult as? HitResult)?.record?.let { stored ->
        stored.sourceKind == "episode" && stored.entityKind == "episode" &&
            stored.rawSeriesNumber?.toIntOrNull() == number &&
            runCatching { Json.parseToJsonElement(stored.rawJson) as? JsonObject }.getOrNull()?.let { json ->
              (json["parentContentId"] as? JsonPrimitive)?.takeIf { it.isString }?.content == anchor.externalId &&
                  (json["seriesNumber"] as? JsonPrimitive)?.content?.toIntOrNull() == number
            } == true
      } == true
      if (isVisible(row, raw, snapshot.policy, episodeInEpg)) episodesList += row else skippedEpisodes++
    }
  }
  val episodes = episodesList
  val related = mutableListOf<ObservedRecord>()
  val relatedIds = mutableSetOf<String>()
  var skippedRelated = 0
  // Related ids must be present and unique. The anchor's own entry is recorded before it is
  // skipped, so a second anchor entry is invalid.
  data.array("sameSeasonSeriesList", maxRows).forEach { raw ->
    val row = raw as? JsonObject ?: portalInvalidResponse()
    val id = row["contentId"]?.portalContentId() ?: portalInvalidResponse()
    if (!relatedIds.add(id)) portalInvalidResponse()
    if (id == anchor.externalId) return@forEach
    val type = row.type()
    if (type != null && type != "0") portalInvalidResponse()
    val candidate = buildSeriesItem(parsed, id, row, "Temporada", parsed.groups)
    val result = serviceProvider.resolveSeries(candidate.id)
    checkSnapshot(snapshot)
    if (result is HitResult) validateSeriesItem(result.record)
    // A miss or an invisible candidate is counted as skipped, not added.
    if (result is MissResult || !isVisible(candidate, row, snapshot.policy, result is HitResult)) skippedRelated++ else related += candidate
  }
  val details = PortalSeriesDetails(parsed, episodes, related, skippedEpisodes, skippedRelated)
  val entry = CachedBundle(details, anchorId, checkSnapshot(snapshot).now)
  // The limit is checked before caching, so an oversized bundle is never stored.
  if (entry.searchTerms.size > maxItems) {
    throw PortalException(ErrorCode.SOURCE_UNAVAILABLE, "El detalle supera el límite de episodios que puede abrirse de una vez.")
  }
  // A cancelled call stops here and writes nothing to the cache.
  coroutineContext.ensureActive()
  synchronized(lock) {
    checkSnapshot(snapshot)
    cache.remove(seriesId)
    cache[seriesId] = entry
    // Entries are evicted from the first key until both the page count and the total search terms
    // fit. The new entry fits alone by the check above, so the loop ends.
    while (cache.size > maxPages || cache.values.sumOf { it.searchTerms.size } > maxItems) cache.remove(cache.keys.first())
  }
  return details
}
