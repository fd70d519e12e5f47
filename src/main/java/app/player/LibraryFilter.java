/*
 * Holds a library choice, a source list and a favorite flag, and matches checks whether they still
 * equal the current preferences of the given App.
 */
package app.player;

import co.privinor.iptv.App;
import app.iptv2.LibraryData;

import java.util.List;

public final class LibraryFilter {
    public final LibraryData library;
    public final List sources;
    public final boolean favoriteOnly;

    public LibraryFilter(LibraryData library, List sources, boolean favoriteOnly) {
        H3.k_2.e(library, "library");
        H3.k_2.e(sources, "sources");
        this.library = library;
        this.sources = sources;
        this.favoriteOnly = favoriteOnly;
    }

    public final boolean matches(App app) {
        // library and sources are compared by reference, so an equal but separately built sources
        // list counts as a mismatch.
        return this.library == app.getPreferences().library.getValue() && this.sources == app.getPreferences().sources.getValue() && ((Boolean) app.getPreferences().favoriteOnly.getValue()).booleanValue() == this.favoriteOnly;
    }
}
