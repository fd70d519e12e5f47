/*
 * Top-level helpers that mostly stand alone: node-chain searches, text layout and baseline
 * padding, pointer gesture handling, parsing and checking of Google sign-in responses, date
 * parsing, WAV chunk scanning, bit packing, array splicing and binary searches over span lists.
 * Only a few depend on each other. parseDateToMillis uses indexOfDelimiter to cut its input into
 * tokens. forEachCharacterInRange starts from the index that binarySearchBySpanStart returns. The
 * abstract AppUtils class declares callbacks, and its decodeFromBuffer hands work on to the
 * subclass's decodeBuffer.
 */
package app.util

import A.z_2
import A0.I_2
import A0.u_2
import A0.x0
import B0.p1_2
import C.a0_2
import G.b0_2
import G.g0_2
import H0.o_2
import J0.J_2
import J0.q_2
import K.S_2
import S1.F_2
import S1.H_2
import V1.s_2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import app.playback.PlaybackResolver
import b0.p_2
import l5.A_2
import l5.w_2
import n.C_2
import n.P0_2
import n.R0_2
import portal.ErrorCode
import portal.PlaybackException
import app.ui2.s4_2
import u0.r_2
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

var cachedFlag: Boolean? = null

/**
 * Subclasses supply the sign-in intent, the result, error and cancel callbacks, and buffer
 * decoding. The two open members give a default buffer entry point and a null-returning factory.
 */
abstract class AppUtils {
    abstract fun createSignInIntent(context: Context, o: Any?): Intent
    abstract fun onActivityResult(intent: Intent, requestCode: Int): Any?
    abstract fun onResult(result: PlaybackResolver)
    abstract fun onError(t: Throwable)
    abstract fun decodeBuffer(source: C2.a_2, buffer: ByteBuffer): F_2
    abstract fun onCancelled()

