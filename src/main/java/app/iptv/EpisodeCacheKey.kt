/*
 * The keys of SettingsRepository's Xtream episode lists (SourceRepository's link cache): what a list
 * was loaded with, so that a changed source does not reuse it.
 */
package app.iptv

/** A source's id, type, address, user and encrypted password, as an episode list was loaded with them. */
data class SourceFingerprint(val id: String?, val type: String?, val url: String?, val username: String?, val passwordEnc: String?)

/** One loaded episode list: the source as it was, the title and its xt: ref. */
data class EpisodeCacheKey(val source: SourceFingerprint, val titleId: String?, val ref: String?)
