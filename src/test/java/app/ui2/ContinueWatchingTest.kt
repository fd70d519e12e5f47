package app.ui2

import app.iptv.ProgressEntry
import co.privinor.iptv.App
import org.junit.Test

/** A title played for a while (its progress saved in the profile's store) shows in continue watching on Inicio. */
class ContinueWatchingTest : StartDriver() {
    @Test
    fun aTitlePlayedForAWhileShowsInContinueWatching() {
        val app = activity.application as App
        app.favoritesStore.putProgress(ProgressEntry("movie-1", "movie", "Nosferatu", null, 600_000L, 5_400_000L, false,
            System.currentTimeMillis(), "http://127.0.0.1/nosferatu.mp4", null, null, null, null))
        assertShown("Continuar viendo")
        assertShown("Nosferatu")
    }
}