    /**
     * source.p must be non-null, or the !! throws. The condition that the buffer sits at position
     * 0 and is array-backed with offset 0 goes to V1.m_2.d before decodeBuffer runs.
     */
    open fun decodeFromBuffer(source: C2.a_2): F_2 {
        val buffer = source.p!!
        V1.m_2.d(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(source, buffer)
    }

    /**
     * The default returns null, so subclasses that produce an instance must override this.
     */
    open fun createInstance(context: Context, o: Any?): N3.i? {
        return null
    }
}

// Walks the node chain (including delegates) for the first x0 node whose Y() holds.
fun findAttachedNode(node: I_2): x0? {
    // The x0 that matches ends up here. It stays null if the chain has no match, and the cast at
    // the return then gives null.
    var result: p_2? = null
    var current: p_2? = node.H.f as p_2?
    if (current!!.o and 8 != 0) {
        outer@ while (current != null) {
            // Only nodes whose own n has bit 8 are searched. Their delegates are searched depth
            // first, and next holds the pending ones.
            if (current.n and 8 != 0) {
                var delegate: p_2? = current
                var next: R.e_2? = null
                while (delegate != null) {
                    if (delegate is x0) {
                        if (delegate.Y()) {
                            result = delegate
                            break@outer
                        }
                    } else if (delegate.n and 8 != 0 && delegate is A0.n_2) {
                        // Only the children of an A0.n_2 that carry bit 8 count. One such child is
                        // taken directly without allocating a stack. From the second one on, a
                        // 16-slot R.e_2 is created lazily and both the held child and each later
                        // one are added to it.
                        var current2: p_2? = delegate.z
                        var count = 0
                        while (current2 != null) {
                            if (current2.n and 8 != 0) {
                                count++
                                if (count == 1) {
                                    delegate = current2
                                } else {
                                    if (next == null) next = R.e_2(arrayOfNulls<p_2>(16))
                                    if (delegate != null) {
                                        next.b(delegate)
                                        delegate = null
                                    }
                                    next.b(current2)
                                }
                            }
                            current2 = current2.q
                        }
                        // With exactly one child the loop carries on into it right away. Otherwise
                        // the next delegate comes from A0.f_2.f(next), which also covers zero
                        // children.
                        if (count == 1) continue
                    }
                    delegate = A0.f_2.f(next)
                }
            }
            // Once o no longer has bit 8, nothing further down the chain can match, so the walk
            // stops early.
            if (current.o and 8 == 0) break@outer
            current = current.q
        }
    }
    return result as x0?
}

// Finds the first x0 node in the chain and builds an H0.o_2 around it.
fun findAttachedNodeForPointer(node: I_2, all: Boolean): o_2 {
    // The walk matches findAttachedNode except that the first x0 found is taken without calling
    // Y().
    var result: p_2? = null
    var current: p_2? = node.H.f as p_2?
    if (current!!.o and 8 != 0) {
        outer@ while (current != null) {
            if (current.n and 8 != 0) {
                var delegate: p_2? = current
                var next: R.e_2? = null
                while (delegate != null) {
                    if (delegate is x0) {
                        result = delegate
                        break@outer
                    } else if (delegate.n and 8 != 0 && delegate is A0.n_2) {
                        var current2: p_2? = delegate.z
                        var count = 0
                        while (current2 != null) {
                            if (current2.n and 8 != 0) {
                                count++
                                if (count == 1) {
                                    delegate = current2
                                } else {
                                    if (next == null) next = R.e_2(arrayOfNulls<p_2>(16))
                                    if (delegate != null) {
                                        next.b(delegate)
                                        delegate = null
                                    }
                                    next.b(current2)
                                }
                            }
                            current2 = current2.q
                        }
                        if (count == 1) continue
                    }
                    delegate = A0.f_2.f(next)
                }
            }
            if (current.o and 8 == 0) break@outer
            current = current.q
        }
    }
    // The !! throws NullPointerException when the chain holds no x0, so callers must know one is
    // attached.
    val headNode = result!!.l
    val config = node.o()!!
    return o_2(headNode, all, node, config)
}

/**
 * From API 28 the parameters come straight from c1.h_2.k. Below that they are built by hand from a
 * copy of the view's paint, a direction heuristic, the break strategy and the hyphenation
 * frequency.
 */
fun createTextDirection(c: C_2): k1.a_2 {
    val version = Build.VERSION.SDK_INT
    if (version >= 28) {
        return k1.a_2(c1.h_2.k(c))
    }
    val textPaint = TextPaint(c.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = c.breakStrategy
    val hyphenationFrequency = c.hyphenationFrequency
    // Password fields are always laid out left to right, whatever the locale or layout direction.
    if (c.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else {
        var phoneRtl = false
        if (version >= 28 && (c.inputType and 15) == 3) {
            val directionality = Character.getDirectionality(
                c1.h_2.c(c1.f_2.c(c.textLocale))[0].codePointAt(
                    0
                )
            )
            if (directionality == 1.toByte() || directionality == 2.toByte()) {
                heuristic = TextDirectionHeuristics.RTL
            } else {
                heuristic = TextDirectionHeuristics.LTR
            }
        } else {
            // The layout direction only matters in the else branch, where an RTL layout turns the
            // default first-strong LTR heuristic into first-strong RTL. Case 6 keeps
            // FIRSTSTRONG_LTR.
            if (c.layoutDirection == 1) phoneRtl = true
            when (c.textDirection) {
                2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                3 -> heuristic = TextDirectionHeuristics.LTR
                4 -> heuristic = TextDirectionHeuristics.RTL
                5 -> heuristic = TextDirectionHeuristics.LOCALE
                6 -> {}
                7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (phoneRtl) heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
        }
    }
    return k1.a_2(textPaint, heuristic, breakStrategy, hyphenationFrequency)
}

/**
 * Shifts right and keeps the low five bits. For example, extractBits(224, 5) gives 7.
 */
fun extractBits(i: Int, i2: Int): Int {
    return i shr i2 and 31
}

/**
 * Returns true when every change's i passes u0.p_2.e(..., 2), and also for an empty list.
 */
fun allPointersStylus(event: u0.i): Boolean {
    val changes = event.a as List<*>
    for (i in 0 until changes.size) {
        if (!u0.p_2.e((changes[i] as r_2).i, 2)) return false
    }
    return true
}

/**
 * The argument is treated as a code point. Any of the seven Unicode punctuation categories counts.
 */
fun isPunctuationType(type: Int): Boolean {
    return when (Character.getType(type)) {
        Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(), Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.OTHER_PUNCTUATION.toInt(), Character.START_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
        else -> false
    }
}

/**
 * Timeouts (408) and every 5xx are retried. A 429 is retried only with the code
 * "too_many_requests", so 429 with "too_many_attempts" gives false.
 */
fun isRetryableError(code: String, httpStatus: Int): Boolean {
    return httpStatus == 408 || httpStatus in 500..599 || (httpStatus == 429 && code == "too_many_requests")
}

/**
 * With t = 0.25, a = 0 and b = 8 the result is 2. A t outside 0..1 extrapolates past the ends.
 */
fun lerpFloat(a: Float, b: Float, t: Float): Float {
    return t * b + (1 - t) * a
}

/**
 * Math.round rounds half up. For start 10, stop 20 and a = 0.35 the result is 10 + round(3.5) =
 * 14.
 */
fun lerpInt(a: Float, start: Int, stop: Int): Int {
    return start + Math.round((stop - start).toDouble() * a).toInt()
}

/**
 * Follows CoroutineContext.minusKey for a single element: it yields the empty context on a match
 * and leaves the element unchanged otherwise.
 */
fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

/**
 * Tokens are runs of digits, letters, colons, non-tab control characters and characters from DEL
 * upward. Each token is tried as time, day, month and year, in that order, and each field is
 * filled only by its first match.
 */
fun parseDateToMillis(dateStr: String, len: Int): Long {
    var year = -1
    var month = -1
    var day = -1
    var hour = -1
    var minute = -1
    var second = -1
    // With the flag false, indexOfDelimiter returns the next token start. With it true, as in the
    // loop, it returns the token end. For "Wed, 09" the first token spans 0 to 3.
    var start = indexOfDelimiter(dateStr, 0, len, false)
    val matcher = o5.j_2.m.matcher(dateStr)
    while (start < len) {
        val end = indexOfDelimiter(dateStr, start + 1, len, true)
        matcher.region(start, end)
        // The region limits matches() to this token alone. usePattern changes the pattern without
        // resetting the region.
        if (hour == -1 && matcher.usePattern(o5.j_2.m).matches()) {
            hour = Integer.parseInt(matcher.group(1))
            minute = Integer.parseInt(matcher.group(2))
            second = Integer.parseInt(matcher.group(3))
        } else if (day == -1 && matcher.usePattern(o5.j_2.l).matches()) {
            day = Integer.parseInt(matcher.group(1))
        } else if (month == -1 && matcher.usePattern(o5.j_2.k).matches()) {
            val group = matcher.group(1)
            val locale = Locale.US
            val lowercase = group.lowercase(locale)
            val pattern = o5.j_2.k.pattern()
            month = pattern.indexOf(lowercase) / 4
        } else if (year == -1 && matcher.usePattern(o5.j_2.j).matches()) {
            year = Integer.parseInt(matcher.group(1))
        }
        start = indexOfDelimiter(dateStr, end + 1, len, false)
    }
    // Two-digit years: 70-99 mean 19xx, 0-69 mean 20xx.
    if (year in 70..99) year += 1900
    // For example 95 becomes 1995 and 5 becomes 2005. Four-digit years pass through unchanged.
    if (year in 0..69) year += 2000
    // Every field must have been found and be in range. A failure throws IllegalArgumentException
    // with "Failed requirement.", which callers must catch.
    kotlin.require(year >= 1601) { "Failed requirement." }
    kotlin.require(month != -1) { "Failed requirement." }
    kotlin.require(1 <= day && day < 32) { "Failed requirement." }
    kotlin.require(hour >= 0 && hour < 24) { "Failed requirement." }
    kotlin.require(minute >= 0 && minute < 60) { "Failed requirement." }
    kotlin.require(second >= 0 && second < 60) { "Failed requirement." }
    // Non-lenient mode makes impossible dates such as day 31 of a short month throw when
    // timeInMillis is read. The set calls use the standard Calendar field numbers for year, month,
    // day of month, hour of day, minute, second and millisecond.
    val calendar = GregorianCalendar(p5.c_2.e)
    calendar.isLenient = false
    calendar.set(1, year)
    calendar.set(2, month - 1)
    calendar.set(5, day)
    calendar.set(11, hour)
    calendar.set(12, minute)
    calendar.set(13, second)
    calendar.set(14, 0)
    return calendar.timeInMillis
}

fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    return if (context === EmptyCoroutineContext) element else context.fold<CoroutineContext>(element) { acc, e -> acc + e }
}

/**
 * l1 is the reference time in epoch milliseconds, and the result is epoch milliseconds or null.
 */
fun parseHttpDate(l1: Long, s: String?): Long? {
    var result: Long? = null
    // The length check runs before trimming. Any ISO control character rejects the whole value,
    // not just trailing whitespace.
    if (s != null && s.length in 1..256) {
        for (element in s) {
            if (Character.isISOControl(element)) return null
        }
        val httpDate = s.trim()
        val formats = listOf(
            Regex("[A-Z][a-z]{2}, [0-9]{2} [A-Z][a-z]{2} [0-9]{4} [0-9]{2}:[0-9]{2}:[0-9]{2} GMT") to "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
            Regex("[A-Z][a-z]+, [0-9]{2}-[A-Z][a-z]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2} GMT") to "EEEE, dd-MMM-yy HH:mm:ss 'GMT'",
            Regex("[A-Z][a-z]{2} [A-Z][a-z]{2} (?: [0-9]|[0-9]{2}) [0-9]{2}:[0-9]{2}:[0-9]{2} [0-9]{4}") to "EEE MMM d HH:mm:ss yyyy"
        )
        // The three patterns are tried in order. A string that matches none returns null without
        // calling SimpleDateFormat.
        val format = formats.firstOrNull { (regex, _) -> regex.matches(httpDate) }?.second ?: return result
        val position = ParsePosition(0)
        val dateFormat = SimpleDateFormat(format, Locale.US).apply {
            isLenient = false
            timeZone = TimeZone.getTimeZone("GMT")
            // Two-digit years are read within the 50 years before the reference time.
            val calendar = Calendar.getInstance(timeZone, Locale.US)
            calendar.time = Date(l1)
            calendar.add(1, -50)
            set2DigitYearStart(calendar.time)
        }
        val parsed = dateFormat.parse(httpDate, position)
        // The parse must consume the whole trimmed string. Trailing text after a valid date gives
        // null.
        if (parsed != null && position.index == httpDate.length) {
            result = parsed.time
        }
    }
    return result
}

/**
 * Each coordinate is rounded to an Int, and the two are packed in the same layout as packInts.
 */
fun roundToIntPair(l1: Long): Long {
    return Math.round(h0.c_2.d(l1)).toLong() shl 32 or (Math.round(h0.c_2.e(l1)).toLong() and 4294967295L)
}

/**
 * Throws IllegalArgumentException for a negative height. From API 28 the platform call handles it.
 * Below that only the top padding changes.
 */
fun setFirstBaselineToTopHeight(view: TextView, i1: Int) {
    if (i1 < 0) throw IllegalArgumentException()
    if (Build.VERSION.SDK_INT >= 28) {
        c1.h_2.n(view, i1)
        return
    }
    val fontMetricsInt = view.paint.fontMetricsInt
    val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
    // top is negative, so the padding is i1 + top. With top = -20 and i1 = 32 the padding becomes
    // 12. When i1 is 20 or less the padding is left as it is.
    if (i1 > kotlin.math.abs(top)) {
        view.setPadding(view.paddingLeft, i1 + top, view.paddingRight, view.paddingBottom)
    }
}

/**
 * bottom is positive, so with bottom = 6 and i1 = 16 the bottom padding becomes 10. A value no
 * larger than |bottom| leaves the padding unchanged. There is no API-level branch here.
 */
fun setLastBaselineToBottomHeight(view: TextView, i1: Int) {
    if (i1 < 0) throw IllegalArgumentException()
    val fontMetricsInt = view.paint.fontMetricsInt
    val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
    if (i1 > kotlin.math.abs(bottom)) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, i1 - bottom)
    }
}

/**
 * Masking the low part stops a negative i2 from sign-extending into the high half. For example,
 * packInts(1, -1) gives 8589934591.
 */
fun packInts(i1: Int, i2: Int): Long {
    return i1.toLong() shl 32 or (i2.toLong() and 4294967295L)
}

/**
 * From API 26 the platform tooltip is used. Below that, R0_2 statics track a pending tooltip (v)
 * and a shown one (w).
 */
fun setTooltipText(view: View, sequence: CharSequence?) {
    if (Build.VERSION.SDK_INT >= 26) {
        P0_2.a(view, sequence)
        return
    }
    // A tooltip pending for this view is cleared first, so old text never appears after the
    // change.
    val v = R0_2.v
    if (v != null && v.l === view) {
        R0_2.b(null)
    }
    // Empty or null text hides the tooltip if this view's is shown. It also strips the long-click
    // and hover listeners, which affects any other listeners set there.
    if (TextUtils.isEmpty(sequence)) {
        val v2 = R0_2.w
        if (v2 != null && v2.l === view) {
            v2.a()
        }
        view.setOnLongClickListener(null)
        view.isLongClickable = false
        view.setOnHoverListener(null)
    } else {
        // The constructed R0_2 isn't kept here.
        R0_2(view, sequence)
    }
}

/**
 * Reads chunk headers until one has ID i1 and returns that header, skipping every other chunk and
 * logging it. A chunk too large to skip throws H_2.
 */
@Throws(H_2::class)
fun findWavChunk(i1: Int, o_: t2.o_2, s_: s_2): a3.d_2 {
    var chunk = a3.d_2.b(o_, s_)
    while (chunk.a != i1) {
        U0.l_2.Q(chunk.a, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
        // Chunk header plus payload, padded to an even size.
        var j = chunk.b + 8L
        // For example, a payload of 11 bytes skips 8 + 11 + 1 = 20 bytes.
        if (chunk.b % 2L != 0L) j += 1L
        if (j > Integer.MAX_VALUE) throw H_2.c("Chunk is too large (~2GB+) to skip; id: " + chunk.a)
        o_.L(j.toInt())
        chunk = a3.d_2.b(o_, s_)
    }
    return chunk
}

/**
 * Raw bits keep NaN payloads as they are instead of turning them into the canonical NaN.
 */
fun packFloats(f1: Float, f2: Float): Long {
    return java.lang.Float.floatToRawIntBits(f1).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L)
}

/**
 * Each argument is converted to a string in place, so the caller's vararg array is overwritten. A
 * null becomes "null".
 */
fun formatMessage(vararg args0: Any?): String {
    var i = 0
    while (i < args0.size) {
        var s = args0[i]
        if (s == null) {
            s = "null"
        } else {
            try {
                s = s.toString()
            } catch (e: Exception) {
                // A throwing toString() is logged as a warning and replaced by a "<Class@hash
                // threw Exception>" marker rather than passed on.
                val classLoader = s.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(s))
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $classLoader", e as Throwable)
                s = "<$classLoader threw ${e.javaClass.name}>"
            }
        }
        @Suppress("UNCHECKED_CAST")
        (args0 as Array<Any?>)[i] = s
        i++
    }
    // The template has no %s, so every argument goes into the bracketed tail. For example, ("a",
    // null) gives "expected a non-null reference [a, null]".
    val template = "expected a non-null reference"
    val builder = StringBuilder(template.length + (args0.size * 16))
    var pos = 0
    var i2 = 0
    while (i2 < args0.size) {
        val placeholder = template.indexOf("%s", pos)
        if (placeholder == -1) break
        builder.append(template, pos, placeholder)
        builder.append(args0[i2])
        pos = placeholder + 2
        i2++
    }
    builder.append(template, pos, template.length)
    if (i2 < args0.size) {
        builder.append(" [")
        builder.append(args0[i2])
        var i3 = i2 + 1
        while (i3 < args0.size) {
            builder.append(", ")
            builder.append(args0[i3])
            i3++
        }
        builder.append(']')
    }
    return builder.toString()
}

