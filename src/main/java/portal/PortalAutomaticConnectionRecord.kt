/* One account's automatic-connection state: its preferred source and until when each failed source stays excluded. */
package portal

data class PortalAutomaticConnectionRecord(
    val preferred: ServerSource = ServerSource.entries.first(),
    val unavailableUntilEpochMs: Map<ServerSource, Long> = emptyMap(),
)
