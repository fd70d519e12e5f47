/*
 * The row of ContinueWatchingSection (the F1 class is missing from the tree): one card per entry of
 * itemsState (ProgressEntry), cardWidth wide, with its title, its progress and the minutes seen. A
 * focused card names its title in focusState; a click plays the entry from where it was left
 * (onAction with a queue of that one item and index 0).
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import app.iptv.ObservedPolicy
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import co.privinor.iptv.App

class ContinueWatchingRow(
    private val itemsState: P.Y_2<*>,
    private val cardWidth: Float,
    private val focusState: P.Y_2<*>,
    private val selectionState: P.Y_2<*>,
    private val app: App,
    private val accountId: String?,
    private val policy: ObservedPolicy,
    private val onOpen: K4.c_2,
    private val onPlay: K4.c_2,
    private val onRemove: K4.c_2,
    private val onAction: K4.e_2,
    private val detailState: P.Y_2<*>,
) : K4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(p1: Any?): Any {
        val entries = itemsState.value as List<ProgressEntry>
        (p1 as A.i).real.items(entries.size, { entries[it].id }) { index ->
            val entry = entries[index]
            Card(
                onClick = { onAction.h(listOf(QueueItem(entry.id, entry.title, entry.kind, entry.url, entry.poster, null, null, null, null, null, null, null, false, null)), 0) },
                modifier = Modifier.width(cardWidth.dp).onFocusChanged { if (it.isFocused) (focusState as P.Y_2<Any?>).value = entry.title },
            ) {
                Column(Modifier.padding(10.dp)) {
                    Text(entry.title, maxLines = 2, style = MaterialTheme.typography.titleSmall)
                    if (entry.duration > 0L) {
                        LinearProgressIndicator({ (entry.position.toFloat() / entry.duration).coerceIn(0f, 1f) }, Modifier.fillMaxWidth().padding(vertical = 6.dp))
                    }
                    // Integer division: 125000 ms shows as "2 min · Continuar".
                    Text("${entry.position / 60000} min · Continuar", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        return x4.y_2.a
    }
}
