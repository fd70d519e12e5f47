/*
 * Captures the channels, library, sources and two loading flags, so a caller can later ask
 * isCurrent whether the App still holds that state. Channels are checked against the player
 * settings, the rest against the filter settings.
 */
package app.ui2;

import app.iptv.LibraryData;
import co.privinor.iptv.App;

import java.util.List;

public final class PlaylistSnapshot {
    public final List channels;
    public final LibraryData library;
    public final List sources;
    public final boolean isLoading;
    public final boolean isRefreshing;

    public PlaylistSnapshot(List channels, LibraryData library, List sources, boolean isLoading, boolean isRefreshing) {
        // Each list is passed to L4.k_2.e with its parameter name before any field is set.
        L4.k_2.e(channels, "channels");
        L4.k_2.e(library, "library");
        L4.k_2.e(sources, "sources");
        this.channels = channels;
        this.library = library;
        this.sources = sources;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
    }

    // True while the app's current state still holds the very same objects and flags
    public final boolean isCurrent(App app) {
        Object value = app.getPlayerSettings().prefsFlow.getValue();
        // The comparison uses != on references, so a new list with equal contents still counts as
        // stale.
        if (this.channels != value) {
            return false;
        }
        Object value2 = app.getFilterSettings().libraryState.getValue();
        if (this.library != value2) {
            return false;
        }
        Object value3 = app.getFilterSettings().sources.getValue();
        if (this.sources != value3) {
            return false;
        }
        // Both flags are unboxed, so a null value here throws NullPointerException.
        Boolean loading = (Boolean) app.getFilterSettings().flow.getValue();
        if (this.isLoading != loading.booleanValue()) {
            return false;
        }
        Boolean refreshing = (Boolean) app.getFilterSettings().builtinEnabled.getValue();
        // Example: a snapshot taken with isRefreshing false returns false once the app's value
        // turns true, even if every list is still the same object.
        return this.isRefreshing == refreshing.booleanValue();
    }
}
