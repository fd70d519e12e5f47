/*
 * Packs three unrelated kinds of state into the same three untyped fields, context, typedArray and
 * cachedValue. Each method casts those fields to the types it needs, so an instance only works
 * with the methods that match how it was built. The Context/TypedArray form serves the resolve
 * methods and must end with recycleAttributes. The name/profileId/ObservedPolicy form serves
 * matchesApp. The other methods need whatever objects their casts name. decodeMpeg and resolveFont
 * replace or fill these fields as they run, so later calls see the new values.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import app.iptv.ObservedPolicy
import app.iptv.ReplayInputStream
import app.ui2.SeekMapExtractor
import co.privinor.iptv.App
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import portal.PortalConfiguration
import portal.ProvisionedPortalDeviceProtocol
import portal.SessionManager

/**
 * Implements t2.p_2 by forwarding d and o to context and u to typedArray, so those calls need
 * t2.p_2 objects in the matching fields.
 */
class StyledAttributes : t2.p_2 {
    var context: Any? = null
    var typedArray: Any? = null
    /**
     * resolveFont also fills this lazily with the TypedValue it reuses.
     */
    var cachedValue: Any? = null

    constructor()

    constructor(runnable: Runnable) : this() {
        this.typedArray = CopyOnWriteArrayList<Any?>()
        this.cachedValue = HashMap<Any?, Any?>()
        this.context = runnable
    }

    constructor(context: Context, typedArray: TypedArray) : this() {
        this.context = context
        this.typedArray = typedArray
    }

    constructor(name: String?, profileId: String, sessionPrefs: ObservedPolicy?) : this() {
        this.context = name
        this.typedArray = profileId
        this.cachedValue = sessionPrefs
    }

    companion object {
        /**
         * Passes i as the default style attribute and 0 as the default style resource; the caller
         * owns the returned TypedArray and must call recycleAttributes when done.
         */
        fun obtain(context: Context, set: AttributeSet?, ints: IntArray, i: Int): StyledAttributes {
            return StyledAttributes(context, context.obtainStyledAttributes(set, ints, i, 0))
        }
    }

    fun refreshSubscriptions(time: Long, list: List<Any?>, force: Boolean) {
        // typedArray must hold the root u0.h_2 and cachedValue the q.s_2 store, or these casts
        // throw ClassCastException.
        val tree = typedArray as u0.h_2
        val store = cachedValue as q.s_2
        // Empty the map before rebuilding it
        store.e = 0
        val freeJumps = store.a
        // The metadata word is only rewritten when store.a is not the same instance as q.E_2.a;
        // the check is by reference.
        if (freeJumps !== q.E_2.a) {
            y4.l_2.N(freeJumps)
            val metadata = store.a
            val capacity = store.d
            val index = capacity shr 3
            // Selects one byte of one metadata word: for store.d = 15, index is 1 and the shift is
            // 56, so the next line makes the top byte of word 1 equal 255 and keeps the other
            // seven bytes.
            val sentinel = 255L shl ((capacity and 7) shl 3)
            metadata[index] = metadata[index] and sentinel.inv() or sentinel
        }
        store.c.fill(null, 0, store.d)
        // Because store.e was just zeroed, store.f ends up equal to q.E_2.c(store.d).
        store.f = q.E_2.c(store.d) - store.e
        var lastId: u0.h_2 = tree
        // sub stays true only while each element is found among the children of the previous node;
        // after the first miss, every later element gets a fresh u0.g without searching.
        var sub = true
        // Walks list as a path from the root: lastId carries the node chosen for the previous
        // element, and the next element is looked up or attached under it.
        list.forEach { eventType ->
            val node = eventType as b0.p_2
            var existingSub: u0.g? = null
            if (sub) {
                val children = lastId.a
                for (index in 0 until children.n) {
                    val child = children.l[index] as u0.g
                    if (child.b == node) {
                        existingSub = child
                        break
                    }
                }
            }
            val newSub: u0.g
            if (sub && existingSub != null) {
                newSub = existingSub
                // A reused child gets h set to true and time passed to c.b. It is then handed to
                // the q.w_2 that store.b(time) returns, and when that is null, a new one is first
                // registered with store.d.
                newSub.h = true
                newSub.c.b(time)
                var group = store.b(time)
                if (group == null) {
                    group = q.w_2()
                    store.d(time, group)
                }
                (group as q.w_2).a(newSub)
            } else {
                sub = false
                newSub = u0.g(node)
                newSub.c.b(time)
                var group = store.b(time)
                if (group == null) {
                    group = q.w_2()
                    store.d(time, group)
                }
                (group as q.w_2).a(newSub)
                // Only newly created nodes are added to their parent, so reused nodes are not
                // attached a second time.
                lastId.a.b(newSub)
            }
            lastId = newSub
        }

        // With force set, each occupied slot's key and q.w_2 group are passed to i on every direct
        // child of the root.
        if (force) {
            val b = store.b
            val c = store.c
            val groups = store.a
            // The last metadata word scanned is at size - 2; an array shorter than two words means
            // nothing is visited.
            val lastPos = groups.size - 2
            if (lastPos >= 0) {
                var groupIndex = 0
                // Visit every occupied slot, eight per metadata word
                while (true) {
                    var next = groups[groupIndex]
                    // Words that fail this mask test are skipped without examining their bytes.
                    if (next.inv() shl 7 and next and -9187201950435737472L != -9187201950435737472L) {
                        // n is 8 for every word before lastPos and 7 on lastPos itself. With
                        // lastPos 2, groupIndex 0 and 1 give 8; groupIndex 2 gives inv(0) = -1,
                        // which shifts to 1, so n is 7.
                        val n = 8 - (groupIndex - lastPos).inv().ushr(31)
                        for (o in 0 until n) {
                            // A slot counts as occupied when the current low byte is below 128;
                            // shifting by 8 then moves to the next slot's byte.
                            if ((next and 255L) < 128L) {
                                // The slot index is word times eight plus byte position, so word
                                // 1, byte 3 gives slot 11.
                                val slot = (groupIndex shl 3) + o
                                val ex = b[slot]
                                val ex2 = c[slot] as q.w_2
                                val ex3 = tree.a
                                for (k in 0 until ex3.n) {
                                    (ex3.l[k] as u0.g).i(ex, ex2)
                                }
                            }
                            next = next shr 8
                        }
                        // A count below 8 only occurs on the last word, so the scan ends there.
                        if (n != 8)
                            return
                    }
                    if (groupIndex == lastPos)
                        return
                    ++groupIndex
                }
            }
        }
    }

