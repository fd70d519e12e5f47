/*
 * Pairs a station string with an optional country as a value object with field-wise equality and
 * hashing.
 */
package app.iptv;

public final class ParsedStation {
    public final String station;
    public final String country;

    public ParsedStation(String station, String country) {
        this.station = station;
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedStation)) {
            return false;
        }
        ParsedStation o = (ParsedStation) other;
        return L4.k_2.a(this.station, o.station) && L4.k_2.a(this.country, o.country);
    }

    @Override
    public final int hashCode() {
        // station is hashed directly and so must be non-null, while a null country contributes 0.
        int result = this.station.hashCode() * 31;
        String country = this.country;
        return result + (country == null ? 0 : country.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is Parsed, not the class name.
        return "Parsed(station=" + this.station + ", country=" + this.country + ")";
    }
}
