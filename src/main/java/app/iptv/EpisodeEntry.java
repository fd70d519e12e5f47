/*
 * Immutable value record for one episode: its id, display name, and an optional episode number and
 * season. Equality and hashing cover all four fields, so two entries with the same data are
 * interchangeable as list items or map keys.
 */
package app.iptv;

import A.w_2;
import L4.Intrinsics;

public final class EpisodeEntry {
    public final String episodeId;
    public final String episodeName;
    /**
     * Number and season may be null; hashCode counts a null as 0, so a null number and a number of
     * 0 hash alike but still compare unequal.
     */
    public final Long number;
    public final Integer season;

    public EpisodeEntry(String id, String name, Long number, Integer season) {
        Intrinsics.e(id, "id");
        Intrinsics.e(name, "name");
        this.episodeId = id;
        this.episodeName = name;
        this.number = number;
        this.season = season;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeEntry)) {
            return false;
        }
        EpisodeEntry episodeEntry = (EpisodeEntry) obj;
        if (!Intrinsics.a(this.episodeId, episodeEntry.episodeId) || !Intrinsics.a(this.episodeName, episodeEntry.episodeName) || !Intrinsics.a(this.number, episodeEntry.number) || !Intrinsics.a(this.season, episodeEntry.season)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int h = w_2.h(this.episodeId.hashCode() * 31, 31, this.episodeName);
        Long number = this.number;
        int i = (h + (number == null ? 0 : number.hashCode())) * 31;
        Integer season = this.season;
        return i + (season != null ? season.hashCode() : 0);
    }

    public final String toString() {
        String id = this.episodeId;
        String name = this.episodeName;
        Long number = this.number;
        Integer season = this.season;
        // The label printed here is fixed text and does not follow the class name.
        return "JanEpisodeEntry(id=" + id + ", name=" + name + ", number=" + number + ", season=" + season + ")";
    }
}
