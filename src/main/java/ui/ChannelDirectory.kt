/*
 * The known live channels of the built-in channel list (DefaultChannels), by channel id: each
 * built-in channel whose name ChannelMatcher recognises maps to that channel.
 */
package ui

import app.iptv.DefaultChannels
import app.iptv.VerifiedBuiltinSource
import catalog.ChannelMatcher

object ChannelDirectory {
    val channels: Map<String, String> by lazy {
        @Suppress("UNCHECKED_CAST")
        (DefaultChannels.VERIFIED_SOURCES.captured as List<VerifiedBuiltinSource>)
            .mapNotNull { source -> ChannelMatcher.channelFor(source.channel.name)?.let { source.channel.id to it } }
            .toMap()
    }
}
