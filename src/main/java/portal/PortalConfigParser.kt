/*
 * Reads a provider profile (the asset jjgv-provider/client-profile.json) into a
 * PortalConfiguration. Origins must be https with a host and no path, query or credentials; the
 * ids must be short and free of control characters. Any other shape is PROVIDER_NOT_CONFIGURED.
 */
package portal

import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class PortalConfigParser {
    fun parse(text: String): PortalConfiguration {
        val root = runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: fail()
        val origins = (root["origins"] as? JsonArray)
            ?.map { element -> element.text(2048)?.takeIf(::isOrigin)?.trimEnd('/') ?: fail() }
            ?.takeIf { it.isNotEmpty() && it.size <= 8 && it.distinct().size == it.size }
            ?: fail()
        return PortalConfiguration(
            origins,
            root["portalCode"].text(64) ?: fail(),
            root["appId"].text(128) ?: fail(),
            root["apkVersion"].text(64) ?: fail(),
            root["liveSectionId"].text(128) ?: fail(),
            root["headers"].textMap(),
            root["mediaHeaderVersion"].text(64) ?: fail(),
            root["label"]?.let { it.text(128) ?: fail() },
            root["traceHeaders"]?.let { TraceHeaders(it.textMap()) },
        )
    }

    private fun isOrigin(value: String): Boolean = runCatching {
        val uri = URI(value)
        uri.scheme == "https" && !uri.host.isNullOrBlank() && uri.userInfo == null &&
            uri.query == null && uri.fragment == null && (uri.path ?: "") in setOf("", "/")
    }.getOrDefault(false)

    private fun JsonElement?.text(limit: Int): String? =
        (this as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?.takeIf { it.isNotBlank() && it.length <= limit && it.none(Char::isISOControl) }

    private fun JsonElement?.textMap(): Map<String, String> {
        if (this == null) return emptyMap()
        val map = this as? JsonObject ?: fail()
        if (map.size > 32) fail()
        return map.mapValues { (name, value) ->
            if (!name.matches(Regex("[A-Za-z0-9-]{1,64}"))) fail()
            value.text(1024) ?: fail()
        }
    }

    companion object {
        /**
         * The explicit policy of the global root lookup: a catalog reference index built with it
         * may serve the global live root, and a reference lookup accepts only such an index.
         */
        @JvmField
        val defaultOrigin = Any()

        @JvmStatic
        fun fail(): Nothing =
            throw PlaybackException(ErrorCode.PROVIDER_NOT_CONFIGURED, "Falta la configuración autorizada del proveedor.")
    }
}