// Awaits main-pass events until every change in one of them satisfies u0.p_2.a.
suspend fun awaitMainPointerInput(o: u0.A_2): u0.i {
    while (true) {
        val event = o.a(u0.j_2.Main)
        val changes = event.a as List<*>
        val size = changes.size
        var i = 0
        // An event with no changes returns at once, because i and size are both 0.
        while (i < size && u0.p_2.a(changes[i] as r_2)) i++
        if (i >= size) return event
    }
}

/**
 * False if either the node's or its coordinator's x_2 flag is off. Otherwise the point is checked
 * against the coordinator's rectangle, edges included.
 */
fun isPointInBounds(d_: e0.d_2, l1: Long): Boolean {
    if (!(d_ as p_2).l.x_2) return false
    val coordinator = A0.f_2.v(d_).H.c as u_2
    if (!coordinator.U.x_2) return false
    // n packs the width in the high 32 bits and the height in the low 32. H(0L) gives the top-left
    // corner that they are added to.
    val size = coordinator.n
    val position = coordinator.H(0L)
    val left = h0.c_2.d(position)
    val top = h0.c_2.e(position)
    val bottom = (size and 4294967295L).toInt() + top
    val x = h0.c_2.d(l1)
    // With position (10, 20), size 100x50 and point (110, 70) the result is true, because both far
    // edges count as inside.
    if (left <= x && x <= (size shr 32).toInt() + left) {
        val y = h0.c_2.e(l1)
        return top <= y && y <= bottom
    }
    return false
}

