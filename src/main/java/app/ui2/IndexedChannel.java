/*
 * Pairs a ChannelOption with data derived for search and grouping: search text, numbers, family,
 * country, an espn flag and categories. equals and hashCode cover all seven fields, so equal
 * values collapse in sets and maps.
 */
package app.ui2;

import app.iptv.ChannelOption;
import util.HashUtils;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IndexedChannel {
    public final ChannelOption option;
    public final LinkedHashSet categories;
    public final boolean espn;
    public final String family;
    public final String country;
    public final Set numbers;
    public final String search;

    /**
     * The parameters come in the order option, search, numbers, family, country, espn, categories,
     * which differs from the field order. Only family is null-checked.
     */
    public IndexedChannel(ChannelOption channelOption, String str, Set set, String str2, String str3, boolean z, LinkedHashSet linkedHashSet) {
        L4.k_2.e(str2, "family");
        this.option = channelOption;
        this.search = str;
        this.numbers = set;
        this.family = str2;
        this.country = str3;
        this.espn = z;
        this.categories = linkedHashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedChannel)) {
            return false;
        }
        IndexedChannel other = (IndexedChannel) obj;
        // equals calls equals directly on option, search, numbers, country and categories. Those
        // must not be null on this instance, while family goes through L4.k_2.a.
        return this.option.equals(other.option) && this.search.equals(other.search) && this.numbers.equals(other.numbers) && L4.k_2.a(this.family, other.family) && this.country.equals(other.country) && this.espn == other.espn && this.categories.equals(other.categories);
    }

    @Override
    public final int hashCode() {
        // The espn flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses. Every other field is folded in with a factor of 31.
        return ((HashUtils.hashStep(HashUtils.hashStep((this.numbers.hashCode() + HashUtils.hashStep(this.option.hashCode() * 31, 31, this.search)) * 31, 31, this.family), 31, this.country) + (this.espn ? 1231 : 1237)) * 31) + this.categories.hashCode();
    }

    @Override
    public final String toString() {
        ChannelOption channelOption = this.option;
        String str = this.search;
        Set set = this.numbers;
        String str2 = this.family;
        String str3 = this.country;
        boolean z = this.espn;
        LinkedHashSet linkedHashSet = this.categories;
        return "IndexedChannel(option=" + channelOption + ", search=" + str + ", numbers=" + set + ", family=" + str2 + ", country=" + str3 + ", espn=" + z + ", categories=" + linkedHashSet + ")";
    }
}
