package portal

/** Asks for playback of the catalogue record with this id. */
class ContentRequest(val id: String)
