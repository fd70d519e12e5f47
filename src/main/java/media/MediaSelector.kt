package media

/**
 * The shared default media selection policy of a portal connection (StreamSourceResolver.DEFAULT_POLICY).
 * Connections only compare and print it; [mode] is the policy it stands for.
 */
class MediaSelector(@JvmField val mode: Int) {
    override fun toString(): String = "MediaSelector(<default policy>)"
}
