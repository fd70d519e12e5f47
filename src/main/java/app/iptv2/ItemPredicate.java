/*
 * One function class whose behaviour is picked by variant, over a captured text. Variants 0 and 3
 * rank a ChannelItem or a Card against the text as 0 to 3. Variant 1 defers to
 * CatalogSearch.matchScore, and variant 2 copies a UiState with the text set. Variant 4 and the
 * default set a semantics label.
 */
package app.iptv2;

import app.portal2.Card;

public final class ItemPredicate implements G3.c_2 {
    public final int variant;

    public final String text;

    public ItemPredicate(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object b(Object value) {
        // Start value for the Card branch: it stays 2 only when the query is one of the card's
        // search tokens.
        int rank = 2;
        t3.y_2 unit = t3.y_2.a;
        String query = this.text;

        switch (variant) {
            case 0: {
                ChannelItem item = (ChannelItem) value;
                H3.k_2.e(item, "it");
                // Ladder for channels: 0 when the name equals the query, 1 when the P3.v_2.e1 test
                // passes, 2 when the query is a whole token, and 3 otherwise. It is also 3 when
                // P3.o_2.r1 holds for the query.
                Integer result = 3;
                if (!P3.o_2.r1(query)) {
                    String name = item.name;
                    if (H3.k_2.a(name, query)) {
                        result = 0;
                    } else if (P3.v_2.e1(name, query, false)) {
                        result = 1;
                    } else if (item.tokens.contains(query)) {
                        result = 2;
                    }
                }
                return result;
            }
            case 1: {
                SearchItem entry = (SearchItem) value;
                H3.k_2.e(entry, "it");
                return CatalogSearch.matchScore(entry.getName(), query);
            }
            case 2: {
                // The captured text goes into one field of a UiState copy; every other argument is
                // passed through copy$default.
                return UiState.copy$default((UiState) value, false, null, 0, 0, 0, 0, this.text, null, 12287);
            }
            case 3: {
                Card card = (Card) value;
                H3.k_2.b(card);
                // Same 0-to-3 ladder as variant 0, applied to the card's search text and search
                // tokens.
                if (!P3.o_2.r1(query)) {
                    String searchText = card.getSearchText();
                    if (H3.k_2.a(searchText, query)) {
                        rank = 0;
                    } else if (P3.v_2.e1(searchText, query, false)) {
                        rank = 1;
                    } else if (!card.getSearchTokens().contains(query)) {
                        rank = 3;
                    }
                } else {
                    rank = 3;
                }
                return rank;
            }
            case 4: {
                C0.i_2 receiver = (C0.i_2) value;
                H3.k_2.e(receiver, "$this$semantics");
                // A null query gives the bare prefix, not the word "null".
                C0.t_2.d(receiver, "Título seleccionado: ".concat(query == null ? "" : query));
                return unit;
            }
            default: {
                C0.i_2 receiver = (C0.i_2) value;
                H3.k_2.e(receiver, "$this$semantics");
                C0.t_2.d(receiver, query);
                return unit;
            }
        }
    }
}
