package portal

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * One device installation as the portal knows it: serial, DRM id and Android id sent with every
 * call, the snToken the handshake obtained, whether activation was applied, and how many times the
 * installation was opened. toString hides the ids.
 */
data class PortalInstallationState(
    val sn: String,
    val drmId: String,
    val androidId: String,
    val snToken: String?,
    val registrationApplied: Boolean,
    val openCounter: Long?,
) {
    /** The stored form, version 1; snToken and openCounter are left out while unknown. */
    fun toJson(): String = buildJsonObject {
        put("version", 1)
        put("sn", sn)
        put("drmId", drmId)
        put("androidId", androidId)
        put("registrationApplied", registrationApplied)
        snToken?.let { put("snToken", it) }
        openCounter?.let { put("openCounter", it) }
    }.toString()

    override fun toString(): String = "PortalInstallationState(<private installation>)"

    companion object {
        /** Reads the stored form; a record of another version or with missing ids throws. */
        @JvmStatic
        fun fromJson(text: String): PortalInstallationState {
            val json = Json.parseToJsonElement(text) as JsonObject
            require((json["version"] as? JsonPrimitive)?.longOrNull == 1L)
            fun text(key: String): String? = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
            return PortalInstallationState(
                sn = requireNotNull(text("sn")),
                drmId = requireNotNull(text("drmId")),
                androidId = requireNotNull(text("androidId")),
                snToken = text("snToken"),
                registrationApplied = requireNotNull((json["registrationApplied"] as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull),
                openCounter = (json["openCounter"] as? JsonPrimitive)?.longOrNull,
            )
        }
    }
}
