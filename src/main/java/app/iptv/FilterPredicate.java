/*
 * A single function object whose variant picks one of eight behaviours for the stored string
 * value. Variants 0 and 3 rank a search entry or a channel against the value, and variant 1 delegates
 * scoring to SearchUtils.matchScore. Variant 2 copies a Source2, passing the value into the copy.
 * The remaining variants set an accessibility description built from the value. The variant is
 * fixed at construction, and the meaning of value depends on it.
 */
package app.iptv;

public final class FilterPredicate implements K4.c_2 {
    public final int variant;
    public final String value;

    public FilterPredicate(String str, int variant) {
        this.variant = variant;
        this.value = str;
    }

    @Override
    public final Object a(Object obj) {
        // Starts at 2, so an entry matched only through its tokens or tags keeps that rank without
        // a further assignment.
        int rank = 2;
        x4.y_2 unit = x4.y_2.a;
        String str = this.value;
        switch (this.variant) {
            case 0:
                // Match rank: 0 exact, 1 prefix, 2 token, 3 none.
                SearchEntry searchEntry = (SearchEntry) obj;
                L4.k_2.e(searchEntry, "it");
                // When K0 holds for the value, every entry ranks 3. Otherwise, against the value
                // "news", an entry named exactly "news" ranks 0, and one that fails the first two
                // tests but has "news" among its tokens stays at 2.
                if (!T4.r_2.K0(str)) {
                    if (L4.k_2.a(searchEntry.name, str)) {
                        rank = 0;
                    } else if (T4.y_2.w0(searchEntry.name, str, false)) {
                        rank = 1;
                    } else if (!searchEntry.tokens.contains(str)) {
                        rank = 3;
                    }
                } else {
                    rank = 3;
                }
                return Integer.valueOf(rank);
            case 1:
                SearchItem searchItem = (SearchItem) obj;
                L4.k_2.e(searchItem, "it");
                return Integer.valueOf(SearchUtils.matchScore(searchItem.name, str));
            case 2:
                return Source2.copy((Source2) obj, false, null, 0, 0, 0, 0, str, null, 12287);
            case 3:
                Channel cacheEntry = (Channel) obj;
                L4.k_2.b(cacheEntry);
                // Same ranking as variant 0, but read from the Channel's name and its groups
                // list.
                if (!T4.r_2.K0(str)) {
                    if (L4.k_2.a(cacheEntry.name, str)) {
                        rank = 0;
                    } else if (T4.y_2.w0(cacheEntry.name, str, false)) {
                        rank = 1;
                    } else if (!cacheEntry.groups.contains(str)) {
                        rank = 3;
                    }
                } else {
                    rank = 3;
                }
                return Integer.valueOf(rank);
            case 4: {
                H0.i receiver = (H0.i) obj;
                L4.k_2.e(receiver, "$this$semantics");
                // A null value leaves only the label text.
                H0.t_2.d(receiver, "Título seleccionado: ".concat(str == null ? "" : str));
                return unit;
            }
            case 5: {
                H0.i receiver = (H0.i) obj;
                L4.k_2.e(receiver, "$this$semantics");
                H0.t_2.d(receiver, "Ver serie: " + str);
                return unit;
            }
            case 6: {
                H0.i receiver = (H0.i) obj;
                L4.k_2.e(receiver, "$this$semantics");
                H0.t_2.d(receiver, str);
                return unit;
            }
            default: {
                H0.i receiver = (H0.i) obj;
                L4.k_2.e(receiver, "$this$semantics");
                H0.t_2.d(receiver, "Filtrar por país: " + str);
                return unit;
            }
        }
    }
}
