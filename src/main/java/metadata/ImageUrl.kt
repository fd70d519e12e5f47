/*
 * Reads the image of a portal item: the first usable URL among the first 30 entries of
 * "posterList" (an entry is a URL or an object with "fileUrl"), else "poster".
 */
package metadata

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

fun readImageUrl(fields: JsonObject): String? {
    (fields["posterList"] as? JsonArray)?.take(30)?.forEach { entry ->
        imageUrl(if (entry is JsonObject) entry["fileUrl"] else entry)?.let { return it }
    }
    return imageUrl(fields["poster"])
}

/** A string that parses as an http(s) URL without user info, at most 8192 characters. */
private fun imageUrl(element: JsonElement?): String? {
    val text = (element as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return null
    if (text.length > 8192 || text.any { it.isISOControl() }) return null
    val url = text.trim().toHttpUrlOrNull() ?: return null
    return if (url.username.isEmpty() && url.password.isEmpty()) url.toString() else null
}
