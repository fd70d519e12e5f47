/*
 * The details row of a content source in the sources list (ListItemContent kind 3, the F1 twin of
 * SearchUiKt.ProviderDetailScreen): the source's name and type, then the two texts the list keeps
 * for its id (either may be missing).
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.iptv.Source2
import co.privinor.iptv.App

object DetailScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DetailContent(app: App, item: Source2, first: String?, second: String?, composer: P.p_2, changed: Int) {
        val content: @Composable () -> Unit = {
            Column {
                Text(item.name ?: "")
                item.type?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
                if (first != null) Text(first)
                if (second != null) Text(second, style = MaterialTheme.typography.bodySmall)
            }
        }
        (content as (Composer, Int) -> Unit)(composer.real(), 0)
        composer.sync()
    }
}
