/*
 * A parsed searchByName reply: its titles (first of each id), how many items it held, and the
 * total the portal gave, if any.
 */
package app.portal2;

import java.util.List;

public final class PortalParsedCandidates {
    public final List<PortalCandidate> candidates;
    public final int received;
    public final Long total;

    public PortalParsedCandidates(List<PortalCandidate> candidates, int received, Long total) {
        this.candidates = candidates;
        this.received = received;
        this.total = total;
    }
}
