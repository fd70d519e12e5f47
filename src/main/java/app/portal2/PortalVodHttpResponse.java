/*
 * Holds a status, a body and a header map made from e_2 through u3.y_2.J; toString hides all
 * three.
 */
package app.portal2;

import v3.e_2;
import java.util.Map;

public final class PortalVodHttpResponse {
    public final byte[] body;
    public final Map headers;
    public final int status;

    public PortalVodHttpResponse(int status2, e_2 headers2, byte[] body2) {
        this.status = status2;
        this.body = body2;
        this.headers = u3.y_2.J(headers2);
    }

    public String toString() {
        return "PortalVodHttpResponse(<private media response>)";
    }
}