/**
 * i1 may be anything from 0 to os.size. For example, [a, b, c] with i1 = 1 gives [a, o, o1, b, c].
 */
fun insertTwoElements(os: Array<Any?>, i1: Int, o: Any?, o1: Any?): Array<Any?> {
    val newOs = arrayOfNulls<Any?>(os.size + 2)
    os.copyInto(newOs, 0, 0, i1)
    os.copyInto(newOs, i1 + 2, i1, os.size)
    newOs[i1] = o
    newOs[i1 + 1] = o1
    return newOs
}

// Counts repeated clicks, starts a selection with the matching adjustment and follows the drag.
suspend fun handleMouseSelection(o: u0.A_2, p1: z_2, a0_: a0_2, i1: u0.i) {
    // a0_.o holds the previous down change and a0_.m the running click count. Both persist between
    // calls.
    val previous = a0_.o as r_2?
    val down = (i1.a as List<*>)[0] as r_2
    if (previous != null) {
        val config = a0_.n_3 as p1_2
        // A tap counts as a repeat only within config.b() of the last one and closer than the
        // slop. The slop is scaled by w.C_2.a when the previous change's i passes u0.p_2.e(...,
        // 2).
        if (down.b - previous.b < config.b()) {
            val slop = if (u0.p_2.e(previous.i, 2)) config.d() * w.C_2.a else config.d()
            if (h0.c_2.c(h0.c_2.h(previous.c, down.c)) < slop) {
                a0_.m++
            } else {
                a0_.m = 1
            }
        } else {
            a0_.m = 1
        }
    } else {
        a0_.m = 1
    }
    a0_.o = down
    val first = (i1.a as List<*>)[0] as r_2
    val clicks = a0_.m
    // One click, two clicks, and three or more each choose a different K.p_2 adjustment, so a
    // fourth click behaves like a third.
    val adjustment = if (clicks == 1) K.p_2.d else if (clicks == 2) K.p_2.e else K.p_2.f
    val position = first.c
    val manager = p1.m as S_2
    var started = false
    // A selection starts only when manager.h() holds, the text is non-empty and a layout with d()
    // is present. Otherwise the click is counted but no drag is followed.
    if (manager.h() && manager.j().a.l.length != 0) {
        val layout = manager.d
        if (layout != null && layout.d() != null) {
            manager.j?.b()
            manager.m = position
            manager.r = -1
            manager.f(true)
            p1.U(manager.j(), manager.m, true, adjustment)
            started = true
        }
    }
    // This exits before drag tracking when no selection was started.
    if (!started) return
    val onDrag = B.p_2(p1, 14, adjustment)
    // When w.C_2.c returns true, a() is called on every current change that passes u0.p_2.b.
    if (w.C_2.c(o, first.a, onDrag)) {
        val changes = o.p.D.a as List<*>
        for (i in 0 until changes.size) {
            val change = changes[i] as r_2
            if (u0.p_2.b(change)) {
                change.a()
            }
        }
    }
}

