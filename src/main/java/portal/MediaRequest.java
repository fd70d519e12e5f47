/*
 * A URI and header map for one media fetch. The headers are passed through y4.z_2.L before being
 * stored, and toString hides both.
 */
package portal;

import java.util.Map;

public final class MediaRequest {
   public final String uri;
   public final Map headers;

   public MediaRequest(String uri, Map headers) {
      L4.k_2.e(uri, "uri");
      this.uri = uri;
      this.headers = y4.z_2.L(headers);
   }

   @Override
   public final String toString() {
      return "MediaRequest(<private runtime request>)";
   }
}
