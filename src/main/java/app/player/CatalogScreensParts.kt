/*
 * The members of the CatalogScreensKt facade that callers use and no other part holds: the rows of
 * the home screen (HomeScreen in CatalogScreensKt.2.kt) and the small screens and pieces that F1
 * callers call in raw-composer form (a Composer stand-in and a changed mask, sometimes a defaults
 * mask): each builds its content with the real composables and runs it in the caller's composer.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv.Channel
import app.iptv.ContentFilter
import app.iptv.FavoritesStore
import app.iptv.ObservedPolicy
import app.iptv.Profile
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.iptv.Title
import app.ui.main.ScreenStatus
import app.ui2.PlaybackItem
import co.privinor.iptv.App
import portal.CacheKey
import ui.Palette

/** Runs content in the composer an F1 caller handed over. */
@Suppress("UNCHECKED_CAST")
internal fun emitIn(composer: P.p_2, changed: Int, content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), changed or 1)
    composer.sync()
}

/** The two- or three-letter language code of a tag such as "es-419", or null when it has none. */
fun languageCode(tag: String?): String? =
    tag?.trim()?.substringBefore('-')?.substringBefore('_')?.lowercase()?.takeIf { it.length in 2..3 && it.all(Char::isLetter) }

/** The rows of the home screen, read from the favourites store and the channel list. */
class HomeRepository(private val app: App) {
    /** On a TV the focused title is named in a bar below the rows. */
    val overlayEnabled: Boolean get() = app.downloadConfig.tvDevice

    /** Titles started and not finished, newest first. */
    fun continueRows(store: FavoritesStore): List<Any> =
        (store.progressList as List<ProgressEntry>).filter { !it.done && it.position > 0L }

    /** The favourite titles that the profile's filter lets through. */
    fun featured(store: FavoritesStore, filter: ObservedPolicy): List<Any> =
        (store.favoriteTitles() as List<Title>).filter { !(filter.kids && !ContentFilter.isKidsItem(it)) }

    /** The channels that the profile's filter lets through. */
    @Suppress("UNCHECKED_CAST")
    fun channels(list: Any?, filter: ObservedPolicy): List<Any> = (list as? List<Channel> ?: emptyList()).filter { channel ->
        !ContentFilter.isBlocked(channel.groups as List<String>, filter.blocked as Set<String>) &&
            !(filter.kids && !ContentFilter.isKidsChannel(channel))
    }

    /** The channel groups, in first-seen order. */
    @Suppress("UNCHECKED_CAST")
    fun categories(list: Any?, filter: ObservedPolicy): List<Any> =
        channels(list, filter).flatMap { (it as Channel).groups as List<String> }.distinct()
}

/** The rows of the home screen: the header with its actions, the shortcuts and the content rows. */
fun LazyListScope.homeScreenContent(
    profileName: String?,
    onPlay: (Any?) -> Any?,
    onOpenDetails: (Any?) -> Any?,
    onOpenSettings: () -> Any?,
    onOpenProfile: () -> Any?,
    onSelect: (Any?) -> Any?,
    onToggleFavorite: (Any?) -> Any?,
    onOpenChannel: (Any?, Any?) -> Any?,
    onOpenSeries: (Any?) -> Any?,
    onRefresh: () -> Any?,
    onLogout: () -> Any?,
    onSelectTab: (Any?) -> Any?,
    overlayTitle: MutableState<String?>,
    selectedTitle: MutableState<String?>,
    homeRows: List<Any>,
    featured: List<Any>?,
    channels: List<Any>?,
    categories: List<Any>,
) {
    item {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(profileName ?: "Inicio", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            TextButton({ onOpenProfile() }) { Text("Perfiles") }
            TextButton({ onOpenSettings() }) { Text("Ajustes") }
            TextButton({ onRefresh() }) { Text("Actualizar") }
            TextButton({ onLogout() }) { Text("Cerrar sesión") }
        }
    }
    // The catalogue kinds open the catalog, the library categories the library.
    item {
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Button({ onSelectTab("live") }) { Text("TV") } }
            item { Button({ onSelectTab("search") }) { Text("Buscar") } }
            items(CacheKey.ALL as List<CacheKey>) { kind -> OutlinedButton({ onOpenDetails(kind) }) { Text(kind.label) } }
            items(app.ui2.SourceCategory.values().toList()) { category -> OutlinedButton({ onOpenSeries(category) }) { Text(category.label) } }
        }
    }
    if (homeRows.isNotEmpty()) {
        item { SectionHeader("Continuar viendo") }
        item {
            TitleRow(homeRows.map { it as ProgressEntry }, { it.title }, overlayTitle, selectedTitle) { entry ->
                onPlay(QueueItem(entry.id, entry.title, entry.kind, entry.url, entry.poster, null, null, null, null, null, null, null, false, null))
            }
        }
    }
    if (!featured.isNullOrEmpty()) {
        item { SectionHeader("Favoritos") { onSelectTab("favorites") } }
        item {
            TitleRow(featured.map { it as Title }, { it.name }, overlayTitle, selectedTitle) { title -> onSelect(title) }
        }
    }
    if (!channels.isNullOrEmpty()) {
        item { SectionHeader("Canales") { onSelectTab("live") } }
        item {
            val queue = channels.map { app.player2.PlayerScreens.toListItem(it as Channel) }
            TitleRow(channels.map { it as Channel }, { it.name }, overlayTitle, selectedTitle, { onToggleFavorite(it.id) }) { channel ->
                onOpenChannel(queue, queue.indexOfFirst { it.id == channel.id })
            }
        }
    }
    if (categories.isNotEmpty()) {
        item { SectionHeader("Categorías") }
        item {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(categories) { group -> OutlinedButton({ onSelectTab("live") }) { Text(group.toString()) } }
            }
        }
    }
}

