package app.iptv

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Per-profile playback languages: Spanish by default, stored codes normalized, an unknown mode read as OFF. */
@RunWith(RobolectricTestRunner::class)
class PlaybackLanguagePrefsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun nothingStoredGivesSpanishWithSubtitlesOff() {
        val settings = PlaybackLanguagePrefs(context, "Ana").loadSettings()
        assertEquals("es", settings.audioLanguage)
        assertEquals(LanguageMode.OFF, settings.subtitleMode)
        assertEquals("es", settings.subtitleLanguage)
    }

    @Test
    fun storedValuesAreNormalizedAndKeptPerProfile() {
        val prefs = PlaybackLanguagePrefs(context, "Ana")
        prefs.prefs.edit().putString(prefs.keyPrefix + "audio", " ENG ").putString(prefs.keyPrefix + "subtitles", "AUTO_SPANISH")
            .putString(prefs.keyPrefix + "subtitleLanguage", "und").commit()
        val settings = prefs.loadSettings()
        assertEquals("en", settings.audioLanguage)
        assertEquals(LanguageMode.AUTO_SPANISH, settings.subtitleMode)
        // "und" is a placeholder, so the subtitle language falls back to Spanish.
        assertEquals("es", settings.subtitleLanguage)
        prefs.prefs.edit().putString(prefs.keyPrefix + "subtitles", "sometimes").commit()
        assertEquals(LanguageMode.OFF, prefs.loadSettings().subtitleMode)
        // Another profile's keys are apart.
        assertEquals("es", PlaybackLanguagePrefs(context, "Luis").loadSettings().audioLanguage)
    }
}
