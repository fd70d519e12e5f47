/*
 * What hlsPlaylistBuilder makes of an indexed VOD file: its container format, confirmed length, the
 * local HLS playlist (null for MP4, which plays without one) and the spans the playlist serves.
 */
package app.ui2

import portal.ContainerFormat
import portal.MediaSpan

class PlaylistResult(
    @JvmField val format: ContainerFormat,
    @JvmField val length: Long,
    @JvmField val playlist: ByteArray?,
    @JvmField val spans: List<MediaSpan>,
)
