/*
 * Key functions of the lazy lists, by kind (the F1 class held more under this name; built code
 * calls only this one). Kind 16: an episode row of a title screen is keyed by the episode's id.
 */
package app.ui2

import app.iptv.EpisodeItem

class ValueMapper(private val kind: Int) : K4.c_2 {
    override fun a(p1: Any?): Any? = (p1 as EpisodeItem).id
}
