/*
 * The card of one search result (app/ui2/BrowseGridContent10, the cells of SearchUiKt's result
 * grid): the result's image and lines (app/ui2/ResultItemContent kind 2) in a card whose click runs
 * the result's action and whose focus goes to onFocus. F1 callers pass the Composer stand-in.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.iptv.SearchItem
import app.ui2.ResultItemContent

fun FullscreenToggle(item: SearchItem, compact: Boolean, onFocus: K4.c_2, onClick: K4.a_2, composer: P.p_2, changed: Int) {
    val modifier = b0.q_2.of(Modifier.onFocusChanged { onFocus.a(it.isFocused) })
    // Shape, colours, elevation, border and interaction source keep their defaults.
    M.t1_2.c(onClick, modifier, true, null, null, null, null, null, X.b_2(ResultItemContent(item, compact, 2), true, -1458170284), composer, 0, 248)
}
