/*
 * Holds one HTTP response's status, raw body bytes and headers as a name-to-value map, and keeps
 * its contents out of its string form.
 */
package portal;

import okhttp3.Headers;
import java.util.Map;

public final class PortalVodHttpResponse {
    public final byte[] body;
    public final Map<String, String> headers;
    public final int status;

    public PortalVodHttpResponse(int status2, Headers headers2, byte[] body2) {
        this.status = status2;
        this.body = body2;
        // Turns OkHttp's name-value header pairs into a map, so a header name that repeats keeps
        // only one value.
        this.headers = kotlin.collections.MapsKt.toMap(headers2);
    }

    public String toString() {
        return "PortalVodHttpResponse(<private media response>)";
    }
}
