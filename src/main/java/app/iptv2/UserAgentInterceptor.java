/*
 * Sets a fixed mobile browser User-Agent on the chain's request when headers.a finds none under
 * that name, keeping any existing value, then hands the request to chain.f.
 */
package app.iptv2;

public final class UserAgentInterceptor implements j4.r_2 {
    @Override
    public j4.x_2 a(final o4.f_2 chain) {
        C1.f_2 request = (C1.f_2) chain.i;
        j4.o_2 headers = (j4.o_2) request.d;
        String userAgent = headers.a("User-Agent");
        if (userAgent == null) { E0.p_2 builder = request.g(); builder.w("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"); request = builder.k(); }
        return chain.f(request);
    }
}
