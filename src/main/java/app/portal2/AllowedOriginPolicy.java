/*
 * Parses each allowed-origin string and keeps the parsed fields a, d and e of every entry as a
 * t3.o_2 in a set. An entry whose parsed b or c is non-empty, whose b() is not "/", or whose g()
 * or g is non-null makes the constructor throw. A cache is built from r4.m_2.K with the value 20.
 * throwInvalidRequest raises a MediaRequestException that carries no id and no category.
 */
package app.portal2;

import H3.k_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class AllowedOriginPolicy {
    public final Set<t3.o_2> allowedOrigins;
    public final j4.d_2 cache;

    public AllowedOriginPolicy(Set<String> allowedOrigins2) {
        k_2.e(allowedOrigins2, "allowedOrigins");
        Iterable<String> origins = allowedOrigins2;
        Collection<t3.o_2> parsedOrigins = new ArrayList<>(u3.o_2.L(origins, 10));
        for (String origin : origins) {
            k_2.e(origin, "<this>");
            j4.p_2 builder = new j4.p_2();
            builder.c(null, origin);
            j4.q_2 parsed = builder.a();
            // An origin may only carry scheme, host and port
            if (parsed.b.length() != 0 || parsed.c.length() != 0 || !parsed.b().equals("/") || parsed.g() != null || parsed.g != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            parsedOrigins.add(new t3.o_2(parsed.a, parsed.d, parsed.e));
        }
        this.allowedOrigins = u3.m_2.v0(parsedOrigins);
        this.cache = r4.m_2.K(new j4.u(), 20L);
        // The emptiness check runs only after every origin has parsed, so a malformed entry fails
        // first and an empty input fails here.
        if (((Collection) this.allowedOrigins).isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void throwInvalidRequest() {
        // Passing defaults 12 sets bits 4 and 8, so MediaRequestException drops the id and the
        // category; sneakyThrow always throws, so the outer throw never runs.
        throw sneakyThrow(new MediaRequestException(MediaFailureReason.INVALID_RESPONSE, "Solicitud de medio no válida o fuera de su contexto.", (String) null, (MediaErrorCategory) null, 12));
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
