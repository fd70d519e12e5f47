// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope's draw calls with their defaults, in a form Java
// callers (draw.IconDrawKt) can name: colours, offsets, sizes, corner radii, caps, joins and blend modes go in packed;
// hands on to the real DrawScope.
@file:JvmName("DrawScopeCalls")

package draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import paths.IconPath

@JvmName("circle")
fun circle(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle) {
    scope.drawCircle(color, radius, center, style = style)
}

/** An IconPath is drawn through the Compose path it wraps, the one the canvas accepts. */
@JvmName("path")
fun path(scope: DrawScope, path: Path, color: Color, style: DrawStyle) {
    scope.drawPath(if (path is IconPath) path.path else path, color, style = style)
}

@JvmName("roundRect")
fun roundRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle) {
    scope.drawRoundRect(color, topLeft, size, cornerRadius, style)
}

@JvmName("arc")
fun arc(
    scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset,
    size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode
) {
    scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)
}

/** Stroke(width, miter, cap, join); bits 2, 8 and 16 of defaults leave miter, join and path effect at theirs. */
@JvmName("stroke")
fun stroke(width: Float, miter: Float, cap: StrokeCap, join: StrokeJoin, defaults: Int): Stroke = Stroke(
    width = if (defaults and 1 != 0) 0f else width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else cap,
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else join
)
