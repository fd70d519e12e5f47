// Stand-in for okhttp3.HttpUrl.Builder under its R8 name o5.n_2; hands on to the real class.
package o5;

import okhttp3.HttpUrl;

public final class n_2 {
    private final HttpUrl.Builder real = new HttpUrl.Builder();

    /** parse(base, input); an unusable URL throws IllegalArgumentException. */
    public void c(String input, o_2 base) {
        real.parse$okhttp(base == null ? null : base.real, input);
    }

    /** build. */
    public o_2 a() {
        return new o_2(real.build());
    }
}
