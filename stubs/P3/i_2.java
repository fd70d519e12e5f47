// Stand-in for kotlin.text.MatchResult under its R8 name P3.i_2 (the G3 build's name); hands on to the real
// interface.
package P3;

import kotlin.text.MatchResult;

public final class i_2 {
    public final MatchResult real;

    private i_2(MatchResult real) {
        this.real = real;
    }

    static i_2 of(MatchResult result) {
        return result == null ? null : new i_2(result);
    }

    /** groupValues */
    public h_2 a() {
        return new h_2(real.getGroupValues());
    }

    /** range, with its first (k) and last (l) index */
    public Range b() {
        return new Range(real.getRange().getFirst(), real.getRange().getLast());
    }

    /** kotlin.ranges.IntRange's bounds as the decompiled code reads them. */
    public static final class Range {
        public final int k;
        public final int l;

        Range(int first, int last) {
            this.k = first;
            this.l = last;
        }
    }
}
