package catalog

/** One page of a catalogue listing: the ids found for the request. */
class ListingPage(val ids: List<String>, val request: ListingRequest)
