/*
 * Parses each configured origin, rejects any with a user name, a password, a path other than "/",
 * a query or a fragment, and collects scheme, host and port as one Triple per origin. The
 * constructor throws IllegalArgumentException on the first bad entry or on an empty set.
 * throwInvalidResponse raises the INVALID_RESPONSE PlaybackException through sneakyRethrow, so its
 * callers need no throws clause.
 */
package portal;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/** Allow-list of origins; every entry must be a bare origin whose path is "/". */
public final class OriginAllowList {
    public final Set allowedOrigins;
    public final OkHttpClient timeout;

    public OriginAllowList(Set<String> allowedOrigins) {
        OkHttpClient cacheTimeout;
        // The builder serves only to build the client with the timeout of 20 stored below.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(allowedOrigins, "allowedOrigins");
        Iterable origins = allowedOrigins;
        Collection rules = new ArrayList(y4.o_2.Q(origins, 10));
        for (Object item : origins) {
            String origin = (String) item;
            Intrinsics.checkNotNullParameter(origin, "<this>");
            HttpUrl parsed = HttpUrl.get(origin);
            // Only scheme, host and port may be present.
            if (parsed.username().length() != 0 || parsed.password().length() != 0 || !parsed.encodedPath().equals("/") || parsed.query() != null || parsed.fragment() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String scheme = parsed.scheme();
            String host = parsed.host();
            Integer port = parsed.port();
            Triple originRule = new Triple(scheme, host, port);
            rules.add(originRule);
        }
        this.allowedOrigins = y4.m_2.B0(rules);
        cacheTimeout = httpClient.callTimeout(20L, TimeUnit.SECONDS).build();
        this.timeout = cacheTimeout;
        // An empty input set skips the loop and is rejected only here.
        if (((Collection) this.allowedOrigins).isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void throwInvalidResponse() {
        // Mask 124 sets bits 4 through 64, so every optional detail of the exception is null.
        throw sneakyRethrow(new PlaybackException(ErrorCode.INVALID_RESPONSE, "Solicitud de medio no válida o fuera de su contexto.", null, null, null, null, null, 124));
    }

    // Rethrows the checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        // Generic erasure turns the cast into a no-op, so the checked exception escapes
        // undeclared; the return type lets callers write throw.
        throw (T) t;
    }
}
