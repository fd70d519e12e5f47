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
import app.iptv.AppConfig
import app.iptv.ContentFilter
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.Profile
import app.iptv.QueueItem
import app.iptv.Title
import app.ui.main.ScreenStatus
import app.ui2.HomeListContent
import app.ui2.isActiveSource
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

/** The home screen's library titles and its title bar. */
class HomeRepository(private val app: App) {
    /** On a TV the focused title is named in a bar below the rows. */
    val overlayEnabled: Boolean get() = app.downloadConfig.tvDevice

    /** The films and series of the local playlists that the profile's filter lets through. */
    @Suppress("UNCHECKED_CAST")
    fun categories(library: Any?, filter: ObservedPolicy): List<Any> = (library as? LibraryData)
        ?.let { (it.movies as List<Title>) + (it.series as List<Title>) }.orEmpty()
        .filter { !(filter.kids && !ContentFilter.isKidsItem(it)) }
}

/**
 * Whether key is still the session key, policy the profile's, and profileState holds the selected
 * profile: results loaded for an earlier profile or source are dropped.
 */
fun isCurrentSource(app: App, key: String?, policy: ObservedPolicy, profileState: State<*>): Boolean =
    isActiveSource(key, app, policy) && (profileState.value as Profile?)?.id == app.selectedProfile.value?.id

/** The items of the home screen: HomeListContent adds them, each section with its own state. */
fun LazyListScope.homeScreenContent(
    app: App,
    onSettings: () -> Any?,
    profileState: State<*>,
    onSearch: (Any?) -> Any?,
    onCatalog: (Any?) -> Any?,
    onOpenFavorites: ((Any?) -> Any?)?,
    onOpenMovies: ((Any?) -> Any?)?,
    homeRows: State<*>,
    repository: AppConfig,
    overlayTitle: MutableState<*>,
    sessionKey: String?,
    filter: ObservedPolicy,
    onOpenObserved: (Any?) -> Any?,
    onOpenTitle: (Any?) -> Any?,
    onOpenCategory: ((Any?) -> Any?)?,
    onPlay: (Any?, Any?) -> Any?,
    selectedTitle: MutableState<*>,
    featured: State<*>,
    movies: State<*>,
    series: State<*>,
    channels: State<*>,
    categories: State<*>,
    onOpenSeries: (() -> Any?)?,
) {
    HomeListContent(
        app, K4.a_2 { onSettings() }, P.f0_2(profileState), K4.c_2 { onSearch(it) }, K4.c_2 { onCatalog(it) },
        K4.c_2 { onOpenFavorites?.invoke(it) }, K4.c_2 { onOpenMovies?.invoke(it) }, P.f0_2(homeRows), repository,
        P.f0_2(overlayTitle), sessionKey, filter, K4.c_2 { onOpenObserved(it) }, K4.c_2 { onOpenTitle(it) },
        onOpenCategory?.let { f -> K4.c_2 { f(it) } }, K4.e_2 { a, b -> onPlay(a, b) }, P.f0_2(selectedTitle), P.f0_2(featured),
        P.f0_2(movies), P.f0_2(series), P.f0_2(channels), P.f0_2(categories), K4.a_2 { onOpenSeries?.invoke() },
    ).a(A.i(this))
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

/**
 * A row of the home's records: the first commit's item (SectionRowContent) draws each one's RecordCard, whose focus
 * hands the record's name to onSelect and whose click hands the record to onOpen.
 */
fun showItemList(items: List<*>, onSelect: (Any?) -> Any?, onOpen: (Any?) -> Any?, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        val item = X.b_2(SectionRowContent(items, onSelect as? K4.c_2 ?: K4.c_2 { onSelect(it) }, onOpen as? K4.c_2 ?: K4.c_2 { onOpen(it) }, 0), true, -632812321)
        LazyRow(Modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            A.i(this).o0(items.size, null, null, item)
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

/** SectionHeader as F1 callers call it, under its own name. */
fun SectionHeader(title: String, onTrailing: (() -> Any?)?, composer: P.p_2, changed: Int, defaults: Int) =
    sectionHeader(title, onTrailing, composer, changed, defaults)

/** SectionHeader as F1 callers call it; bit 2 of defaults leaves the trailing action out. */
fun sectionHeader(title: String, onTrailing: (() -> Any?)?, composer: P.p_2, changed: Int, defaults: Int) =
    emitIn(composer, changed) {
        val action = if (defaults and 2 != 0) null else onTrailing
        SectionHeader(title, action?.let { { it(); Unit } })
    }

/** Leaves the item shown over the player (no item and its position back to 0) and runs action (back). */
fun resetSession(action: () -> Any?, item: MutableState<PlaybackItem?>, position: P.d0_2, pending: MutableState<*>) {
    item.value = null
    position.l(0L)
    action()
}

/** A position in milliseconds as h:mm:ss, or m:ss under an hour. */
fun formatDuration(millis: Long): String {
    val seconds = millis / 1000
    return if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    else "%d:%02d".format(seconds / 60, seconds % 60)
}
