/*
 * Requests the page after activeIndex from portalClient for the session's key, describing it with
 * a SignalLoader built from the session id, activeIndex + 1 and the session's page size.
 */
package app.ui2

import app.iptv.ClientSession
import co.privinor.iptv.App
import portal.PortalSearchPage
import app.ui.SignalLoader

private suspend fun NextChannelLoader(
    target: ClientSession,
    activeIndex: Int,
    portalClient: App,
): PortalSearchPage =
    portalClient.loadItemsPage(
        target.key,
        null,
        app.sequences.Mapper(6),
        O0.e_2(
            portalClient,
            SignalLoader(target.id, activeIndex + 1, target.pageSize, null),
            null,
        ),
    )
