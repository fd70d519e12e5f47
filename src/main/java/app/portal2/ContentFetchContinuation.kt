/*
 * Fetches a column binding for the given ids under the resolver's lock, after validating the
 * ticket's snapshot.
 */
package app.portal2

import kotlinx.coroutines.sync.withLock

internal suspend fun ChannelResolver.contentFetch(
    service: PortalTicket,
    contentId: String,
    columnId: String,
): ColumnBindingResult = lock.withLock {
    validateSnapshot(service)
    ColumnBindingResult(fetchColumnBinding(contentId, columnId, service) as PortalColumnBinding)
}
