package catalog

/** What a catalogue listing asks for. */
class ListingRequest
