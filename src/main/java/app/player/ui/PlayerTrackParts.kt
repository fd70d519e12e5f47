/*
 * The player-view and track helpers that the F1 player files call through app.player.ui.PlayerScreensKt:
 * the audio languages the current tracks offer (TrackToggleAction's Spanish audio choice), the Spanish
 * subtitles switch, and the settings buttons of the player layout (PlayerViewFactory, PlayerViewBinder).
 * The same jobs stand in the G3 build as PlayerHelpers' collectAudioLanguages, applyAudioTrackSettings
 * and bindSettingsButtons.
 */
@file:JvmName("PlayerScreensKt")

package app.player.ui

import android.view.View
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.iptv2.LanguageUtils

/** The languages of the audio tracks the current tracks hold, in track order, each once. */
fun collectSelectedTrackIds(tracks: S1.b0_2): List<String> {
    val languages = LinkedHashSet<String>()
    for (group in tracks.real.groups) {
        if (group.type != C.TRACK_TYPE_AUDIO) continue
        for (index in 0 until group.length) {
            val language = group.getTrackFormat(index).language
            if (language != null && group.isTrackSupported(index)) {
                languages.add(language)
            }
        }
    }
    return languages.toList()
}

/**
 * Turns text tracks on with Spanish first ("es" and its fallbacks), or off. Manual text overrides are
 * dropped either way, so the choice is the one that counts.
 */
fun setSpanishSubtitlesEnabled(player: ExoPlayer, enabled: Boolean) {
    val builder = player.trackSelectionParameters.buildUpon()
    builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
    builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !enabled)
    if (enabled) {
        @Suppress("UNCHECKED_CAST")
        val languages = (LanguageUtils.languageFallbacks("es") as List<String>).toTypedArray()
        builder.setPreferredTextLanguages(*languages)
        // Text is chosen by language, not by what the stream marks as default or forced.
        builder.setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT or C.SELECTION_FLAG_FORCED)
    }
    player.trackSelectionParameters = builder.build()
}

/**
 * The settings button and the audio/subtitle buttons of the player layout open the same settings
 * action. Buttons that are not in this view are skipped.
 */
fun bindSettingsButtons(view: PlayerView, onSettings: K4.a_2) {
    val settingsButton = view.findViewById<View?>(2131165277)
    if (settingsButton != null) {
        settingsButton.isEnabled = true
        settingsButton.isFocusable = true
        settingsButton.contentDescription = "Configuración del reproductor"
        settingsButton.setOnClickListener { onSettings.b() }
    }
    for (id in listOf(2131165282, 2131165240)) {
        val button = view.findViewById<View?>(id)
        if (button != null) {
            button.contentDescription = "Audio y subtítulos"
            button.setOnClickListener { onSettings.b() }
        }
    }
}
