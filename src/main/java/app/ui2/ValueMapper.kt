/*
 * Key functions of the lazy lists, by kind (the F1 class held more under this name; built code
 * calls only these). Kind 16: an episode row of a title screen is keyed by the episode's id.
 * Kinds 23 to 26 are those of the favourites grid (EpisodeGridContent): 23 keys a cell by its
 * entry's id, 24 gives every cell the same content type, and 25 and 26 let the empty state and the
 * unavailable notice take the whole line (as KeySelector's span kinds do).
 */
package app.ui2

import app.iptv.EpisodeItem
import app.iptv.FavoriteEntry

class ValueMapper(private val kind: Int) : K4.c_2 {
    override fun a(p1: Any?): Any? = when (kind) {
        23 -> (p1 as FavoriteEntry).id
        24 -> "favorite"
        25, 26 -> B.d_2(w5.d_2.a(B.x.b))
        else -> (p1 as EpisodeItem).id
    }
}
