// Stand-in for androidx.compose.ui.geometry.CornerRadius (packed) under the made-up name shapes.CornerRadii, for Java
// callers (app.iptv.IconPainter); hands on to the real CornerRadius.
@file:JvmName("CornerRadii")

package shapes

import androidx.compose.ui.geometry.CornerRadius

/** CornerRadius(x, y), packed. */
@JvmName("of")
fun of(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
