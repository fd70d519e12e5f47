/*
 * Immutable value holding a content kind, a title and an optional year, season and episode.
 * Equality covers all five fields; the hash combines them with the usual multiply-by-31 chain, and
 * absent numbers count as 0.
 */
package app.iptv2;

import org.jetbrains.annotations.NotNull;

public final class Classified {
    public final ContentType kind;
    @NotNull
    public final String title;
    public final Integer year;
    public final Integer season;
    public final Integer episode;

    public Classified(ContentType kind, @NotNull String title, Integer year, Integer season, Integer episode) {
        H3.k_2.e(title, "title");
        this.kind = kind;
        this.title = title;
        this.year = year;
        this.season = season;
        this.episode = episode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Classified)) {
            return false;
        }
        Classified other = (Classified) obj;
        // kind is compared by reference; the title and the three optional numbers go through the
        // shared comparison helper.
        if (this.kind != other.kind || !H3.k_2.a(this.title, other.title)
                || !H3.k_2.a(this.year, other.year) || !H3.k_2.a(this.season, other.season)
                || !H3.k_2.a(this.episode, other.episode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // kind is dereferenced directly, so hashCode throws on a Classified built with a null
        // kind, even though the constructor accepts one.
        int result = B1.n0_2.l(this.kind.hashCode() * 31, 31, this.title);
        Integer yearValue = this.year;
        // A missing year, season or episode adds 0 before the next multiply by 31, so null and a
        // value hashing to 0 collide.
        int withYear = (result + (yearValue == null ? 0 : yearValue.hashCode())) * 31;
        Integer seasonValue = this.season;
        int withSeason = (withYear + (seasonValue == null ? 0 : seasonValue.hashCode())) * 31;
        Integer episodeValue = this.episode;
        return withSeason + (episodeValue != null ? episodeValue.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("Classified(kind=");
        builder.append(this.kind);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", episode=");
        builder.append(this.episode);
        builder.append(")");
        return builder.toString();
    }

}
