package app.iptv

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One episode of a series title: season and episode numbers, a stable id, the episode's name and
 * its stream url. Stored inside a Title's episode list.
 */
@Serializable
@SerialName("co.privinor.iptv.data.Episode")
class EpisodeItem(
    @JvmField val season: Int,
    @JvmField val number: Int,
    @JvmField val id: String,
    @SerialName("name") @JvmField val title: String,
    @JvmField val url: String,
)
