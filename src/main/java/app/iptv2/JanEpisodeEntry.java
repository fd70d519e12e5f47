/*
 * Episode record with a required id and name and an optional episode number and season, compared
 * by value on all four fields; SelectorFunction mode 0 orders these records by season, number and
 * name.
 */
package app.iptv2;

import app.util.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class JanEpisodeEntry {
    public final String id;
    public final String name;
    public final Long number;
    public final Integer season;

    public JanEpisodeEntry(String id, String name, Long number, Integer season) {
        // Only id and name are checked for null; number and season may be absent.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.number = number;
        this.season = season;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanEpisodeEntry)) {
            return false;
        }
        JanEpisodeEntry janEpisodeEntry = (JanEpisodeEntry) obj;
        if (Intrinsics.areEqual(this.id, janEpisodeEntry.id) && Intrinsics.areEqual(this.name, janEpisodeEntry.name) && Intrinsics.areEqual(this.number, janEpisodeEntry.number) && Intrinsics.areEqual(this.season, janEpisodeEntry.season)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null number or season adds 0, the same as number 0 or season 0, so such entries hash
        // alike while equals still tells them apart.
        int head = StringFormat.mixHash(this.id.hashCode() * 31, 31, this.name);
        Long number = this.number;
        int hash = (head + (number == null ? 0 : number.hashCode())) * 31;
        Integer season = this.season;
        return hash + (season != null ? season.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JanEpisodeEntry(id=" + this.id + ", name=" + this.name + ", number=" + this.number + ", season=" + this.season + ")";
    }
}
