/*
 * The inside of CatalogScreensKt.recordCard's card (kind 4 of the card's content lambdas): the
 * record's poster, when it has one, above its name, at most two lines. The app's UI config is the
 * card's; its size is set by the card itself.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.AppConfig
import app.iptv.ObservedRecord
import app.player.emitIn
import app.ui.LogoImage

class RecordCardContent(val homeUi: AppConfig, val kind: Int, val record: ObservedRecord) : K4.f_2 {
    override fun f(scope: Any?, composer: Any?, changed: Any?): Any {
        emitIn(composer as P.p_2, 0) {
            Column {
                val poster = record.posterUrl
                if (!poster.isNullOrBlank()) {
                    LogoImage(poster, record.name, Modifier.fillMaxWidth().aspectRatio(2f / 3f), false)
                }
                Text(record.name, Modifier.padding(8.dp), maxLines = 2)
            }
        }
        return x4.y_2.a
    }
}
