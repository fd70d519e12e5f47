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
import app.iptv.Profile
import app.iptv.ReplayInputStream
import co.privinor.iptv.App
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import portal.PortalConfiguration
import portal.ProvisionedPortalDeviceProtocol
import portal.SessionManager

class StyledAttributes {
    @JvmField var context: Any? = null
    @JvmField var typedArray: Any? = null
    /**
     * resolveFont also fills this lazily with the TypedValue it reuses.
     */
    @JvmField var cachedValue: Any? = null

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

    fun decodeMpeg(bs: ByteArray): ByteArray {
        // The capacity is only a starting size of six output bytes per input byte; the stream
        // grows as needed.
        val outputStream = ByteArrayOutputStream(bs.size * 6)
        (context as ReplayInputStream).appendBytes(bs)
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
                (context as ReplayInputStream).appendBytes(remaining.copyOfRange(4, remaining.size))
            }
        }
        return outputStream.toByteArray()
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
        return l5.l_2.unwrap(builder.a()) as JsonObject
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
        return this.context == app.getSessionKey() &&
                this.typedArray == (app.accountState.value as Profile?)?.id &&
                this.cachedValue == ObservedPolicy(app.getProfileKeys(), app.isProfileFlagSet()) &&
                app.filterSettings.builtinEnabled.value as Boolean
    }

    fun recycleAttributes() {
        (typedArray as TypedArray).recycle()
    }
}
