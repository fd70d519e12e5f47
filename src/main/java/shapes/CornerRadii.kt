/* Packed Compose corner radii for Java callers (app.iptv.IconPainter). */
@file:JvmName("CornerRadii")

package shapes

import androidx.compose.ui.geometry.CornerRadius

/** CornerRadius(x, y), packed. */
@JvmName("of")
fun of(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
