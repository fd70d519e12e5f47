/*
 * The player-view and track helpers that the F1 player files call through app.player.ui.PlayerScreensKt:
 * the audio languages the current tracks offer (TrackToggleAction's Spanish audio choice), the Spanish
 * subtitles switch, and the settings buttons of the player layout (PlayerViewFactory, PlayerViewBinder).
 * The same jobs stand in the G3 build as PlayerHelpers' collectAudioLanguages and applyAudioTrackSettings;
 * the settings buttons and the track options hand on to the built PlayerHelpers. TrackSettingsSheet is the audio, subtitle, speed and quality dialog
 * (PlayerPanelLambda), as G3's PlayerHelpers.TrackSettingsDialog lists it.
 */
@file:JvmName("PlayerScreensKt")

package app.player.ui

import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.iptv.AudioPreference
import app.iptv.LanguageMode
import app.iptv2.LanguageUtils
import app.playback.PlayerHelpers
import app.player.emitIn
import app.ui2.TrackChoice
import java.util.Locale
import kotlin.math.abs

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
fun bindSettingsButtons(view: PlayerView, onSettings: K4.a_2) = PlayerHelpers.bindSettingsButtons(view) { onSettings.b() }

/**
 * Lists the supported tracks of one type as dialog choices. The numbered fallbacks ("Audio 2",
 * "Calidad 3") count the options already added across all groups, starting at 1.
 */
fun buildTrackOptions(tracks: Tracks, trackType: Int): List<TrackChoice> = PlayerHelpers.buildTrackOptions(tracks, trackType)

/** Any override of the type counts, even one with no track indices. */
fun hasTrackOfType(parameters: TrackSelectionParameters, trackType: Int): Boolean =
    PlayerHelpers.hasTrackOfType(parameters, trackType)

/** A track counts as selected only when an override exists for its exact group and lists its index. */
fun isTrackSelected(parameters: TrackSelectionParameters, option: TrackChoice): Boolean =
    PlayerHelpers.isTrackSelected(parameters, option)

private sealed interface TrackRow
private class TrackSectionHeader(val title: String) : TrackRow
private class TrackNote(val text: String) : TrackRow
private class TrackOption(val key: String, val label: String, val selected: Boolean, val onClick: () -> Unit) : TrackRow

/**
 * The player's audio, subtitle, speed and video-quality choices. Automatic audio prefers Latin
 * American Spanish; automatic subtitles are Spanish. A choice calls its action and leaves the sheet
 * open; back or "Cerrar" calls onDismiss.
 */
