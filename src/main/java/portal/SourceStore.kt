/*
 * Persists each account's PortalAutomaticConnectionRecord in the preferences jan_portal_automatic_v1,
 * under the SHA-256 of the account key, as {schemaVersion:1, preferred, unavailableUntil}. Missing,
 * oversized or unreadable state loads as a record preferring the configured origin.
 */
package portal

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class SourceStore(context: Context, private val origin: ServerSource) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("jan_portal_automatic_v1", 0)

    fun loadState(ownerScope: String): PortalAutomaticConnectionRecord = runCatching {
        val stored = prefs.getString(sha256Hex(ownerScope), null)
        if (stored == null || stored.length > 4096) return@runCatching null
        val root = Json.parseToJsonElement(stored) as JsonObject
        if (root["schemaVersion"] != JsonPrimitive(1)) return@runCatching null
        val preferred = ServerSource.findByLabel((root["preferred"] as? JsonPrimitive)?.content)
        val until = (root["unavailableUntil"] as? JsonObject).orEmpty().mapNotNull { (key, value) ->
            val source = ServerSource.entries.singleOrNull { it.key == key }
            val time = (value as? JsonPrimitive)?.longOrNull?.takeIf { it >= 0L }
            if (source != null && time != null) source to time else null
        }.toMap()
        PortalAutomaticConnectionRecord(preferred, until)
    }.getOrNull() ?: PortalAutomaticConnectionRecord(origin)

    fun saveState(ownerScope: String, state: PortalAutomaticConnectionRecord) {
        val json = buildJsonObject {
            put("schemaVersion", 1)
            put("preferred", state.preferred.key)
            put("unavailableUntil", buildJsonObject {
                for ((source, until) in state.unavailableUntilEpochMs) put(source.key, until)
            })
        }
        prefs.edit().putString(sha256Hex(ownerScope), json.toString()).apply()
    }

    private fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
