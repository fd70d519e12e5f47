package portal;

import okhttp3.HttpUrl;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a parsed origin, an authority, a path and query parameters for one route. toString leaves
 * all of them out, so logging a candidate does not expose server details.
 */
public final class CflRouteCandidate {
   public final HttpUrl origin;
   public final String authority;
   public final String path;
   public final LinkedHashMap params;

   // rawUrl is accepted but not kept
   public CflRouteCandidate(String rawUrl, HttpUrl origin, String authority, String path, LinkedHashMap params) {
      // Only origin and authority are checked for null; path and params may be null.
      Intrinsics.checkNotNullParameter(origin, "origin");
      Intrinsics.checkNotNullParameter(authority, "authority");
      this.origin = origin;
      this.authority = authority;
      this.path = path;
      this.params = params;
   }

   @Override
   public String toString() {
      return "CflRouteCandidate(<private server context>)";
   }
}
