/*
 * The home's category tile that CategoryItems kinds 1-3 draw (the G3 build calls it through
 * android.support.v4.media.session.b_2.d, the name that the F1 build gives RememberSaveableKt; its
 * restart lambda is app/player/PosterContent.java): a card in the tile's colour with its glyph, its
 * title and its tagline; a press runs onClick. The tree holds no body for it; written from its callers.
 * F1 callers pass the Composer stand-in and a changed mask.
 */
@file:JvmName("HomeTiles")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

fun HomeTile(title: String, tagline: String, color: Long, icon: String, onClick: Any?, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
    Card({ (onClick as Function0<*>).invoke() }, Modifier.width(240.dp), colors = CardDefaults.cardColors(containerColor = Color(color.toULong()))) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            TintedLabel(icon, b0.q_2.of(Modifier.size(28.dp)), Color.White.value.toLong(), P.p_2.wrap(currentComposer), 0, 0)
            Column {
                Text(title, color = Color.White, fontWeight = FontWeight.Bold)
                Text(tagline, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
