/*
 * Forwards fetches to the SourceProvider and returns the payload unchanged, calling f with the
 * profile selection before and after each fetch.
 */
package portal

import android.support.v4.media.session.f
import profile.ProfileSelection

class ContentFetcher(
    private val source: SourceProvider,
    private val selection: ProfileSelection
) : ContentLoader {
    override suspend fun fetch(path: String, referer: l5.w_2): l5.l_2 {
        f(selection)
        val payload = source.fetch(path, referer)
        f(selection)
        return payload
    }
}
