/*
 * The episode list's search field and pager of a title screen, which the F1 build merged into
 * app.player.ui.C_2 (d: the pager, e: the search field over the pager) and the tree lacks. The
 * search text goes to onQueryChange (SearchFieldHandler: the text, and back to page 0); a page
 * button hands its page to onPageChange.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.iptv2.EpisodePage

/** "Capítulos a–b de n" and the previous and next buttons; the focus target sits on "next" while there is a next page. */
@Composable
fun PaginationBar(page: EpisodePage, onPageChange: (Int) -> Unit, modifier: Modifier = Modifier, nextFocus: FocusRequester? = null) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (page.total == 0) "No se encontraron capítulos" else "Capítulos ${page.firstIndex}–${page.lastIndex} de ${page.total}",
            style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            val hasNext = page.pageIndex + 1 < page.pageCount
            OutlinedButton({ onPageChange(page.pageIndex - 1) }, enabled = page.pageIndex > 0) { Text("Anterior") }
            Text(if (page.pageCount == 0) "Página 0 de 0" else "Página ${page.pageIndex + 1} de ${page.pageCount}",
                style = MaterialTheme.typography.labelLarge)
            OutlinedButton({ onPageChange(page.pageIndex + 1) },
                if (hasNext && nextFocus != null) Modifier.focusRequester(nextFocus) else Modifier, enabled = hasNext) { Text("Siguiente") }
        }
    }
}

/** The search field over the pager; on a TV (focusSearch false) the field is not focused first. */
@Composable
fun SearchBar(query: String, onQueryChange: (String) -> Unit, page: EpisodePage, onPageChange: (Int) -> Unit, focusSearch: Boolean,
        modifier: Modifier = Modifier, nextFocus: FocusRequester? = null) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(query, onQueryChange, Modifier.fillMaxWidth(), singleLine = true, label = { Text("Buscar capítulo") })
        PaginationBar(page, onPageChange, Modifier, nextFocus)
    }
}
