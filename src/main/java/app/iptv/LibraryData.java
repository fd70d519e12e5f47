/*
 * A serializable bundle of three lists (channels, movies and series) with field-wise equals,
 * hashCode and toString. childSerializers holds one list serializer per field in declaration
 * order, channels first. The mask constructor takes the lists in that same order.
 */
package app.iptv;

import java.util.List;

public final class LibraryData {
    public static final LibraryDataCompanion Companion = new LibraryDataCompanion();
    public static final g5.a_2[] childSerializers;
    public final List channels;
    public final List movies;
    public final List series;

    static {
        TitleSerializer2 titleSerializer = TitleSerializer2.INSTANCE;
        // Movies and series share the one TitleSerializer instance, while channels use
        // ChannelSerializer.
        childSerializers = new g5.a_2[]{new k5.c_2(ChannelSerializer.INSTANCE), new k5.c_2(titleSerializer), new k5.c_2(titleSerializer)};
    }

    public LibraryData(List channels, List movies, List series) {
        L4.k_2.e(channels, "channels");
        L4.k_2.e(movies, "movies");
        L4.k_2.e(series, "series");
        this.channels = channels;
        this.movies = movies;
        this.series = series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryData)) {
            return false;
        }
        LibraryData libraryData = (LibraryData) obj;
        return L4.k_2.a(this.channels, libraryData.channels) && L4.k_2.a(this.movies, libraryData.movies) && L4.k_2.a(this.series, libraryData.series);
    }

    @Override
    public final int hashCode() {
        // Combines as (channels*31 + movies)*31 + series, following the same field order that
        // equals checks.
        return this.series.hashCode() + ((this.movies.hashCode() + (this.channels.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LibraryData(channels=" + this.channels + ", movies=" + this.movies + ", series=" + this.series + ")";
    }

    // Deserialization constructor: a cleared bit in mask leaves that list empty.
    public LibraryData(int mask, List channels, List movies, List series) {
        List listEmpty;
        y4.u_2 emptyList = y4.u_2.l;
        // Bit 1 is channels, bit 2 is movies and bit 4 is series; mask 5 (binary 101) keeps the
        // given channels and series and puts y4.u_2.l in movies.
        if ((mask & 1) == 0) {
            listEmpty = emptyList;
        } else {
            listEmpty = channels;
        }
        this.channels = listEmpty;
        this.movies = (mask & 2) == 0 ? emptyList : movies;
        this.series = (mask & 4) == 0 ? emptyList : series;
    }
}
