// Stand-in for okhttp3.HttpUrl under its R8 name j4.q_2 (the G3 build's name); wraps the real class. Fields
// as the decompiled code reads them: b username, c password, d host, g fragment, h the whole URL.
package j4;

import okhttp3.HttpUrl;

public final class q_2 {
    public final HttpUrl real;
    public final String b;
    public final String c;
    public final String d;
    public final String g;
    public final String h;

    public q_2(HttpUrl real) {
        this.real = real;
        this.b = real.username();
        this.c = real.password();
        this.d = real.host();
        this.g = real.fragment();
        this.h = real.toString();
    }
}
