/*
 * Forwards fetches to its source (the attempt-checked app/portal2/AccessCheckedSource) and returns the payload unchanged, calling f with the
 * profile selection before and after each fetch.
 */
package portal

import android.support.v4.media.session.f
import profile.ProfileSelection
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class ContentFetcher(
    private val source: ContentLoader,
    private val selection: ProfileSelection
) : ContentLoader {
    override suspend fun fetch(path: String, referer: JsonObject): JsonElement {
        f(selection)
        val payload = source.fetch(path, referer)
        f(selection)
        return payload
    }
}