/**
 * Removes the pair at i1 and i1 + 1. For example, [a, b, c, d] with i1 = 1 gives [a, d].
 */
fun removeTwoElements(i1: Int, os: Array<Any?>): Array<Any?> {
    val newOs = arrayOfNulls<Any?>(os.size - 2)
    os.copyInto(newOs, 0, 0, i1)
    os.copyInto(newOs, i1, i1 + 2, os.size)
    return newOs
}

/**
 * i1 must be a valid index. Everything after it shifts down by one.
 */
fun removeElement(i1: Int, os: Array<Any?>): Array<Any?> {
    val newOs = arrayOfNulls<Any?>(os.size - 1)
    os.copyInto(newOs, 0, 0, i1)
    os.copyInto(newOs, i1, i1 + 1, os.size)
    return newOs
}

/**
 * On success p1.c and then p1.a run. On a failed drag p1.onCancel runs.
 */
suspend fun awaitCancellableEvent(o: u0.A_2, p1: g0_2, i1: u0.i) {
    try {
        val down = (i1.a as List<*>).first() as r_2
        // A null from w.C_2.b returns without calling p1 at all.
        val change = w.C_2.b(o, down.a) ?: return
        val position = change.c
        val config = o.f()
        val slop = if (u0.p_2.e(down.i, 2)) config.d() * w.C_2.a else config.d()
        // A change that has already moved past the slop returns without calling p1.c or onCancel.
        if (!(h0.c_2.c(h0.c_2.h(down.c, position)) < slop)) return
        p1.c(position)
        if (w.C_2.c(o, change.a, b0_2(p1, 1))) {
            val changes = o.p.D.a as List<*>
            for (i in 0 until changes.size) {
                val item = changes[i] as r_2
                if (u0.p_2.b(item)) {
                    item.a()
                }
            }
            p1.a()
        } else {
            p1.onCancel()
        }
    } catch (e: CancellationException) {
        p1.onCancel()
        throw e
    }
}

