/*
 * Builds the channel index for one source and reuses the last result when its inputs match. i
 * makes a fresh copy through j and runs l with t3.y_2.a. l locks app.rateLimiter and compares the
 * Snapshot held in its delegate field against the current source, channel list, library lists and
 * policy. It then either returns the cached index or calls EpisodeSelector.buildResult and stores
 * a new Snapshot. Loaders that share one App therefore share one cached entry, and each miss
 * replaces it.
 */
package app.ui;

import app.core.MultiRoleHandler;
import app.iptv2.EpisodeSelector;
import app.iptv2.ItemList;
import app.iptv2.LibraryData;
import app.iptv2.ObservedPolicy;
import app.iptv2.Snapshot;

import co.privinor.iptv.App;

import java.util.List;

public final class ChannelGroupLoader extends z3.i_2 implements G3.e_2 {
    public final App app;
    public final String sourceId;

    public final List channels;

    public final LibraryData library;

    public final ObservedPolicy policy;

    public ChannelGroupLoader(App app, String str, List list, LibraryData libraryData, ObservedPolicy observedPolicy, x3.d_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.sourceId = str;
        this.channels = list;
        this.library = libraryData;
        this.policy = observedPolicy;
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        return ((ChannelGroupLoader) j((S3.u) coroutineScope, (x3.d_2) continuation)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object obj, x3.d_2 continuation) {
        return new ChannelGroupLoader(app, sourceId, channels, library, policy, continuation);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        MultiRoleHandler handler = app.rateLimiter;
        String source = sourceId;
        List list = channels;
        LibraryData libraryData = library;
        ObservedPolicy observedPolicy2 = policy;

        ItemList built;
        // The lock covers both the check and the store, so two loaders on the same App cannot
        // interleave a read of delegate with another loader's write.
        synchronized (handler) {
            H3.k_2.e(list, "channels");
            H3.k_2.e(libraryData, "library");
            H3.k_2.e(observedPolicy2, "policy");
            // Reuse the cached index while the inputs are unchanged.
            Snapshot snapshot = (Snapshot) handler.delegate;
            // Lists are compared by reference, scope and policy by equals, so a new list holding
            // the same channels misses the cache and forces a rebuild.
            if (snapshot != null
                    && snapshot.scope.equals(source)
                    && snapshot.channels == list
                    && snapshot.library.channels == libraryData.channels
                    && snapshot.library.movies == libraryData.movies
                    && snapshot.library.series == libraryData.series
                    && snapshot.policy.equals(observedPolicy2)) {
                return snapshot.index;
            }
            // The built index and the stored Snapshot both use the policy rebuilt from u3.m_2.v0
            // over its blocked entries, not the caller's instance.
            ObservedPolicy observedPolicy3 = ObservedPolicy.withBlocked(observedPolicy2, u3.m_2.v0((Iterable) observedPolicy2.blocked));
            built = EpisodeSelector.buildResult(list, libraryData, observedPolicy3);
            handler.delegate = new Snapshot(source, list, libraryData, observedPolicy3, built);
        }
        return built;
    }

}
