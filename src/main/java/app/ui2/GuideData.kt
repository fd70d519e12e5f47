/*
 * Two items of the home list that HomeListContent adds and the tree lacks (the F1 class held more
 * lambdas under this name; only these two are called by built code). Kind 4, the header: the
 * selected profile's name and the button that leads to the profiles (onBack). The three-callback
 * form, the categories: the first commit's tiles (app.player.CategoryItems kinds 1-3: Novelas to
 * onItemOpen, Películas and Series to onCategoryOpen), then its links (kinds 4-6: Novedades and Clásicos
 * to the films catalogue, Novelas to onItemOpen); onLiveOpen is kept, no item of this row calls it.
 * Kind 2, a title screen's seasons: one "Temporada N" button per season number, the selected one
 * filled; a press selects it through SeasonRowContent (kind 0).
 * Kind 7, the catalogue browser's category menu (BrowseGridContent4): "Todas las categorías" and one
 * entry per category; a pick stores it (null for all) in the selected state and closes the menu.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.player.CategoryItems
import app.iptv.Profile
import app.player.emitIn
import co.privinor.iptv.App
import portal.CacheKey

class GuideData private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : K4.f_2 {
    constructor(app: App, onBack: K4.a_2, uiState: P.Y_2<*>, kind: Int) : this(kind, app, onBack, uiState)
    constructor(onCategoryOpen: K4.c_2, onItemOpen: K4.c_2, onLiveOpen: K4.c_2) : this(-1, onCategoryOpen, onItemOpen, onLiveOpen)
    constructor(seasons: List<*>, selected: Int?, selectedState: P.Y_2<*>, kind: Int) : this(kind, seasons, selected, selectedState)
    constructor(selectedState: P.Y_2<*>, categories: List<*>, openState: P.Y_2<*>, kind: Int) : this(kind, selectedState, categories, openState)

    override fun f(scope: Any?, composer: Any?, changed: Any?): Any {
        emitIn(composer as P.p_2, (changed as Number).toInt()) { if (kind == 4) Header() else if (kind == 2) Seasons() else if (kind == 7) CategoryMenu() else Categories() }
        return x4.y_2.a
    }

    @androidx.compose.runtime.Composable
    private fun Header() {
        val profile = (third as P.Y_2<*>).value as Profile?
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(profile?.name ?: "Inicio", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            OutlinedButton({ (second as K4.a_2).b() }) { Text("Perfiles") }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Categories() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The first commit's category tiles (app.player.CategoryItems kinds 1-3): Novelas opens its library
                // (onItemOpen), Películas and Series their catalogue (onCategoryOpen).
                item { CategoryItems(1, second as K4.c_2).invoke(A.c_2(this), P.p_2.wrap(currentComposer), 0) }
                item { CategoryItems(2, first as K4.c_2).invoke(A.c_2(this), P.p_2.wrap(currentComposer), 0) }
                item { CategoryItems(3, first as K4.c_2).invoke(A.c_2(this), P.p_2.wrap(currentComposer), 0) }
            }
            // The first commit's links (CategoryItems kinds 4, 5 and 6, laid out as the other build's ActionHandler kind 7
            // does): Novedades and Clásicos open the films catalogue as the Películas tile does (the catalogue route takes
            // a CacheKey: no parameter on its way takes their CatalogSection), Novelas its library (onItemOpen).
            val films = K4.c_2 { (first as K4.c_2).a(CacheKey.MOVIES) }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                item { CategoryItems(4, films).invoke(A.c_2(this), P.p_2.wrap(currentComposer), 0) }
                item { CategoryItems(5, films).invoke(A.c_2(this), P.p_2.wrap(currentComposer), 0) }
                item { CategoryItems(6, second as K4.c_2).invoke(A.c_2(this), P.p_2.wrap(currentComposer), 0) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    private fun CategoryMenu() {
        val selected = first as P.Y_2<Any?>
        (listOf(null) + second as List<*>).forEach { category ->
            DropdownMenuItem(text = { Text(category?.toString() ?: "Todas las categor\u00edas") }, onClick = {
                selected.value = category
                (third as P.Y_2<Any?>).value = false
            })
        }
    }

    @androidx.compose.runtime.Composable
    private fun Seasons() {
        val select = SeasonRowContent(first as List<*>, third as P.Y_2<*>, 0)
        LazyRow(contentPadding = PaddingValues(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(first as List<*>) { season ->
                val label = "Temporada $season"
                if (season == second) Button({ select.a(label) }) { Text(label) } else OutlinedButton({ select.a(label) }) { Text(label) }
            }
        }
    }
}
