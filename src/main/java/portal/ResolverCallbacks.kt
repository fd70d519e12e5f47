package portal

/**
 * The small functions a StreamSourceResolver hands to the media side, picked by [mode]: 7 builds
 * the allow-list of the resolved route origins, 10 and 11 choose the first route or live candidate.
 */
class ResolverCallbacks(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        7 -> OriginAllowList(value as Set<String>)
        10 -> (value as List<*>).firstOrNull() as CflRouteCandidate?
        11 -> (value as List<*>).firstOrNull() as CflLiveCandidate?
        else -> throw IllegalArgumentException("mode $mode")
    }
}
