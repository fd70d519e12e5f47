/*
 * The card of a content source in the sources list (ListItemContent kind 3), the F1 form of
 * SearchUiKt.ProviderDetailScreen: a card whose body is the first commit's source card
 * (app/ui2/SourceScreenContent mode 3: name, type, switch, status, guide, re-import, guide refresh and
 * a delete that asks for confirmation), with the import status and the guide text the list keeps
 * for its id (either may be missing) and a confirm flag that starts false.
 */
package screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.iptv.Source2
import app.ui2.SourceScreenContent
import co.privinor.iptv.App

object DetailScreen {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun DetailContent(app: App, item: Source2, first: String?, second: String?, composer: P.p_2, changed: Int) {
        val content: @Composable () -> Unit = {
            val confirm = remember(item.id) { P.d_2.Q(false, P.S_2.q) }
            Card(Modifier.fillMaxWidth()) {
                SourceScreenContent(first, item, second, app, confirm).f(z.v_2.a, P.p_2.wrap(currentComposer), 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer.real(), 0)
        composer.sync()
    }
}
