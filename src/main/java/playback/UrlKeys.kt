package playback

/** The origin key (scheme://host:port) that a media URL and a route's origin are compared by. */
object UrlKeys {
    @JvmStatic
    fun keyOf(url: o5.o_2): String = "${url.real.scheme}://${url.real.host}:${url.real.port}"
}
