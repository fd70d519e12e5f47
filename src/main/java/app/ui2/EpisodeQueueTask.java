/*
 * Packs the eight arguments of one PlayerScreens.isLoadedFor call into final fields, so the call
 * can be handed around as a no-argument K4.a_2 and run later through b(). Nothing is computed at
 * construction, and each b() call makes the call afresh with the same stored references.
 */
package app.ui2;

import app.iptv.LibraryData;
import app.iptv.ObservedPolicy;
import app.iptv.Profile;
import app.player2.PlayerScreens;
import co.privinor.iptv.App;

import java.util.List;

public final class EpisodeQueueTask extends L4.i implements K4.a_2 {
    public final App app;
    public final boolean lastEpisodeFlag;
    public final LibraryData library;
    public final ObservedPolicy observedPolicy;
    public final L4.r_2 queueRef;
    public final List sources;
    public final Profile profile;
    public final String query;


    public EpisodeQueueTask(App app, L4.r_2 queueRef, Profile profile, ObservedPolicy observedPolicy, String query, boolean lastEpisodeFlag, LibraryData library, List sources) {
        // The super call passes 0, L4.j_2.class, the name "current" and a descriptor string, and
        // b() reads none of them.
        super(0, L4.j_2.class, "current", "prepareJanEpisodeQueue$current(Lco/privinor/iptv/App;Lkotlin/jvm/internal/Ref$BooleanRef;Lco/privinor/iptv/data/Profile;Lco/privinor/iptv/data/ObservedPolicy;Ljava/lang/String;ZLco/privinor/iptv/data/LibraryData;Ljava/util/List;)Z", 0);
        this.app = app;
        this.queueRef = queueRef;
        this.profile = profile;
        this.observedPolicy = observedPolicy;
        this.query = query;
        this.lastEpisodeFlag = lastEpisodeFlag;
        this.library = library;
        this.sources = sources;
    }

    @Override
    public final Object b() {
        // Arguments go in the order the constructor took them, and isLoadedFor's result is
        // returned as b()'s Object.
        return PlayerScreens.isLoadedFor(this.app, this.queueRef, this.profile, this.observedPolicy, this.query, this.lastEpisodeFlag, this.library, this.sources);
    }
}
