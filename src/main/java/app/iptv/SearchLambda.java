/*
 * The one-argument functions SearchUtils hands to regex replacement and sorting, chosen by kind:
 * 5 and 6 rewrite a matched Tokyo or Dragon Ball title into its canonical spelling, 7 gives an
 * item's normalized name and 8 its key.
 */
package app.iptv;

import java.util.Locale;

public final class SearchLambda implements K4.c_2 {
    public final int kind;

    public SearchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 5: {
                // "ghoul" keeps its own name; "revenger" and "revengers" both become "Tokyo
                // Revengers".
                String suffix = ((T4.m_2) value).a().get(1).toLowerCase(Locale.ROOT);
                return "Tokyo " + (suffix.equals("ghoul") ? "Ghoul" : "Revengers");
            }
            case 6: {
                // Known suffixes get their usual capitals; others are upper-cased, so "gt" gives
                // "Dragon Ball GT".
                String raw = ((T4.m_2) value).a().get(1);
                String suffix;
                switch (raw.toLowerCase(Locale.ROOT)) {
                    case "kai":
                        suffix = "Kai";
                        break;
                    case "daima":
                        suffix = "Daima";
                        break;
                    case "super":
                        suffix = "Super";
                        break;
                    default:
                        suffix = raw.toUpperCase(Locale.ROOT);
                        break;
                }
                return "Dragon Ball " + suffix;
            }
            case 7:
                return SearchUtils.normalizeTitle(((SearchItem) value).name);
            default:
                return ((SearchItem) value).key;
        }
    }
}
