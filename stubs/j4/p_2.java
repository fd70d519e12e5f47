// Stand-in for okhttp3.HttpUrl.Builder under its R8 name j4.p_2 (the G3 build's name); hands on to the real
// parser. Like the real builder, a malformed URL throws IllegalArgumentException.
package j4;

import okhttp3.HttpUrl;

public final class p_2 {
    private HttpUrl parsed;

    /** parse(base, input) */
    public p_2 c(q_2 base, String input) {
        if (base == null) {
            parsed = HttpUrl.get(input);
        } else {
            parsed = base.real.resolve(input);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
        }
        return this;
    }

    /** build() */
    public q_2 a() {
        if (parsed == null) {
            throw new IllegalStateException("scheme == null");
        }
        return new q_2(parsed);
    }
}
