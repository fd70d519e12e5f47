package portal

import media.MediaClient
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The media side of one resolved route set (StreamSourceResolver.resolveVideoSource): the portal
 * configuration carrying the media header version, the optional signer, the media user agent, the
 * allow-list of the route origins, the routes, and the choosers of a route candidate
 * (ResolverCallbacks 10) and of a live candidate (ResolverCallbacks 11). The requests themselves
 * are built by app/credentials/dispatch/ResponseResolver (a playlist's media) and [openRange] (an
 * indexed file's index and ranges); a request to the route carries the portal headers, the route's
 * Content-Auth from the signer [client], and X-Buffer 0.
 */
class MediaSessionFactory(
    @JvmField val configuration: PortalConfiguration,
    @JvmField val client: MediaClient?,
    @JvmField val userAgent: String,
    @JvmField val policy: OriginAllowList,
    @JvmField val routes: Set<String>,
    @JvmField val routeChooser: (Any?) -> Any?,
    @JvmField val liveChooser: (Any?) -> Any?,
) {
    /** The route the session fetches from, picked among the routes' origins. */
    val route: CflRouteCandidate by lazy {
        val candidates = routes.map { CflRouteCandidate(it, it.toHttpUrl(), it.toHttpUrl().host, null, null) }
        routeChooser(candidates) as CflRouteCandidate? ?: StreamSourceResolver.throwInvalidResponse()
    }

    /** The URL of the file [name] on the chosen route. */
    fun urlOf(name: String): String = route.origin.newBuilder().addPathSegment(name).build().toString()

    /** The portal headers that media requests to the route carry, for the media header [version]. */
    @Suppress("UNUSED_PARAMETER")
    fun headersFor(version: String): Map<String, String> =
        configuration.headers + (configuration.options?.headers ?: emptyMap())

    /** The Content-Auth of a request to [route], from the signer; with none, the request can't be made. */
    fun contentAuth(route: CflRouteCandidate): String =
        client?.contentAuth(route) ?: StreamSourceResolver.throwInvalidResponse()

    override fun toString(): String = "MediaSessionFactory(<private media session>)"

    companion object {
        /** The Range of [length] bytes from [start]; a read of the whole file from 0 has none. */
        @JvmStatic
        fun rangeHeader(start: Long, length: Long?): String? = when {
            length != null -> "bytes=$start-${start + length - 1}"
            start > 0L -> "bytes=$start-"
            else -> null
        }

        /**
         * The request for the file [path] + [name] on [route] (a stream's "_idx.idxg" index, or the
         * [range] of its "_media.<format>" bytes), with the route's headers and Content-Auth;
         * [headers] and the [cookie], when there is one, go on top.
         */
        @JvmStatic
        fun openRange(factory: MediaSessionFactory, route: CflRouteCandidate, path: String, cookie: String?, headers: Map<*, *>, name: String, range: String?): MediaRequest {
            val all = LinkedHashMap<Any?, Any?>(factory.headersFor(factory.configuration.mediaHeaderVersion))
            all["Content-Auth"] = factory.contentAuth(route)
            all["X-Buffer"] = "0"
            range?.let { all["Range"] = it }
            all.putAll(headers)
            cookie?.let { all["Cookie"] = it }
            return MediaRequest(route.origin.newBuilder().addPathSegment(path + name).build().toString(), all)
        }
    }
}
