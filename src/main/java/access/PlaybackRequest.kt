package access

/** A request to play a catalogue title. */
data class PlaybackRequest(val titleId: String)