    /**
     * Returns false when tree.a reports nothing for the event's q.m_2 and the y0.p_2 in context;
     * otherwise every root child is offered the event.
     */
    fun dispatchEvent(event: K.N_2, isInBounds: Boolean): Boolean {
        val tree = typedArray as u0.h_2
        val changed = tree.a(event.c as q.m_2, context as y0.p_2, event, isInBounds)
        if (!changed) {
            return false
        }
        val children = tree.a
        var dispatched = false
        for (index in 0 until children.n) {
            // The call sits before || so every child runs h even after one returns true; the same
            // holds for g in the next loop.
            dispatched = (children.l[index] as u0.g).h(event, isInBounds) || dispatched
        }
        var cleaned = false
        for (index in 0 until children.n) {
            cleaned = (children.l[index] as u0.g).g(event) || cleaned
        }
        // tree.c runs after both passes and does not affect the returned value.
        tree.c(event)
        return cleaned || dispatched
    }

    fun decodeMpeg(bs: ByteArray): ByteArray {
        // The capacity is only a starting size of six output bytes per input byte; the stream
        // grows as needed.
        val outputStream = ByteArrayOutputStream(bs.size * 6)
        (context as ReplayInputStream).append(bs)
        var loops = 0
        // Input is appended to whatever earlier calls left in the stream. Decoding stops when
        // fewer than four bytes remain or decoder.d() returns null, and those bytes stay queued
        // for the next call.
        while ((context as ReplayInputStream).available() >= 4) {
            try {
                val decoder = (typedArray as w4.a_2)
                val header = decoder.d()
                if (header != null) {
                    val result = (cachedValue as w4.e_2).a(typedArray as w4.a_2, header) as C.a0_2
                    val s = result.n_3 as ShortArray
                    // Only the first count shorts are converted, with count read from element 0 of
                    // result.o.
                    val count = (result.o as IntArray)[0]
                    // 16-bit little-endian PCM
                    val pcmBytes = ByteArray(count * 2)
                    for (jjj in 0 until count) {
                        // Low byte first: a sample of -2 becomes 254, then -1, which is stored as
                        // 255.
                        pcmBytes[(jjj * 2) + 0] = (s[jjj].toInt() and 255).toByte()
                        pcmBytes[(jjj * 2) + 1] = (s[jjj].toInt() shr 8).toByte()
                    }
                    outputStream.write(pcmBytes)
                    // These three decoder fields are reset to -1 after each frame, before the next
                    // header is read.
                    decoder.b = -1
                    decoder.d = -1
                    decoder.e = -1
                    continue
                } else break
            } catch (e: LinkageError) {
                // A LinkageError is not retried; it is wrapped in S1.q_2 with a Spanish message
                // saying the MPEG audio decoder is unavailable.
                throw S1.q_2("El decodificador de audio MPEG no está disponible", e)
            } catch (e: Exception) {
                // Restart the decoder on the unread bytes, skipping four of them, up to eight times
                val remaining = (context as ReplayInputStream).let {
                    val buffer = it.buffer as ByteArray
                    buffer.copyOfRange(it.position, buffer.size)
                }
                // All three fields are replaced, so the fresh stream, decoder and w4.e_2 remain in
                // place for later calls.
                context = ReplayInputStream()
                typedArray = (context as ReplayInputStream).let { w4.a_2(it) }
                cachedValue = w4.e_2()
                // loops counts failures in this call only. The ninth failure, or four or fewer
                // leftover bytes, ends decoding and keeps what was already written.
                if (++loops > 8 || remaining.size <= 4) {
                    break
                }
                (context as ReplayInputStream).append(remaining.copyOfRange(4, remaining.size))
            }
        }
        return outputStream.toByteArray()
    }

