/*
 * Reads M3U playlist lines in order and emits one entry per stream URL line, carrying the tags
 * gathered from the #EXTINF and #EXTVLCOPT lines before it. Those tags live in local variables
 * that persist across iterations and are cleared after every non-comment line. A guide URL from
 * the #EXTM3U header goes to the optional callback instead of being emitted.
 */
package app.iptv2

internal class M3uParser(
    private val lines: Sequence<String>,
    private val urlCallback: ((String) -> Unit)?
) {
    suspend fun parse(emit: suspend (M3uEntry) -> Unit) {
        var name: String? = null
        var logo: String? = null
        var group: String? = null
        var id: String? = null
        var userAgent: String? = null
        var referrer: String? = null

        for (rawLine in lines) {
            val line = rawLine.trim()
            // Attribute keys are lowercased, so keys match in any case; the first of the three
            // guide keys present wins, and of its comma-separated values only the first starting
            // with http is passed on, trimmed.
            if (line.startsWith("#EXTM3U")) {
                val attributes = LinkedHashMap<String, String>()
                HashKeys.ATTRIBUTE_PATTERN.findAll(line).forEach {
                    attributes[it.groupValues[1].lowercase()] = it.groupValues[2]
                }
                (attributes["x-tvg-url"] ?: attributes["url-tvg"] ?: attributes["tvg-url"])
                    ?.split(',')
                    ?.firstOrNull { it.trim().startsWith("http") }
                    ?.let { urlCallback?.invoke(it.trim()) }
            } else if (line.startsWith("#EXTINF")) {
                val attributes = LinkedHashMap<String, String>()
                HashKeys.ATTRIBUTE_PATTERN.findAll(line).forEach {
                    attributes[it.groupValues[1].lowercase()] = it.groupValues[2]
                }
                val withoutAttributes = HashKeys.ATTRIBUTE_PATTERN.replace(line, "")
                // Matched attributes are removed first, so commas inside them cannot split the
                // title; with no comma left, substringAfter returns the whole remainder, and a
                // blank title falls back to tvg-name.
                name = withoutAttributes.substringAfter(',', withoutAttributes).trim()
                    .ifEmpty { attributes["tvg-name"] }
                logo = attributes["tvg-logo"]?.takeIf(String::isNotBlank)
                group = attributes["group-title"]?.takeIf(String::isNotBlank)
                id = attributes["tvg-id"]?.takeIf(String::isNotBlank)
                userAgent = attributes["http-user-agent"]?.takeIf(String::isNotBlank)
                referrer = attributes["http-referrer"]?.takeIf(String::isNotBlank)
            } else if (line.startsWith(VLC_USER_AGENT_PREFIX)) {
                // Taking the text after the first = keeps any = inside the value; an #EXTINF after
                // this line would overwrite it.
                userAgent = line.substringAfter('=')
            } else if (line.startsWith(VLC_REFERRER_PREFIX)) {
                referrer = line.substringAfter('=')
            } else if (line.isNotEmpty() && !line.startsWith("#")) {
                val playlistName = name
                if (!playlistName.isNullOrEmpty() && line.startsWith("http", ignoreCase = true)) {
                    emit(M3uEntry(playlistName, logo, group, id, line, userAgent, referrer))
                }
                // The reset happens even when nothing is emitted, so a non-http line drops its
                // pending tags.
                name = null
                logo = null
                group = null
                id = null
                userAgent = null
                referrer = null
            }
        }
    }

    private companion object {
        const val VLC_USER_AGENT_PREFIX = "#EXTVLCOPT:http-user-agent="
        const val VLC_REFERRER_PREFIX = "#EXTVLCOPT:http-referrer="
    }
}
