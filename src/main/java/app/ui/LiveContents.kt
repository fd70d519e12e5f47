/*
 * The two tabs of the live home content. Both show the tree's live channel screen
 * (p5 ComposeScreensKt.PlayerScreen: channel families grouped and filtered by country):
 * the direct tab through the first commit's app/ui2/SettingsPanel (its observed flag, its
 * observed-entry callback and its Volver back to the countries tab); the countries tab plainly,
 * since the tree holds no separate country catalogue.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.iptv.ChannelOption
import app.ui2.GroupingMode
import app.ui2.LiveFamily
import app.ui2.SettingsPanel
import co.privinor.iptv.App
import p5.ComposeScreensKt

@Composable
fun DirectChannelsContent(app: App, enabled: Boolean, onOpenObserved: (LiveFamily) -> Unit,
                          onPlay: (LiveFamily, ChannelOption) -> Unit, selectMode: (GroupingMode) -> Unit) {
    SettingsPanel(app, enabled, object : K4.c_2 { override fun a(p1: Any?): Any { onOpenObserved(p1 as LiveFamily); return x4.y_2.a } },
        object : K4.e_2 {
            // p5's screens hand the queue to play and the index to start at (ChannelFamilySelector), which the route's handler takes.
            @Suppress("UNCHECKED_CAST")
            override fun h(p1: Any?, p2: Any?): Any { (onPlay as (Any?, Any?) -> Unit)(p1, p2); return x4.y_2.a } },
        object : K4.c_2 { override fun a(p1: Any?): Any { selectMode(p1 as GroupingMode); return x4.y_2.a } })
        .h(P.p_2.wrap(currentComposer), 0)
}

@Composable
fun CountryCatalogueContent(app: App, onPlay: (LiveFamily, ChannelOption) -> Unit, onSearchCollection: (String) -> Unit,
                            selectMode: (GroupingMode) -> Unit) {
    ComposeScreensKt.PlayerScreen(app, false, object : K4.c_2 { override fun a(p1: Any?): Any = x4.y_2.a },
        object : K4.e_2 {
            // p5's screens hand the queue to play and the index to start at (ChannelFamilySelector), which the route's handler takes.
            @Suppress("UNCHECKED_CAST")
            override fun h(p1: Any?, p2: Any?): Any { (onPlay as (Any?, Any?) -> Unit)(p1, p2); return x4.y_2.a } },
        object : K4.a_2 { override fun b(): Any = x4.y_2.a }, P.p_2.wrap(currentComposer), 0)
}
