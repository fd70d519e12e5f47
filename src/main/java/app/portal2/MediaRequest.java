/*
 * Holds the URI and header map for one media fetch, and toString prints a fixed placeholder so
 * neither value shows.
 */
package app.portal2;

import java.util.Map;

public final class MediaRequest {
    public final String uri;
    public final Map headers;

    public MediaRequest(String uri, Map headers) {
        H3.k_2.e(uri, "uri");
        this.uri = uri;
        this.headers = u3.y_2.J(headers);
    }

    @Override
    public String toString() {
        return "MediaRequest(<private runtime request>)";
    }
}
