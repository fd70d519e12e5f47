package app.player;

import app.iptv2.LibraryData;
import co.privinor.iptv.App;

import java.util.List;

// Snapshot used to detect when list caches belong to different preference/source state.
public final class ChannelSnapshot {
    public final List channels;
    public final LibraryData library;
    public final List sources;
    public final boolean favoritesOnly;
    public final boolean hdOnly;

    public ChannelSnapshot(List channels, LibraryData library, List sources, boolean favoritesOnly, boolean hdOnly) {
        H3.k_2.e(channels, "channels");
        H3.k_2.e(library, "library");
        H3.k_2.e(sources, "sources");
        this.channels = channels;
        this.library = library;
        this.sources = sources;
        this.favoritesOnly = favoritesOnly;
        this.hdOnly = hdOnly;
    }

    // Treat the catalogue as current only when all reactive inputs are the same instances.
    public final boolean matchesState(App app) {
        // Channels, library and sources match only when they are the same instances, so an equal
        // but rebuilt list counts as changed. The two flags compare by value and throw if either
        // is null.
        return this.channels == app.getPlaylistCache().channels.getValue() && this.library == app.getPreferences().library.getValue() && this.sources == app.getPreferences().sources.getValue() && ((Boolean) app.getPreferences().favoritesOnly.getValue()).booleanValue() == this.favoritesOnly && ((Boolean) app.getPreferences().hdOnly.getValue()).booleanValue() == this.hdOnly;
    }
}
