/*
 * The constructor picks one of two roles. Given a JsonBuffer, the writer appends JSON text to the
 * buffer's char array: numbers as decimal strings, single characters, and quoted, escaped strings.
 * With no argument, it collects integer keys in a SparseBooleanArray and turns them into a KeySet
 * once. The built flag gates both roles: add and build require it false, and build sets it, so
 * each key builder yields one KeySet.
 */
package app.json

import android.util.SparseBooleanArray
import clock.ClockSource
import escapes.JsonEscapes
import keys.KeySet
import output.JsonBuffer
import portal.PortalException
import units.Elapsed

open class JsonWriter private constructor(var buffer: Any?, var built: Boolean) : ClockSource {
    constructor(buffer: JsonBuffer) : this(buffer, true)
    constructor() : this(SparseBooleanArray(), false)
    /**
     * The argument is ignored and the buffer stays null.
     */
    constructor(i: Int) : this(null, false)
    override suspend fun sample(l: Long): Elapsed = Elapsed(0L)
    /**
     * While built is false this returns zero without touching the buffer.
     */
    override suspend fun elapsedSince(l: Long, n: Long): Elapsed = Elapsed(if (built) Elapsed.minus(n, (buffer as PortalException).settle(n).value) else 0L)
    override fun peekTicks(l: Long, i: Int): Long = 0L
    fun add(i: Int) {
        check(!built)
        (buffer as SparseBooleanArray).append(i, true)
    }
    fun addAll(l: KeySet) {
        for (i in 0 until l.flags.size()) {
            add(l.keyAt(i))
        }
    }
    fun build(): KeySet {
        check(!built)
        // Setting the flag before returning makes any later add or build fail its check.
        built = true
        return KeySet(buffer as SparseBooleanArray)
    }
    fun markFinished() { built = true }
    fun resetFlag() { built = false }
    fun clearFlag() { built = false }
    override fun readTicks(i: Int, l: Long, l1: Long): Long = if (built && !(buffer as PortalException).handler.isBlocked()) (buffer as PortalException).fromInternal((buffer as PortalException).flip((buffer as PortalException).handler.consume((buffer as PortalException).flip((buffer as PortalException).toInternal(l1))))) else 0L
    fun writeByte(b: Byte) {
        (buffer as JsonBuffer).append(b.toLong().toString())
    }
    fun writeShort(s: Short) {
        (buffer as JsonBuffer).append(s.toLong().toString())
    }
    /**
     * One slot is reserved at count, the character is stored there, and count then moves past it.
     */
    fun writeChar(c: Char) {
        val l = (buffer as JsonBuffer)
        l.ensureCapacity(l.count, 1)
        (l.chars as CharArray)[l.count] = c
        l.count++
    }
    fun writeInt(i: Int) {
        (buffer as JsonBuffer).append(i.toLong().toString())
    }
    fun writeLong(l: Long) {
        (buffer as JsonBuffer).append(l.toString())
    }
    fun writeString(value: String) {
        val buf = (buffer as JsonBuffer)
        // Two extra slots hold the quotes; escapes reserve more later.
        buf.ensureCapacity(buf.count, value.length + 2)
        val chars = buf.chars as CharArray
        val l = buf.count
        chars[l] = '"'
        val i = l + 1
        val length = value.length
        value.toCharArray(
            chars, i,
            0, length
        )
        // k is just past the copied text: with count 10 and "ab", the quote goes at 10, the
        // letters at 11 and 12, so k is 13.
        val k = i + length
        for (i2 in i until k) {
            val c = chars[i2]
            if (c.code < JsonEscapes.escapeCodes.size && JsonEscapes.escapeCodes[c.code].toInt() != 0) {
                // Rewrite the rest of the string from the first character that needs escaping.
                var pos = i2
                // Rewriting starts at the same string index as the first character needing
                // escaping, so earlier characters stay as copied; plain characters only advance
                // pos, and count catches up after each escape and at the end.
                for (i3 in i2 - i until value.length) {
                    buf.ensureCapacity(pos, 2)
                    val charAt = value[i3]
                    if (charAt.code < JsonEscapes.escapeCodes.size) {
                        val escape = JsonEscapes.escapeCodes[charAt.code].toInt()
                        if (escape != 0) {
                            // Code 1 copies a whole replacement string from escapeStrings; any
                            // other nonzero code writes a backslash followed by that code as a
                            // character.
                            if (escape == 1) {
                                val escaped = JsonEscapes.escapeStrings[charAt.code]!!
                                buf.ensureCapacity(pos, escaped.length)
                                escaped.toCharArray(buf.chars as CharArray, pos, 0, escaped.length)
                                pos += escaped.length
                                buf.count = pos
                            } else {
                                (buf.chars as CharArray)[pos] = '\\'
                                (buf.chars as CharArray)[pos + 1] = escape.toChar()
                                pos += 2
                                buf.count = pos
                            }
                            continue
                        }
                    }
                    (buf.chars as CharArray)[pos] = charAt
                    pos++
                }
                buf.ensureCapacity(pos, 1)
                (buf.chars as CharArray)[pos] = '"'
                buf.count = pos + 1
                return
            }
        }
        // With nothing to escape, the closing quote goes at k, so the "ab" example ends with count
        // 14.
        chars[k] = '"'
        buf.count = k + 1
    }
    fun writeRaw(v: String) {
        (buffer as JsonBuffer).append(v)
    }
    fun beginArray() {}
    fun endArray() {}
}