// Accepts a 'RIFF' or 'RF64' header followed by the 'WAVE' form type.
fun isWavFile(o_: t2.o_2): Boolean {
    // s_ is an 8-byte scratch buffer. It is reused for the 4 form-type bytes after the first
    // header is read.
    val s_ = s_2(8)
    val riffFourCC = a3.d_2.b(o_, s_).a
    if (riffFourCC != 1380533830 && riffFourCC != 1380333108) {
        return false
    }
    // The form type follows the first header directly. Position 0 is reset so that h() reads those
    // four bytes.
    o_.n0(s_.a, 0, 4)
    s_.G(0)
    val waveFourCC = s_.h()
    if (waveFourCC != 1463899717) {
        V1.m_2.o("WavHeaderReader", "Unsupported form type: $waveFourCC")
        return false
    }
    return true
}

/**
 * Throws NullPointerException with the given text when o is null.
 */
fun requireNonNullWithMessage(o: Any?, message: String) {
    if (o == null) throw NullPointerException(message)
}

/**
 * d_.a, b, c and d are used as left, top, right and bottom, and every edge counts as inside.
 */
fun containsPoint(d_: h0.d_2, f1: Float, f2: Float): Boolean {
    val left = d_.a
    val right = d_.c
    val top = d_.b
    val bottom = d_.d
    return f1 <= right && left <= f1 && f2 <= bottom && top <= f2
}

