/*
 * The player half of the AppScreensKt facade: playUrl and playHlsSource hand the player a source
 * (wrapDataSourceFactory guards a provider plan's requests), byteRangeHeader
 * plans byte ranges and isUnauthorized spots a 403 in a cause chain (PlayerLoadControl.kt builds the
 * player). These stand in their own file so the player does not wait on the account screens.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.player.ui

import android.net.Uri
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.credentials.dispatch.DispatchCallback
import app.iptv.AudioPreference
import app.iptv.LanguageMode
import app.ui2.HttpStatusException
import app.ui2.LoadErrorPolicy
import app.ui2.ChannelMatchCheck as RequestInterceptor
import media.chunk.MediaSourceAdapter
import portal.HlsPlan
import portal.MediaRequestFactory
import portal.SourceStore
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit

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

fun wrapDataSourceFactory(
    delegate: MediaRequestFactory,
    interceptor: RequestInterceptor,
): MediaSourceAdapter {
    // The interceptor is passed first and the delegate last, the reverse of this function's
    // parameter order.
    return MediaSourceAdapter(
        interceptor, 7, delegate
    )
}

/**
 * Plays an HLS plan through its own HTTP client instead of the app's data source factory: the
 * client settings receive 10 and 20 seconds through b and d, and plan.cdn goes to the factory as a
 * SourceStore.
 */
fun playHlsSource(player: ExoPlayer, plan: HlsPlan) {
    val config = o5.r_2()
    config.h = false
    config.i = false
    config.j = o5.b_2.c
    val unit = TimeUnit.SECONDS
    config.b(10L, unit)
    config.d(20L, unit)

    val httpClient = o5.s_2(config)
    val callback = DispatchCallback(23, httpClient)
    val factory = MediaSourceAdapter(callback, 8, plan)
    val factory2 = HlsMediaSource.Factory(factory as f2.j_2)
    factory2.setAllowChunklessPreparation(false)
    factory2.setPlaylistParserFactory(SourceStore(plan.cdn))

    val clipping = C.a_2()
    B5.b_2()
    val list = emptyList<Any>()
    val subtitles = collect.immutable.Z_2.p
    val liveConfig = S1.u_2()
    val requestMetadata = S1.x.a
    val uri = plan.manifestUri
    val parse = if (uri == null) null else Uri.parse(uri)
    // The MIME type is set explicitly, so the manifest is handled as HLS whatever its URI ends
    // with; a null manifestUri leaves the item without local configuration.
    val localConfig = if (parse != null) S1.w_2(parse, "application/x-mpegURL", null, list, subtitles, -9223372036854775807L) else null
    val source = factory2.createMediaSource(S1.A_2("", S1.t_2(clipping), localConfig, S1.v_2(liveConfig), S1.D_2.B, requestMetadata).mediaItem)
    (player as Z1.B_2).L0(source)
}
