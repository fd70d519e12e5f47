/*
 * Pairs a channel list with library data as one value, with equality and hashing based on both and
 * the channels' hash weighted by 31. Neither field may be null, because equals and hashCode call
 * methods on them directly.
 */
package app.iptv;

import java.util.ArrayList;

public final class LocalSources {
    public final ArrayList channels;
    public final LibraryData library;

    public LocalSources(ArrayList channels, LibraryData library) {
        this.channels = channels;
        this.library = library;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LocalSources) && this.channels.equals(((LocalSources) other).channels) && this.library.equals(((LocalSources) other).library);
    }

    @Override
    public final int hashCode() {
        return this.library.hashCode() + (this.channels.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "JanFavoriteLocalSources(channels=" + this.channels + ", library=" + this.library + ")";
    }
}
