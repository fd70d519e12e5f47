/*
 * Suspend lambda that filters channels by library and returns a list deduplicated by channel id.
 * invokeSuspend passes four state holders to PlayerHelpers.filterChannelsByLibrary. It appends the
 * result's library channels after the result's own channels and keeps the first entry for each
 * ChannelEntry id. The unique list, u3.u.k and the SearchQuery then go to n0.c_2.l0, whose result
 * is passed to J3.a_2.r. Each invoke calls create first, so every run starts on a new instance
 * holding the same captured holders.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.portal2.ChannelEntry;
import app.iptv2.FavoriteLocalSources;
import app.iptv2.LibraryData;
import model.SearchQuery;
import app.playback.PlayerHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DedupedResultsLoader extends SuspendLambda implements Function2 {
    public final SearchQuery $bannerColors$delegate;
    public final M.c0_2 $avatarOptions;
    public final M.c0_2 $coins;
    public final M.c0_2 $galleryItems;
    public final M.c0_2 $avatarOptions$delegate;

    public DedupedResultsLoader(SearchQuery query, M.c0_2 avatarOptions, M.c0_2 coins, M.c0_2 galleryItems, M.c0_2 avatarOptionsDelegate, Continuation continuation) {
        super(2, continuation);
        this.$bannerColors$delegate = query;
        this.$avatarOptions = avatarOptions;
        this.$coins = coins;
        this.$galleryItems = galleryItems;
        this.$avatarOptions$delegate = avatarOptionsDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to S3.u only to reach create; the new instance always runs
        // with Unit as its input.
        return ((DedupedResultsLoader) create((S3.u) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        M.c0_2 galleryItems = this.$galleryItems;
        M.c0_2 avatarOptionsDelegate = this.$avatarOptions$delegate;
        M.c0_2 avatarOptions = this.$avatarOptions;
        M.c0_2 coins = this.$coins;
        return new DedupedResultsLoader(this.$bannerColors$delegate, avatarOptions, coins, galleryItems, avatarOptionsDelegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        FavoriteLocalSources channelsByLibrary = PlayerHelpers.filterChannelsByLibrary((List) this.$avatarOptions.getValue(), (LibraryData) this.$coins.getValue(), (List) this.$galleryItems.getValue(), (Boolean) this.$avatarOptions$delegate.getValue());
        P3.l_2 pattern = ChannelPatterns.regex;
        LibraryData library = channelsByLibrary.library;
        // Order decides duplicates: the filter result's own channels come before library.channels.
        // For example, id "x" found in both lists keeps the entry from the first.
        ArrayList combined = u3.m_2.h0(channelsByLibrary.channels, library.channels);
        HashSet seenIds = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        // Keep the first entry for each id
        for (Object item : combined) {
            // HashSet.add returns false for an id already seen, so later entries with that id are
            // dropped; a null id is kept only once.
            if (seenIds.add(((ChannelEntry) item).id)) {
                unique.add(item);
            }
        }
        return J3.a_2.r(n0.c_2.l0(unique, u3.u.k, this.$bannerColors$delegate));
    }
}
