package playback

import app.credentials.dispatch.ResponseResolver
import app.ui.ChannelLoaderLambda
import app.ui.PlayerContinuation
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import portal.ContainerFormat
import portal.HlsPlan
import portal.IndexedVod
import portal.MediaRequest
import portal.MediaSource
import portal.PlaybackStatus
import portal.ReadyPlan
import portal.StreamSourceResolver
import portal.VodChunkCache
import media.hls.HlsPlaylistTracker

/**
 * The HLS plan of a live channel: its routes are those tagged with the channel code of the
 * startPlayLive reply [playInfo], and its playlist is the channel's `_media.m3u8` file there.
 */
fun resolveMovieSource(resolver: StreamSourceResolver, routes: JsonObject, playInfo: JsonObject): PlaybackStatus {
    val code = (playInfo["channelCode"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        ?: StreamSourceResolver.throwInvalidResponse()
    val session = StreamSourceResolver.resolveVideoSource(resolver, routes, code)
    val manifest = session.urlOf(code + "_media.m3u8")
    // The tracker records the URIs of the playlists it is handed; a media request for any other fails.
    val tracker = HlsPlaylistTracker(manifest)
    val requests = ResponseResolver(
        session, tracker, UrlKeys.keyOf(o5.o_2(session.route.origin)), session.configuration.mediaHeaderVersion, session.route, 0,
    )
    return ReadyPlan(HlsPlan(manifest, requests, null, tracker))
}

/**
 * The indexed-VOD plan of a movie or episode file: its routes are those tagged with the file's
 * license; the index is the file's `_idx.idxg` and the bytes come by range from `_media.<format>`.
 */
fun resolveEpisodeAndMap(resolver: StreamSourceResolver, routes: JsonObject, target: MediaSource): PlaybackStatus {
    val session = StreamSourceResolver.resolveVideoSource(resolver, routes, target.url)
    val format = if (target.containerFormat == "ts") ContainerFormat.MPEG_TS else ContainerFormat.MP4
    @Suppress("UNCHECKED_CAST")
    val source = VodChunkCache(
        format,
        PlayerContinuation(session, session.route, target.url, null, emptyMap<String, String>(), 1) as () -> MediaRequest,
        ChannelLoaderLambda(session.route, target.url, session, null, emptyMap<String, String>(), target.containerFormat, 1) as (String) -> MediaRequest,
        session.policy,
    )
    return ReadyPlan(IndexedVod(source, target.subtitles, session.userAgent))
}
