/*
 * Bundles everything needed to build an episode queue into one no-argument callable object. The
 * constructor captures the app, a flag holder, the profile, the policy, the query text, a
 * direction flag, the library data and the episode ids. a() forwards them unchanged, in that same
 * order, to EpisodeQueue.current and returns its result.
 */
package app.player;

import app.iptv2.LibraryData;
import app.iptv2.ObservedPolicy;
import app.iptv2.Profile;
import app.queue.EpisodeQueue;
import co.privinor.iptv.App;

import java.util.List;

public final class EpisodeQueueAction extends H3.i_2 implements G3.a_2 {
    public final App app;
    public final H3.r_2 queueFlag;
    public final Profile profile;
    public final ObservedPolicy observedPolicy;
    public final String query;
    public final boolean forward;
    public final LibraryData libraryData;
    public final List episodeIds;

    public EpisodeQueueAction(App app, H3.r_2 queueFlag, Profile profile, ObservedPolicy observedPolicy, String query, boolean forward, LibraryData libraryData, List episodeIds) {
        // The superclass gets fixed metadata: the name current and a descriptor string listing
        // eight parameter types, in the order a() passes its fields.
        super(0, H3.j_2.class, "current", "prepareJanEpisodeQueue$current(Lco/privinor/iptv/App;Lkotlin/jvm/internal/Ref$BooleanRef;Lco/privinor/iptv/data/Profile;Lco/privinor/iptv/data/ObservedPolicy;Ljava/lang/String;ZLco/privinor/iptv/data/LibraryData;Ljava/util/List;)Z", 0);
        this.app = app;
        this.queueFlag = queueFlag;
        this.profile = profile;
        this.observedPolicy = observedPolicy;
        this.query = query;
        this.forward = forward;
        this.libraryData = libraryData;
        this.episodeIds = episodeIds;
    }

    @Override
    public final Object a() {
        // The call runs anew on every invocation of a(); no result is kept, so calling a() twice
        // repeats the work.
        return EpisodeQueue.current(this.app, this.queueFlag, this.profile, this.observedPolicy, this.query, this.forward, this.libraryData, this.episodeIds);
    }
}
