package portal

/** One subtitle file offered with a VOD source; format is its MIME type. */
class SubtitleTrack(val url: String, val language: String, val label: String, val format: String)
