/*
 * Scaled drawing steps of the named icons: every coordinate is a fraction of one side, multiplied by
 * scale. Part of the CatalogScreensKt facade, where app.iptv.IconPainter calls them as
 * addTrianglePath, drawStrokeLine and packOffset.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

@JvmName("addTrianglePath")
fun addScaledPolyline(
    path: Path,
    scale: Float,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
    x3: Float,
    y3: Float
) {
    // moveTo starts a new subpath, so each call adds a separate open two-segment line instead of
    // joining the previous one. With scale 2, the point (3, 4) becomes (6, 8).
    path.moveTo(x1 * scale, y1 * scale)
    path.lineTo(x2 * scale, y2 * scale)
    path.lineTo(x3 * scale, scale * y3)
}

@JvmName("drawStrokeLine")
fun drawScaledLine(
    drawScope: DrawScope,
    color: Color,
    stroke: Stroke,
    scale: Float,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float
) {
    // The endpoints are scaled the same way as in addScaledPolyline. The width comes from stroke,
    // but the cap is always Round, whatever cap stroke carries.
    drawScope.drawLine(
        color,
        scaledOffset(scale, x1, y1),
        scaledOffset(scale, x2, y2),
        strokeWidth = stroke.width,
        cap = StrokeCap.Round
    )
}

@JvmName("packOffset")
fun scaledOffset(scale: Float, x: Float, y: Float): Offset {
    return Offset(x * scale, scale * y)
}
