/*
 * Immutable value describing one season option: an id, a name, an optional number and a label. On
 * construction, id, name and label go through L4.k_2.e with their parameter names, while number
 * may be null. equals, hashCode and toString cover all four fields.
 */
package app.iptv;

public final class SeasonChoice {
    public final String seasonId;
    public final String seasonName;
    public final Integer seasonNumber;
    public final String label;

    public SeasonChoice(String id, String name, Integer number, String label) {
        L4.k_2.e(id, "id");
        L4.k_2.e(name, "name");
        L4.k_2.e(label, "label");
        this.seasonId = id;
        this.seasonName = name;
        this.seasonNumber = number;
        this.label = label;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JanSeasonChoice(id=").append(this.seasonId);
        sb.append(", name=").append(this.seasonName);
        sb.append(", number=").append(this.seasonNumber);
        sb.append(", label=").append(this.label);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        int result = this.seasonId.hashCode();
        result = (result * 31) + this.seasonName.hashCode();
        Integer num = this.seasonNumber;
        // A null number contributes 0 to the hash; two choices that both have a null number still
        // compare equal.
        result = (result * 31) + (num == null ? 0 : num.hashCode());
        result = (result * 31) + this.label.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonChoice)) {
            return false;
        }

        SeasonChoice seasonChoice = (SeasonChoice) other;
        if (!L4.k_2.a(this.seasonId, seasonChoice.seasonId)) {
            return false;
        }
        if (!L4.k_2.a(this.seasonName, seasonChoice.seasonName)) {
            return false;
        }
        // The nullable number goes through the same L4.k_2.a comparison as the non-null fields.
        if (!L4.k_2.a(this.seasonNumber, seasonChoice.seasonNumber)) {
            return false;
        }
        if (!L4.k_2.a(this.label, seasonChoice.label)) {
            return false;
        }
        return true;
    }
}
