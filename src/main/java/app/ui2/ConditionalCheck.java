/*
 * Wraps one toggle on m3.q2_2 as a no-argument callback that returns the boolean result.
 */
package app.ui2;

public final class ConditionalCheck implements K4.a_2 {
    public final boolean useSource;
    public final m3.q2_2 source;
    public final String key;
    /**
     * Read only when useSource is false, so it may be null when the key is used.
     */
    public final m3.x3_2 fallback;

    public ConditionalCheck(boolean useSource, m3.q2_2 source, String key, m3.x3_2 fallback) {
        this.useSource = useSource;
        this.source = source;
        this.key = key;
        this.fallback = fallback;
    }

    // Toggles the favorite by key, or by the given title when useSource is false.
    @Override
    public final Object b() {
        boolean useSource = this.useSource;
        m3.q2_2 source = this.source;
        boolean toggled;
        if (useSource) {
            // key is used only on this path and is ignored when useSource is false.
            toggled = source.o(this.key);
        } else {
            m3.x3_2 fallback = this.fallback;
            // On the fallback path a null fallback throws IllegalStateException before source is
            // touched.
            if (fallback == null) {
                throw new IllegalStateException("Required value was null.");
            }
            toggled = source.p(fallback);
        }
        return toggled;
    }
}
