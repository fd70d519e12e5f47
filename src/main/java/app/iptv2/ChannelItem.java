/*
 * Wraps a SearchItem in a precomputed search record: a normalized name, a wider search text, a
 * space-free name, a set of name tokens and a category bitmask. ItemPredicate variant 0 ranks
 * against name and tokens, and PermittedFilter tests categoryMask against a set of flags. Every
 * field is final and is computed once, here in the constructor.
 */
package app.iptv2;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Search view of one live channel or one title; the fields only hold what the constructor derives.
 */
public final class ChannelItem {
    @NotNull
    public final SearchItem source;
    public final String name;
    public final String searchText;
    public final String compactName;
    public final Set<String> tokens;
    public final int categoryMask;

    public ChannelItem(@NotNull SearchItem item) {
        H3.k_2.e(item, "item");
        this.source = item;
        String rawName = item.getName();
        this.name = CatalogSearch.normalizeTitle(rawName);
        Title title = item.getTitle();
        Channel channel = item.getChannel();
        List groups;
        String genre_or;
        // The extra text comes from the channel's groups when a channel with groups exists.
        // Otherwise it is the title's genre, then the item's subtitle, then "". A channel whose
        // groups are null also falls through to the title branch.
        if (channel != null && (groups = channel.getGroups()) != null) {
            genre_or = u3.m_2.d0(groups, " ", null, null, null, 62);
        } else {
            if (title != null) {
                genre_or = title.getGenre();
            } else {
                genre_or = null;
            }
            if (genre_or == null) {
                genre_or = item.getSubtitle();
                if (genre_or == null) {
                    genre_or = "";
                }
            }
        }
        // Built from the raw name, not the already normalized one, so normalization runs once over
        // the joined string.
        this.searchText = CatalogSearch.normalizeTitle(rawName + " " + genre_or);
        String name_spaces = this.name;
        this.compactName = P3.v_2.b1(name_spaces, " ", "");
        P3.l_2 nonAlphanumericRegex = CatalogSearch.getNonAlphanumericRegex();
        String name_tokens = this.name;
        List split = nonAlphanumericRegex.h(name_tokens);
        this.tokens = u3.m_2.v0(split);
        int base_mask;
        // Live channels always get ALL plus LIVE. Any non-channel item must carry a title, or
        // construction fails with IllegalArgumentException.
        if (channel != null) {
            base_mask = FloatingValue.flagsOf(ChannelFilter.ALL, ChannelFilter.LIVE);
        } else {
            if (title == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String type = title.getType();
            // Only the exact type "series" gives SERIES; any other type, including null, is
            // treated as MOVIES.
            ChannelFilter kind = H3.k_2.a(type, "series") ? ChannelFilter.SERIES : ChannelFilter.MOVIES;
            int category_mask = FloatingValue.flagsOf(ChannelFilter.ALL, kind);
            if (item.getKind().equals("Anime")) {
                category_mask |= FloatingValue.flagsOf(ChannelFilter.ANIME);
            }
            // Novela flags are added only to series whose genre passes hasNovelaGroup. For
            // example, an "Anime" series ends with ALL, SERIES and ANIME, plus NOVELAS if its
            // genre matches.
            base_mask = H3.k_2.a(type, "series") && CatalogSearch.hasNovelaGroup(u3.n_2.G(title.getGenre())) ? FloatingValue.flagsOf(ChannelFilter.NOVELAS) | category_mask : category_mask;
        }
        this.categoryMask = base_mask;
    }
}
