/*
 * Forwards to PlaybackLoader lookups with the stored App and the caller's continuation. Index 1
 * passes a List to staticLookupMany, and every other index passes a String to staticLookup,
 * matching the label picked in the constructor.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;

public final class StaticLookupLambda extends L4.i implements K4.e_2 {
    public final int index;

    public final App app;

    public StaticLookupLambda(App app, int i4) {
        super(2, L4.j_2.class, i4 == 1 ? "staticLookupMany" : "staticLookup", i4 == 1 ? "invokeSuspend$lambda$10$staticLookupMany(Lco/privinor/iptv/App;Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "invokeSuspend$lambda$10$staticLookup(Lco/privinor/iptv/App;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.index = i4;
        this.app = app;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (index) {
            case 1:
                return PlaybackLoader.staticLookupMany(app, (List) obj, (B4.d_2) obj2);
            default:
                return PlaybackLoader.staticLookup(app, (String) obj, (B4.d_2) obj2);
        }
    }
}
