/*
 * The built-in channels (DefaultChannels) that carry a stream page in place of a stream address:
 * the page's stream parameter is the channel id that the page's player setup must name
 * (LiveSourceSelector). The channel list marks them as public access.
 */
package app.iptv

import java.net.URI

class LiveChannel(@JvmField val id: String, val name: String, @JvmField val url: String, val channelId: String) {
    companion object {
        @JvmField
        val items: List<LiveChannel> =
            @Suppress("UNCHECKED_CAST")
            (DefaultChannels.VERIFIED_SOURCES.captured as List<VerifiedBuiltinSource>).mapNotNull { source ->
                val channel = source.channel
                URI(channel.url).rawQuery?.split('&')?.firstOrNull { it.startsWith("stream=") }?.substringAfter('=')
                    ?.let { LiveChannel(channel.id, channel.name, channel.url, it) }
            }
    }
}
