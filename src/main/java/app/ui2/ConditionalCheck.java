/*
 * Wraps one favourite toggle on the store (app.iptv.FavoritesStore) as a no-argument callback that returns the boolean result.
 */
package app.ui2;

import app.iptv.FavoritesStore;
import app.iptv.Title;

public final class ConditionalCheck implements K4.a_2 {
    public final boolean useSource;
    public final FavoritesStore source;
    public final String key;
    /**
     * Read only when useSource is false, so it may be null when the key is used.
     */
    public final Title fallback;

    public ConditionalCheck(boolean useSource, FavoritesStore source, String key, Title fallback) {
        this.useSource = useSource;
        this.source = source;
        this.key = key;
        this.fallback = fallback;
    }

    // Toggles the favorite by key, or by the given title when useSource is false.
    @Override
    public final Object b() {
        boolean useSource = this.useSource;
        FavoritesStore source = this.source;
        boolean toggled;
        if (useSource) {
            // key is used only on this path and is ignored when useSource is false.
            toggled = source.toggleChannelFavorite(this.key);
        } else {
            Title fallback = this.fallback;
            // On the fallback path a null fallback throws IllegalStateException before source is
            // touched.
            if (fallback == null) {
                throw new IllegalStateException("Required value was null.");
            }
            toggled = source.toggleTitleFavorite(fallback);
        }
        return toggled;
    }
}
