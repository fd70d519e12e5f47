package playback

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import portal.ContainerFormat
import portal.HlsPlan
import portal.IndexedVod
import portal.MediaRequestFactory
import portal.MediaSessionFactory
import portal.MediaSource
import portal.PlaybackStatus
import portal.ReadyPlan
import portal.StreamSourceResolver
import portal.VodChunkCache

/**
 * The HLS plan of a live channel: its routes are those tagged with the channel code of the
 * startPlayLive reply [playInfo], and its playlist is the channel's `_media.m3u8` file there.
 */
fun resolveMovieSource(resolver: StreamSourceResolver, routes: JsonObject, playInfo: JsonObject): PlaybackStatus {
    val code = (playInfo["channelCode"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        ?: StreamSourceResolver.throwInvalidResponse()
    val session = StreamSourceResolver.resolveVideoSource(resolver, routes, code)
    val requests = MediaRequestFactory { uri, start, length -> session.request(uri, MediaSessionFactory.rangeHeader(start, length)) }
    return ReadyPlan(HlsPlan(session.urlOf(code + "_media.m3u8"), requests, null, null))
}

/**
 * The indexed-VOD plan of a movie or episode file: its routes are those tagged with the file's
 * license; the index is the file's `_idx.idxg` and the bytes come by range from `_media.<format>`.
 */
fun resolveEpisodeAndMap(resolver: StreamSourceResolver, routes: JsonObject, target: MediaSource): PlaybackStatus {
    val session = StreamSourceResolver.resolveVideoSource(resolver, routes, target.url)
    val format = if (target.containerFormat == "ts") ContainerFormat.MPEG_TS else ContainerFormat.MP4
    val source = VodChunkCache(
        format,
        { session.request(session.urlOf(target.url + "_idx.idxg"), null) },
        { range -> session.request(session.urlOf(target.url + "_media." + target.containerFormat), range) },
        session.policy,
    )
    return ReadyPlan(IndexedVod(source, target.subtitles, session.userAgent))
}
