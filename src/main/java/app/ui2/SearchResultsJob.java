/*
 * A job taking a continuation that finds the channels matching a query, a filter, a favorites set
 * and a country code, all read from five states when it runs. h builds a new job with m and runs
 * its o. o turns the query into words, a compact form and a token set, then tests each group's
 * channels with ChannelSearchFilter. It returns a SearchResult with the total match count and one
 * Channel2 for each group that has matches.
 */
package app.ui2;

import app.iptv.ChannelNames;
import app.iptv.ChannelOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SearchResultsJob extends D4.j_2 implements K4.e_2 {
    public final P.Y_2 searchState;
    public final P.Y_2 queryState;
    public final P.Y_2 filterState;
    public final P.Y_2 favoritesState;
    public final P.Y_2 countryState;

    public SearchResultsJob(P.Y_2 searchState, P.Y_2 queryState,
                            P.Y_2 filterState, P.Y_2 favoritesState, P.Y_2 countryState,
                            B4.d_2 continuation) {
        super(2, continuation);
        this.searchState = searchState;
        this.queryState = queryState;
        this.filterState = filterState;
        this.favoritesState = favoritesState;
        this.countryState = countryState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((SearchResultsJob) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        // The scope argument is ignored; the copy differs only in its continuation and shares the
        // five state references.
        P.Y_2 favoritesState = this.favoritesState;
        P.Y_2 countryState = this.countryState;
        return new SearchResultsJob(this.searchState, this.queryState, this.filterState, favoritesState, countryState, continuation);
    }

    // Groups the channels that match the query, filter and country, counting all matches.
    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        // The states are read once at the start, so a change made during the run is seen only by a
        // later run.
        CategoryIndex index = (CategoryIndex) this.searchState.getValue();
        String query = (String) this.queryState.getValue();
        Filter filter = (Filter) this.filterState.getValue();
        Set favorites = (Set) this.favoritesState.getValue();
        String countryCode = (String) this.countryState.getValue();
        index.getClass();
        L4.k_2.e(query, "query");
        L4.k_2.e(filter, "filter");
        L4.k_2.e(favorites, "favorites");
        L4.k_2.e(countryCode, "countryCode");
        Locale locale = SearchPatterns.locale;
        String normalized = ChannelNames.normalize(query);
        // Runs matched by whitespacePattern become a single space after m3.h0_2.c. Empty pieces
        // from the split are dropped, so " foo bar" yields the words foo and bar.
        String collapsed = SearchPatterns.whitespacePattern.g(normalized, " ");
        Iterable parts = T4.r_2.U0(collapsed, new char[]{' '}, 0, 6);
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        String compactQuery = T4.y_2.t0(collapsed, " ", "");
        S4.k_2 matches = (S4.k_2) T4.p_2.c(SearchPatterns.tokenPattern, collapsed).iterator();
        Set tokens;
        // No match gives y4.w_2.l and one match gives C_2.D(first). Two or more go into a
        // LinkedHashSet, which keeps first-seen order and drops repeats, so matches a, b, a give a
        // and b.
        if (!matches.hasNext()) {
            tokens = y4.w_2.l;
        } else {
            T4.m_2 match = (T4.m_2) matches.next();
            L4.k_2.e(match, "it");
            String first = match.c();
            if (!matches.hasNext()) {
                tokens = app.player.ui.C_2.D(first);
            } else {
                LinkedHashSet set = new LinkedHashSet<>();
                set.add(first);
                while (matches.hasNext()) {
                    T4.m_2 next = (T4.m_2) matches.next();
                    L4.k_2.e(next, "it");
                    set.add(next.c());
                }
                tokens = set;
            }
        }
        ArrayList results = new ArrayList<>();
        // total counts channels, not groups: groups with 3 and 2 matches give total 5 and two
        // results.
        int total = 0;
        for (IndexedFamily group : (List<IndexedFamily>) index.items) {
            // The literal ALL keeps every group; any other code keeps only groups whose country
            // code equals it exactly.
            if (countryCode.equals("ALL") || group.country.code.equals(countryCode)) {
                I4.c_2 sequence = y4.m_2.W(group.rows);
                // Each group gets a new predicate holding the same words, compactQuery, tokens,
                // filter and favorites.
                BrowseContentBlock predicate = new BrowseContentBlock(words, compactQuery, tokens, filter, favorites);
                S4.i filtered = new S4.i(sequence, true, predicate);
                KeySelector mapper = new KeySelector(23);
                // Filtered channels are mapped through KeySelector(23) and collected into a list
                // before they are counted.
                List channels = S4.n_2.r0(new S4.v_2(filtered, mapper));
                if (!channels.isEmpty()) {
                    total = channels.size() + total;
                    boolean hasFavorite;
                    // hasFavorite becomes true at the first channel whose field a is in favorites,
                    // and the scan stops there; if no channel's field a is in favorites, it is
                    // false.
                    found: {
                        notFound: {
                            if (!channels.isEmpty()) {
                                Iterator iterator = channels.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (!favorites.contains(((ChannelOption) iterator.next()).channelId));
                                hasFavorite = true;
                                break found;
                            }
                        }
                        hasFavorite = false;
                    }
                    JanLiveCountry country = group.country;
                    String code = country.code;
                    String detail = group.key;
                    String countryName = country.label;
                    String name = group.name;
                    // Groups with no matching channel are skipped, so results can be empty even
                    // when index.groups is not.
                    results.add(new LiveFamily(name, channels, hasFavorite, code, countryName, detail));
                }
            }
        }
        return new SearchResult(total, results);
    }
}
