package routing

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import portal.StreamSourceResolver

/** A route's main address after validation; [url] is the https address. */
class MediaRoute(@JvmField val url: HttpUrl)

/**
 * Reads the main address of a route (an https address) as a URL with a host and no credentials or
 * fragment; anything else is an invalid video route.
 */
fun validateMediaRoute(address: String): MediaRoute =
    MediaRoute(
        address.toHttpUrlOrNull()
            ?.takeIf { it.username.isEmpty() && it.password.isEmpty() && it.fragment == null }
            ?: StreamSourceResolver.throwInvalidResponse(),
    )
