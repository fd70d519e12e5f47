/*
 * The row of ContinueWatchingSection (its F1 row app/ui2/LazyRowContent2.java is out): one card per
 * ContinueCard of itemsState (ChannelLoader's), cardWidth wide, with its title, caption, progress
 * and the minutes seen. A focused card names its title in focusState; a click plays the card's item
 * from where it was left (onAction with a queue of that one item and index 0).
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
import app.iptv.ContinueCard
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
        val cards = itemsState.value as List<ContinueCard>
        (p1 as A.i).real.items(cards.size, { cards[it].entry.id }) { index ->
            val card = cards[index]
            val entry = card.entry
            Card(
                onClick = { onAction.h(listOf(card.playItem), 0) },
                modifier = Modifier.width(cardWidth.dp).onFocusChanged { if (it.isFocused) (focusState as P.Y_2<Any?>).value = card.title },
            ) {
                Column(Modifier.padding(10.dp)) {
                    Text(card.title, maxLines = 2, style = MaterialTheme.typography.titleSmall)
                    Text(card.caption, maxLines = 1, style = MaterialTheme.typography.bodySmall)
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
