/*
 * Runs as a suspendable block that asks the release store to delete the stream lease named by
 * leaseToken. h() builds a fresh copy bound to the given continuation through m() and runs that
 * copy's o() with the unit value. o() sends the request only when the store is active and the
 * store's current stream is owned by this token.
 */
package app.ui2;

import app.iptv.Repository;
import co.privinor.iptv.App;

public final class StreamLeaseReleaser extends D4.j_2 implements K4.e_2 {
    public final App $app;
    public final String $leaseToken;

    public StreamLeaseReleaser(App app, String leaseToken, B4.d_2 continuation) {
        super(2, continuation);
        this.$app = app;
        this.$leaseToken = leaseToken;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        StreamLeaseReleaser streamLeaseReleaser = (StreamLeaseReleaser) m((B4.d_2) obj2, scope);
        x4.y_2 unit = x4.y_2.a;
        streamLeaseReleaser.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new StreamLeaseReleaser(this.$app, this.$leaseToken, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        Repository releaseStore = this.$app.getReleaseStore();
        String token = this.$leaseToken;
        // The checks and the request run while holding the releaseStore monitor, so other code
        // synchronized on the same store waits until the DELETE returns or throws.
        synchronized (releaseStore) {
            if (((Boolean) releaseStore.activeState.getValue()).booleanValue()) {
                String current_stream_id = releaseStore.currentStreamId();
                if (current_stream_id != null && releaseStore.leaseStore.isOwnedBy(current_stream_id, token)) {
                    try {
                        // The token is appended to the query exactly as given; any Throwable from
                        // the request is caught here and handed to x4.a_2.b.
                        Repository.request$default(releaseStore, "DELETE", "/v1/streams?leaseToken=".concat(token), null, 12);
                    } catch (Throwable th) {
                        x4.a_2.b(th);
                    }
                }
            }
        }
        return x4.y_2.a;
    }
}