fun TrackSettingsSheet(
    tracksRef: S1.b0_2,
    parametersRef: S1.Z_2,
    preference: AudioPreference,
    speed: Float,
    onDismiss: K4.a_2,
    onAudioAuto: K4.a_2,
    onSubtitleAuto: K4.a_2,
    onSubtitleOff: K4.a_2,
    onTrack: K4.c_2,
    onVideoAuto: K4.a_2,
    onSpeed: K4.c_2,
    composer: P.p_2,
    changed: Int,
    defaults: Int
) = emitIn(composer, changed) {
    val tracks = tracksRef.real
    val parameters = parametersRef.real
    val audioOptions = buildTrackOptions(tracks, C.TRACK_TYPE_AUDIO)
    val textOptions = buildTrackOptions(tracks, C.TRACK_TYPE_TEXT)
    val videoOptions = buildTrackOptions(tracks, C.TRACK_TYPE_VIDEO)
    // An empty group list means the tracks have not loaded yet: the notes say "waiting".
    val waiting = tracks.groups.isEmpty()
    val rows = buildList<TrackRow> {
        add(TrackSectionHeader("Audio"))
        val currentLabels = audioOptions.filter { it.selected }
            .map { LanguageUtils.displayName(it.language) ?: "Idioma no indicado" }
            .distinct()
        add(TrackNote("Audio actual: " + when {
            currentLabels.isNotEmpty() -> currentLabels.joinToString(" · ")
            waiting -> "esperando pistas…"
            else -> "sin pista seleccionada"
        }))
        val audioLanguage = preference.audioLanguage
        // Automatic audio is active only with no audio override and Spanish as the preferred language.
        val spanishAudio = LanguageUtils.normalizeLanguageTag(audioLanguage) == "es"
        add(TrackOption("audio-auto", "Automático (preferir español latino)", !hasTrackOfType(parameters, 1) && spanishAudio) { onAudioAuto.b() })
        audioOptions.forEachIndexed { index, option ->
            val selected = isTrackSelected(parameters, option) || !hasTrackOfType(parameters, 1) && !spanishAudio && option.selected
            add(TrackOption("audio-$index", option.label, selected) { onTrack.a(option) })
        }
        if (audioOptions.isEmpty()) {
            add(TrackNote(if (waiting) "Las pistas aparecerán al cargar el video." else "Esta fuente no ofrece otras pistas de audio compatibles."))
        } else if (audioOptions.any { LanguageUtils.isSpanish(it.language) }) {
            // The Spain note appears only when every Spanish track is tagged exactly "es-es".
            if (audioOptions.filter { LanguageUtils.isSpanish(it.language) }.all { it.language == "es-es" }) {
                add(TrackNote("El español compatible de esta fuente está identificado como España; no se declara una pista latina."))
            }
        } else {
            add(TrackNote("Esta fuente no incluye audio identificado en español."))
        }

        add(TrackSectionHeader("Subtítulos"))
        val textDisabled = parameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)
        add(TrackOption("text-off", "Desactivados", textDisabled) { onSubtitleOff.b() })
        val mode = preference.subtitleMode
        val textAuto = !textDisabled && !hasTrackOfType(parameters, 3) && mode == LanguageMode.AUTO_SPANISH
        add(TrackOption("text-auto", "Automático (español)", textAuto) { onSubtitleAuto.b() })
        textOptions.forEachIndexed { index, option ->
            val selected = isTrackSelected(parameters, option) ||
                !hasTrackOfType(parameters, 3) && mode == LanguageMode.PREFERRED_LANGUAGE && option.selected
            add(TrackOption("text-$index", option.label, selected) { onTrack.a(option) })
        }
        if (textOptions.isEmpty()) {
            add(TrackNote(if (waiting) "Los subtítulos aparecerán si la fuente los incluye." else "Esta fuente no ofrece subtítulos compatibles."))
        } else if (mode == LanguageMode.AUTO_SPANISH && textOptions.none { LanguageUtils.isSpanish(it.language) }) {
            add(TrackNote("No se detectaron subtítulos identificados en español; puedes elegir otra pista."))
        }

        add(TrackSectionHeader("Velocidad"))
        for (value in listOf(0.75F, 1.0F, 1.25F, 1.5F, 2.0F)) {
            val label = if (value == 1.0F) "Normal (1x)" else value.toString() + "x"
            // Compared within 0.01, so 1.2500001 still marks the 1.25x row.
            add(TrackOption("speed-$value", label, abs(speed - value) < 0.01F) { onSpeed.a(value) })
        }

        add(TrackSectionHeader("Calidad de video"))
        add(TrackOption("video-auto", "Automática", !hasTrackOfType(parameters, 2)) { onVideoAuto.b() })
        videoOptions.forEachIndexed { index, option ->
            add(TrackOption("video-$index", option.label, isTrackSelected(parameters, option)) { onTrack.a(option) })
        }
        // With fewer than two video options there is nothing to choose between.
        if (videoOptions.size < 2) {
            add(TrackNote(if (waiting) "La calidad aparecerá cuando cargue el video." else "Esta fuente ofrece una sola calidad o no declara alternativas."))
        }
    }
    // Focus requesters are kept per row key across recompositions; "close" is the last key.
    val focusRequesters = remember { LinkedHashMap<String, FocusRequester>() }
    val keys = rows.filterIsInstance<TrackOption>().map { it.key } + "close"
    for (key in keys) {
        focusRequesters.getOrPut(key) { FocusRequester() }
    }
    // Focus starts on the first chosen row, so the remote lands on the current setting.
    val initialKey = rows.filterIsInstance<TrackOption>().firstOrNull { it.selected }?.key ?: keys.first()
    LaunchedEffect(Unit) {
        runCatching { focusRequesters[initialKey]?.requestFocus() }
    }
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = {
            TextButton(onClick = { onDismiss.b() }, modifier = Modifier.focusRequester(focusRequesters.getValue("close"))) {
                Text("Cerrar")
            }
        },
        modifier = Modifier.onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyUp && event.key == Key.Back) {
                onDismiss.b()
                true
            } else {
                false
            }
        },
        title = { Text("Audio y subtítulos") },
        text = {
            LazyColumn {
                items(rows.size) { index ->
                    when (val row = rows[index]) {
                        is TrackSectionHeader -> Text(row.title, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
                        is TrackNote -> Text(row.text, style = MaterialTheme.typography.bodySmall)
                        is TrackOption -> TextButton(
                            onClick = row.onClick,
                            modifier = Modifier.fillMaxWidth().focusRequester(focusRequesters.getValue(row.key)),
                        ) {
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                RadioButton(selected = row.selected, onClick = null)
                                Text(row.label)
                            }
                        }
                    }
                }
            }
        },
    )
}
