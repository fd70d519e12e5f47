/*
 * Mutable per-source fetch bookkeeping: an epoch counter, the current job, page mode, status flags
 * and the entries gathered so far.
 */
package app.iptv;

import java.util.LinkedHashMap;

public final class RequestState {
    public final boolean local;
    public final LinkedHashMap entries = new LinkedHashMap();
    public long epoch;
    public W4.p0_2 job;
    public int mode;
    public boolean active;
    public boolean hasMore;
    public boolean failed;

    public RequestState(boolean local) {
        this.local = local;
    }
}
