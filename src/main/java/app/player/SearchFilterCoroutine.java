/*
 * Filters a channel catalog against the current search text, channel filter and favorites, and
 * returns a match count with per-group results. l reads each of the four state holders once. It
 * normalizes the query, then derives both a list of non-empty tokens and a form with the spaces
 * removed. It runs a ChannelMatcher over each group's channels and keeps only the groups with at
 * least one match.
 */
package app.player;

import app.filter.ChannelMatcher;
import app.iptv2.Channel;
import app.iptv2.TextNormalizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SearchFilterCoroutine extends z3.i_2 implements G3.e_2 {
    public final M.c0_2 searchState;
    public final M.c0_2 queryState;
    public final M.c0_2 filterState;
    public final M.c0_2 favoritesState;

    public SearchFilterCoroutine(M.c0_2 searchState, M.c0_2 queryState, M.c0_2 filterState, M.c0_2 favoritesState, x3.d_2 continuation) {
        super(2, continuation);
        this.searchState = searchState;
        this.queryState = queryState;
        this.filterState = filterState;
        this.favoritesState = favoritesState;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((SearchFilterCoroutine) j(scope, (x3.d_2) continuation)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object scope, x3.d_2 continuation) {
        return new SearchFilterCoroutine(this.searchState, this.queryState, this.filterState, this.favoritesState, continuation);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        ChannelCatalog catalog = (ChannelCatalog) this.searchState.getValue();
        String query = (String) this.queryState.getValue();
        ChannelFilter filter = (ChannelFilter) this.filterState.getValue();
        Set favorites = (Set) this.favoritesState.getValue();
        // Both the token list and the compact query come from this one normalized string, so they
        // always follow the same normalization.
        String normalized = TextNormalizer.normalize(query);
        Iterable parts = P3.o_2.C1(normalized, new char[]{' '}, 0, 6);
        ArrayList tokens = new ArrayList<>();
        for (Object part : parts) {
            // Only non-empty pieces become tokens, so an empty or all-space query leaves the token
            // list empty.
            if (((String) part).length() > 0) {
                tokens.add(part);
            }
        }
        // Query without spaces, matched as a whole
        String compactQuery = P3.v_2.b1(normalized, " ", "");
        ArrayList groups = new ArrayList<>();
        int total = 0;
        for (ChannelGroup group : (List<ChannelGroup>) catalog.groups) {
            E3.c_2 sequence = u3.m_2.S(group.channels);
            // A new matcher is built for each group, but each one gets the same tokens, compact
            // query, filter and favorites.
            ChannelMatcher matcher = new ChannelMatcher(tokens, compactQuery, filter, favorites);
            O3.i_2 filtered = new O3.i_2(sequence, true, matcher);
            MappingFunction mapper = new MappingFunction(9);
            List matches = O3.n_2.L0(new O3.u(filtered, mapper));
            // Groups without matches are left out and add nothing to total, so total equals the
            // summed match counts of the listed groups, e.g. groups with 3 and 2 matches give 5.
            if (!matches.isEmpty()) {
                total += matches.size();
                boolean hasFavorite = false;
                for (Object channel : matches) {
                    // hasFavorite becomes true at the first match whose id is in favorites, and
                    // the scan stops there.
                    if (favorites.contains(((Channel) channel).id)) {
                        hasFavorite = true;
                        break;
                    }
                }
                groups.add(new GroupResult(group.name, matches, hasFavorite));
            }
        }
        return new SearchResult(total, groups);
    }
}
