/*
 * One function class serves two roles, and the constructor used fixes which one by setting kind.
 * The shared fields change meaning with kind: color is the current time or a draw color, and
 * payload is the cache or the icon name. In drawing mode every coordinate is a fraction of one
 * side length taken from the canvas, so icons scale with it. Stroke width is also a fixed fraction
 * of that side. The brackets for "expand" and "reduce" use a thicker stroke.
 */
package app.iptv2;

import app.audio.mp3.ComposeRecomposer;
import app.iptv.IptvUiHelpers;
import app.player.ThemeColors;
import app.playback.PlaybackUtilsKt;
import app.ui2.SearchUiKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 tells whether a cache entry is stale; kind 1 draws the icon named by payload.
public final class IconDrawer implements Function1<Object, Object> {
    /**
     * Only 0 selects the staleness check; every other value falls to the drawing branch.
     */
    public final int kind;
    /**
     * Milliseconds "now" for kind 0, the icon color for kind 1.
     */
    public final long color;
    /**
     * A TimedCache for kind 0 and a String for kind 1; invoke casts it by kind, so a mismatched
     * pair fails with ClassCastException.
     */
    public final Object payload;

    public IconDrawer(long now, TimedCache timedCache) {
        this.kind = 0;
        this.color = now;
        this.payload = timedCache;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // The argument must be a map entry whose value is a BrowseSnapshot; the key is not
                // used.
                Map.Entry entry = (Map.Entry) p0;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                BrowseSnapshot browseSnapshot = (BrowseSnapshot) value;
                // For example, with ttl 60000, fetchedAt 1000 and now 70000, the age is 69000, so
                // the entry is stale; now 500 is stale too, because it lies before fetchedAt.
                long now = this.color;
                long fetchedAt = browseSnapshot.fetchedAtMs;
                // Stale when fetched in the future or older than the cache's time to live.
                return Boolean.valueOf(now < fetchedAt || now - fetchedAt > ((TimedCache) this.payload).ttl);
            }
            default: {
                h0.d_2 Canvas = (h0.d_2) p0;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                // Every coordinate below is a fraction of side; with side 48 the star's first
                // point is (24, 4.8).
                float side = e0.f_2.c(Canvas.h());
                // 7.5% of side, for example 3.6 for side 48.
                float strokeWidth = side * 0.075f;
                h0.h_2 stroke = new h0.h_2(strokeWidth, 1, 26);
                String str = (String) this.payload;
                // Dispatch compares the name's hash first and then confirms with equals; a hash
                // match with a different name breaks out to the fallback asterisk below.
                int nameHash = str.hashCode();
                long color = this.color;
                // "break drawing" skips everything after the switch, while "break corners" jumps
                // to the bracket code shared by expand and reduce.
                drawing: {
                    corners: {
                        switch (nameHash) {
                            case -1785238953:
                                if (!str.equals("favorites")) {
                                    break;
                                }
                                // Ten points alternate between the outer tips and the inner
                                // corners of a five-pointed star; the path is closed before
                                // drawing.
                                f0.i_2 starPath = f0.J_2.g();
                                starPath.c(side * 0.5f, side * 0.1f);
                                starPath.b(side * 0.61f, side * 0.37f);
                                starPath.b(side * 0.9f, side * 0.4f);
                                starPath.b(side * 0.68f, side * 0.59f);
                                starPath.b(side * 0.74f, side * 0.89f);
                                starPath.b(side * 0.5f, side * 0.73f);
                                starPath.b(side * 0.26f, side * 0.89f);
                                starPath.b(side * 0.32f, side * 0.59f);
                                starPath.b(side * 0.1f, side * 0.4f);
                                starPath.b(side * 0.39f, side * 0.37f);
                                starPath.a.close();
                                ComposeRecomposer.drawPath(Canvas, starPath, color, stroke, 52);
                                break drawing;
                            case -1289167206:
                                if (!str.equals("expand")) {
                                    break;
                                }
                                // No drawing here: the shared bracket code below checks the name
                                // again to pick outward brackets.
                                break corners;
                            case -934873754:
                                if (!str.equals("reduce")) {
                                    break;
                                }
                                break corners;
                            case -906336856:
                                if (!str.equals("search")) {
                                    break;
                                }
                                // A circle of radius 0.28 side centred at (0.43, 0.43) plus a
                                // stroke between (0.64, 0.64) and (0.88, 0.88), beyond the
                                // circle's edge.
                                ComposeRecomposer.drawCircle(Canvas, color, 0.28f * side, PlaybackUtilsKt.packOffset(side, 0.43f, 0.43f), stroke, 104);
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.64f, 0.64f, 0.88f, 0.88f);
                                break drawing;
                            case -309425751:
                                if (!str.equals("profile")) {
                                    break;
                                }
                                // A head circle of radius 0.18 side at (0.5, 0.3), above a second
                                // shape placed at (0.16, 0.5) with size 0.68 by 0.4 side.
                                ComposeRecomposer.drawCircle(Canvas, color, 0.18f * side, PlaybackUtilsKt.packOffset(side, 0.5f, 0.3f), stroke, 104);
                                Canvas.l(color, 190.0f, 160.0f, PlaybackUtilsKt.packOffset(side, 0.16f, 0.5f), IptvUiHelpers.packFloatPair(side * 0.68f, side * 0.4f), 1.0f, stroke, null, 3);
                                break drawing;
                            case 3208415:
                                if (!str.equals("home")) {
                                    break;
                                }
                                // The coordinates form a roof from (0.12, 0.44) over (0.5, 0.12)
                                // to (0.88, 0.44) and a body whose outline rises to y 0.61 between
                                // x 0.43 and 0.62 for a door; unlike the star and the play
                                // triangle, this path is not closed.
                                f0.i_2 housePath = f0.J_2.g();
                                housePath.c(side * 0.12f, side * 0.44f);
                                housePath.b(side * 0.5f, side * 0.12f);
                                housePath.b(side * 0.88f, side * 0.44f);
                                housePath.c(side * 0.23f, side * 0.39f);
                                housePath.b(side * 0.23f, side * 0.86f);
                                housePath.b(side * 0.43f, side * 0.86f);
                                housePath.b(side * 0.43f, side * 0.61f);
                                housePath.b(side * 0.62f, side * 0.61f);
                                housePath.b(side * 0.62f, side * 0.86f);
                                housePath.b(side * 0.77f, side * 0.86f);
                                housePath.b(side * 0.77f, side * 0.39f);
                                ComposeRecomposer.drawPath(Canvas, housePath, color, stroke, 52);
                                break drawing;
                            case 3322092:
                                if (!str.equals("live")) {
                                    break;
                                }
                                // A body at (0.1, 0.25) of size 0.8 by 0.6 side with 0.1 side
                                // corner values, two strokes meeting at (0.5, 0.25), and a dot
                                // whose radius equals the stroke width, drawn without the stroke.
                                ComposeRecomposer.drawGradientShape(Canvas, color, PlaybackUtilsKt.packOffset(side, 0.1f, 0.25f), IptvUiHelpers.packFloatPair(side * 0.8f, side * 0.6f), SearchUiKt.packFloats(side * 0.1f, side * 0.1f), stroke, 224);
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.33f, 0.07f, 0.5f, 0.25f);
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.67f, 0.07f, 0.5f, 0.25f);
                                ComposeRecomposer.drawCircle(Canvas, color, strokeWidth, PlaybackUtilsKt.packOffset(side, 0.51f, 0.55f), null, 120);
                                break drawing;
                            case 3443508:
                                if (!str.equals("play")) {
                                    break;
                                }
                                f0.i_2 playPath = f0.J_2.g();
                                playPath.c(side * 0.32f, side * 0.16f);
                                playPath.b(side * 0.84f, side * 0.5f);
                                playPath.b(side * 0.32f, side * 0.84f);
                                playPath.a.close();
                                // The triangle is passed no stroke style, unlike the outlined
                                // icons.
                                ComposeRecomposer.drawPath(Canvas, playPath, color, null, 60);
                                break drawing;
                            case 93090825:
                                if (!str.equals("arrow")) {
                                    break;
                                }
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.15f, 0.5f, 0.85f, 0.5f);
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.59f, 0.24f, 0.85f, 0.5f);
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.59f, 0.76f, 0.85f, 0.5f);
                                break drawing;
                            case 555704345:
                                if (!str.equals("catalog")) {
                                    break;
                                }
                                // A 2 by 2 grid: squares of 0.32 side at offsets 0.12 and 0.55,
                                // leaving a gap of 0.11 side; with side 48 each square is 15.36
                                // wide, at 5.76 and 26.4.
                                for (Number number : (List<Number>) u3.n_2.E(new Float[]{0.12f, 0.55f})) {
                                    float x = number.floatValue();
                                    for (Number yNumber : (List<Number>) u3.n_2.E(new Float[]{0.12f, 0.55f})) {
                                        ComposeRecomposer.drawGradientShape(Canvas, color, PlaybackUtilsKt.packOffset(side, x, yNumber.floatValue()), IptvUiHelpers.packFloatPair(side * 0.32f, side * 0.32f), SearchUiKt.packFloats(side * 0.055f, side * 0.055f), stroke, 224);
                                    }
                                }
                                break drawing;
                            case 1434631203:
                                if (!str.equals("settings")) {
                                    break;
                                }
                                // Three vertical strokes at x 0.23, 0.5 and 0.77 span y 0.12 to
                                // 0.87; each gets one knob, at alternating heights 0.35, 0.65 and
                                // 0.35.
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.23f, 0.12f, 0.23f, 0.87f);
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.5f, 0.12f, 0.5f, 0.87f);
                                PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.77f, 0.12f, 0.77f, 0.87f);
                                for (t3.i_2 knob : (List<t3.i_2>) u3.n_2.E(new t3.i_2[]{new t3.i_2(0.23f, 0.35f), new t3.i_2(0.5f, 0.65f), new t3.i_2(0.77f, 0.35f)})) {
                                    float knobX = ((Number) knob.k).floatValue();
                                    float knobY = ((Number) knob.l).floatValue();
                                    long center = PlaybackUtilsKt.packOffset(side, knobX, knobY);
                                    float radius = side * 0.1f;
                                    // Each knob is drawn twice: first in the theme's primary color
                                    // with no stroke, so the line does not show through, and then
                                    // outlined in the icon color.
                                    ComposeRecomposer.drawCircle(Canvas, ThemeColors.colorPrimary, radius, center, null, 120);
                                    ComposeRecomposer.drawCircle(Canvas, color, radius, PlaybackUtilsKt.packOffset(side, knobX, knobY), stroke, 104);
                                }
                                break drawing;
                            default:
                                break;
                        }
                        // Unknown names draw an asterisk.
                        PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.5f, 0.08f, 0.5f, 0.92f);
                        PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.08f, 0.5f, 0.92f, 0.5f);
                        PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.22f, 0.22f, 0.78f, 0.78f);
                        PlaybackUtilsKt.drawBorderStroke(Canvas, color, stroke, side, 0.22f, 0.78f, 0.78f, 0.22f);
                        break drawing;
                    }
                    // "expand" and "reduce": four corner brackets pointing outwards or inwards.
                    f0.i_2 cornerPath = f0.J_2.g();
                    // For expand, each bracket's corner sits at the outer edge (0.12 or 0.88); for
                    // reduce, it sits at the inner point (0.42 or 0.58), so the brackets face the
                    // other way.
                    if (str.equals("expand")) {
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.12f, 0.42f, 0.12f, 0.12f, 0.42f, 0.12f);
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.58f, 0.12f, 0.88f, 0.12f, 0.88f, 0.42f);
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.12f, 0.58f, 0.12f, 0.88f, 0.42f, 0.88f);
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.58f, 0.88f, 0.88f, 0.88f, 0.88f, 0.58f);
                    } else {
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.12f, 0.42f, 0.42f, 0.42f, 0.42f, 0.12f);
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.58f, 0.12f, 0.58f, 0.42f, 0.88f, 0.42f);
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.12f, 0.58f, 0.42f, 0.58f, 0.42f, 0.88f);
                        PlaybackUtilsKt.addScaledCubic(cornerPath, side, 0.58f, 0.88f, 0.58f, 0.58f, 0.88f, 0.58f);
                    }
                    // A stroke 9.5% of side, heavier than the 7.5% used by the other icons.
                    ComposeRecomposer.drawPath(Canvas, cornerPath, color, new h0.h_2(side * 0.095f, 0, 26), 52);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Drawing mode: payload holds the icon name and color holds the color it is drawn in.
     */
    public IconDrawer(String name, long color) {
        this.kind = 1;
        this.payload = name;
        this.color = color;
    }
}
