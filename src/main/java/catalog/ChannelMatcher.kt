/*
 * Names the known live channel a title stands for: the D Sports station that ChannelKeys reads in
 * it ("[mx] d sports 2 hd" is DSports 2), or null for any other title.
 */
package catalog

import app.iptv.ChannelKeys

object ChannelMatcher {
    fun channelFor(title: String): String? = ChannelKeys.parse(title)?.station
}
