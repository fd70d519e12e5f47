/*
 * The first item of a title screen (app.ui2.EpisodeListContent), which the tree lacks: the poster,
 * the name, year and genre, the overview, for a series its seasons and episode count (or a wait
 * notice while they load), the play button and the favourite button. Play hands the film itself, or
 * the first episode of a series, with the screen's queue to onPlay; the favourite button turns the
 * title's mark on or off in the FavoritesStore and keeps favorite (a Boolean state) in step.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.FavoritesStore
import app.iptv.ObservedPolicy
import app.iptv.ProgressEntry
import app.iptv.Title
import app.player.emitIn
import app.ui.LogoImage
import co.privinor.iptv.App

@Suppress("UNUSED_PARAMETER")
class EpisodeEntry(
    private val title: Title, private val isSeries: Boolean, private val seasons: List<*>, private val watch: ProgressEntry?,
    private val waiting: Boolean, private val queue: List<*>, private val onPlay: K4.e_2, private val ordered: List<*>,
    selectedSeason: Int?, app: App, policy: ObservedPolicy, private val favorite: P.Y_2<Any?>, private val original: Title,
    private val favorites: FavoritesStore, busy: P.Y_2<*>, profileId: String?, libraryKey: String?, private val poster: String?,
) : K4.f_2 {
    override fun f(scope: Any?, composer: Any?, changed: Any?): Any {
        emitIn(composer as P.p_2, (changed as Number).toInt()) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (!poster.isNullOrEmpty()) LogoImage(poster, title.name, Modifier.height(200.dp), true)
                Text(title.name, style = MaterialTheme.typography.headlineSmall)
                listOfNotNull(title.year?.toString(), title.genre).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString(" · ")) }
                title.overview?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                if (isSeries) {
                    Text(when {
                        waiting -> "Cargando capítulos…"
                        ordered.isEmpty() -> "Sin capítulos"
                        else -> "${seasons.size} temporadas · ${ordered.size} capítulos"
                    })
                } else if (watch != null && watch.duration > 0) {
                    Text("Visto ${watch.position * 100 / watch.duration} %")
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val first = if (isSeries) ordered.firstOrNull() else title
                    if (first != null) Button({ onPlay.h(first, queue) }) { Text("Reproducir") }
                    OutlinedButton({ favorite.value = favorites.toggleTitleFavorite(original) }) {
                        Text(if (favorite.value == true) "Quitar de favoritos" else "Favorito")
                    }
                }
            }
        }
        return x4.y_2.a
    }
}
