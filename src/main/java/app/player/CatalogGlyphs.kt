/*
 * The named line icons (nav tabs and buttons): GlyphIcon draws one on a canvas, by the drawing that
 * app.iptv.IconPainter holds for each name. Part of the CatalogScreensKt facade; F1 callers
 * (app.ui.NavItemIconContent) reach it in raw-composer form as TintedLabel.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.iptv.IconPainter

@Composable
fun GlyphIcon(
    name: String,
    modifier: Modifier = Modifier.size(24.dp),
    color: Color = LocalContentColor.current
) {
    // Keyed on both color and name, so the drawing lambda handed to IconCanvas is rebuilt only
    // when one of them changes and is otherwise the same instance across recompositions.
    val onDraw: DrawScope.() -> Unit = remember(color, name) { { drawGlyph(name, color) } }
    IconCanvas(modifier, onDraw)
}

/**
 * GlyphIcon as the F1 callers call it, with the Composer stand-in: bit 2 of defaults leaves the
 * modifier out, bit 4 the color.
 */
fun TintedLabel(name: String, modifier: b0.q_2?, color: Long, composer: P.p_2, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        val iconModifier = if (defaults and 2 != 0) Modifier.size(24.dp) else b0.q_2.orEmpty(modifier)
        val tint = if (defaults and 4 != 0) LocalContentColor.current else Color(color.toULong())
        GlyphIcon(name, iconModifier, tint)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), changed or 1)
    composer.sync()
}

@Composable
fun IconCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Canvas(modifier, onDraw)
}

/** Draws the icon called name, tinted color, to fill the smaller side of this scope. */
fun DrawScope.drawGlyph(name: String, color: Color) {
    @Suppress("UNCHECKED_CAST")
    (IconPainter(color.value.toLong(), name) as (DrawScope) -> Any?).invoke(this)
}
