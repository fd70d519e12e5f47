package portal

/** The licensed media file chosen from startPlayVOD's movie list, with the subtitles offered with it. */
class MediaSource(
    val url: String,
    val containerFormat: String,
    val encodeFormat: String?,
    val subtitles: List<SubtitleTrack>,
) {
    override fun toString() = "MediaSource(<private media file>)"
}
