// Stand-in for okhttp3.HttpUrl under its R8 name o5.o_2; hands on to the real class.
package o5;

import java.util.List;
import okhttp3.HttpUrl;

/** A parsed URL with the parts the callers read as fields. */
public final class o_2 {
    public final HttpUrl real;
    /** scheme. */
    public final String a;
    /** encoded username. */
    public final String b;
    /** encoded password. */
    public final String c;
    /** host. */
    public final String d;
    /** port. */
    public final int e;
    /** query names and values, null without a query. */
    public final List<String> g;
    /** the whole URL. */
    public final String h;

    public o_2(HttpUrl real) {
        this.real = real;
        this.a = real.scheme();
        this.b = real.encodedUsername();
        this.c = real.encodedPassword();
        this.d = real.host();
        this.e = real.port();
        this.g = real.encodedQuery() == null ? null : queryList(real);
        this.h = real.toString();
    }

    private static List<String> queryList(HttpUrl url) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (int index = 0; index < url.querySize(); index++) {
            list.add(url.queryParameterName(index));
            list.add(url.queryParameterValue(index));
        }
        return list;
    }

    /** encodedPath. */
    public String b() {
        return real.encodedPath();
    }

    /** fragment, or null. */
    public String g() {
        return real.fragment();
    }

    @Override
    public String toString() {
        return h;
    }
}
