// Stand-in for kotlin.text.Regex under its R8 name P3.l_2 (the G3 build's name); hands on to the real class.
package P3;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class l_2 {
    public final Regex real;

    public l_2(String pattern) {
        this.real = new Regex(pattern);
    }

    /** Regex(pattern); the second argument of the R8-merged constructor is always 0. */
    public l_2(String pattern, int unused) {
        this(pattern);
    }

    /** find(input, startIndex) */
    public i_2 b(CharSequence input, int startIndex) {
        return i_2.of(real.find(input, startIndex));
    }

    /** matchEntire(input) */
    public i_2 d(CharSequence input) {
        return i_2.of(real.matchEntire(input));
    }

    /** matches(input) */
    public boolean e(CharSequence input) {
        return real.matches(input);
    }
}
