// Stand-in for helpers R8 outlined from library code, under the made-up name draw.IconDrawKt: the string-building
// tails of generated toString methods, the DrawScope draw calls with default arguments (drawCircle$default, drawPath$default,
// drawRoundRect$default, drawArc), Stroke's constructor with defaults and Arrangement.spacedBy before a replace group;
// hands on to the real DrawScope, Stroke and Arrangement through draw.DrawScopeCalls.
package draw;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class IconDrawKt {
    private IconDrawKt() {
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** drawCircle(color, radius, center, style); bit 16 of defaults leaves the style at Fill. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle style, int defaults) {
        DrawScopeCalls.circle(scope, color, radius, center, (defaults & 16) != 0 ? Fill.INSTANCE : style);
    }

    /** drawPath(path, color, style); bit 8 of defaults leaves the style at Fill. */
    public static void drawPath(DrawScope scope, Path path, long color, DrawStyle style, int defaults) {
        DrawScopeCalls.path(scope, path, color, (defaults & 8) != 0 ? Fill.INSTANCE : style);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style); bit 16 of defaults leaves the style at Fill. */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int defaults) {
        DrawScopeCalls.roundRect(scope, color, topLeft, size, cornerRadius, (defaults & 16) != 0 ? Fill.INSTANCE : style);
    }

    /** drawArc without its centre (useCenter false). */
    public static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        DrawScopeCalls.arc(scope, color, startAngle, sweepAngle, false, topLeft, size, alpha, style, colorFilter, blendMode);
    }

    /** new Stroke(width, miter, cap, join), with the defaults bits of DrawScopeCalls.stroke. */
    public static Stroke stroke(float width, float miter, int cap, int join, int defaults) {
        return DrawScopeCalls.stroke(width, miter, cap, join, defaults);
    }

    /** Arrangement.spacedBy(space), then startReplaceGroup(key): the step CheckoutHelpers.sectionedGrid outlines before its grid body. */
    public static layout.SpacedBy spacedByGroup(float space, P.p_2 composer, int key) {
        layout.SpacedBy arrangement = new layout.SpacedBy(space);
        composer.startReplaceGroup(key);
        return arrangement;
    }
}
