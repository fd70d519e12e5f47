// Stand-in for kotlin.text's MatcherMatchResult (internal in kotlin.text) under its R8 name T4.m_2: one
// match of a T4.p_2 in a text, as kotlin.text.MatchResult gives it.
package T4;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class m_2 {
    private final Matcher matcher;
    private final CharSequence input;

    public m_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** groupValues */
    public j_2 a() {
        List<String> values = new ArrayList<>();
        for (int group = 0; group <= matcher.groupCount(); group++) {
            String value = matcher.group(group);
            values.add(value == null ? "" : value);
        }
        return new j_2(values);
    }

    /** range */
    public Q4.d_2 b() {
        return new Q4.d_2(matcher.start(), matcher.end() - 1, 1);
    }

    /** value */
    public String c() {
        return matcher.group();
    }

    /** next: the match after this one, or null. */
    public m_2 d() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher next = matcher.pattern().matcher(input);
        return p_2.find(next, nextIndex, input);
    }
}
