/*
 * Value holding a source's channel, movie and series lists, with value equality over all three. It
 * also provides codecs for those three fields.
 */
package app.iptv2;

import app.codec.Codec;
import app.codec.builtin.ListCodec;
import app.collections.EmptyItemList;
import app.jvm.Checks;

import java.util.List;

public final class LibraryData {
    public static final LibraryDataCompanion Companion = new LibraryDataCompanion();

    /**
     * One list codec per field, in the order channels, movies, series.
     */
    public static final Codec[] childSerializers = {new ListCodec(ChannelSerializer.INSTANCE), new ListCodec(TitleSerializer.INSTANCE), new ListCodec(TitleSerializer.INSTANCE)};

    public final List channels;

    public final List movies;

    public final List series;

    public LibraryData(List channels, List movies, List series) {
        Checks.checkParameterIsNotNull(channels, "channels");
        Checks.checkParameterIsNotNull(movies, "movies");
        Checks.checkParameterIsNotNull(series, "series");
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }

    /**
     * Bits of presentMask mark which lists were supplied: 1 for channels, 2 for movies and 4 for
     * series. Each unset bit gives the empty list. Example: mask 5 keeps channels and series and
     * sets movies to the empty list.
     */
    public LibraryData(int presentMask, List channels, List movies, List series) {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        this.channels = (presentMask & 1) == 0 ? emptyList : channels;
        this.movies = (presentMask & 2) == 0 ? emptyList : movies;
        this.series = (presentMask & 4) == 0 ? emptyList : series;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryData)) {
            return false;
        }
        LibraryData libraryData = (LibraryData) obj;
        return Checks.areEqual(this.channels, libraryData.channels) && Checks.areEqual(this.movies, libraryData.movies) && Checks.areEqual(this.series, libraryData.series);
    }

    public final int hashCode() {
        // Equals ((channels*31)+movies)*31+series, the usual field-by-field hash.
        return this.series.hashCode() + ((this.movies.hashCode() + (this.channels.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "LibraryData(channels=" + this.channels + ", movies=" + this.movies + ", series=" + this.series + ")";
    }
}
