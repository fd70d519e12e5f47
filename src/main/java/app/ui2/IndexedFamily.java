/*
 * Groups channel rows under a family name and a LiveCountry, with a sort key. It carries a derived
 * key, and equality is value-based.
 */
package app.ui2;

import app.iptv.ChannelNames;
import java.util.List;

public final class IndexedFamily {
    public final String name;
    public final JanLiveCountry country;
    public final List rows;
    public final String sortKey;
    /**
     * The key is derived, not a constructor argument, and is left out of equals and hashCode.
     * Since it comes only from name and country, equal families still get equal keys.
     */
    public final String key;

    public IndexedFamily(String name, JanLiveCountry country, List rows, String sortKey) {
        L4.k_2.e(name, "name");
        L4.k_2.e(country, "country");
        L4.k_2.e(sortKey, "sortKey");
        this.name = name;
        this.country = country;
        // rows is stored without a null check, unlike the other three arguments.
        this.rows = rows;
        this.sortKey = sortKey;
        // The key pairs the country code with the normalized family name.
        String strA = ChannelNames.normalize(name);
        // The result has the form "<country code>:<normalized name>". Two families whose names
        // normalize alike under the same country code share a key, even though equals may still
        // tell them apart.
        this.key = country.code + ":" + strA;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedFamily)) {
            return false;
        }
        IndexedFamily indexedFamily = (IndexedFamily) other;
        String str = indexedFamily.name;
        if (!L4.k_2.a(this.name, str)) {
            return false;
        }
        if (!L4.k_2.a(this.country, indexedFamily.country)) {
            return false;
        }
        if (!L4.k_2.a(this.rows, indexedFamily.rows)) {
            return false;
        }
        if (!L4.k_2.a(this.sortKey, indexedFamily.sortKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four hashes are folded with multiplier 31 in field order. If every field hashed to
        // 1, this would give ((1·31+1)·31+1)·31+1 = 30784.
        return this.sortKey.hashCode() + ((this.rows.hashCode() + ((this.country.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "IndexedFamily(name=" + this.name + ", country=" + this.country + ", rows=" + this.rows + ", sortKey=" + this.sortKey + ')';
    }
}