    override fun d() {
        (context as t2.p_2).d()
    }

    override fun o(i: Int, i1: Int): t2.G_2 {
        return (context as t2.p_2).o(i, i1)
    }

    /**
     * The argument is ignored; the seekMapper from the SeekMapExtractor in cachedValue is passed
     * instead.
     */
    override fun u(ignored: t2.z_2) {
        val seekMaper = (cachedValue as SeekMapExtractor)
            .seekMapper
        return (typedArray as t2.p_2).u(seekMaper)
    }

    suspend fun buildParams(params: JsonObject): JsonObject {
        // These keys come only from the portal configuration and the session. A caller or base
        // parameter using one makes require throw IllegalArgumentException before anything is
        // built.
        val reservedKeys = setOf("userId", "userToken", "portalCode")
        for (key in params.keys) {
            require(key !in reservedKeys)
        }
        val session = (typedArray as SessionManager).obtainSession()
        val resolved = (cachedValue as ProvisionedPortalDeviceProtocol).let {
            // Holding the protocol's lock keeps loadOrCreateState and buildBaseParams together
            // against other threads synchronizing on the same object.
            synchronized(it) {
                it.buildBaseParams(it.loadOrCreateState())
            }
        }
        for (key in resolved.keys) {
            require(key !in reservedKeys)
        }
        val builder = F3.m_2()
        // Entries are added in this order: portalCode, userId and userToken first, then the
        // resolved base parameters, then the caller's own.
        N4.a_2.X(builder, "portalCode", (context as PortalConfiguration).portalCode)
        N4.a_2.X(builder, "userId", session.userId)
        N4.a_2.X(builder, "userToken", session.userToken)
        for (entry in resolved.entries) {
            builder.b(entry.key, entry.value)
        }
        for (entry in params.entries) {
            builder.b(entry.key, entry.value)
        }
        return builder.real.build()
    }

    fun resolveColorStateList(i: Int): ColorStateList? {
        val typedArray = (this.typedArray as TypedArray)
        // A nonzero resource id is first resolved through Z3.a_2.G. When there is no id or G
        // returns null, the TypedArray's own getColorStateList is used.
        if (typedArray.hasValue(i)) {
            val resourceId = typedArray.getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList = Z3.a_2.G(
                    context as Context, resourceId
                )
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(i)
    }

    fun resolveDrawable(i: Int): Drawable? {
        val typedArray = (this.typedArray as TypedArray)
        if (typedArray.hasValue(i)) {
            val resourceId = typedArray.getResourceId(i, 0)
            // Unlike the color path, the result of Z3.a_2.H is returned even when it is null, with
            // no fallback to getDrawable.
            if (resourceId != 0) {
                return Z3.a_2.H(
                    context as Context, resourceId
                )
            }
        }
        return typedArray.getDrawable(i)
    }

    fun resolveFont(i: Int, i1: Int, s: n.s_2?): Typeface? {
        val resourceId =
            (typedArray as TypedArray).getResourceId(i, 0)
        if (resourceId == 0) {
            return null
        }
        // The TypedValue is created once and reused by every later call on this instance.
        if (cachedValue == null) {
            cachedValue = TypedValue()
        }
        val context = this.context as Context
        if (context.isRestricted) {
            return null
        }
        return e1.j_2.b(
            context,
            resourceId,
            cachedValue as TypedValue,
            i1,
            s,
            true
        )
    }

    fun matchesApp(app: App): Boolean {
        // All four conditions must hold. typedArray matches when it is null and no account is set.
        // The policy comparison relies on ObservedPolicy.equals, because a new instance is built
        // on every call.
        return this.context == app.sessionKey &&
                this.typedArray == app.accountState.value?.id &&
                this.cachedValue == ObservedPolicy(app.profileKeys, app.isProfileFlagSet()) &&
                app.filterSettings.enabled.value
    }

    fun recycleAttributes() {
        (typedArray as TypedArray).recycle()
    }
}
