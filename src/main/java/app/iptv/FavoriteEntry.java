/*
 * A value object for one favourite, of kind channel, movie or series, that may carry a Channel, a
 * Title or an ObservedRecord. Equality and hashing cover all six fields, and a null payload hashes
 * as 0.
 */
package app.iptv;

public final class FavoriteEntry {
    public final Channel channel;
    public final String id;
    public final EntryKind kind;
    public final String name;
    public final ObservedRecord record;
    public final Title title;

    /**
     * defaults is a bit mask of arguments to replace with null: 8 clears channel, 16 clears title
     * and 32 clears record. For example, defaults 24 nulls channel and title and keeps record. id
     * and name are checked through L4.k_2.e before anything is stored.
     */
    public FavoriteEntry(String id, String name, EntryKind kind, Channel channel, Title title, ObservedRecord record, int defaults) {
        L4.k_2.e(id, "id");
        L4.k_2.e(name, "name");
        Channel channel2 = (defaults & 8) != 0 ? null : channel;
        Title title2 = (defaults & 16) != 0 ? null : title;
        ObservedRecord observedRecord = (defaults & 32) != 0 ? null : record;
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.channel = channel2;
        this.title = title2;
        this.record = observedRecord;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteEntry)) {
            return false;
        }
        FavoriteEntry entry = (FavoriteEntry) other;
        return L4.k_2.a(this.id, entry.id) && L4.k_2.a(this.name, entry.name) && this.kind == entry.kind && L4.k_2.a(this.channel, entry.channel) && L4.k_2.a(this.title, entry.title) && L4.k_2.a(this.record, entry.record);
    }

    @Override
    public final int hashCode() {
        // The hash starts from id, name and kind, then mixes in each nullable payload with
        // multiplier 31, adding 0 for an absent one.
        int hashCode = (this.kind.hashCode() + A.w_2.h(this.id.hashCode() * 31, 31, this.name)) * 31;
        Channel channel = this.channel;
        int hashCode2 = (hashCode + (channel == null ? 0 : channel.hashCode())) * 31;
        Title title = this.title;
        int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
        ObservedRecord observedRecord = this.record;
        return hashCode3 + (observedRecord != null ? observedRecord.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JanFavoriteEntry(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", record=");
        sb.append(this.record);
        sb.append(")");
        return sb.toString();
    }
}
