/*
 * Gathers shared helpers for media playback, layout constraints, text selection, pointer input and
 * the app's home and update screens. The companion object holds the static functions. Constraints
 * are packed into one Long by createDefaultConstraints and read back through Q0.a_2. Index and
 * range checks report bad input with standard exceptions. The composable screens keep values
 * between runs by reading a slot with composer.L(), rebuilding it only when their inputs change or
 * it equals M.l_2.a, and storing the new value with g0. prepareStream builds a PreparedPlayback,
 * and preparePlayer turns one into a media source for the player. The abstract class maps
 * tree-style index queries onto nextIndex/previousIndex and loads typefaces through temporary
 * files that are deleted in every outcome.
 */
package android.support.v4.media.session

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import co.privinor.iptv.App
import co.privinor.iptv.R
import common.DpadKeyHandler
import common.UpdateActions
import common.UpdateManager
import app.update.UpdateState
import common.UpdateStatus
import data.HomeCatalog
import app.iptv2.Profile
import data.ProfileConfig
import data.ProfileFilter
import player.PlaybackRequest
import player.SubtitleTrack
import ui.AppColors
import app.player.CardContent
import ui.CatalogLoader
import ui.FirstSectionLoader
import ui.FocusHighlight
import ui.FourthSectionLoader
import ui.HeaderCardContent
import ui.HeaderDataSource
import ui.HeaderRestart
import ui.HeaderRowContent
import ui.HomeListContent
import ui.HomeRowsLoader
import ui.HomeScreenRestart
import ui.IconLambdas
import ui.InfoCardRestart
import ui.LifecycleUpdateCheck
import ui.PreparedPlayback
import ui.ResolveStreamTask
import ui.SecondSectionLoader
import ui.SectionHeaderRestart
import ui.SessionCheck
import ui.StreamSource
import ui.SubtitleErrorPolicy
import ui.ThirdSectionLoader
import ui.TileCardRestart
import ui.UpdateCardRestart
import ui.UpdateContent
import updateui.AutoCheckEffect
import updateui.DismissUpdate
import updateui.RequestFocusEffect
import updateui.UpdateCardContent
import updateui.UpdateDialogParts
import updateui.UpdatePromptRestart
import views.UpdateConfirmButton
import views.UpdateDismissButton
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

/**
 * Subclasses supply nextIndex, previousIndex and the typeface and buffer-decoding hooks. The
 * G0.e_2 overrides at the end of the class are built from the first two, and the concrete font and
 * decode helpers are built from the rest.
 */
abstract class AppHelpers : G0.e_2 {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(ignored: Int)

    companion object {

        // Builds a request spec for one segment range of a manifest. The URI comes from resolving
        // range.c against baseUrl, position and length come from range.a and range.b, and flags
        // are copied through unchanged.
        @JvmStatic
        fun buildRequestSpec(manifest: F1.m_2, baseUrl: String, range: F1.j_2, flags: Int): z1.l_2 {
            val builder = C2.c_2()
            builder.a = 1
            builder.g = Collections.emptyMap<Any, Any>()
            // This default lasts only until range.b overwrites builder.c three lines below. In the
            // same way, the empty map set for g is replaced by n3.e0_2.q before the build.
            builder.c = -1L
            builder.e = x1.k_2.y(baseUrl, range.c)
            builder.b = range.a
            builder.c = range.b
            // If manifest.a() returns null, the fallback key reads manifest.l[0], so that list
            // must not be empty or an IndexOutOfBoundsException is thrown. The fallback resolves
            // range.c against that entry's own a, not against the baseUrl argument, so the key can
            // differ from the request URI.
            val cacheKey = manifest.a()
            // Without an explicit key the resolved URI of the first base URL is used.
            builder.h = cacheKey ?: x1.k_2.y((manifest.l[0] as F1.b_2).a, range.c).toString()
            builder.d = flags
            builder.g = n3.e0_2.q
            return builder.d()
        }

        // Opens a MediaMetricsManager playback session for the player and wraps its id with
        // playerName in C1.n_2. When the system service is missing, it logs a warning and returns
        // LOG_SESSION_ID_NONE instead of failing.
        @JvmStatic
        fun createLogSession(context: Context, player: B1.H_2, register: Boolean, playerName: String): C1.n_2 {
            // The cast allows null, so a device without this service sets metricsManager to null.
            // That leaves listener null and leads to the fallback branch below.
            val metricsManager = context.getSystemService(Context.MEDIA_METRICS_SERVICE) as MediaMetricsManager?
            val listener = if (metricsManager == null) {
                null
            } else {
                C1.l_2(context, metricsManager.createPlaybackSession())
            }
            if (listener == null) {
                x1.k_2.A("ExoPlayerImpl", "MediaMetricsService unavailable.")
                return C1.n_2(LogSessionId.LOG_SESSION_ID_NONE, playerName)
            }
            // The listener is attached to player.A.f only when register is true. The returned
            // session id comes from the listener in both cases, so callers get a real id even when
            // nothing is attached.
            if (register) {
                player.A.f.a(listener)
            }
            return C1.n_2(listener.c.sessionId, playerName)
        }

        // Accepts 0 ≤ index < size. For size 3, indexes 0 to 2 pass and 3 or -1 throws. When size
        // is 0, every index throws.
        @JvmStatic
        fun checkIndexBounds(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        @JvmStatic
        fun toExtractedText(value: K0.A_2): ExtractedText {
            val extracted = ExtractedText()
            val text = value.a.a
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.b
            extracted.selectionStart = E0.J_2.e(selection)
            extracted.selectionEnd = E0.J_2.d(selection)
            // Single-line flag when the text has no line break.
            extracted.flags = if (!P3.o_2.i1(value.a.a, '\n')) 1 else 0
            return extracted
        }

        // Like checkIndexBounds, but index may equal size, which makes it fit insertion at the
        // end. For size 3, index 3 passes and 4 throws.
        @JvmStatic
        fun checkIndexInclusive(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        // Renders a float with one decimal by scaling, rounding by hand and scaling back. NaN and
        // the infinities get fixed strings first, because the integer conversion below would turn
        // them into meaningless values.
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // digits is always 1, so factor is 10 and the result always keeps one decimal place.
            val digits: Int = Math.max(1, 0)
            val factor: Float = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled: Float = value * factor
            val whole: Int = scaled.toInt()
            // Rounds halves up on the scaled value. 1.25 scales to 12.5, the fraction 0.5 is not
            // below 0.5, so the result is 13/10 = "1.3". For negatives, toInt truncates toward
            // zero and the fraction is negative, so -1.25 gives -12.5 → -12 → "-1.2".
            val rounded: Float = (if (scaled - whole < 0.5f) whole else whole + 1) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        // Accepts radix values from 2 through 36 inclusive. Any other value throws
        // IllegalArgumentException, and M3.d_2(2, 36, 1) is appended to the message.
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + M3.d_2(2, 36, 1))
            }
        }

        // Returns the bundle ready for reading, or null if it is null or its parcelled contents
        // can't be read. The BadParcelableException is logged here instead of reaching the caller.
        @JvmStatic
        fun unparcelBundle(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            // The class loader has to be set before the contents are touched, so that Parcelable
            // classes inside are resolved through the loader that loaded AppHelpers.
            bundle.classLoader = AppHelpers::class.java.classLoader
            return try {
                // Calling isEmpty makes the bundle unparcel its lazily held data now, inside the
                // try. A corrupt parcel therefore fails here instead of at the caller's first get.
                bundle.isEmpty()
                bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                null
            }
        }

