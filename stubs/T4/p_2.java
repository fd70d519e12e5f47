// Stand-in for kotlin.text.Regex under its R8 name T4.p_2 (the real class is final); hands on to the
// real Regex, and gives its matches as T4.m_2.
package T4;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public class p_2 {
    final kotlin.text.Regex regex;

    public p_2(String pattern) {
        this(new kotlin.text.Regex(pattern));
    }

    /** Regex(pattern, option), the option given as its RegexOption ordinal (R8 unboxed the enum). */
    public p_2(String pattern, int option) {
        this(new kotlin.text.Regex(pattern, kotlin.text.RegexOption.values()[option]));
    }

    p_2(kotlin.text.Regex regex) {
        this.regex = regex;
    }

    static m_2 find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new m_2(matcher, input) : null;
    }

    private Pattern pattern() {
        return regex.toPattern();
    }

    /** The real Regex, for Kotlin callers. */
    public final kotlin.text.Regex real() {
        return regex;
    }

    /** containsMatchIn */
    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** find(input, startIndex) */
    public final m_2 b(CharSequence input, int startIndex) {
        return find(pattern().matcher(input), startIndex, input);
    }

    /** findAll$default(regex, input): every match, from the start. */
    @SuppressWarnings("rawtypes")
    public static kotlin.sequences.Sequence c(p_2 regex, CharSequence input) {
        return findAll(regex.pattern(), input);
    }

    @SuppressWarnings("rawtypes")
    static kotlin.sequences.Sequence findAll(Pattern pattern, CharSequence input) {
        kotlin.jvm.functions.Function0<m_2> first = () -> find(pattern.matcher(input), 0, input);
        kotlin.jvm.functions.Function1<m_2, m_2> next = m_2::d;
        return () -> new S4.k_2(kotlin.sequences.SequencesKt.generateSequence(first, next).iterator());
    }

    /** matches */
    public final boolean e(CharSequence input) {
        return regex.matches(input);
    }

    /** replace(input, transform) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final String f(CharSequence input, Function1 transform) {
        Matcher matcher = pattern().matcher(input);
        m_2 match = find(matcher, 0, input);
        if (match == null) {
            return input.toString();
        }
        StringBuilder sb = new StringBuilder(input.length());
        int last = 0;
        do {
            Q4.d_2 range = match.b();
            sb.append(input, last, range.l);
            sb.append((CharSequence) transform.invoke(match));
            last = range.m + 1;
            match = match.d();
        } while (last < input.length() && match != null);
        if (last < input.length()) {
            sb.append(input, last, input.length());
        }
        return sb.toString();
    }

    /** replace(input, replacement) */
    public final String g(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** split(input) */
    public final List<String> h(CharSequence input) {
        return regex.split(input, 0);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
