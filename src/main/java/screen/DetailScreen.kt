/*
 * A detail entry of a list row: the record's name, then the two texts the list keeps for its id
 * (either may be missing).
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.iptv.ObservedRecord
import co.privinor.iptv.App

object DetailScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DetailContent(app: App, item: ObservedRecord, first: String?, second: String?, composer: P.p_2, changed: Int) {
        val content: @Composable () -> Unit = {
            Column {
                Text(item.name ?: "")
                if (first != null) Text(first)
                if (second != null) Text(second, style = MaterialTheme.typography.bodySmall)
            }
        }
        (content as (Composer, Int) -> Unit)(composer.real(), 0)
        composer.sync()
    }
}