/**
 * Returns endIndex when no character qualifies. With z1 false it finds the next token character,
 * and with z1 true the next character that is not one.
 */
fun indexOfDelimiter(s: String, startIndex: Int, endIndex: Int, z1: Boolean): Int {
    for (i in startIndex until endIndex) {
        val c = s[i]
        // The set is true for token characters, not separators. Tab, space and punctuation such as
        // ',' and '-' are outside it.
        val isDelimiter = c < ' ' && c != '\t' || c >= '\u007f' || ('0' <= c && c < ':') || ('a' <= c && c < '{') || ('A' <= c && c < '[') || c == ':'
        if (isDelimiter == !z1) return i
    }
    return endIndex
}

// Deletes the children of a directory, depth first; the first failure is rethrown at the end.
fun deleteRecursively(o_: B5.o_2, z_: B5.z_2) {
    // A directory that is missing when listed is not an error, so the call returns silently.
    val list: List<B5.z_2> = try {
        o_.d(z_)
    } catch (e: FileNotFoundException) {
        return
    }
    var exception: IOException? = null
    for (z_1 in list) {
        try {
            // Subdirectories are emptied first so that deleting them through o_.a can work. z_
            // itself is never deleted here.
            if (o_.e(z_1).b) {
                deleteRecursively(o_, z_1)
            }
            o_.a(z_1)
        } catch (e2: IOException) {
            if (exception == null) exception = e2
        }
    }
    // One failed child doesn't stop the others. Only the first IOException is rethrown, and any
    // later ones are lost.
    if (exception != null) throw exception
}

