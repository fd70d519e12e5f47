/*
 * Names the known live channel a title stands for: the D Sports station that DSportsIds reads in
 * it ("[mx] d sports 2 hd" is DSports 2), or null for any other title.
 */
package catalog

import app.iptv2.DSportsIds

object ChannelMatcher {
    fun channelFor(title: String): String? = DSportsIds.channelName(title)
}
