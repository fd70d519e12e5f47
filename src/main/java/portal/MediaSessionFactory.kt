package portal

import media.MediaClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The media side of one resolved route set (StreamSourceResolver.resolveVideoSource): the portal
 * configuration carrying the media header version, the optional signer, the media user agent, the
 * allow-list of the route origins, the routes, and the choosers of a route candidate
 * (ResolverCallbacks 10) and of a live candidate (ResolverCallbacks 11). Requests to an allowed
 * origin carry the portal headers and X-Buffer 0; every request carries the user agent, identity
 * encoding and its range. The portal's Content-Auth signing is not in the tree, so none is sent.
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

    fun request(uri: String, range: String?): MediaRequest {
        val url = uri.toHttpUrlOrNull() ?: StreamSourceResolver.throwInvalidResponse()
        val headers = LinkedHashMap<String, String>()
        if (Triple(url.scheme, url.host, url.port) in policy.allowedOrigins) {
            headers.putAll(configuration.headers)
            headers["X-Buffer"] = "0"
        }
        headers["User-Agent"] = userAgent
        headers["Accept-Encoding"] = "identity"
        range?.let { headers["Range"] = it }
        return MediaRequest(uri, headers)
    }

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
         * [range] of its "_media.<format>" bytes), built as [request] builds it; [headers] and the
         * [cookie], when there is one, go on top.
         */
        @JvmStatic
        fun openRange(factory: MediaSessionFactory, route: CflRouteCandidate, path: String, cookie: String?, headers: Map<*, *>, name: String, range: String?): MediaRequest {
            val request = factory.request(route.origin.newBuilder().addPathSegment(path + name).build().toString(), range)
            val all = LinkedHashMap<Any?, Any?>(request.headers)
            all.putAll(headers)
            cookie?.let { all["Cookie"] = it }
            return MediaRequest(request.uri, all)
        }
    }
}
