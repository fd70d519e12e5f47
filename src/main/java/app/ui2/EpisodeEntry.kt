/*
 * The first item of a title screen (app.ui2.EpisodeListContent), which the tree lacks: the poster,
 * the name, kind, year, genre and for a series its seasons and episode count, the overview, the
 * resume bar, the play button and the favourite button, then a wait notice while the episodes load
 * or a notice when a series has none (the G3 build's is app/player/SeriesDetailsItem). Play runs the first commit's
 * ChannelSelectionAction (a series' queue from the episode its rule picks, else the first; a film alone); the favourite button turns the
 * title's mark on or off in the FavoritesStore and keeps favorite (a Boolean state) in step.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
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
    private val selectedSeason: Int?, app: App, policy: ObservedPolicy, private val favorite: P.Y_2<Any?>, private val original: Title,
    private val favorites: FavoritesStore, busy: P.Y_2<*>, profileId: String?, libraryKey: String?, private val poster: String?,
) : K4.f_2 {
    override fun f(scope: Any?, composer: Any?, changed: Any?): Any {
        emitIn(composer as P.p_2, (changed as Number).toInt()) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                if (!poster.isNullOrEmpty()) LogoImage(poster, title.name, Modifier.height(200.dp), true)
                Text(title.name, style = MaterialTheme.typography.headlineSmall)
                // Seasons are counted from the seasons list, episodes from the ordered episodes.
                val count = if (isSeries && ordered.isNotEmpty()) "${seasons.size} temporada(s) · ${ordered.size} episodios" else null
                Text(listOfNotNull(if (isSeries) "Serie" else "Película", title.year?.toString(), title.genre, count).joinToString("  ·  "))
                title.overview?.let { Text(it) }
                // Resume progress only for unfinished entries watched past five seconds.
                if (watch != null && !watch.done && watch.position > 5000L && watch.duration > 0) {
                    LinearProgressIndicator(progress = { watch.position.toFloat() / watch.duration }, modifier = Modifier.fillMaxWidth())
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // A film can always be played; a series once it has episodes.
                    Button({ ChannelSelectionAction(isSeries, onPlay, queue, title, ordered, selectedSeason).b() },
                        enabled = !isSeries || ordered.isNotEmpty()) {
                        Text("Reproducir")
                    }
                    OutlinedButton({ favorite.value = favorites.toggleTitleFavorite(original) }) {
                        Text(if (favorite.value == true) "Quitar de favoritos" else "Favorito")
                    }
                }
                if (waiting) Text("Cargando episodios…")
                if (isSeries && !waiting && ordered.isEmpty()) Text("Esta serie no tiene episodios disponibles.")
            }
        }
        return x4.y_2.a
    }
}