        // Bounds are checked before order. For fromIndex 5, toIndex 3 and size 2, this throws
        // IndexOutOfBoundsException because toIndex exceeds size. checkRangeIndexes would throw
        // IllegalArgumentException for the same input. toIndex equal to size is allowed.
        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(buildString {
                    append("fromIndex: ")
                    append(fromIndex)
                    append(", toIndex: ")
                    append(toIndex)
                    append(", size: ")
                    append(size)
                })
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex)
            }
        }

        // Gives the scrollbar thumb length from the first and last laid-out children. In item mode
        // it is an item count, and in smooth mode it is a pixel span.
        @JvmStatic
        fun computeScrollExtent(
            state: H2.S_2,
            helper: H2.x_2,
            startChild: View?,
            endChild: View?,
            layoutManager: H2.H_2,
            smooth: Boolean
        ): Int {
            // Returns 0 when layoutManager.u() or state.b() is 0, or when either child is null, so
            // an empty list has no thumb.
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smooth) {
                    // Counts items between the two children inclusive. Children at positions 10
                    // and 19 give |10 − 19| + 1 = 10, whichever of the two comes first.
                    return Math.abs(H2.H_2.C(startChild) - H2.H_2.C(endChild)) + 1
                }
                // The span runs from helper.e of the start child to helper.b of the end child and
                // is capped by helper.l(). A span of 1200 with l() of 800 returns 800.
                val extent = helper.b(endChild) - helper.e(startChild)
                return Math.min(helper.l(), extent)
            }
            return 0
        }

        // Gives the scrollbar thumb position. It counts the items before the visible children, or
        // the items after them when reverse is set, and in smooth mode converts that count to
        // pixels.
        @JvmStatic
        fun computeScrollOffset(
            state: H2.S_2,
            helper: H2.x_2,
            startChild: View?,
            endChild: View?,
            layoutManager: H2.H_2,
            smooth: Boolean,
            reverse: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(H2.H_2.C(startChild), H2.H_2.C(endChild))
                val maxPosition = Math.max(H2.H_2.C(startChild), H2.H_2.C(endChild))
                // With state.b() = 100 and children at positions 10 and 19, reverse gives 100 − 19
                // − 1 = 80 items after, and forward gives 10 items before. Math.max keeps both at
                // 0 or more.
                val itemsBefore = if (reverse) {
                    Math.max(0, state.b() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smooth) {
                    return itemsBefore
                }
                // Average pixels per visible item. A span of 500 across positions 10 to 19 (10
                // items) gives 50.
                val perItem = Math.abs(helper.b(endChild) - helper.e(startChild)).toFloat() /
                    (Math.abs(H2.H_2.C(startChild) - H2.H_2.C(endChild)) + 1)
                // Adds the part of the start child already scrolled past, helper.k() −
                // helper.e(startChild). With 10 items before at 50 px and a 20 px overhang, this
                // returns round(500 + 20) = 520.
                return Math.round(itemsBefore * perItem + (helper.k() - helper.e(startChild)))
            }
            return 0
        }

        // Gives the total scroll range used with computeScrollExtent and computeScrollOffset. In
        // item mode it is state.b(), and in smooth mode it is the per-item pixel average times
        // state.b().
        @JvmStatic
        fun computeScrollRange(
            state: H2.S_2,
            helper: H2.x_2,
            startChild: View?,
            endChild: View?,
            layoutManager: H2.H_2,
            smooth: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smooth) {
                    return state.b()
                }
                // With a 500 px span over 10 visible items and state.b() = 100, this returns (500
                // / 10) × 100 = 5000. toInt truncates any fraction.
                return ((helper.b(endChild) - helper.e(startChild)).toFloat() /
                    (Math.abs(H2.H_2.C(startChild) - H2.H_2.C(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        // size holds the width in its high 32 bits and the height in its low 32 bits. Each half is
        // passed to a.a_2.G with the matching min and max from constraints, and a.a_2.h puts the
        // two results back into one Long.
        @JvmStatic
        fun constrainOffset(
            constraints: Long,
            size: Long
        ): Long {
            return a.a_2.h(
                a.a_2.G((size shr 32).toInt(), Q0.a_2.j(constraints), Q0.a_2.h(constraints)),
                a.a_2.G((size and 0xffffffffL).toInt(), Q0.a_2.i(constraints), Q0.a_2.g(constraints))
            )
        }

        // Each of the four bounds of other goes through a.a_2.G with the receiving constraints'
        // width or height limits. The results are then re-encoded through
        // createBoundedConstraints, so its range checks apply to them as well.
        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            return createBoundedConstraints(
                a.a_2.G(Q0.a_2.j(other), Q0.a_2.j(constraints), Q0.a_2.h(constraints)),
                a.a_2.G(Q0.a_2.h(other), Q0.a_2.j(constraints), Q0.a_2.h(constraints)),
                a.a_2.G(Q0.a_2.i(other), Q0.a_2.i(constraints), Q0.a_2.g(constraints)),
                a.a_2.G(Q0.a_2.g(other), Q0.a_2.i(constraints), Q0.a_2.g(constraints))
            )
        }

        // Passes height to a.a_2.G together with the min and max height read from constraints
        // through Q0.a_2.i and g.
        @JvmStatic
        fun constrainHeight(constraints: Long, height: Int): Int {
            return a.a_2.G(height, Q0.a_2.i(constraints), Q0.a_2.g(constraints))
        }

        // Passes width to a.a_2.G together with the min and max width read from constraints
        // through Q0.a_2.j and h.
        @JvmStatic
        fun constrainWidth(constraints: Long, width: Int): Int {
            return a.a_2.G(width, Q0.a_2.j(constraints), Q0.a_2.h(constraints))
        }

        // Packs the four bounds into one Long; the low two bits select how many bits width and height get.
        @JvmStatic
        fun createDefaultConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum (Int.MAX_VALUE) doesn't need storing bits, so the matching
            // minimum decides the bit count instead. For example, height 0..MAX uses minHeight 0,
            // which gives 13 bits.
            val heightForBits = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = getConstraintBits(heightForBits)
            val widthForBits = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = getConstraintBits(widthForBits)
            // Width bits and height bits share 31 bits. Width 100000 (18 bits) with height 10000
            // (15 bits) needs 33, so it throws. Any size of 262143 or more gets 255 bits and
            // always fails here.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of " + widthForBits + " and height of " + heightForBits +
                        " in Constraints"
                )
            }
            // Maximums are stored as value + 1 so that 0 can mean unbounded. Int.MAX_VALUE + 1
            // overflows to a negative number, shr 31 then gives -1, its inverse is 0, and the
            // stored field becomes 0. Any other non-negative max is stored unchanged plus one.
            val widthPlusOne = maxWidth + 1
            val encodedMaxWidth = widthPlusOne and (widthPlusOne shr 31).inv()
            val heightPlusOne = maxHeight + 1
            val encodedMaxHeight = heightPlusOne and (heightPlusOne shr 31).inv()
            // The width bit count (13, 15, 16 or 18) is stored as the 2-bit code 0 to 3 in the
            // lowest bits. The decoder needs it to find where each field starts.
            val focus = when (widthBits) {
                15 -> 1
                16 -> 2
                18 -> 3
                else -> 0
            }
            // The shift is the number of width bits beyond 13. Code 0 gives 0, code 1 gives 2,
            // code 2 gives 3 and code 3 gives 5, matching widths of 13, 15, 16 and 18 bits.
            val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Layout: bits 0–1 hold the code, minWidth starts at bit 2, minHeight at 15 + shift,
            // maxWidth + 1 at bit 33, and maxHeight + 1 at 46 + shift. With 13-bit widths, 0..100
            // by 0..200 puts 101 at bit 33 and 201 at bit 46.
            return (encodedMaxWidth.toLong() shl 33) or
                (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (shift + 15)) or
                (encodedMaxHeight.toLong() shl (shift + 46))
        }

        // Exact matches return at once. Without ignoreCase, nothing else matches. With it, both
        // uppercase forms are compared, and then their lowercase forms, because some characters
        // with different uppercase mappings share a lowercase one.
        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        // Checks that each max is at least its min and that both mins are non-negative. Each
        // breach is reported through r4.m_2.b0 with a message naming the values, and then the
        // bounds are encoded with createDefaultConstraints.
        @JvmStatic
        fun createBoundedConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (maxWidth < minWidth) {
                r4.m_2.b0("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ')')
            }
            if (maxHeight < minHeight) {
                r4.m_2.b0("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ')')
            }
            if (minWidth < 0 || minHeight < 0) {
                r4.m_2.b0("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0")
            }
            return createDefaultConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Takes the first usable URL from up to 30 entries of "posterList", then falls back to "poster".
        @JvmStatic
        fun extractPosterUrl(row: g4.w_2): String? {
            val posterList = row.get("posterList")
            val posters = if (posterList is g4.e_2) posterList else null
            if (posters != null) {
                for (entry in u3.m_2.o0(posters, 30)) {
                    // An entry that is itself an object contributes its "fileUrl" field, while a
                    // bare value is used as is. Anything else leaves primitive null and is
                    // skipped.
                    var element = entry as g4.l_2?
                    if (element is g4.w_2) {
                        element = element.get("fileUrl") as g4.l_2?
                    }
                    val primitive = element as? g4.A_2
                    // Only primitives whose b() is true are read as text through g4.m_2.d. Other
                    // values give null and move on to the next entry.
                    val content = if (primitive != null && primitive.b()) g4.m_2.d(primitive) else null
                    // Each candidate must pass validateHostUrl. The first one that passes is
                    // returned, so a rejected URL earlier in the list doesn't stop the search.
                    val url = if (content != null) validateHostUrl(content) else null
                    if (url != null) {
                        return url
                    }
                }
            }
            // Reached when posterList is missing, isn't a g4.e_2, or has no valid entry in its
            // first 30 elements. The single "poster" value then goes through the same text and URL
            // checks.
            val poster = row.get("poster") as g4.l_2?
            val primitive = poster as? g4.A_2
            val content = if (primitive != null && primitive.b()) g4.m_2.d(primitive) else null
            return if (content != null) validateHostUrl(content) else null
        }

        // Builds constraints with both minimums at 0. Mask bit 2 makes the width unbounded and
        // mask bit 8 makes the height unbounded, so createConstraints(100, 50, 2) gives width
        // 0..Int.MAX_VALUE and height 0..50.
        @JvmStatic
        fun createConstraints(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            return createBoundedConstraints(
                0,
                if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight
            )
        }

        // Finds the line whose bounds contain position, with every edge widened by the slop from
        // viewConfiguration, or 0 when that is null. Returns -1 when the point lies outside the
        // line's d..b range or outside 0..paragraph.d on the other axis.
        @JvmStatic
        fun findLineAtPosition(paragraph: E0.n_2, position: Long, viewConfiguration: w0.Q0_2?): Int {
            val slop = viewConfiguration?.c() ?: 0.0f
            val line = paragraph.c(e0.c_2.e(position))
            if (!(e0.c_2.e(position) < paragraph.d(line) - slop) && !(e0.c_2.e(position) > paragraph.b(line) + slop) &&
                !(e0.c_2.d(position) < -slop) && !(e0.c_2.d(position) > paragraph.d + slop)
            ) {
                return line
            }
            return -1
        }

        // Composes a popup with the given dismiss callback, properties and content. The popup
        // object is built once per view and density and kept in a slot. A disposal callback and an
        // update callback are registered with it in later slots.
        @JvmStatic
        fun showPopup(onDismissRequest: G3.a_2, properties: U0.q_2, content: U.a_2, composer: M.p_2, changed: Int) {
            composer.Y(-2032877254)
            // Each argument has a 3-bit group in dirty: bits 1–2 for onDismissRequest, 4–5 for
            // properties and 7–8 for content. Where the caller left a group at zero, 4, 32 or 256
            // is ORed in when the composer call returns true, and 2, 16 or 128 otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(properties)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
            // 0x93 covers bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. The body is skipped only
            // when every argument got its lower value, bit 0 is clear and composer.B() agrees.
            if ((flags and 0x93) == 146 && composer.B()) {
                composer.Q()
            } else {
                val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                val density = composer.k(w0.i0_2.f) as Q0.b_2
                val layoutDirection = composer.k(w0.i0_2.l) as Q0.k_2
                val parentContext = M.d_2.X(composer)
                val currentContent = M.d_2.Y(content, composer)
                // popupId comes from n0.c_2.p0 with an empty key array. The resulting UUID is
                // passed to each popup built below.
                val popupId = n0.c_2.p0(arrayOf<Any>(), null, U0.c_2.m, composer, 3072, 6) as UUID
                val viewChanged = composer.f(view) or composer.f(density)
                var popupSlot = composer.L()
                val empty = M.l_2.a
                // A new popup is built when the view or the density differs from the previous run,
                // or on the first run when the slot still holds M.l_2.a. A layoutDirection change
                // alone reuses the existing popup.
                if (viewChanged || popupSlot == empty) {
                    val popup = U0.s_2(onDismissRequest, properties, view, layoutDirection, density, popupId)
                    popupSlot = popup
                    val wrapped = J.o_2(currentContent, 2)
                    val composable = U.a_2(488261145, wrapped, true)
                    val layout = popup.q_3
                    layout.setParentCompositionContext(parentContext)
                    layout.t.setValue(composable)
                    layout.v = true
                    // The popup layout needs either a parent context (layout.n) or an attached
                    // window before d() can build its composition. Without either it throws here,
                    // before g0 stores the popup.
                    if (layout.n == null && !layout.isAttachedToWindow()) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    layout.d()
                    composer.g0(popupSlot)
                }
                val popup = popupSlot as U0.s_2
                val popupChanged = composer.h(popup)
                var disposeSlot = composer.L()
                // The disposal callback U0.a_2 is rebuilt whenever the popup instance changes, so
                // it always refers to the popup currently in use.
                if (popupChanged || disposeSlot == empty) {
                    disposeSlot = U0.a_2(popup, 0)
                    composer.g0(disposeSlot)
                }
                M.d_2.c(popup, disposeSlot as G3.c_2, composer)
                // (flags & 0xe) == 4 means onDismissRequest took its 4 value, and (flags & 0x70)
                // == 32 means the same for properties. Either one, a new popup, or a
                // layoutDirection change rebuilds the D.H_2 update callback.
                val updateChanged = composer.h(popup) or ((flags and 0xe) == 4) or ((flags and 0x70) == 32) or
                    composer.f(layoutDirection)
                var updateSlot = composer.L()
                if (updateChanged || updateSlot == empty) {
                    updateSlot = D.H_2(popup, onDismissRequest, properties, layoutDirection, 1)
                    composer.g0(updateSlot)
                }
                M.d_2.j(updateSlot as G3.a_2, composer)
            }
            // If composer.t() returns an object, its d receives a D.I_2 that captures the same
            // four arguments. A later run then gets exactly what this call received.
            val scope = composer.t()
            if (scope != null) {
                scope.d = D.I_2(onDismissRequest, properties, content, changed, 4)
            }
        }

        // Returns source unchanged when source.d().f() is true. Otherwise it returns the source
        // wrapped in f4.K_2.
        @JvmStatic
        fun wrapIfNeeded(source: b4.a_2): b4.a_2 {
            return if (!source.d().f()) f4.K_2(source) else source
        }

        // Composes a clickable card whose border widens and takes the app accent color while
        // focused. The title, subtitle, label and accent color are drawn by CardContent.
        @JvmStatic
        fun infoCard(
            title: String,
            subtitle: String,
            accentColor: Long,
            label: String,
            onClick: G3.a_2,
            composer: M.p_2,
            changed: Int
        ) {
            composer.Y(-1191551089)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(accentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(label)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onClick)) 16384 else 8192) else dirty
            // 0x2493 covers bits 0, 1, 4, 7, 10 and 13, and 9362 is the same set without bit 0.
            // The skip needs all five arguments on their lower value (2, 16, 128, 1024 and 8192)
            // and bit 0 of changed clear.
            if ((flags and 0x2493) == 9362 && composer.B()) {
                composer.Q()
            } else {
                composer.W(-1263330273)
                var focusedSlot = composer.L()
                val empty = M.l_2.a
                // focused is created once, holding false, because the slot is checked only against
                // M.l_2.a. It keeps its value across runs until FocusHighlight changes it.
                if (focusedSlot == empty) {
                    focusedSlot = M.d_2.Q(false, M.W_2.p)
                    composer.g0(focusedSlot)
                }
                val focused = focusedSlot as M.c0_2
                composer.p(false)
                // The numbers 205 and 127 go to androidx.compose.foundation.layout.c_2.p and f to
                // size the card.
                val modifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.p(Y.n_2.a, 205),
                    127
                )
                composer.W(-1263326413)
                var focusSlot = composer.L()
                if (focusSlot == empty) {
                    // The focus handler is built once around focused and then reused. Its output
                    // drives the border choice below.
                    focusSlot = FocusHighlight(focused, 1)
                    composer.g0(focusSlot)
                }
                val onFocusChanged = focusSlot as G3.c_2
                composer.p(false)
                // The border is 3 wide in AppColors.accent when focused, and otherwise 1 wide in
                // f0.s_2.b(0.3f, accentColor). In the last flags, (flags shr 12) and 0xe moves
                // onClick's group from bits 13–14 down to bits 1–2.
                J.v1_2.c(
                    onClick, androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged), false, C.e_2.a(20), null, null,
                    i3.c_2.a(
                        if (focused.getValue() as Boolean) 3 else 1,
                        if (focused.getValue() as Boolean) AppColors.accent else f0.s_2.b(0.3f, accentColor)
                    ),
                    null,
                    U.f_2.b(600722948, CardContent(accentColor, label, title, subtitle, 0), composer), composer,
                    ((flags shr 12) and 0xe) or 0x6000000, 180
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // Registers an InfoCardRestart holding the same arguments, so a later run receives
                // the same inputs.
                scope.d = InfoCardRestart(title, subtitle, accentColor, label, onClick, changed)
            }
        }

        // Walks the node chain that starts at layoutNode.G.f and returns the first v0.l0_2 whose
        // R() is true, or null. Only nodes with bit 8 set in m are searched, and children of
        // v0.m_2 nodes are visited depth-first.
        @JvmStatic
        fun findActiveSemanticsNode(layoutNode: v0.D_2): v0.l0_2? {
            var node: Y.p_2? = layoutNode.G.f as Y.p_2
            var found: Y.p_2? = null
            // The n field on the head node gathers bit 8 from the nodes after it. If it is clear,
            // none of them can match and the walk is skipped completely.
            if ((node!!.n and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.m and 8) != 0) {
                        var current: Y.p_2? = node
                        var stack: O.d_2? = null
                        while (current != null) {
                            if (current is v0.l0_2) {
                                if (current.R()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.m and 8) != 0 && current is v0.m_2) {
                                // Among the children with bit 8, the first becomes current
                                // directly. From the second one on, current and each further child
                                // are pushed onto an O.d_2 stack of initial capacity 16, so
                                // siblings are visited later.
                                var child: Y.p_2? = current.y
                                var count = 0
                                while (child != null) {
                                    if ((child.m and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = O.d_2(arrayOfNulls<Y.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.p
                                }
                                // With exactly one matching child, the loop continues straight
                                // into it without using the stack. With zero or several, the next
                                // node comes from v0.f_2.f(stack).
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = v0.f_2.f(stack)
                        }
                    }
                    // The walk along p stops as soon as a node's n has bit 8 clear, because no
                    // node after it can match.
                    if ((node.n and 8) == 0) {
                        break
                    }
                    node = node.p
                }
            }
            return found as v0.l0_2?
        }

        // Composes the home screen. It builds a profile filter and cache key from app state, then
        // loads the row list, four sections and the catalog section with keyed loaders, and lays
        // them out in a column with padding and spacing. On TV layouts a dialog is composed on
        // top.
        @JvmStatic
        fun homeScreen(
            app: App,
            selectedTab: Int,
            onSearch: G3.c_2,
            onCatalog: G3.c_2,
            onEspn: G3.a_2,
            onSettings: G3.a_2,
            onOpenTitle: G3.c_2,
            onOpenObserved: G3.c_2,
            onPlay: G3.e_2,
            onSelectItem: G3.c_2?,
            onSelectSection: G3.c_2?,
            onPrimaryAction: G3.a_2?,
            onSecondaryAction: G3.a_2?,
            composer: M.p_2,
            changed: Int,
            changed1: Int
        ) {
            composer.Y(1195919500)
            // The first ten arguments use 3-bit groups in changed/flags, from bits 1–2 for app up
            // to bits 28–29 for onSelectItem. The last three use groups in changed1/flags1, each
            // set to the upper value when its composer call returns true.
            var dirty = if ((changed and 6) == 0) (if (composer.h(app)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(selectedTab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onSearch)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onCatalog)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onEspn)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onSettings)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onOpenTitle)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onOpenObserved)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onPlay)) 67108864 else 33554432)
            }
            val flags = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.h(onSelectItem)) 536870912 else 268435456)
            } else {
                dirty
            }
            var flags1 = if ((changed1 and 6) == 0) (if (composer.h(onSelectSection)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x30) == 0) {
                flags1 = flags1 or (if (composer.h(onPrimaryAction)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                flags1 = flags1 or (if (composer.h(onSecondaryAction)) 256 else 128)
            }
            // 0x12492493 covers bit 0 and bits 1, 4, …, 28, and 306783378 is the same without bit
            // 0. Together with (flags1 & 0x93) == 146, the skip applies only when all thirteen
            // arguments took their lower value and composer.B() agrees.
            if ((flags and 0x12492493) == 306783378 && (flags1 and 0x93) == 146 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                val empty = M.l_2.a
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.Q()
                }
                composer.q()
                val profileState = M.d_2.x(app.profile, composer)
                val catalogState = M.d_2.x(app.homeRepository().catalog, composer)
                M.d_2.x(app.settings().preferences, composer)
                val rowsState = M.d_2.x(app.homeRepository().rows, composer)
                val profile = profileState.getValue() as Profile?
                composer.W(-1752334344)
                val profileChanged = composer.f(profile)
                var filterSlot = composer.L()
                val emptyList = u3.u.k
                // The filter is rebuilt when the profile changes. Its categories become a set, and
                // a null profile gives an empty set with restricted set to false.
                if (profileChanged || filterSlot == empty) {
                    val currentProfile = profileState.getValue() as Profile?
                    val restricted = currentProfile != null && currentProfile.restricted
                    val categoriesProfile = profileState.getValue() as Profile?
                    val categories = categoriesProfile?.categories
                    val categorySet = u3.m_2.v0(categories ?: emptyList)
                    filterSlot = ProfileFilter(categorySet, restricted)
                    composer.g0(filterSlot)
                }
                val filter = filterSlot as ProfileFilter
                composer.p(false)
                composer.W(-1752330151)
                composer.p(false)
                val loadingState = M.d_2.x(app.homeRepository().loading, composer)
                val keyProfile = profileState.getValue() as Profile?
                composer.W(-1752321444)
                val keyChanged = composer.f(keyProfile) or composer.f(emptyList)
                var keySlot = composer.L()
                // The cache key is recomputed from app.cacheKey() only when the profile or
                // emptyList changes. Otherwise the stored string is reused.
                if (keyChanged || keySlot == empty) {
                    keySlot = app.cacheKey()
                    composer.g0(keySlot)
                }
                val cacheKey = keySlot as String
                composer.p(false)
                composer.U(-1752306838, composer.D(cacheKey, filter))
                val layoutMode = app.layoutMode()
                composer.W(-1752316918)
                val cacheKeyChanged = composer.f(cacheKey)
                var dialogSlot = composer.L()
                val neverEqual = M.W_2.p
                // dialogState goes back to a new holder set to null whenever cacheKey changes, so
                // a dialog opened under one profile or filter doesn't carry over to another.
                if (cacheKeyChanged || dialogSlot == empty) {
                    dialogSlot = M.d_2.Q(null, neverEqual)
                    composer.g0(dialogSlot)
                }
                val dialogState = dialogSlot as M.c0_2
                composer.p(false)
                val idProfile = profileState.getValue() as Profile?
                val profileId = idProfile?.id
                composer.W(-1752314980)
                val idChanged = composer.f(profileId)
                var configSlot = composer.L()
                // ProfileConfig is fetched again only when the profile id changes, not on every
                // profile update.
                if (idChanged || configSlot == empty) {
                    configSlot = app.profileConfig()
                    composer.g0(configSlot)
                }
                val config = configSlot as ProfileConfig
                // selectionState is created once, holding null, and is passed to HomeRowsLoader
                // and HomeListContent, which share it.
                var selectionSlot = B1.n0_2.n(-1752312875, composer, false)
                if (selectionSlot == empty) {
                    selectionSlot = M.d_2.Q(null, neverEqual)
                    composer.g0(selectionSlot)
                }
                val selectionState = selectionSlot as M.c0_2
                composer.p(false)
                val currentProfile = profileState.getValue() as Profile?
                val currentId = currentProfile?.id
                val tab: Int? = selectedTab
                val catalog = catalogState.getValue() as HomeCatalog?
                val rows = rowsState.getValue() as List<*>?
                val loading = loadingState.getValue() as Boolean
                // Any change to one of these seven values is handed to M.d_2.V as a key for the
                // row loader below.
                val keys = arrayOf<Any?>(currentId, tab, filter, catalog, rows, loading, cacheKey)
                composer.W(-1752299886)
                val loaderChanged = composer.f(catalogState) or composer.f(rowsState) or composer.f(loadingState) or
                    composer.f(profileState) or composer.h(app) or composer.f(cacheKey) or composer.h(filter) or
                    composer.h(config)
                var loaderSlot = composer.L()
                // HomeRowsLoader is rebuilt when any of the state holders, app, cacheKey, filter
                // or config changes, so the loader never keeps stale inputs.
                if (loaderChanged || loaderSlot == empty) {
                    loaderSlot = HomeRowsLoader(
                        app, selectionState, catalogState, rowsState, loadingState, config, filter, cacheKey,
                        profileState, null
                    )
                    composer.g0(loaderSlot)
                }
                val rowsLoader = loaderSlot as G3.e_2
                composer.p(false)
                // homeRows starts as the empty list and is produced by rowsLoader under the keys
                // above.
                val homeRows = M.d_2.V(emptyList, keys, rowsLoader, composer)
                composer.W(-1752271807)
                val firstChanged = composer.h(app) or composer.h(layoutMode) or composer.h(filter)
                var firstSlot = composer.L()
                // Each of the four section loaders follows the same pattern. It is rebuilt when
                // app, layoutMode or filter changes, and then passed to M.d_2.T with a null
                // initial value, filter and cacheKey.
                if (firstChanged || firstSlot == empty) {
                    firstSlot = FirstSectionLoader(app, layoutMode, filter, null)
                    composer.g0(firstSlot)
                }
                val firstLoader = firstSlot as G3.e_2
                composer.p(false)
                val firstSection = M.d_2.T(null, filter, cacheKey, firstLoader, composer, 70)
                composer.W(-1752262132)
                val secondChanged = composer.h(app) or composer.h(layoutMode) or composer.h(filter)
                var secondSlot = composer.L()
                if (secondChanged || secondSlot == empty) {
                    secondSlot = SecondSectionLoader(app, layoutMode, filter, null)
                    composer.g0(secondSlot)
                }
                val secondLoader = secondSlot as G3.e_2
                composer.p(false)
                val secondSection = M.d_2.T(null, filter, cacheKey, secondLoader, composer, 70)
                composer.W(-1752252344)
                val thirdChanged = composer.h(app) or composer.h(layoutMode) or composer.h(filter)
                var thirdSlot = composer.L()
                if (thirdChanged || thirdSlot == empty) {
                    thirdSlot = ThirdSectionLoader(app, layoutMode, filter, null)
                    composer.g0(thirdSlot)
                }
                val thirdLoader = thirdSlot as G3.e_2
                composer.p(false)
                val thirdSection = M.d_2.T(null, filter, cacheKey, thirdLoader, composer, 70)
                composer.W(-1752241622)
                val fourthChanged = composer.h(app) or composer.h(layoutMode) or composer.h(filter)
                var fourthSlot = composer.L()
                if (fourthChanged || fourthSlot == empty) {
                    fourthSlot = FourthSectionLoader(app, layoutMode, filter, null)
                    composer.g0(fourthSlot)
                }
                val fourthLoader = fourthSlot as G3.e_2
                composer.p(false)
                val fourthSection = M.d_2.T(null, filter, cacheKey, fourthLoader, composer, 70)
                val catalogValue = catalogState.getValue() as HomeCatalog?
                composer.W(-1752230597)
                val catalogChanged = composer.f(catalogState) or composer.h(filter) or composer.h(layoutMode)
                var catalogSlot = composer.L()
                if (catalogChanged || catalogSlot == empty) {
                    catalogSlot = CatalogLoader(layoutMode, catalogState, filter, null)
                    composer.g0(catalogSlot)
                }
                val catalogLoader = catalogSlot as G3.e_2
                composer.p(false)
                // The catalog section starts from emptyList instead of null. Its loader depends on
                // catalogState, filter and layoutMode.
                val catalogSection = M.d_2.T(emptyList, catalogValue, filter, catalogLoader, composer, 582)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val columnPolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0)
                val compositeKey = composer.P
                val localMap = composer.m()
                val columnModifier = Y.a_2.d(composer, fillMaxSize)
                val factory = v0.i_2.b
                composer.a0()
                // composer.O decides between creating the column node through composer.l(factory)
                // and calling j0. The four c0 calls that follow then set the measure policy,
                // locals, composite key and modifier on it.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                M.d_2.c0(v0.i_2.e, composer, columnPolicy)
                M.d_2.c0(v0.i_2.d, composer, localMap)
                val setCompositeKey = v0.i_2.f
                if (composer.O || composer.L() != compositeKey) {
                    V1.G_2.S(compositeKey, composer, compositeKey, setCompositeKey)
                }
                M.d_2.c0(v0.i_2.c, composer, columnModifier)
                val listModifier = w.v_2.g()
                val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 28, 7)
                val spacing = B1.n0_2.u(24, composer, -352689774)
                // Nullable callbacks count as changed either when their bits in flags or flags1
                // are already 4 times the group's lowest bit, or, when those bits don't decide it,
                // when composer.f reports a change. For example, (flags & 0x30000000) == 536870912
                // marks onSelectItem.
                val contentChanged = composer.f(profileState) or composer.h(app) or
                    ((0x70000 and flags) == 131072) or ((flags and 0x380) == 256) or composer.f(homeRows) or
                    composer.h(layoutMode) or composer.f(dialogState) or composer.f(cacheKey) or composer.h(filter) or
                    ((0xe000000 and flags) == 67108864) or ((0x1c00000 and flags) == 8388608) or
                    ((0x380000 and flags) == 1048576) or ((flags and 0x1c00) == 2048) or composer.f(thirdSection) or
                    ((((0x70000000 and flags) xor 0x30000000) > 536870912 && composer.f(onSelectItem)) ||
                        (flags and 0x30000000) == 536870912) or
                    ((((flags1 and 0x70) xor 0x30) > 32 && composer.f(onPrimaryAction)) || (flags1 and 0x30) == 32) or
                    ((flags1 and 0x380) == 256) or
                    ((((flags1 and 0xe) xor 6) > 4 && composer.f(onSelectSection)) || (flags1 and 6) == 4) or
                    composer.f(fourthSection) or ((0xe000 and flags) == 16384) or composer.f(catalogSection) or
                    composer.f(firstSection) or composer.f(secondSection) or composer.f(rowsState)
                var contentSlot = composer.L()
                // HomeListContent takes every callback, section, state holder and key at once, so
                // changing any of them rebuilds the whole list content.
                if (contentChanged || contentSlot == empty) {
                    val content = HomeListContent(
                        app, onSettings, profileState, onSearch, homeRows, layoutMode, dialogState, cacheKey, filter,
                        onPlay, onOpenObserved, onOpenTitle, selectionState, onCatalog, thirdSection, onSelectItem,
                        onPrimaryAction, onSecondaryAction, onSelectSection, fourthSection, onEspn, catalogSection,
                        firstSection, secondSection, rowsState
                    )
                    composer.g0(content)
                    contentSlot = content
                }
                val listContent = contentSlot as G3.c_2
                composer.p(false)
                i3.c_2.c(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composer, 24960, 234)
                composer.W(-352407087)
                // The dialog bound to dialogState is composed only when layoutMode.isTv is true.
                if (layoutMode.isTv) {
                    r4.e_2.e(dialogState, null, composer, 0, 2)
                }
                composer.p(false)
                composer.p(true)
                composer.p(false)
            }
            val scope = composer.t()
            if (scope != null) {
                // Registers a HomeScreenRestart holding all thirteen arguments and both changed
                // words, so a later run gets identical inputs.
                scope.d = HomeScreenRestart(
                    app, selectedTab, onSearch, onCatalog, onEspn, onSettings, onOpenTitle, onOpenObserved, onPlay,
                    onSelectItem, onSelectSection, onPrimaryAction, onSecondaryAction, changed, changed1
                )
            }
        }

        // Maps rect to a text range at the given granularity. The rect is shifted by
        // coordinates.p(0L) first. When the layout paragraph or the coordinates are missing,
        // E0.J_2.b is returned.
        @JvmStatic
        fun getRangeForRect(state: D.i0_2, rect: e0.d_2, granularity: Int): Long {
            val layoutResult = state.d()
            val paragraph = layoutResult?.a?.b
            val coordinates = state.c()
            val inclusion = E0.F_2.b
            return if (paragraph != null && coordinates != null) {
                paragraph.f(rect.h(coordinates.p(0L)), granularity, inclusion)
            } else {
                E0.J_2.b
            }
        }

        // Composes a row with the title and subtitle stacked on the left and an optional action
        // icon on the right. Bit 4 of defaults means onAction was left at its default.
        @JvmStatic
        fun sectionHeader(
            title: String,
            subtitle: String,
            onAction: G3.a_2?,
            composer: M.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(1324562042)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            val actionDefault = defaults and 4
            var action = onAction
            // With onAction defaulted, its group is set to both bits (0x180), so that argument
            // never counts as changed. The action is forced to null below.
            if (actionDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 256 else 128)
            }
            // 0x93 covers bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7, so the body is skipped
            // only when all three arguments took their lower value and composer.B() agrees.
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.Q()
            } else {
                if (actionDefault != 0) {
                    action = null
                }
                val base = Y.n_2.a
                // The row fills the width through c_2.e(base, 1.0f) and takes the padding values
                // 24 and 12 from the two a_2 calls.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f), 24, 0.0f, 2
                    ),
                    0.0f, 0.0f, 0.0f, 12, 7
                )
                val centerVertically = Y.b_2.u
                val rowPolicy = w.T_2.a(w.j_2.e, centerVertically, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = Y.a_2.d(composer, rowModifier)
                val factory = v0.i_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = v0.i_2.e
                M.d_2.c0(setMeasurePolicy, composer, rowPolicy)
                val setLocals = v0.i_2.d
                M.d_2.c0(setLocals, composer, rowLocals)
                val setCompositeKey = v0.i_2.f
                if (composer.O || composer.L() != rowKey) {
                    V1.G_2.S(rowKey, composer, rowKey, setCompositeKey)
                }
                val setModifier = v0.i_2.c
                M.d_2.c0(setModifier, composer, rowMaterialized)
                val columnModifier = w.v_2.h(w.V_2.a, base, 1.0f)
                val columnPolicy = w.s_2.a(w.g(3), Y.b_2.w, composer, 6)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = Y.a_2.d(composer, columnModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                M.d_2.c0(setMeasurePolicy, composer, columnPolicy)
                M.d_2.c0(setLocals, composer, columnLocals)
                if (composer.O || composer.L() != columnKey) {
                    V1.G_2.S(columnKey, composer, columnKey, setCompositeKey)
                }
                M.d_2.c0(setModifier, composer, columnMaterialized)
                val typography = J.d2_2.a
                val titleStyle = (composer.k(typography) as J.c2).g
                // (dirty and 0xe) passes the title's own group, bits 1–3, to the text call.
                J.X1_2.b(
                    title, null, 0L, 0L, null, J0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, (dirty and 0xe) or 0x30000, 0, 65502
                )
                val subtitleStyle = (composer.k(typography) as J.c2).l
                // (dirty shr 3) and 0xe moves the subtitle's group from bits 4–5 down to bits 1–2.
                J.X1_2.b(
                    subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, (dirty shr 3) and 0xe, 0, 65530
                )
                composer.p(true)
                composer.W(-379889446)
                // The icon button is composed only when action is non-null. (dirty shr 6) and 0xe
                // moves action's group from bits 7–8 to bits 1–2.
                if (action != null) {
                    J.v1_2.i(
                        action, null, false, null, null, null, null, null, null, IconLambdas.actionIcon, composer,
                        ((dirty shr 6) and 0xe) or 0x30000000, 510
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SectionHeaderRestart(title, subtitle, action, changed, defaults)
            }
        }

        // Packs the value as float bits in the low half, with 1 in the high half. 1.0 gives
        // 0x1_3F800000. Because bit 32 is set, isUnspecifiedSize returns false for every such
        // value.
        @JvmStatic
        fun doubleToSize(value: Double): Long {
            return packFloatBits(value.toFloat(), 4294967296L)
        }

        // Composes a clickable tile on AppColors.surface with a border in f0.s_2.b(0.2f, accent).
        // Bit 0x10 of defaults means color was left at its default, in which case AppColors.accent
        // is used.
        @JvmStatic
        fun tileCard(
            title: String,
            subtitle: String,
            label: String,
            modifier: Y.q_2,
            color: Long,
            onClick: G3.a_2,
            composer: M.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(2103131081)
            var accent = color
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(label)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // When color is defaulted, its group always gets 8192, so an unused argument never
                // counts as changed.
                val colorBits = if ((defaults and 0x10) == 0 && composer.e(accent)) 16384 else 8192
                dirty = dirty or colorBits
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.B()) {
                composer.Q()
            } else {
                composer.S()
                // If bit 0 of changed is set and composer.z() is false, the earlier values are
                // kept and only color's group bits are cleared. Otherwise a defaulted color is
                // replaced with AppColors.accent and its bits cleared.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.Q()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else if ((defaults and 0x10) != 0) {
                    accent = AppColors.accent
                    dirty = dirty and 0xe000.inv()
                }
                composer.q()
                // (dirty shr 15) and 0xe moves onClick's group from bits 16–17 to 1–2, and (dirty
                // shr 6) and 0x70 moves modifier's group from bits 10–11 to 4–5.
                J.v1_2.c(
                    onClick, modifier, false, null, J.v1_2.j(AppColors.surface, composer, 0), null,
                    i3.c_2.a(1, f0.s_2.b(0.2f, accent)), null,
                    U.f_2.b(-1597435980, CardContent(accent, title, subtitle, label, 1), composer), composer,
                    ((dirty shr 15) and 0xe) or 0x6000000 or ((dirty shr 6) and 0x70), 172
                )
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart object captures accent after default resolution, together with the
                // original defaults word.
                scope.d = TileCardRestart(title, subtitle, label, modifier, accent, onClick, changed, defaults)
            }
        }

        // Same packing as doubleToSize. The int becomes a float, so 3 gives 0x1_40400000.
        @JvmStatic
        fun intToSize(value: Int): Long {
            return packFloatBits(value.toFloat(), 4294967296L)
        }

        // Composes update checking and an optional update dialog. One effect runs when autoCheck
        // or the manager changes, and a lifecycle observer is registered with lifecycleOwner. The
        // dialog appears only when an update is available and marked for prompting.
        @JvmStatic
        fun updatePrompt(
            manager: UpdateManager,
            onUpdate: G3.c_2,
            showDialog: Boolean,
            autoCheck: Boolean,
            composer: M.p_2,
            changed: Int
        ) {
            composer.Y(-297694345)
            var dirty = if ((changed and 6) == 0) (if (composer.h(manager)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onUpdate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(showDialog)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(autoCheck)) 2048 else 1024)
            }
            // 0x493 covers bits 0, 1, 4, 7 and 10, and 1170 is the same without bit 0, so all four
            // arguments must have taken their lower value.
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.Q()
            } else {
                val state = M.d_2.x(manager.state, composer)
                val lifecycleOwner = composer.k(r1.b_2.a) as androidx.lifecycle.t_2
                var scopeSlot = composer.L()
                val empty = M.l_2.a
                // The coroutine scope is created once and wrapped in M.y_2. The same scope then
                // stays in use for every later run at this position.
                if (scopeSlot == empty) {
                    val coroutineScope = M.d_2.B(composer)
                    val holder = M.y_2(coroutineScope)
                    composer.g0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as M.y_2).k
                val effectKey: Boolean? = autoCheck
                composer.W(-1950578871)
                val autoCheckBits = dirty and 0x1c00
                // autoCheckBits equals 2048 when composer.g(autoCheck) returned true, so the
                // effect is rebuilt when autoCheck or the manager changes.
                val effectChanged = (autoCheckBits == 2048) or composer.h(manager)
                var effectSlot = composer.L()
                if (effectChanged || effectSlot == empty) {
                    effectSlot = AutoCheckEffect(autoCheck, manager, null)
                    composer.g0(effectSlot)
                }
                val effect = effectSlot as G3.e_2
                composer.p(false)
                M.d_2.g(manager, effectKey, effect, composer)
                val observerKey: Boolean? = autoCheck
                composer.W(-1950576093)
                val autoCheckChanged = autoCheckBits == 2048
                val observerChanged = composer.h(coroutineScope) or autoCheckChanged or composer.h(manager) or
                    composer.h(lifecycleOwner)
                var observerSlot = composer.L()
                if (observerChanged || observerSlot == empty) {
                    // The observer is rebuilt when the scope, autoCheck, the manager or the
                    // lifecycle owner changes. That keeps it tied to the current owner.
                    observerSlot = LifecycleUpdateCheck(lifecycleOwner, autoCheck, coroutineScope, manager)
                    composer.g0(observerSlot)
                }
                val observer = observerSlot as G3.c_2
                composer.p(false)
                M.d_2.e(manager, lifecycleOwner, observerKey, observer, composer)
                val update = (state.getValue() as UpdateState).update
                // All five conditions must hold: autoCheck, showDialog, status AVAILABLE,
                // promptVisible, and a non-null update. Dropping any one of them removes the
                // dialog in the next run.
                if (autoCheck && showDialog && (state.getValue() as UpdateState).status == UpdateStatus.AVAILABLE &&
                    (state.getValue() as UpdateState).promptVisible && update != null
                ) {
                    composer.W(-1950562021)
                    val versionCode = update.versionCode
                    val versionChanged = composer.e(versionCode)
                    var focusSlot = composer.L()
                    // A new focus requester is made for each distinct versionCode, so a newer
                    // update moves focus again.
                    if (versionChanged || focusSlot == empty) {
                        focusSlot = d0.o_2()
                        composer.g0(focusSlot)
                    }
                    val focusRequester = focusSlot as d0.o_2
                    composer.p(false)
                    composer.W(-1950558737)
                    val dismissChanged = composer.h(manager) or composer.f(update)
                    var dismissSlot = composer.L()
                    if (dismissChanged || dismissSlot == empty) {
                        // The dismiss action is rebuilt when the manager or the update object
                        // changes, so it always refers to the update currently shown.
                        dismissSlot = DismissUpdate(manager, update, 0)
                        composer.g0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as G3.a_2
                    composer.p(false)
                    // The confirm button gets focusRequester, and UpdateDialogParts.title supplies
                    // the heading.
                    J.v1_2.a(
                        onDismiss,
                        U.f_2.b(-1327689212, UpdateConfirmButton(manager, update, onUpdate, focusRequester, 8), composer),
                        null,
                        U.f_2.b(569290246, UpdateDismissButton(manager, 4, update), composer),
                        null,
                        UpdateDialogParts.title,
                        U.f_2.b(-880207863, UpdateContent(5, update), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276
                    )
                    val focusKey: Long? = versionCode
                    composer.W(-1950528236)
                    val requesterChanged = composer.f(focusRequester)
                    var requestSlot = composer.L()
                    if (requesterChanged || requestSlot == empty) {
                        requestSlot = RequestFocusEffect(focusRequester, null)
                        composer.g0(requestSlot)
                    }
                    val requestFocus = requestSlot as G3.e_2
                    composer.p(false)
                    // The focus request runs as an effect keyed by versionCode, after the dialog
                    // and its confirm button have been composed.
                    M.d_2.f(requestFocus, composer, focusKey)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = UpdatePromptRestart(manager, onUpdate, showDialog, autoCheck, changed)
            }
        }

        // Reads a 5-bit field. For value 704 (binary 1011000000) and shift 5, this gives 10110 =
        // 22.
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 31
        }

        // Composes a full-width update card. Its content gets the manager, the actions, the update
        // state, a flag that is true while status is CHECKING, and a coroutine scope created once.
        @JvmStatic
        fun updateCard(manager: UpdateManager, onUpdate: G3.c_2, actions: UpdateActions, composer: M.p_2, changed: Int) {
            composer.Y(806778558)
            var dirty = if ((changed and 6) == 0) (if (composer.h(manager)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onUpdate)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.h(actions)) 256 else 128) else dirty
            if ((flags and 0x93) == 146 && composer.B()) {
                composer.Q()
            } else {
                val state = M.d_2.x(manager.state, composer)
                var scopeSlot = composer.L()
                // The scope is created only on the first run and then kept in its M.y_2 holder.
                if (scopeSlot == M.l_2.a) {
                    val coroutineScope = M.d_2.B(composer)
                    val holder = M.y_2(coroutineScope)
                    composer.g0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as M.y_2).k
                val checking = (state.getValue() as UpdateState).status == UpdateStatus.CHECKING
                J.v1_2.d(
                    androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f), null, null, null, null,
                    U.f_2.b(413312176, UpdateCardContent(manager, actions, state, checking, coroutineScope, onUpdate), composer),
                    composer, 196614, 30
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = UpdateCardRestart(manager, onUpdate, actions, changed, 1)
            }
        }

        // Returns true only when every change in the event satisfies p0.q_2.e(change.i, 2). An
        // event with no changes returns true.
        @JvmStatic
        fun isMouseEvent(event: p0.i_2): Boolean {
            val changes = event.a as List<*>
            for (index in 0 until changes.size) {
                if (!p0.q_2.e((changes[index] as p0.s_2).i, 2)) {
                    return false
                }
            }
            return true
        }

        // Composes the home header. TV layouts get a plain surface card, and other layouts get a
        // clipped row with a three-colour gradient. Both use the two callbacks.
        @JvmStatic
        fun homeHeader(first: G3.a_2, second: G3.a_2, composer: M.p_2, changed: Int) {
            composer.Y(4734905)
            val dirty = if ((changed and 6) == 0) (if (composer.h(first)) 4 else 2) or changed else changed
            val flags = if ((changed and 0x30) == 0) dirty or (if (composer.h(second)) 32 else 16) else dirty
            if ((flags and 0x13) == 18 && composer.B()) {
                composer.Q()
            } else {
                // The application context is cast to App. Any other Application subclass would
                // throw ClassCastException here.
                val applicationContext = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
                val layoutMode = (applicationContext as App).layoutMode()
                composer.W(-295284492)
                val isTv = layoutMode.isTv
                val base = Y.n_2.a
                // The TV branch closes its group, registers a restart holding 0 and returns early.
                // The other layout reaches the shared registration at the end, which holds 1.
                if (isTv) {
                    J.v1_2.d(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.e(base, 1.0f), 24, 0.0f, 2
                        ),
                        null, J.v1_2.j(AppColors.surface, composer, 0), null, null,
                        U.f_2.b(-2104774330, HeaderCardContent(first, 6, second), composer), composer, 196614, 26
                    )
                    composer.p(false)
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = HeaderRestart(first, second, changed, 0)
                    }
                    return
                }
                composer.p(false)
                // The row fills the width, uses the padding value 24, and is clipped to the shape
                // from C.e_2.a(27) before the gradient is drawn.
                val clipped = J3.a_2.s(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f), 24, 0.0f, 2
                    ),
                    C.e_2.a(27)
                )
                val startColor = f0.s_2(f0.J_2.c(4280558671L))
                val middleColor = f0.s_2(f0.J_2.c(4279510593L))
                val endColor = f0.s_2(f0.J_2.c(4279317810L))
                val colors = u3.n_2.E(arrayOf(startColor, middleColor, endColor))
                w.d_2.a(
                    androidx.compose.foundation.a_2.a(clipped, f0.C_2(colors, 0L, 9187343241974906880L, 0), null, 6),
                    null, false, U.f_2.b(-703707249, HeaderRowContent(layoutMode, first, second, 3), composer),
                    composer, 3072
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = HeaderRestart(first, second, changed, 1)
            }
        }

        // Matches these Character.getType categories: connector, dash, start, end, initial-quote,
        // final-quote and other punctuation. Math, currency and other symbols don't match.
        @JvmStatic
        fun isPunctuationType(codePoint: Int): Boolean {
            val type: Int = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Uses the same depth-first walk as findActiveSemanticsNode, but stops at the first
        // v0.l0_2 without checking R(). It then builds a C0.o_2 from that node's k, the merging
        // flag, layoutNode and its configuration.
        @JvmStatic
        fun createSemanticsNode(layoutNode: v0.D_2, mergingEnabled: Boolean): C0.o_2 {
            var node: Y.p_2? = layoutNode.G.f as Y.p_2
            var found: Y.p_2? = null
            if ((node!!.n and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.m and 8) != 0) {
                        var current: Y.p_2? = node
                        var stack: O.d_2? = null
                        while (current != null) {
                            if (current is v0.l0_2) {
                                found = current
                                break@outer
                            }
                            if ((current.m and 8) != 0 && current is v0.m_2) {
                                var child: Y.p_2? = current.y
                                var count = 0
                                while (child != null) {
                                    if ((child.m and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = O.d_2(arrayOfNulls<Y.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.p
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = v0.f_2.f(stack)
                        }
                    }
                    if ((node.n and 8) == 0) {
                        break
                    }
                    node = node.p
                }
            }
            // found!! throws NullPointerException when no v0.l0_2 is reached. layoutNode.o()!!
            // does the same when it has no configuration.
            val semanticsNode = found!! as v0.l0_2
            val outerNode = (semanticsNode as Y.p_2).k
            val configuration = layoutNode.o()!!
            return C0.o_2(outerNode, mergingEnabled, layoutNode, configuration)
        }

        // Reads the width from the high 32 bits of size and the height from the low 32 bits. Both
        // must lie within their min and max inclusive. Width 100 against 0..100 passes, and 101
        // fails.
        @JvmStatic
        fun containsSize(constraints: Long, size: Long): Boolean {
            val minWidth = Q0.a_2.j(constraints)
            val maxWidth = Q0.a_2.h(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = Q0.a_2.i(constraints)
                val maxHeight = Q0.a_2.g(constraints)
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        // Composes one layout node with the fixed measure policy U0.d_2.b, applies modifier to it,
        // and composes content inside it.
        @JvmStatic
        fun layoutContent(modifier: Y.q_2, content: U.a_2, composer: M.p_2, changed: Int) {
            composer.Y(-1177876616)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.Q()
            } else {
                val measurePolicy = U0.d_2.b
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = Y.a_2.d(composer, modifier)
                val factory = v0.i_2.b
                // content's group in dirty (bits 4–5) is moved to bits 1–3 of inner, shifted to
                // bits 7–9 by contentFlags, and brought back by shr 6 and 0xe. content.i therefore
                // receives content's own changed bits.
                val inner = ((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)
                val contentFlags = ((inner shl 6) and 0x380) or 6
                composer.a0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.j0()
                }
                M.d_2.c0(v0.i_2.e, composer, measurePolicy)
                M.d_2.c0(v0.i_2.d, composer, localMap)
                val setCompositeKey = v0.i_2.f
                if (composer.O || composer.L() != compositeKey) {
                    V1.G_2.S(compositeKey, composer, compositeKey, setCompositeKey)
                }
                M.d_2.c0(v0.i_2.c, composer, materialized)
                content.i(composer, (contentFlags shr 6) and 0xe)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = H.M_2(modifier, content, changed, 1)
            }
        }

        // Checks that bits 32–39 are all zero. Values built by packFloatBits with 1L shl 32 always
        // have bit 32 set, so they never count as unspecified.
        @JvmStatic
        fun isUnspecifiedSize(value: Long): Boolean {
            return (value and 0xff00000000L) == 0L
        }

        // Returns true only when the profile in state has an id, that id equals the app's current
        // profile id, cacheKey equals app.cacheKey(), and filter == a ProfileFilter built from
        // app.categories() and isRestricted(). A null profile always gives false.
        @JvmStatic
        fun matchesCurrentProfile(state: M.c0_2, filter: ProfileFilter, app: App, cacheKey: String): Boolean {
            val profile = state.getValue() as Profile?
            if (profile?.id != null) {
                val stateProfile = state.getValue() as Profile?
                val stateId = stateProfile?.id
                val appProfile = app.profile.getValue() as Profile?
                if (stateId == appProfile?.id && cacheKey == app.cacheKey()) {
                    val restricted = app.isRestricted()
                    val categories = app.categories()
                    if (filter == ProfileFilter(categories, restricted)) {
                        return true
                    }
                }
            }
            return false
        }

        // Both tests are combined because Character.isWhitespace leaves out no-break spaces such
        // as U+00A0, which Character.isSpaceChar accepts.
        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Waits for pointer events until every change in one event passes the check.
        @JvmStatic
        suspend fun awaitMatchingEvent(scope: p0.B_2): p0.i_2 {
            // Events are read through scope.a(p0.j_2.Main). An event with no changes passes at
            // once, because allMatch stays true.
            var event = scope.a(p0.j_2.Main) as p0.i_2
            while (true) {
                val changes = event.a as List<*>
                var allMatch = true
                for (index in 0 until changes.size) {
                    if (!p0.q_2.a(changes[index] as p0.s_2)) {
                        allMatch = false
                        break
                    }
                }
                if (allMatch) {
                    return event
                }
                event = scope.a(p0.j_2.Main) as p0.i_2
            }
        }

        // Adds code point 160 (no-break space), which Character.isWhitespace rejects.
        @JvmStatic
        fun isBlankCodePoint(codePoint: Int): Boolean {
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        // Same rule as checkIndexBounds, taking the size from list. An empty list rejects every
        // index.
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.")
            }
        }

        // Blank code points pass unless they are line separators, paragraph separators or '\n'. A
        // space and U+00A0 return true, while '\n' and U+2028 return false.
        @JvmStatic
        fun isVisibleWhitespace(codePoint: Int): Boolean {
            if (isBlankCodePoint(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        // Order is checked before bounds, unlike checkRange. fromIndex 5 with toIndex 3 throws
        // IllegalArgumentException regardless of size. toIndex equal to size is allowed.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ")."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")")
            }
        }

        // Creates an O3.m_2 and sets its n to u3.y_2.j(block, builder, builder), so block is bound
        // to the builder that is returned.
        @JvmStatic
        fun buildIterator(block: G3.e_2): O3.m_2 {
            val builder = O3.m_2()
            builder.n = u3.y_2.j(block, builder, builder)
            return builder
        }

        // Gets the range for each rect through getRangeForRect. If either result passes the
        // E0.J_2.b check, the range for the second rect isn't combined and E0.J_2.b is returned.
        @JvmStatic
        fun getRangeBetweenRects(state: D.i0_2, startRect: e0.d_2, endRect: e0.d_2, granularity: Int): Long {
            val startRange = getRangeForRect(state, startRect, granularity)
            val result: Long
            if (E0.J_2.b(startRange)) {
                result = E0.J_2.b
            } else {
                val endRange = getRangeForRect(state, endRect, granularity)
                if (E0.J_2.b(endRange)) {
                    result = E0.J_2.b
                } else {
                    // The start is the smaller of the two high halves and the end is the larger
                    // of the two low halves. J3.a_2.m joins them into the returned Long.
                    val start = (startRange shr 32).toInt()
                    val min = Math.min(start, (endRange shr 32).toInt())
                    val end = (endRange and 0xffffffffL).toInt()
                    result = J3.a_2.m(min, Math.max(end, (startRange and 0xffffffffL).toInt()))
                }
            }
            return result
        }

        // Returns the receiver unchanged when enabled is false. Otherwise it adds a focus handler
        // that records focus in a state created once, and a key handler built from the keyboard
        // controller, the focus manager and that state.
        @JvmStatic
        fun Y.q_2.dpadNavigable(enabled: Boolean, composer: M.p_2): Y.q_2 {
            composer.W(-1223041680)
            if (!enabled) {
                composer.p(false)
                return this
            }
            val focusManager = composer.k(w0.i0_2.g) as d0.g
            val keyboardController = composer.k(w0.i0_2.n) as w0.L0_2
            composer.W(-704152847)
            var focusedSlot = composer.L()
            val empty = M.l_2.a
            if (focusedSlot == empty) {
                focusedSlot = M.d_2.Q(false, M.W_2.p)
                composer.g0(focusedSlot)
            }
            val focused = focusedSlot as M.c0_2
            var focusSlot = B1.n0_2.n(-704150897, composer, false)
            if (focusSlot == empty) {
                focusSlot = FocusHighlight(focused, 8)
                composer.g0(focusSlot)
            }
            val onFocusChanged = focusSlot as G3.c_2
            composer.p(false)
            val focusAware = androidx.compose.ui.focus.a_2.c(this, onFocusChanged)
            composer.W(-704148697)
            val keyChanged = composer.f(keyboardController) or composer.h(focusManager)
            var keySlot = composer.L()
            // The key handler is rebuilt when the keyboard controller or the focus manager
            // changes. The focus handler and the focused state are created only once.
            if (keyChanged || keySlot == empty) {
                keySlot = DpadKeyHandler(keyboardController, focusManager, focused, 1)
                composer.g0(keySlot)
            }
            val onKeyEvent = keySlot as G3.c_2
            composer.p(false)
            val result = androidx.compose.ui.input.key.a_2.b(focusAware, onKeyEvent)
            composer.p(false)
            return result
        }

        // Returns a new array two longer, with first and second placed at index and index + 1. [a,
        // b, c] at index 1 becomes [a, first, second, b, c]. index may equal the size to append at
        // the end.
        @JvmStatic
        fun insertTwoElements(
            array: Array<Any?>,
            index: Int,
            first: Any?,
            second: Any?
        ): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size + 2)
            System.arraycopy(array, 0, result, 0, index)
            System.arraycopy(array, index, result, index + 2, array.size - index)
            result[index] = first
            result[index + 1] = second
            return result
        }

        // Wraps save in D.o0_2 and returns an S2.c_2 built from it, the constant 3 and restore.
        @JvmStatic
        fun saverOf(save: G3.e_2, restore: G3.c_2): S2.c_2 {
            val wrapped = D.o0_2(save)
            return S2.c_2(wrapped, 3, restore)
        }

        // Away from the start and end of the line, compares layout.a at offset and at offset − 1.
        // At either end, compares layout.i(offset) with layout.a(offset) instead.
        @JvmStatic
        fun isDirectionBoundary(layout: E0.H_2, offset: Int): Boolean {
            val line = layout.e(offset)
            return if (offset != layout.h(line) && offset != layout.d(line, false)) {
                layout.a(offset) != layout.a(offset - 1)
            } else {
                layout.i(offset) != layout.a(offset)
            }
        }

        // Turns a PreparedPlayback into a media source and sets it on the player. ensureValid runs
        // first. Source type 0 gets a video/mp2t item with header-aware loading, type 1 gets
        // video/mp4, and any other ordinal throws B1.O_2.
        @JvmStatic
        fun preparePlayer(player: ExoPlayer, prepared: PreparedPlayback) {
            prepared.ensureValid()
            val dataSourceFactory = B1.v_2(19, prepared)
            val source: StreamSource = prepared.source
            val ordinal = source.type.ordinal
            val url = prepared.url
            val mediaSource: N1.a_2
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw B1.O_2(0)
                }
                // The mp4 path uses the V1.l_2 extractors and the fixed G1.h_2.a_3 manager, while
                // the mp2t path uses HeaderDataSource upstream and a manager from G1.b_2.
                val clippingBuilder = V1.r_2()
                s2.k_2()
                val streamKeys = Collections.emptyList<Any>()
                val subtitleList = n3.Z_2.o
                val liveBuilder = F1.t_2()
                val requestMetadata = u1.u.a
                val uri = if (url == null) null else Uri.parse(url)
                val localConfiguration = if (uri != null) {
                    u1.t_2(uri, "video/mp4", null, streamKeys, subtitleList, -9223372036854775807L)
                } else {
                    null
                }
                val mediaItem = u1.x_2(
                    "", u1.r_2(clippingBuilder), localConfiguration, u1.s_2(liveBuilder), u1.A_2.B, requestMetadata
                )
                val extractorsFactory = V1.l_2()
                val extractorFactory = B1.v_2(14, extractorsFactory)
                val loadPolicy = R1.j_2(-1)
                // The !! throws NullPointerException when mediaItem.b is null, before any source
                // is built.
                mediaItem.b!!
                val drmManager = G1.h_2.a_3
                mediaSource = N1.V_2(mediaItem, dataSourceFactory, extractorFactory, drmManager, loadPolicy, 1048576, false)
            } else {
                val headers = source.headers
                // source.headers feed HeaderDataSource, which is wrapped twice through B1.v_2 to
                // become the extractor factory for this path.
                val headerSource = HeaderDataSource(headers)
                val clippingBuilder = V1.r_2()
                s2.k_2()
                val streamKeys = Collections.emptyList<Any>()
                val subtitleList = n3.Z_2.o
                val liveBuilder = F1.t_2()
                val requestMetadata = u1.u.a
                val uri = if (url == null) null else Uri.parse(url)
                val localConfiguration = if (uri != null) {
                    u1.t_2(uri, "video/mp2t", null, streamKeys, subtitleList, -9223372036854775807L)
                } else {
                    null
                }
                val mediaItem = u1.x_2(
                    "", u1.r_2(clippingBuilder), localConfiguration, u1.s_2(liveBuilder), u1.A_2.B, requestMetadata
                )
                val upstreamFactory = B1.v_2(16, headerSource)
                val extractorFactory = B1.v_2(14, upstreamFactory)
                val drmProvider = G1.b_2()
                val loadPolicy = R1.j_2(-1)
                mediaItem.b!!
                val drmManager = drmProvider.b(mediaItem)
                mediaSource = N1.V_2(mediaItem, dataSourceFactory, extractorFactory, drmManager, loadPolicy, 1048576, false)
            }
            // One SubtitleErrorPolicy instance is shared by every subtitle source of this
            // playback.
            val errorPolicy = SubtitleErrorPolicy(0)
            val subtitleSources = prepared.subtitles.mapIndexed { index, item ->
                val track = item as SubtitleTrack
                val uri = Uri.parse(track.url)
                val builder = E0.p_2(7)
                builder.m = uri
                // The ids "provider-text-0", "provider-text-1" and so on come from list order, so
                // they are unique within one playback.
                builder.l = "provider-text-" + index
                builder.o = track.language
                builder.p = track.label
                builder.n = u1.D_2.o(track.mimeType)
                val configuration = u1.w_2(builder)
                val factory = C1.b_2(prepared, 6, track)
                N1.j0_2(configuration, factory, errorPolicy)
            }
            // External subtitles are merged with the main stream.
            val finalSource: N1.a_2 = if (!subtitleSources.isEmpty()) {
                // The main source is placed first, followed by the subtitle sources in list order,
                // and all of them are combined in one N1.L_2.
                val sources = (u3.m_2.h0(i3.c_2.t(mediaSource), subtitleSources) as List<N1.a_2>).toTypedArray()
                N1.L_2(*sources)
            } else {
                mediaSource
            }
            (player as B1.H_2).K0(finalSource)
        }

        // For one dimension's size, returns the largest max the other dimension can hold, matching
        // getConstraintBits. Below 8191, 13 bits are used and 18 bits remain, so 2^18 − 2 =
        // 262142. From 262143 up it throws.
        @JvmStatic
        fun constraintSizeForBound(size: Int): Int {
            return if (size < 8191) 262142 else if (size < 32767) 65534 else if (size < 65535) 32766 else if (size < 262143) 8190 else throw IllegalArgumentException(
                ("Can't represent a size of " + size) + " in Constraints"
            )
        }

        // Counts clicks that fall within the double-tap timeout and slop, then starts a selection drag.
        @JvmStatic
        suspend fun startTextSelection(
            scope: p0.B_2,
            observer: D.c0_2,
            clickTracker: B2.E_2,
            event: p0.i_2
        ) {
            // The previous down change is kept in clickTracker.n_3, and its time and position are
            // compared with the new one.
            val previous = clickTracker.n_3 as p0.s_2?
            val change = (event.a as List<*>)[0] as p0.s_2
            if (previous != null) {
                val elapsed = change.b - previous.b
                val configuration = clickTracker.m as w0.Q0_2
                // A click counts toward a multi-click only when it comes within configuration.e()
                // of the last one and lands closer than slop. Otherwise the count restarts at 1.
                if (elapsed < configuration.e()) {
                    // The slop is scaled by t.D_2.a when the earlier change satisfies
                    // p0.q_2.e(previous.i, 2), the same test that isMouseEvent applies.
                    val slop = if (p0.q_2.e(previous.i, 2)) configuration.a() * t.D_2.a else configuration.a()
                    if (e0.c_2.c(e0.c_2.h(previous.c, change.c)) < slop) {
                        clickTracker.l++
                    } else {
                        clickTracker.l = 1
                    }
                } else {
                    clickTracker.l = 1
                }
            } else {
                clickTracker.l = 1
            }
            clickTracker.n_3 = change
            val down = (event.a as List<*>)[0] as p0.s_2
            val clicks = clickTracker.l
            // One click uses H.p_2.d, two use H.p_2.e, and three or more use H.p_2.f. That choice
            // controls how the selection is adjusted for the whole gesture.
            val adjustment = if (clicks != 1) (if (clicks != 2) H.p_2.f else H.p_2.e) else H.p_2.d
            val position = down.c
            val textState = observer.l as H.Q_2
            var started = false
            // Selection starts only when textState.h() is true, the text is non-empty and a layout
            // with d() is present. Otherwise the method returns without dragging.
            if (textState.h() && textState.j().a.a.length != 0) {
                val layoutState = textState.d
                if (layoutState != null && layoutState.d() != null) {
                    textState.j?.b()
                    textState.m = position
                    textState.r = -1
                    textState.f(true)
                    observer.U(textState.j(), textState.m, true, adjustment)
                    started = true
                }
            }
            if (!started) {
                return
            }
            val onDrag = D.Q_2(observer, 4, adjustment)
            val dragged = t.D_2.c(scope, down.a, onDrag) as Boolean
            // After a finished drag, every change that satisfies p0.q_2.b is consumed through a(),
            // so later handlers don't act on it.
            if (dragged) {
                val changes = scope.o.C.a as List<*>
                for (index in 0 until changes.size) {
                    val pointerChange = changes[index] as p0.s_2
                    if (p0.q_2.b(pointerChange)) {
                        pointerChange.a()
                    }
                }
            }
        }

        // Shifts every bound by the offsets and clamps at 0, but leaves an unbounded max alone.
        // Width 10..100 with horizontal −20 becomes 0..80, and a max of Int.MAX_VALUE stays
        // unbounded. Results go through createBoundedConstraints.
        @JvmStatic
        fun offsetAndClamp(horizontal: Int, vertical: Int, constraints: Long): Long {
            var minWidth = Q0.a_2.j(constraints) + horizontal
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = Q0.a_2.h(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = Q0.a_2.i(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = Q0.a_2.g(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                val shifted = maxHeight + vertical
                maxHeight = if (shifted >= 0) shifted else 0
            }
            return createBoundedConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Returns a copy two shorter, without the pair at index and index + 1. [a, b, c, d] at
        // index 1 gives [a, d]. index + 2 must not exceed the size.
        @JvmStatic
        fun removeTwoElements(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 2)
            System.arraycopy(array, 0, result, 0, index)
            System.arraycopy(array, index + 2, result, index, array.size - index - 2)
            return result
        }

        @JvmStatic
        fun offsetConstraintsDefault(horizontal: Int, vertical: Int, mask: Int, constraints: Long): Long {
            // Mask bit 1 cancels the horizontal offset and mask bit 2 cancels the vertical one
            // before offsetAndClamp runs.
            return offsetAndClamp(if (mask and 1 != 0) 0 else horizontal, if (mask and 2 != 0) 0 else vertical, constraints)
        }

        // Returns a copy one shorter, without the element at index. [a, b, c] at index 0 gives [b,
        // c].
        @JvmStatic
        fun removeElementAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(array.size - 1)
            System.arraycopy(array, 0, result, 0, index)
            System.arraycopy(array, index + 1, result, index, array.size - index - 1)
            return result
        }

        @JvmStatic
        fun packFloatBits(value: Float, bits: Long): Long {
            // Only the low 32 bits of the float's IEEE bits are ORed in. The sign extension from
            // toLong is masked off, so negative floats don't spill into the high half given by
            // bits.
            return bits or (value.toBits().toLong() and 4294967295L)
        }

        // After the touch slop is passed the observer follows the drag; it is cancelled on any cancellation.
        @JvmStatic
        suspend fun dragAfterTouchSlop(scope: p0.B_2, observer: D.s0, event: p0.i_2) {
            try {
                val down = u3.m_2.Y(event.a as List<*>) as p0.s_2
                val downId = down.a
                // Returns quietly when t.D_2.b yields no change for the down pointer. The observer
                // is then not called at all.
                val slopChange = t.D_2.b(scope, downId) as p0.s_2? ?: return
                val position = slopChange.c
                val configuration = scope.c()
                val slop = if (p0.q_2.e(down.i, 2)) configuration.a() * t.D_2.a else configuration.a()
                if (!(e0.c_2.c(e0.c_2.h(down.c, position)) < slop)) {
                    return
                }
                observer.c(position)
                val onDrag = D.m0_2(observer, 1)
                val dragged = t.D_2.c(scope, slopChange.a, onDrag) as Boolean
                // A finished drag consumes the matching changes and calls observer.a(). A drag
                // that doesn't finish calls onCancel.
                if (dragged) {
                    val changes = scope.o.C.a as List<*>
                    for (index in 0 until changes.size) {
                        val pointerChange = changes[index] as p0.s_2
                        if (p0.q_2.b(pointerChange)) {
                            pointerChange.a()
                        }
                    }
                    observer.a()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        suspend fun prepareStream(request: PlaybackRequest, sessionCheck: SessionCheck): PreparedPlayback {
            try {
                // A false session check throws IOException before any resolving work starts. The
                // catch below then closes the session.
                if (!(sessionCheck.a() as Boolean)) {
                    throw IOException("La cuenta o el perfil cambiaron")
                }
                val source = S3.w_2.A(Z3.d_2.m, ResolveStreamTask(request, null)) as StreamSource
                S3.w_2.g(coroutineContext)
                val prepared = PreparedPlayback(source, request.session, sessionCheck)
                // Subtitles are copied through u3.m_2.r0 into the PreparedPlayback, which is
                // checked by ensureValid before it is returned.
                prepared.subtitles = u3.m_2.r0(request.subtitles)
                val label = request.label
                prepared.label = label
                prepared.ensureValid()
                return prepared
            } catch (e: Exception) {
                // runCatching keeps a failure during close from replacing the original exception,
                // which is the one rethrown.
                runCatching { request.session.close() }
                throw e
            }
        }

        @JvmStatic
        fun configurePlayerButtons(playerView: PlayerView, showNavButtons: Boolean) {
            // Shows or hides both the previous and next buttons together, then replaces their
            // icons and content descriptions. Either view may be absent from the layout, in which
            // case ?.let skips it.
            playerView.setShowPreviousButton(showNavButtons)
            playerView.setShowNextButton(showNavButtons)

            playerView.findViewById<ImageView>(R.id.exo_prev)?.let {
                it.setImageResource(R.drawable.ic_skip_prev)
                it.contentDescription = "Capítulo anterior"
            }
            playerView.findViewById<ImageView>(R.id.exo_next)?.let {
                it.setImageResource(R.drawable.ic_skip_next)
                it.contentDescription = "Siguiente capítulo"
            }
        }

        // Picks the bit count for one dimension: 1920 needs 13 bits, 8191 needs 15, 40000 needs 16
        // and 100000 needs 18. From 262143 up it returns 255, which makes createDefaultConstraints
        // throw.
        @JvmStatic
        fun getConstraintBits(size: Int): Int {
            return if (size < 8191) 13 else if (size < 32767) 15 else if (size < 65535) 16 else if (size < 262143) 18 else 255
        }

        // Accepts only public http(s) URLs: no credentials, no fragment, no local or private IPv4 hosts.
        @JvmStatic
        fun validateHostUrl(str: String): String? {
            // Rejects oversized input and any ISO control character before parsing, so no line
            // breaks or NULs can reach the URL parser.
            if (str.length > 8192) {
                return null
            }
            for (ch in str) {
                if (Character.isISOControl(ch)) {
                    return null
                }
            }
            val trimmed = P3.o_2.K1(str).toString()
            var parsed: j4.q_2? = null
            // A parse error from j4.p_2 is caught, leaves parsed null and leads to the null return
            // below.
            try {
                val builder = j4.p_2()
                builder.c(null, trimmed)
                parsed = builder.a()
            } catch (e: IllegalArgumentException) {
            }
            if (parsed == null) {
                return null
            }
            if (P3.o_2.r1(parsed.b) && P3.o_2.r1(parsed.c) && parsed.g == null) {
                val host = parsed.d
                // The host must contain a dot and no ':'. 'localhost' and hosts matched by the
                // three V0 suffix checks are rejected as well.
                if (P3.o_2.i1(host, '.') && !P3.o_2.i1(host, ':') && host != "localhost" &&
                    !P3.v_2.V0(host, ".local", false) && !P3.v_2.V0(host, ".localhost", false) &&
                    !P3.v_2.V0(host, ".internal", false)
                ) {
                    val parts = P3.o_2.C1(host, charArrayOf('.'), 0, 6) as List<String>
                    // Only hosts with exactly four dot-separated parts are tested as IPv4. Other
                    // hosts fall through to the final return of parsed.h.
                    if (parts.size == 4) {
                        if (!parts.isEmpty()) {
                            for (part in parts) {
                                // If a part is not numeric according to P3.v_2.f1, or is outside
                                // 0..255, the host is treated as a name and returned as is. So
                                // '1.2.3.x' passes.
                                val number: Number = P3.v_2.f1(part) ?: return parsed.h
                                val value = number.toInt()
                                if (value < 0 || value >= 256) {
                                    return parsed.h
                                }
                            }
                        }
                        val octets = parts.map { Integer.parseInt(it) }
                        // Rejects a first octet in the listed set 0, 10 and 127, any first octet
                        // of 224 or more, and 169.254.x.x link-local addresses.
                        if (u3.B_2.G(0, 10, 127).contains(octets[0]) || octets[0] >= 224 ||
                            (octets[0] == 169 && octets[1] == 254)
                        ) {
                            return null
                        }
                        if (octets[0] == 172) {
                            val second = octets[1]
                            if (16 <= second && second < 32) {
                                return null
                            }
                        }
                        // Rejects 192.x addresses whose second octet is in the listed set built
                        // from 0 and 168.
                        if (octets[0] == 192 && u3.B_2.G(0, 168).contains(octets[1])) {
                            return null
                        }
                        if (octets[0] == 100) {
                            val second = octets[1]
                            if (64 <= second && second < 128) {
                                return null
                            }
                        }
                    }
                    return parsed.h
                }
            }
            return null
        }
    }

    /**
     * H and J delegate directly to previousIndex and nextIndex.
     */
    override fun H(rightChildIdx: Int): Int = previousIndex(rightChildIdx)

    override fun J(parentIdx: Int): Int = nextIndex(parentIdx)

    /**
     * Returns nextIndex(leftChildIdx) only when a further nextIndex exists from it. If either step
     * gives -1, it returns -1, so an index with just one successor yields -1.
     */
    override fun L(leftChildIdx: Int): Int {
        val left = nextIndex(leftChildIdx)
        return if (left == -1 || nextIndex(left) == -1) -1 else left
    }

    /**
     * Mirrors L: returns previousIndex(grandparentIdx) only when a further previousIndex exists
     * from it, and -1 otherwise.
     */
    override fun N(grandparentIdx: Int): Int {
        val parent = previousIndex(grandparentIdx)
        return if (parent == -1 || previousIndex(parent) == -1) -1 else parent
    }

    /**
     * Copies the stream into a temporary file from n0.c_2.b0 and loads it as a Typeface. It
     * returns null when there is no temp file, when the copy returns false, or when a
     * RuntimeException is thrown. The finally block deletes the file in every case.
     */
    fun getTypefaceFromStream(context: Context, stream: InputStream): Typeface? {
        val tempFile: File = n0.c_2.b0(context) ?: return null

        return try {
            if (!n0.c_2.S(tempFile, stream)) {
                null
            } else {
                Typeface.createFromFile(tempFile.path)
            }
        } catch (e: RuntimeException) {
            null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Same as getTypefaceFromStream, but the font data is written to the temp file by n0.c_2.R
     * from resId. path is not read.
     */
    fun createTypefaceFromResource(context: Context, resources: Resources, resId: Int, path: String): Typeface? {
        val tempFile: File = n0.c_2.b0(context) ?: return null

        return try {
            if (!n0.c_2.R(tempFile, resources, resId)) {
                null
            } else {
                Typeface.createFromFile(tempFile.path)
            }
        } catch (e: RuntimeException) {
            null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * input.o must be non-null, positioned at 0 and backed by an array at offset 0, as passed to
     * x1.k_2.d. The decoding itself is done by decodeBuffer.
     */
    fun decodeInput(input: e2.a_2): u1.C_2? {
        val buffer = input.o!!
        x1.k_2.d(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(input, buffer)
    }

    // Picks the font closest to regular weight, preferring upright styles.
    fun selectBestFont(fonts: Array<d1.e_2>): d1.e_2? {
        var best: d1.e_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val weightDistance = Math.abs(font.c - 400) * 2
            val score = (if (font.d) 1 else 0) + weightDistance
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    abstract fun createTypefaceFromEntry(context: Context, openDisplayMode: Z0.f_2, resources: Resources): Typeface?
    abstract fun createTypefaceFromFonts(context: Context, flowFrames: Array<d1.e_2>): Typeface?
    abstract fun decodeBuffer(source: e2.a_2, xmlBlocks: ByteBuffer): u1.C_2?

    abstract fun nextIndex(cw: Int): Int

    /**
     * The overrides above treat a return of -1 from either method as no index.
     */
    abstract fun previousIndex(ccw: Int): Int
}
