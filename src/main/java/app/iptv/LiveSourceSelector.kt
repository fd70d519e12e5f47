/*
 * Resolves a queued live item to a playable stream URL by fetching the matching channel's web page
 * and extracting the player setup call embedded in it. select runs the request on the IO
 * dispatcher and the parsing on Default. After each stage it checks that the coroutine is still
 * active and that the player continuation still accepts the selection, and throws
 * CancellationException when either fails. challengeHolder accepts the page only if it has exactly
 * one player call whose object literal is JSON with a fixed key set and fixed value types, a
 * matching channel id, and an https src on the expected host carrying a single token parameter.
 */
package app.iptv

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.URI
import kotlin.coroutines.coroutineContext
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request.Builder as RequestBuilder

// CdnPeerPatterns' patterns, read as the Regex their stand-in holds, and its thrower, which never returns.
private val cdnPeerCallPattern = CdnPeerPatterns.cdnPeerCallPattern.real()
private val jwPlayerSetupPattern = CdnPeerPatterns.jwPlayerSetupPattern.real()
private val clapprSetupPattern = CdnPeerPatterns.clapprSetupPattern.real()
private val jsonKeyPattern = CdnPeerPatterns.jsonKeyPattern.real()

private fun failInvalidConfiguration(): Nothing {
    CdnPeerPatterns.failInvalidConfiguration()
    throw IllegalStateException()
}

/**
 * [streamHost] is the one host a stream src may name, and [pageEndpoint], when set, the address the pages are asked
 * from in place of their own origin: settings, so that a run points them at this machine.
 */
class LiveSourceSelector(private val streamHost: String, private val pageEndpoint: String?) {
    /**
     * Created on the first select and reused for every later request.
     */
    private val sourceLazy =
        lazy {
            HttpClient()
        }

