/*
 * The player half of the AppScreensKt facade: createPlayerLoadControl builds the player, playUrl
 * hands it a source, byteRangeHeader plans byte ranges and isUnauthorized spots a 403 in a cause
 * chain. These stand in their own file so the player does not wait on the account screens.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.player.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.iptv.AudioPreference
import app.iptv.LanguageMode
import app.ui2.HttpStatusException
import app.ui2.LoadErrorPolicy
import co.privinor.iptv.App
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale

/**
 * Builds and returns the player itself, not only a load control. Buffer sizes are chosen from the
 * app's download settings, then a renderers factory, a media source factory over dataSourceFactory
 * and the load control are set on a builder. A context whose application object is not App counts
 * as fast-buffer off.
 */
fun createPlayerLoadControl(context: Context, dataSourceFactory: X1.o_2, disableBuffering: Boolean): Z1.B_2 {
    val app = context.applicationContext as? App
    // lowMemory must be exactly true; a null app or a null downloadConfig falls to the normal
    // branch.
    val lowLatency = app?.downloadConfig?.lowMemory == true

    val bufferForRebuffer: Int
    val minBuffer: Int
    val maxBuffer: Int
    val targetBytes: Int

    // Shorter buffers and a fixed byte target when the fast-buffer option is on
    if (lowLatency) {
        // Each call lists a buffer value with its parameter name and the value it is paired with;
        // the fast branch uses 750 ms to start, 1500 ms after a rebuffer, a 3000 ms minimum and a
        // 12000 ms maximum.
        Z1.j_2.a(750, 0, "bufferForPlaybackMs", "0")
        bufferForRebuffer = 1500
        Z1.j_2.a(1500, 0, "bufferForPlaybackAfterRebufferMs", "0")
        minBuffer = 3000
        Z1.j_2.a(3000, 750, "minBufferMs", "bufferForPlaybackMs")
        Z1.j_2.a(3000, 1500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        maxBuffer = 12000
        Z1.j_2.a(12000, 3000, "maxBufferMs", "minBufferMs")
        // A fixed byte target of 16777216 (16 MiB) replaces the -1 used in the normal branch.
        targetBytes = 16777216
    } else {
        // Normal branch: 750 ms to start, 2000 ms after a rebuffer, a 10000 ms minimum and a 30000
        // ms maximum. In both branches minBuffer is at least both start thresholds and maxBuffer
        // at least minBuffer.
        Z1.j_2.a(750, 0, "bufferForPlaybackMs", "0")
        bufferForRebuffer = 2000
        Z1.j_2.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0")
        minBuffer = 10000
        Z1.j_2.a(10000, 750, "minBufferMs", "bufferForPlaybackMs")
        Z1.j_2.a(10000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        maxBuffer = 30000
        Z1.j_2.a(30000, 10000, "maxBufferMs", "minBufferMs")
        targetBytes = -1
    }

    val allocator = p2.d_2()
    // 750 is passed as a literal; it is the start threshold used in both branches.
    val loadControl = Z1.j_2(allocator, minBuffer, maxBuffer, 750, bufferForRebuffer, targetBytes)
    val renderersFactory = n.G0_2(0)
    renderersFactory.c = context
    renderersFactory.d = B.y_2(context)
    // disableBuffering is stored on the factory and also gates the device check below.
    renderersFactory.b = disableBuffering
    if (disableBuffering) {
        val sdk = Build.VERSION.SDK_INT
        val manufacturer = Build.MANUFACTURER
        // Only on SDK 35 and later, and only for the two manufacturers in the set, is field m of
        // the factory's d object changed to 2. Lowercasing with Locale.ROOT lets an upper-case
        // manufacturer string still match, whatever the device language.
        if (sdk >= 35) {
            val restricted = setOf("xiaomi", "oppo")
            if (restricted.contains(manufacturer.lowercase(Locale.ROOT))) {
                (renderersFactory.d as B.y_2).m = 2
            }
        }
    }
    renderersFactory.a = true
    val builder = Z1.o_2(context, renderersFactory)
    val mediaSourceFactory = l2.p_2(dataSourceFactory)
    // The same check on builder.u comes before every field write, and u is set to true only after
    // the last one, so any new builder setting belongs before that final assignment.
    V1.m_2.j(!builder.u)
    builder.d = Z1.m_2(1, mediaSourceFactory)
    V1.m_2.j(!builder.u)
    // n and o both receive 10000 ms.
    builder.n = 10000L
    V1.m_2.j(!builder.u)
    builder.o = 10000L
    V1.m_2.j(!builder.u)
    builder.f = Z1.m_2(0, loadControl)
    V1.m_2.j(!builder.u)
    builder.u = true
    val player = Z1.B_2(builder)
    // Every player returned here starts with the track preference built from "es",
    // LanguageMode.OFF and "es".
    applyTrackPreference(player, AudioPreference("es", LanguageMode.OFF, "es"))
    return player
}

/**
 * Builds an HTTP Range value from a start offset and an optional length: a null length gives an
 * open range such as "bytes=100-", and offset 100 with length 50 gives "bytes=100-149".
 */
fun byteRangeHeader(offset: Long, length: Long?): String {
    if (offset < 0) {
        throw IllegalArgumentException("Negative media position")
    }

    // Zero or negative lengths are refused, and so is any length whose last byte, offset + length
    // - 1, would pass Long.MAX_VALUE; the check is written as a subtraction so it cannot overflow
    // itself.
    if (length != null && (length <= 0 || length - 1 > Long.MAX_VALUE - offset)) {
        throw IllegalArgumentException("Invalid media length")
    }

    val last = if (length != null) {
        (length - 1 + offset).toString()
    } else {
        ""
    }

    return "bytes=$offset-$last"
}

/**
 * Walks throwable and its causes looking for a 403 status on either error type. At most 16
 * throwables are examined, and the identity set ends the walk when a cause chain loops back to an
 * object already seen.
 */
fun isUnauthorized(throwable: Throwable?): Boolean {
    val seen = Collections.newSetFromMap(IdentityHashMap<Throwable, Boolean>())
    var depth = 0
    var current = throwable

    while (current != null && depth++ < 16 && seen.add(current)) {
        if (current is HttpDataSource.InvalidResponseCodeException && current.responseCode == 403 || current is HttpStatusException && current.statusCode == 403) {
            return true
        }
        current = current.cause
    }

    return false
}

/**
 * Builds a media item for url and hands the resulting source to the player through L0, choosing
 * HLS handling by the URL's ending. The player must be a Z1.B_2 or the cast throws.
 */
fun playUrl(player: ExoPlayer, factory: X1.o_2, url: String) {
    Uri.parse(url)
    val clipping = C.a_2()
    B5.b_2()
    val list = emptyList<Any>()
    val subtitles = collect.immutable.Z_2.p
    val liveConfig = S1.u_2()
    val requestMetadata = S1.x.a
    val parse = Uri.parse(url)
    val localConfig = if (parse != null) S1.w_2(parse, null, null, list, subtitles, -9223372036854775807L) else null
    val item = S1.A_2("", S1.t_2(clipping), localConfig, S1.v_2(liveConfig), S1.D_2.B, requestMetadata)
    // Both branches use this same load error policy.
    val errorPolicy = LoadErrorPolicy(-1, 1)

    // The test is on the whole string and ignores case: "live.M3U8" is HLS, but "live.m3u8?t=1"
    // ends with a query and goes through the other factory.
    if (!url.endsWith(".m3u8", ignoreCase = true)) {
        val factory2 = l2.p_2(factory)
        factory2.f(errorPolicy)
        val source = factory2.c(item)
        (player as Z1.B_2).L0(source)
    } else {
        val hlsFactory = HlsMediaSource.Factory(factory)
        hlsFactory.setAllowChunklessPreparation(false)
        hlsFactory.setLoadErrorHandlingPolicy(errorPolicy)
        val source = hlsFactory.createMediaSource(item.mediaItem)
        (player as Z1.B_2).L0(source)
    }
}

/**
 * Clears every manual audio, video and text override, then applies the language preference
 * (Media3 also matches regional variants, so "es" takes "es-419"); subtitles are off only in
 * LanguageMode.OFF, and AUTO_SPANISH always asks for Spanish text.
 */
fun applyTrackPreference(player: ExoPlayer, preference: AudioPreference) {
    val mode = preference.subtitleMode
    val subtitleLanguage = if (mode == LanguageMode.AUTO_SPANISH) "es" else preference.subtitleLanguage
    val builder = player.trackSelectionParameters.buildUpon()
        .clearOverridesOfType(1)
        .clearOverridesOfType(3)
        .clearOverridesOfType(2)
        .setTrackTypeDisabled(1, false)
        .setPreferredAudioLanguage(preference.audioLanguage)
        .setTrackTypeDisabled(3, mode == LanguageMode.OFF)
        .setPreferredTextLanguage(subtitleLanguage)
        .setIgnoredTextSelectionFlags(3)
    player.trackSelectionParameters = builder.build()
}
