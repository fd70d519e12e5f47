/*
 * Loads the category list through SeriesDetector, publishes it to resultState, and makes sure
 * selectedCategory names an entry in that list. Both the publish and the selection are skipped if
 * the active playlist or the filter settings changed during the load.
 */
package app.player

import app.iptv2.CategoryKey
import app.iptv2.ChannelNames
import app.iptv2.MutableInt
import app.iptv2.ObservedPolicy
import app.portal2.ChannelEntry
import app.portal2.PortalSource
import co.privinor.iptv.App
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

internal class CategorySelector(
    private val playlistKey: String,
    private val app: App,
    private val filter: ObservedPolicy,
    private val categoryKey: CategoryKey?,
    private val source: PortalSource,
    private val listState: MutableInt,
    private val resultState: EventCallback,
    private val selectedCategory: EventCallback,
) {
    /** Carga las categorias, publica el resultado y escoge la que debe quedar seleccionada. */
    suspend fun select() {
        // A kind of 1 makes SeriesDetector run its source-based fetch rather than the series
        // lookup.
        val result = CatalogScreens.loadCatalog(SeriesDetector(app, source, filter, listState, 1))
        coroutineContext.ensureActive()
        if (playlistKey != app.activePlaylistKey()) return
        // The filter is compared with a policy built from the current blocked items and kids mode.
        if (filter != ObservedPolicy(blocked = app.blockedItems(), kids = app.isKidsMode())) return
        resultState.value = result
        val list = (result.getOrNull() as List<ChannelEntry>?).orEmpty()
        // The current selection is kept when its id is in the new list.
        if (list.isNotEmpty() && list.any { it.id.asString() == selectedCategory.value }) return
        val targetLike = categoryKey
        // Prioriza la categoria guardada, luego una de "todos" y por ultimo la primera de la lista.
        val target = targetLike?.let { key -> list.firstOrNull { key.matches(it.name) } }
            ?: list.firstOrNull { entry ->
                ChannelNames.normalizeKey(entry.name.orEmpty()) in setOf(
                    "all", "todos", "todas", "todo", "ver todo", "ver todas", "ver todos",
                )
            }
            ?: list.firstOrNull()
        selectedCategory.value = target?.id?.asString()
    }
}
