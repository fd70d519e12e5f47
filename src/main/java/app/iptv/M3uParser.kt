/*
 * Lazily turns M3U playlist lines into channel entries. Header lines hand their guide URL to the
 * optional callback. #EXTINF and #EXTVLCOPT lines fill pending attributes. Each later non-comment
 * line closes the pending entry as its stream URL and resets all pending state.
 */
package app.iptv

class M3uParser(
    private val source: Sequence<String>,
    private val onUrl: ((String) -> Unit)?,
) {
    fun parse(): Sequence<M3uEntry> = sequence {
        var name: String? = null
        var logo: String? = null
        var group: String? = null
        var tvgId: String? = null
        var userAgent: String? = null
        var referrer: String? = null

        source.forEach { line ->
            val trimmed = line.trim()
            when {
                trimmed.startsWith("#EXTM3U") -> {
                    // Keys are lowercased so lookups ignore case; a repeated key keeps its last
                    // value.
                    val attributes = KeyHashing.ATTRIBUTE_PATTERN.findAll(trimmed)
                        .map { it.groupValues[1].lowercase() to it.groupValues[2] }
                        .toMap()
                    // The first present key of the three wins. A comma-separated list gives its
                    // first entry starting with http, trimmed.
                    val epgUrl = (attributes["x-tvg-url"] ?: attributes["url-tvg"] ?: attributes["tvg-url"])
                        ?.split(',')
                        ?.firstOrNull { url -> url.trim().startsWith("http") }
                        ?.trim()
                    epgUrl?.let { url -> onUrl?.invoke(url) }
                }
                trimmed.startsWith("#EXTINF") -> {
                    val attributes = KeyHashing.ATTRIBUTE_PATTERN.findAll(trimmed)
                        .map { it.groupValues[1].lowercase() to it.groupValues[2] }
                        .toMap()
                    // The name is the text after the first comma once attribute matches are
                    // removed, so commas inside attributes don't split it. If that is empty,
                    // tvg-name is used.
                    name = KeyHashing.ATTRIBUTE_PATTERN.replace(trimmed, "")
                        .substringAfter(',')
                        .trim()
                        .ifEmpty { attributes["tvg-name"] }
                    // Blank values are stored as null.
                    logo = attributes["tvg-logo"]?.takeIf { it.isNotBlank() }
                    group = attributes["group-title"]?.takeIf { it.isNotBlank() }
                    tvgId = attributes["tvg-id"]?.takeIf { it.isNotBlank() }
                    userAgent = attributes["http-user-agent"]?.takeIf { it.isNotBlank() }
                    referrer = attributes["http-referrer"]?.takeIf { it.isNotBlank() }
                }
                trimmed.startsWith("#EXTVLCOPT:http-user-agent=") -> {
                    // Takes everything after the first '=', so "#EXTVLCOPT:http-user-agent=A=B"
                    // gives "A=B". This overrides any value from #EXTINF.
                    userAgent = trimmed.substringAfter('=', trimmed)
                }
                trimmed.startsWith("#EXTVLCOPT:http-referrer=") -> {
                    referrer = trimmed.substringAfter('=', trimmed)
                }
                // Other lines starting with '#' fall through untouched and keep the pending state.
                trimmed.isNotEmpty() && !trimmed.startsWith("#") -> {
                    val channelName = name
                    // A line is skipped when no name is pending or it doesn't start with http,
                    // ignoring case, but it still resets the state.
                    if (!channelName.isNullOrEmpty() && trimmed.startsWith("http", ignoreCase = true)) {
                        yield(
                            M3uEntry(channelName, logo, group, tvgId, trimmed, userAgent, referrer),
                        )
                    }
                    // The reset keeps attributes from carrying over to the next entry.
                    name = null
                    logo = null
                    group = null
                    tvgId = null
                    userAgent = null
                    referrer = null
                }
            }
        }
    }
}
