/*
 * Route screens of app.ui.NavHostContent that the tree lacks, in their plainest working form: the
 * favourites list (route "favorites", TitleList) and the screen of any other route (settings,
 * profiles: MainTabs, which app.player2.PlayerScreens.MainTabsScreen hands on to), plus the
 * status that a status screen shows. F1 callers pass the Composer stand-in and a changed mask.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.Channel
import app.iptv.Profile
import app.iptv.Title
import app.player.SectionHeader
import app.player.emitIn
import app.player2.PlayerScreens
import co.privinor.iptv.App

/** What a status screen shows: a title, a message and the label of its one action. */
class ScreenStatus(@JvmField val title: String, @JvmField val message: String, @JvmField val actionLabel: String)

/**
 * The favourites: favourite channels (a click plays the list from that channel) and favourite
 * titles (a click selects the title); each can be taken off the list. refreshKey reloads them.
 */
fun TitleList(
    app: App,
    refreshKey: Int,
    onSelect: (Any?) -> Any?,
    onToggleFavorite: (Any?) -> Any?,
    onOpenChannel: (Any?, Any?) -> Any?,
    onBack: () -> Any?,
    composer: P.p_2,
    changed: Int
) = emitIn(composer, changed) { Favorites(app, refreshKey, onSelect, onToggleFavorite, onOpenChannel, onBack) }

@Suppress("UNCHECKED_CAST")
@Composable
private fun Favorites(
    app: App,
    refreshKey: Int,
    onSelect: (Any?) -> Any?,
    onToggleFavorite: (Any?) -> Any?,
    onOpenChannel: (Any?, Any?) -> Any?,
    onBack: () -> Any?
) {
    val store = app.favoritesStore
    val revision = store.refreshTrigger.collectAsState().value
    val allChannels = app.catalog().prefsFlow.collectAsState().value as? List<Channel> ?: emptyList()
    // Taking an item off the list moves changes on, so the lists are read again.
    val changes = remember { mutableIntStateOf(0) }
    val titles = remember(refreshKey, revision, changes.intValue) { store.favoriteTitles() as List<Title> }
    val channels = remember(refreshKey, revision, changes.intValue, allChannels) {
        val ids = store.favoriteChannelIds()
        allChannels.filter { it.id in ids }
    }
    val queue = channels.map { PlayerScreens.toListItem(it) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Favoritos", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                TextButton({ onBack() }) { Text("Volver") }
            }
        }
        if (titles.isEmpty() && channels.isEmpty()) {
            item { Text("Aún no tienes favoritos.") }
        }
        if (channels.isNotEmpty()) {
            item { SectionHeader("Canales") }
            itemsIndexed(channels) { index, channel ->
                FavoriteRow(channel.name, { onOpenChannel(queue, index) }) {
                    onToggleFavorite(channel.id)
                    changes.intValue++
                }
            }
        }
        if (titles.isNotEmpty()) {
            item { SectionHeader("Títulos") }
            items(titles) { title ->
                FavoriteRow(title.name, { onSelect(title) }) {
                    onToggleFavorite(title)
                    changes.intValue++
                }
            }
        }
    }
}

@Composable
private fun FavoriteRow(label: String, onOpen: () -> Unit, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onOpen, Modifier.weight(1f)) { Text(label, Modifier.fillMaxWidth()) }
        TextButton(onRemove) { Text("Quitar") }
    }
}

/** The screen of any route without its own screen: the active profile and the profiles, and back. */
fun MainTabs(app: App, onBack: () -> Any?, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
    val active = app.selectedProfile.collectAsState().value
    @Suppress("UNCHECKED_CAST")
    val profiles = app.profileDirectory.profiles.collectAsState().value as? List<Profile> ?: emptyList()
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(active?.name ?: "Sin perfil", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                TextButton({ onBack() }) { Text("Volver") }
            }
        }
        item { SectionHeader("Perfiles") }
        items(profiles) { profile ->
            Text(if (profile.id == active?.id) profile.name + " (activo)" else profile.name, Modifier.padding(horizontal = 16.dp))
        }
    }
}