/**
 * The bytes must be in the layout that creator reads. The result is cast to U3.b_2.
 */
fun unmarshallParcelable(bs: ByteArray, creator: Parcelable.Creator<*>): U3.b_2 {
    T3.r_2.f(creator)
    val obtain = Parcel.obtain()
    obtain.unmarshall(bs, 0, bs.size)
    // unmarshall leaves the read position at the end, so it must be reset before createFromParcel
    // can read anything.
    obtain.setDataPosition(0)
    val result = creator.createFromParcel(obtain) as U3.b_2
    obtain.recycle()
    return result
}

// Bit-level first guess refined by two Newton steps.
fun cubeRoot(f1: Float): Float {
    var retval = java.lang.Float.intBitsToFloat((709952852 + (((java.lang.Float.floatToRawIntBits(f1).toLong() and 8589934591L) / 3).toInt())))
    // Each step applies x ← x − (x − f/x²)/3, which is a Newton step for x³ = f. Two steps refine
    // the bit-level guess.
    retval -= (retval - f1 / (retval * retval)) * 0.33333334f
    retval -= (retval - f1 / (retval * retval)) * 0.33333334f
    return retval
}

/**
 * The list must be sorted and non-overlapping, with b as an inclusive start and c as an exclusive
 * end. For spans [0,5) and [5,9), 5 gives index 1 and 9 gives -(2 + 1) = -3.
 */
fun binarySearchBySpanStart(i1: Int, list: List<q_2>): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val c = list[mid]
        val compare = if (c.b > i1) 1 else if (c.c <= i1) -1 else 0
        when {
            compare < 0 -> low = mid + 1
            compare > 0 -> high = mid - 1
            else -> return mid
        }
    }
    // A negative result encodes the insertion point as -(low + 1), which matches the binarySearch
    // convention.
    return -(low + 1)
}

/**
 * The search matches binarySearchBySpanStart, but uses the d to e span of each entry.
 */
fun binarySearchBySpanEnd(i1: Int, list: ArrayList<q_2>): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val c = list[mid]
        val compare = if (c.d > i1) 1 else if (c.e <= i1) -1 else 0
        when {
            compare < 0 -> low = mid + 1
            compare > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/**
 * Values at or below 0 give the first entry and values at or beyond the last g give the last one.
 * A positive f1 on an empty list throws from last().
 */
fun findLineForVertical(list: ArrayList<q_2>, f1: Float): Int {
    if (f1 <= 0f) return 0
    if (f1 >= list.last().g) return list.lastIndex
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val c = list[mid]
        val compare = if (c.f > f1) 1 else if (c.g <= f1) -1 else 0
        when {
            compare < 0 -> low = mid + 1
            compare > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/**
 * Starts from the entry containing J_2.e(l1) and walks forward until an entry starts at or past
 * J_2.d(l1). Entries whose b equals c are skipped.
 */
fun forEachCharacterInRange(list: ArrayList<q_2>, l1: Long, c: (q_2) -> Unit) {
    var i = binarySearchBySpanStart(J_2.e(l1), list)
    val count = list.size
    while (i < count) {
        val q = list[i]
        if (q.b >= J_2.d(l1)) break
        if (q.b != q.c) {
            c(q)
        }
        i++
    }
}

/**
 * Follows CoroutineContext.get for a single element: it yields the element on a key match and null
 * otherwise.
 */
fun getElementIfKeyMatches(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key == key) element else null
}

fun halfSize(l1: Long): Long {
    // Both halves holding NaN bits mark an unspecified size.
    if (l1 == 9205357640488583168L) throw IllegalStateException("Size is unspecified")
    // Each half of the packed value is read as a Float and halved, and both halves go to s4_2.F.
    return s4_2.F(java.lang.Float.intBitsToFloat((l1 shr 32).toInt()) / 2.0f, java.lang.Float.intBitsToFloat((l1 and 4294967295L).toInt()) / 2.0f)
}
