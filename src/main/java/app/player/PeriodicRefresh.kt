/*
 * Every 20 seconds, checks that the current source still matches the given session, profile and
 * key, and returns at the first mismatch; otherwise it loops until its coroutine is cancelled.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import co.privinor.iptv.App
import app.iptv2.Profile
import app.iptv2.SelectionToken
import M.EventCallback
import kotlinx.coroutines.delay

suspend fun periodicRefresh(
    session: SelectionToken,
    series: Profile?,
    app: App,
    player: ExoPlayer,
    stateFlow: EventCallback,
    key: String?,
    secondaryFlow: EventCallback
) {
    while (true) {
        // The delay is a suspension point where cancellation ends the loop.
        delay(20_000)
        if (!isCurrentSourceEquals(stateFlow, app, series, key, session)) return
        val latest = series
        if (latest != null && !isCurrentSourceEquals(stateFlow, app, latest, key, session)) return
    }
}
