/*
 * A piece of the PlayerScreens facade that the tree lacks, in its plainest working form: the channel
 * categories of a set of sources (CategoryContent, an item of the sources list). F1 callers pass the
 * Composer stand-in and a changed mask.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.Channel
import app.iptv.LibraryData
import app.player.SectionHeader
import app.player.emitIn
import co.privinor.iptv.App

/**
 * The channel categories of the sources in [sourceIds]: each group of their channels, by name, with
 * how many channels it holds.
 */
fun CategoryContent(app: App, sourceIds: Set<*>, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
    val library = app.filterSettings.libraryState.collectAsState().value as LibraryData
    @Suppress("UNCHECKED_CAST")
    val groups = (library.channels as List<Channel>)
        .filter { it.sourceId in sourceIds }
        .flatMap { channel -> (channel.groups as List<String>?).orEmpty() }
        .groupingBy { it }
        .eachCount()
        .toSortedMap(String.CASE_INSENSITIVE_ORDER)
    // One item of the sources list (ScreenContentLambda2 mode 4): a plain column, as a list does not nest.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        SectionHeader("Categor\u00edas")
        if (groups.isEmpty()) {
            Text("Sin categor\u00edas", Modifier.padding(horizontal = 16.dp))
        }
        for ((name, count) in groups) {
            Text("$name ($count)", Modifier.padding(horizontal = 16.dp))
        }
    }
}
