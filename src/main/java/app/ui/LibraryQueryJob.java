/*
 * Returns the entry index for a query, reusing a single cached LibrarySnapshot kept in
 * App.lockFlag's field m when the inputs match and rebuilding it otherwise. h copies the job
 * through m and runs o at once, whose value is the EntryListHolder rather than x4.y_2.a.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;

import app.iptv.EntryListHolder;
import app.iptv.LibraryData;
import app.iptv.ObservedPolicy;
import app.iptv.LibrarySnapshot;
import app.iptv.ChannelLoader;

public final class LibraryQueryJob extends D4.j_2 implements K4.e_2 {
    public final App $app;
    public final String $query;
    public final List $channels;
    public final LibraryData $library;
    public final ObservedPolicy $policy;

    public LibraryQueryJob(App app, String str, List list, LibraryData libraryData, ObservedPolicy observedPolicy, B4.d_2 continuation) {
        super(2, continuation);
        this.$app = app;
        this.$query = str;
        this.$channels = list;
        this.$library = libraryData;
        this.$policy = observedPolicy;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        W4.v_2 coroutineScope = (W4.v_2) scope;
        return ((LibraryQueryJob) m((B4.d_2) continuation, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object scope) {
        return new LibraryQueryJob(this.$app, this.$query, this.$channels, this.$library, this.$policy, continuation);
    }

    @Override
    public final Object o(Object result) {
        EntryListHolder entryListHolderCollect;
        x4.a_2.e(result);
        LibrarySnapshot librarySnapshot = null;
        core.AppServices cache = this.$app.lockFlag;
        String str = this.$query;
        List list = this.$channels;
        LibraryData libraryData = this.$library;
        ObservedPolicy observedPolicy = this.$policy;
        // The read, compare and store on cache.m happen in one synchronized block, so two jobs
        // sharing lockFlag cannot interleave a check with another's overwrite.
        synchronized (cache) {
            // Reuse the last index when query, channel list, library and policy are unchanged
            LibrarySnapshot librarySnapshot2 = (LibrarySnapshot) cache.m;
            if (librarySnapshot2 != null) {
                // Query and policy compare with equals, but the channel list and the library's
                // channels, movies and series compare by reference, so an equal but newly built
                // list misses and forces a rebuild.
                if (librarySnapshot2.scope.equals(str) && librarySnapshot2.channels == list && librarySnapshot2.library.channels == libraryData.channels && librarySnapshot2.library.movies == libraryData.movies && librarySnapshot2.library.series == libraryData.series && librarySnapshot2.policy.equals(observedPolicy)) {
                    librarySnapshot = librarySnapshot2;
                }
            }
            if (librarySnapshot != null) {
                entryListHolderCollect = librarySnapshot.index;
            } else {
                // On a miss the policy's blocked collection goes through y4.m_2.B0 first, and that
                // adjusted policy is both used for ChannelLoader.collect and stored in the new
                // snapshot, which replaces the old one.
                ObservedPolicy observedPolicyWithBlocked = ObservedPolicy.withBlocked(observedPolicy, y4.m_2.B0(observedPolicy.blocked));
                entryListHolderCollect = ChannelLoader.collect(list, libraryData, observedPolicyWithBlocked);
                cache.m = new LibrarySnapshot(str, list, libraryData, observedPolicyWithBlocked, entryListHolderCollect);
            }
        }
        return entryListHolderCollect;
    }
}
