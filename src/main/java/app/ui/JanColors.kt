/*
 * The colours the checkout and live-channel components draw with, taken from the app's dark palette
 * (ui.Palette): panels on the surface tones, the accent, and the muted and logo text tones.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import ui.Palette

object JanColors {
    val panel = Color(Palette.surface.toULong())
    val panelFocused = Color(Palette.surfaceVariant.toULong())
    val accent = Color(Palette.accent.toULong())
    val muted = Color(Palette.textSecondary.toULong())
    val logoText = Color(Palette.textPrimary.toULong())
}
