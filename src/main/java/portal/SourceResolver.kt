/*
 * Runs a caller's provider action against one server source at a time and falls back to other
 * sources when an attempt fails in a recoverable way. Each account has a record holding its
 * preferred source and a per-source expiry for unavailability. These records are kept in a capped
 * in-memory map and persisted through SourceStore, with persistence errors ignored.
 * invokeProviderAction loads the record, picks a source, and runs the action inside a
 * PortalAutomaticAttempt context. It then saves the working source as preferred, or marks the
 * failed source unavailable and retries, or returns or rethrows the outcome.
 */
package portal

import portal.ActionLambda as AllowedCheckReference
import app.ui.StreamLoader
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SourceResolver(
    private val service: SourceStore,
) {
    private val clock: () -> Long = WallClockMillis
    /**
     * One TTL sets both how long a failed source stays excluded and the furthest future expiry
     * accepted when a record is loaded.
     */
    private val cacheTtlMillis: Long = 60_000L
    /**
     * Held for the whole call, including the provider action, so actions for every account run one
     * at a time.
     */
    private val mutex = Mutex()
    private val cache = LinkedHashMap<String, PortalAutomaticConnectionRecord>()

    suspend fun <T> invokeProviderAction(
        accountKey: String,
        access: AllowedCheckReference,
        acceptResult: Transform,
        providerAction: StreamLoader,
    ): T {
        require(accountKey.isNotBlank() && accountKey.length <= 8_192)
        // The attempt is installed as a coroutine context element, and kotlinx Mutex is not
        // reentrant, so a nested call would suspend forever on the lock.
        check(currentCoroutineContext()[PortalAutomaticAttempt] == null) {
            "Nested provider actions are not supported"
        }
        mutex.withLock {
            ensureAccessGranted(access)
            var cachedState = loadCacheEntry(accountKey)
            // Each source is tried at most once per call, which guarantees the retry loop
            // terminates.
            val excludedSources = mutableSetOf<ServerSource>()
            var source = selectAvailableSource(cachedState, excludedSources)
                ?: throw PlaybackException(
                    ErrorCode.SOURCE_UNAVAILABLE,
                    "No se pudo conectar con el servicio de contenido. Vuelve a intentarlo en un momento.",
                )
            while (true) {
                ensureAccessGranted(access)
                excludedSources.add(source)
                val attempt = PortalAutomaticAttempt(source, this, access)
                // Cancellation and errors propagate; other exceptions are kept for the retry decision.
                val result: Result<T> = try {
                    Result.success(withContext(attempt) { providerAction(attempt) as T })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure<T>(e)
                }
                ensureAccessGranted(access)
                var retrySource: ServerSource? = null
                if (result.isSuccess && acceptResult(result.getOrNull())) {
                    if (attempt.started) {
                        // Subtracting the source removes its expiry entry, so a source that just
                        // worked is no longer marked unavailable.
                        val updated = PortalAutomaticConnectionRecord(
                            preferred = source,
                            unavailableUntilEpochMs = cachedState.unavailableUntilEpochMs - source,
                        )
                        cachedState = updated
                        cache[accountKey] = updated
                        runCatching { service.saveState(accountKey, updated) }
                    }
                    return result.getOrThrow()
                }

                // Retrying is considered only when the attempt recorded a non-null state.
                val recoveredFailure = attempt.state
                val result_ = result.getOrNull()
                val sourceUnavailable = result.isFailure &&
                    (result.exceptionOrNull() as? PlaybackException)?.reason == ErrorCode.SOURCE_UNAVAILABLE
                val sourceUnavailableResult = result.isSuccess &&
                    (result_ as? NotReady)?.reason == ErrorCode.SOURCE_UNAVAILABLE
                // Only plain I/O errors count here, because PlaybackException is checked
                // separately by its reason.
                val networkFailure = result.exceptionOrNull().let { it !is PlaybackException && it is IOException }
                if (recoveredFailure != null &&
                    (sourceUnavailable || sourceUnavailableResult || networkFailure)
                ) {
                    // Mark the failed source as unavailable for a while and persist it.
                    val now = clock().coerceAtLeast(0L)
                    // If now + TTL overflows to a negative value, the expiry is clamped to now.
                    val unavailableUntil = (now + cacheTtlMillis).coerceAtLeast(now)
                    val updated = cachedState.copy(
                        unavailableUntilEpochMs = cachedState.unavailableUntilEpochMs +
                            (source to unavailableUntil),
                    )
                    cachedState = updated
                    cache[accountKey] = updated
                    runCatching { service.saveState(accountKey, updated) }
                    // Retries happen only when the attempt had not finished and its recorded
                    // method is a data lookup.
                    if (!attempt.finished && recoveredFailure.methodName in DataMethods) {
                        retrySource = selectAvailableSource(updated, excludedSources)
                    }
                }
                if (retrySource != null) {
                    source = retrySource
                    continue
                }
                // Rethrows the original exception when no retry source remains.
                if (result.isFailure) throw result.exceptionOrNull()!!
                return result.getOrThrow()
            }
        }
    }

    private fun loadCacheEntry(accountKey: String): PortalAutomaticConnectionRecord {
        val record = cache[accountKey]
            ?: runCatching { service.loadState(accountKey) }.getOrDefault(PortalAutomaticConnectionRecord())
        val now = clock().coerceAtLeast(0L)
        // For example, with now = 1_000_000 the limit is 1_060_000. An expiry of 1_030_000 is
        // kept, while 999_000 and 2_000_000 are dropped.
        val maxExpiry = now + cacheTtlMillis
        // Drop expired entries and entries further in the future than one TTL.
        val valid = record.unavailableUntilEpochMs.filterValues { expiry ->
            expiry > now && expiry <= maxExpiry && maxExpiry >= now
        }
        return PortalAutomaticConnectionRecord(record.preferred, valid).also { state ->
            cache[accountKey] = state
            // LinkedHashMap keeps insertion order, and re-putting an existing key does not move
            // it, so the earliest-inserted accounts are evicted first.
            while (cache.size > 32) {
                cache.remove(cache.keys.first())
            }
        }
    }

    private fun selectAvailableSource(
        state: PortalAutomaticConnectionRecord,
        excludedSources: Set<ServerSource>,
    ): ServerSource? {
        val now = clock().coerceAtLeast(0L)
        // The preferred source is tried first, and the remaining enum entries follow in
        // declaration order.
        val ordered = listOf(state.preferred) +
            ServerSource.entries.filter { it != state.preferred }
        return ordered.firstOrNull { source ->
            source !in excludedSources && (state.unavailableUntilEpochMs[source] ?: 0L) <= now
        }
    }

    internal companion object {
        suspend fun ensureAccessGranted(access: AllowedCheckReference) {
            // Throws CancellationException if the caller was cancelled, before access is checked.
            currentCoroutineContext().ensureActive()
            if (access()) return
            throw PlaybackException(
                ErrorCode.ACCESS_NOT_GRANTED,
                "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.",
            )
        }

        val PlayActions = setOf("startPlayVOD", "startPlayLive")
        val DataMethods = setOf(
            "getAuthInfo",
            "getSlbInfo",
            "getItemData",
            "getLiveData",
            "getColumnContents",
            "getShelveData",
            "searchByName",
        )
    }
}