    suspend fun select(
        item: QueueItem,
        player: () -> Boolean,
    ): LiveSelection? {
        // Only live items with no provider record and an empty source key (the built-in channels)
        // qualify. The lookup must find exactly one channel with the same url and name; otherwise null is returned before any request is
        // made.
        val channel =
            item.takeIf { it.type == "live" && it.providerRef == null && it.liveSourceKey == "" }
                ?.let { selected ->
                    LiveChannel.items.singleOrNull { candidate ->
                        selected.url == candidate.url && selected.title == candidate.name
                    }
                } ?: return null
        coroutineContext.ensureActive()
        // A false result means the selection is no longer wanted; the same check follows every
        // suspension point below.
        if (!player()) {
            throw CancellationException("Public live selection changed")
        }
        val html =
            withContext(Dispatchers.IO) {
                val request =
                    RequestBuilder().apply {
                        url(pageEndpoint?.let { channel.url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: channel.url)
                        header("Accept", "text/html")
                    }.build()
                // Bridges the callback-style enqueue into a suspending call; cancelling the
                // coroutine also cancels the HTTP call.
                suspendCancellableCoroutine<String> { continuation ->
                    val call = sourceLazy.value.newCall(request)
                    continuation.invokeOnCancellation { call.cancel() }
                    call.enqueue(ResponseCallback(W4.i(continuation)))
                }
            }
        coroutineContext.ensureActive()
        if (!player()) {
            throw CancellationException("Public live selection changed")
        }
        val streamUrl =
            withContext(Dispatchers.Default) {
                html.challengeHolder(channel)
            }
        if (!player()) {
            throw CancellationException("Public live selection changed")
        }
        return LiveSelection(item, streamUrl)
    }

    private fun String.challengeHolder(channel: LiveChannel): String {
        // Pages over 131072 UTF-8 bytes are rejected before any pattern runs.
        if (toByteArray(Charsets.UTF_8).size > 131072) {
            failInvalidConfiguration()
        }
        // Zero calls and several calls are both rejected, so the choice of setup pattern is never
        // ambiguous.
        val callMatches = cdnPeerCallPattern.findAll(this).toList()
        if (callMatches.size != 1) {
            failInvalidConfiguration()
        }
        val call = callMatches.first()
        val setupPattern =
            if (call.groupValues[1] == "jwplayer") {
                jwPlayerSetupPattern
            } else {
                clapprSetupPattern
            }
        // The setup pattern must match starting exactly at the call's position, not somewhere
        // later in the page.
        val setupMatch =
            setupPattern.find(this, startIndex = call.range.first)?.takeIf {
                it.range.first == call.range.first
            } ?: failInvalidConfiguration()
        val payloadStart = setupMatch.range.last + 1
        if (getOrNull(payloadStart) != '{') {
            failInvalidConfiguration()
        }
        // Index just past the brace that closes the payload object; braces inside strings are skipped
        val payloadEnd =
            run {
                var index = payloadStart
                var inString = false
                var escaped = false
                var depth = 0
                var endIndex = -1
                while (index < length) {
                    val character = this[index]
                    if (inString) {
                        if (escaped) {
                            escaped = false
                        } else if (character == '\\') {
                            escaped = true
                        } else if (character == '"') {
                            inString = false
                        }
                    } else {
                        when (character) {
                            '"' -> inString = true
                            '{' -> depth++
                            '}' -> {
                                depth--
                                if (depth == 0) {
                                    // For example, in {"a":{"b":"}"}} the depth goes 1, then 2.
                                    // The quoted brace is skipped, and the depth returns to 0 only
                                    // at the final brace, so endIndex is one past it.
                                    endIndex = index + 1
                                    break
                                }
                            }
                        }
                    }
                    index++
                }
                // Stays -1 when the text ends before the depth returns to zero.
                endIndex
            }
        if (payloadEnd < 0) {
            failInvalidConfiguration()
        }
        // Only whitespace may separate the closing brace from ");".
        if (!substring(payloadEnd).trimStart().startsWith(");")) {
            failInvalidConfiguration()
        }
        val payloadText = substring(payloadStart, payloadEnd)
        val payload =
            try {
                Json.parseToJsonElement(payloadText) as? JsonObject ?: failInvalidConfiguration()
            } catch (_: Exception) {
                failInvalidConfiguration()
            }
        // The keys found in the raw text must equal the parsed keys in both count and set. If the
        // pattern finds a key twice, the sizes differ and the page is rejected.
        val topLevelKeys = jsonKeyPattern.findAll(payloadText).map { it.groupValues[1] }.toList()
        if (topLevelKeys.size != payload.size || topLevelKeys.toSet() != payload.keys) {
            failInvalidConfiguration()
        }
        // Each player type has its own allowed keys, while id, src and canal are required for
        // both.
        val allowedKeys =
            if (call.groupValues[1] == "jwplayer") {
                listOf("id", "src", "canal", "width", "height", "autostart", "mute")
            } else {
                listOf("id", "src", "canal", "parentId", "autoPlay")
            }
        if (
            !allowedKeys.containsAll(payload.keys) ||
            !payload.keys.containsAll(listOf("id", "src", "canal"))
        ) {
            failInvalidConfiguration()
        }
        for ((key, value) in payload) {
            // Boolean fields must be unquoted true or false, and every other field must be a JSON
            // string. For example, "autostart": "true" fails.
            val booleanField = key in listOf("autostart", "mute", "autoPlay")
            if (
                value !is JsonPrimitive ||
                (booleanField && (value.isString || value.content !in listOf("true", "false"))) ||
                (!booleanField && !value.isString)
            ) {
                failInvalidConfiguration()
            }
        }
        // These casts hold because the loop above proved that every value is a primitive and that
        // canal and src are present.
        if ((payload["canal"] as JsonPrimitive).content != channel.channelId) {
            failInvalidConfiguration()
        }
        val streamUrl = (payload["src"] as JsonPrimitive).content
        val uri =
            try {
                URI(streamUrl)
            } catch (_: Exception) {
                failInvalidConfiguration()
            }
        // The port must be absent (-1) or 443, and the query must be exactly one parameter named
        // token. For example, ?token=x passes, but ?token=x&t=1 or a missing query fails.
        if (
            uri.scheme != "https" ||
            uri.host != streamHost ||
            uri.port !in listOf(-1, 443) ||
            uri.rawUserInfo != null ||
            uri.rawFragment != null ||
            uri.rawPath != "/${channel.channelId}/mono.m3u8" ||
            uri.rawQuery?.split('&')?.map { it.substringBefore('=') } != listOf("token")
        ) {
            failInvalidConfiguration()
        }
        return streamUrl
    }
}
