package portal

/**
 * One installed portal connection with the connection scope it was installed for; the resource
 * keeps the routes resolved through it and is invalidated when the holder is replaced or stopped.
 */
internal class ConnectionHolder(val connection: PortalConnection, val scope: String) {
    val resource = PortalRoutingCache()
}
