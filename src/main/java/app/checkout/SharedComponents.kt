/*
 * Pieces that several p5 screens share, in their plainest working form: the account details page,
 * the selected profile's banner, the channel browser (header, one row per channel family, the
 * empty-result message and the catalogue's load-more button).
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.iptv.AppConfig
import app.ui2.emit
import co.privinor.iptv.App

object SharedComponents {
    /** The account's status and this device's name, with a way back. */
    @JvmStatic
    fun DetailsScreen(app: App, onClose: K4.a_2, composer: P.p_2, changed: Int) {
        emit(composer) {
            val repository = app.repository()
            Column(Modifier.padding(20.dp)) {
                Text("Cuenta", style = MaterialTheme.typography.headlineSmall)
                Text(repository.currentStatus())
                Text("Dispositivo: " + repository.getDefaultName())
                TextButton({ onClose.b() }) { Text("Volver") }
            }
        }
    }

    /** The selected profile's name; nothing while no profile is selected. */
    @JvmStatic
    fun ProfileBanner(app: App, enabled: Boolean, composer: P.p_2, changed: Int) {
        emit(composer) {
            val profile = app.profile.collectAsState().value
            if (profile != null) Text(profile.name, Modifier.fillMaxWidth().padding(16.dp), fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * A list under the header: one row per channel family, the empty-result message while there is none, then the
     * catalogue's load-more button; key resets it.
     */
    @JvmStatic
    fun ChannelBrowser(config: AppConfig, list: List<*>, listKey: String, header: X.b_2, emptyResult: X.b_2, loadMore: X.b_2,
                       item: X.b_2, composer: P.p_2, changed: Int) {
        emit(composer) {
            Column(Modifier.fillMaxSize()) {
                header.invoke(z.v_2.a, currentComposer, 0)
                key(listKey) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(list.size) { index -> item.invoke(list[index], currentComposer, 0) }
                        if (list.isEmpty()) item { emptyResult.invoke(currentComposer, 0) }
                        item { loadMore.invoke(currentComposer, 0) }
                    }
                }
            }
        }
    }
}