/** One row of cards: a focused card names its item in the overlay; a click opens it. */
@Composable
private fun <T> TitleRow(
    items: List<T>,
    label: (T) -> String?,
    overlayTitle: MutableState<String?>,
    selectedTitle: MutableState<String?>,
    onLongAction: ((T) -> Unit)? = null,
    onOpen: (T) -> Unit,
) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(items) { item ->
            val text = label(item) ?: ""
            Card(
                onClick = { selectedTitle.value = text; onOpen(item) },
                modifier = Modifier.width(160.dp).onFocusChanged { if (it.isFocused) overlayTitle.value = text },
            ) {
                Column(Modifier.padding(12.dp)) {
                    Text(text, maxLines = 2)
                    if (onLongAction != null) {
                        TextButton({ onLongAction(item) }) { Text("Favorito") }
                    }
                }
            }
        }
    }
}

/** The bar that names the focused title. */
@Composable
fun TitleOverlay(title: State<String?>) {
    val text = title.value ?: return
    Surface(Modifier.fillMaxWidth(), color = Color(Palette.surface.toULong())) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 10.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A row of choices, the current one filled; a click hands the choice to onSelect. compact puts the
 * choices closer together; bit 8 of defaults leaves the content padding out.
 */
fun GroupSelector(options: List<*>, selected: String?, compact: Boolean, padding: z.X_2?, onSelect: (Any?) -> Any?, composer: P.p_2, changed: Int, defaults: Int) =
    emitIn(composer, changed) {
        val contentPadding = if (defaults and 8 != 0 || padding == null) PaddingValues(0.dp) else padding.real
        LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(if (compact) 4.dp else 8.dp)) {
            items(options) { option ->
                if (option.toString() == selected) {
                    Button({ onSelect(option) }) { Text(option.toString()) }
                } else {
                    OutlinedButton({ onSelect(option) }) { Text(option.toString()) }
                }
            }
        }
    }

/** The text held by title; bit 2 of defaults leaves the modifier out. */
fun showTitle(title: State<*>, modifier: b0.q_2?, composer: P.p_2, changed: Int, defaults: Int) =
    emitIn(composer, changed) {
        val textModifier = if (defaults and 2 != 0) Modifier else b0.q_2.orEmpty(modifier)
        Text(title.value?.toString() ?: "", textModifier, style = MaterialTheme.typography.titleMedium)
    }

/** The named line icon (GlyphIcon), as TintedLabel draws it. */
fun namedIcon(name: String, modifier: b0.q_2?, color: Long, composer: P.p_2, changed: Int, defaults: Int) =
    TintedLabel(name, modifier, color, composer, changed, defaults)

/** Playback speed may change only while the app's active profile and source are still the given ones. */
fun canChangeSpeed(app: App, profile: Profile?, sourceId: String?): Boolean = isSameSource(app, profile, sourceId)

/** The player's tracks may change only while the app's active profile and source are still the given ones. */
fun canChangeTracks(app: App, profile: Profile?, sourceId: String?): Boolean = isSameSource(app, profile, sourceId)

/** A row of item cards: a focused card selects its item, a click opens it. */
fun showItemList(items: List<*>, onSelect: (Any?) -> Any?, onOpen: (Any?) -> Any?, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(items) { item ->
                Card(
                    onClick = { onOpen(item) },
                    modifier = Modifier.width(160.dp).onFocusChanged { if (it.isFocused) onSelect(item) },
                ) {
                    Text((item as? Title)?.name ?: item.toString(), Modifier.padding(12.dp), maxLines = 2)
                }
            }
        }
    }

/** A full-screen status: its title, its message and one button with the action. */
fun StatusScreen(status: ScreenStatus, onAction: () -> Any?, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(status.title, style = MaterialTheme.typography.headlineSmall)
            Text(status.message)
            Button({ onAction() }) { Text(status.actionLabel) }
        }
    }

/** The text on a full-width surface. */
fun showLabel(text: String, modifier: b0.q_2?, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        Surface(b0.q_2.orEmpty(modifier).fillMaxWidth(), color = Color(Palette.surface.toULong())) {
            Text(text, Modifier.padding(16.dp), color = Color(Palette.textPrimary.toULong()))
        }
    }

/** SectionHeader as F1 callers call it; bit 2 of defaults leaves the trailing action out. */
fun sectionHeader(title: String, onTrailing: (() -> Any?)?, composer: P.p_2, changed: Int, defaults: Int) =
    emitIn(composer, changed) {
        val action = if (defaults and 2 != 0) null else onTrailing
        SectionHeader(title, action?.let { { it(); Unit } })
    }

/** Leaves the item shown over the player: no item and its position back to 0. */
fun resetSession(action: () -> Any?, item: MutableState<PlaybackItem?>, position: P.d0_2, pending: MutableState<*>) {
    item.value = null
    position.l(0L)
}
