/*
 * Shared regular expressions that spot cdnpeer.jwplayer(...) and cdnpeer.clappr(...) setup calls
 * in script text and pick out quoted JSON keys. It also has a helper that throws LoadException2
 * with INVALID_CONFIGURATION.
 */
package app.iptv;

public abstract class CdnPeerPatterns {
    public static final T4.p_2 cdnPeerCallPattern = new T4.p_2("cdnpeer\\.(jwplayer|clappr)\\s*\\(");
    public static final T4.p_2 jwPlayerSetupPattern = new T4.p_2("cdnpeer\\.jwplayer\\s*\\(\\s*jwplayer\\s*,\\s*\"[A-Za-z0-9_-]{1,64}\"\\s*,\\s*");
    public static final T4.p_2 clapprSetupPattern = new T4.p_2("cdnpeer\\.clappr\\s*\\(\\s*Clappr\\s*,\\s*");
    /**
     * A key counts only when it follows { or , (whitespace allowed in between); group 1 captures
     * the key text without its quotes.
     */
    public static final T4.p_2 jsonKeyPattern = new T4.p_2("(?<=[{,])\\s*\"([^\"\\\\\\r\\n]+)\"\\s*:");

    public static final void failInvalidConfiguration() {
        try {
            throw new LoadException2(app.iptv.ProviderErrorKind.INVALID_CONFIGURATION);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
