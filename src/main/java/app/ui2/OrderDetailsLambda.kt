/*
 * Body of a list row's button, chosen by kind. Kind 2: a guide row, the queue item's title and the
 * programme on now (a Prog, or none). Kind 14: a profile row, the profile's name, with a hint while
 * the profile list is in edit mode (the Boolean state). Kind 1: an episode row, the episode's title
 * and how far it was watched (a ProgressEntry, or none). Kind 8: the account page's heading, the
 * signed-in account's email (the Repository) or, in guest mode (the Boolean state), the guest.
 * Kind 11: the catalogue browser's category button (BrowseGridContent4), the chosen category or
 * "Todas las categorías" while none is chosen.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.LinearProgressIndicator
import app.iptv.EpisodeItem
import app.iptv.Profile
import app.iptv.ProgressEntry
import app.iptv.Prog
import app.iptv.QueueItem
import app.iptv.Repository

class OrderDetailsLambda(private val first: Any?, private val kind: Int, private val second: Any?) : K4.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, composer: Any?, changed: Any?): Any {
        val content: @Composable () -> Unit = {
            Column {
                if (kind == 1) {
                    Text((second as EpisodeItem).title)
                    val progress = first as ProgressEntry?
                    if (progress != null && progress.duration > 0) LinearProgressIndicator(progress = { progress.position.toFloat() / progress.duration })
                } else if (kind == 2) {
                    Text((first as QueueItem).title)
                    Text((second as Prog?)?.title ?: "Sin guía", style = MaterialTheme.typography.bodySmall)
                } else if (kind == 11) {
                    Text((second as P.Y_2<*>).value?.toString() ?: "Todas las categor\u00edas")
                } else if (kind == 8) {
                    Text("Cuenta", style = MaterialTheme.typography.headlineSmall)
                    Text(if ((second as P.Y_2<*>).value == true) "Invitado" else (first as Repository).currentUser() ?: "Sin sesi\u00f3n")
                } else {
                    Text((first as Profile).name)
                    if ((second as P.Y_2<*>).value == true) Text("Editar perfil", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        (content as (Composer, Int) -> Unit)((composer as P.p_2).real(), 0)
        composer.sync()
        return Unit
    }
}
