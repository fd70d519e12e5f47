package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.iptv2.HomeResponse
import app.iptv2.Profile
import app.iptv2.Repository

/**
 * *Carga en lotes*.
 *
 * Busca la página [page] (48 elementos por página) de [type] con el texto y la
 * categoría actuales.
 */
internal suspend fun loadHeader(repository: Repository, type: String, profile: Profile, query: MutableState<String?>, category: MutableState<String?>, page: MutableIntState): HomeResponse {
    val filters = typeFilters
    // The offset is page times 48; for example, page 2 asks for items 96 to 143.
    return repository.search(type, query.value, category.value, page.intValue * 48, 48, profile)
}
