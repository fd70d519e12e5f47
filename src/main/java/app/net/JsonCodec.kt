/*
 * JSON of the account API's guest sign-in (GuestSessionCoroutine): puts a string into a request
 * body, reads the answer's "user" object and its "subscription" object.
 */
package app.net

import app.iptv.CloudIdentity
import app.iptv.JanSubscription
import app.iptv.JanTrial
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

object JsonCodec {
    @JvmStatic fun put(builder: F3.m_2, key: String, value: String?): l5.l_2? = N4.a_2.X(builder, key, value)

    /** The "user" object of a sign-in answer. */
    @JvmStatic fun parseGuestSession(body: l5.w_2): CloudIdentity = N4.a_2.R(body)

    /** A subscription object: active, accessType, validUntil, requiresPlan, trial, serverNow, maxStreams. */
    @JvmStatic fun parseSubscription(json: l5.w_2): JanSubscription {
        val o = json.real()
        val trial = (o["trial"] as? JsonObject)?.let { t ->
            JanTrial(t.str("status") ?: "", t.num("startedAt")?.longOrNull, t.num("endsAt")?.longOrNull,
                t.num("remainingSeconds")?.longOrNull ?: 0L, t.num("days")?.intOrNull ?: 0, t.num("maxStreams")?.intOrNull ?: 0,
                t.num("requiresPlan")?.booleanOrNull ?: false)
        }
        return JanSubscription(o.num("active")?.booleanOrNull ?: false, o.str("accessType") ?: o.str("status") ?: "",
            o.num("validUntil")?.longOrNull, o.num("requiresPlan")?.booleanOrNull ?: false, trial,
            o.num("serverNow")?.longOrNull, o.num("maxStreams")?.intOrNull)
    }

    private fun JsonObject.num(key: String): JsonPrimitive? = this[key] as? JsonPrimitive
    private fun JsonObject.str(key: String): String? = num(key)?.contentOrNull
}
