/*
 * Pairs a station string with an optional country, and compares and hashes on both fields.
 */
package app.iptv2;

public final class ParsedStation {

    public final String station;

    public final String country;

    public ParsedStation(String station, String country) {
        this.station = station;
        this.country = country;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedStation)) {
            return false;
        }
        ParsedStation parsedStation = (ParsedStation) other;
        return H3.k_2.a(this.station, parsedStation.station) && H3.k_2.a(this.country, parsedStation.country);
    }

    public final int hashCode() {
        // station must be non-null here. A null country adds 0, which makes the hash
        // station.hashCode() * 31.
        int stationHash = this.station.hashCode() * 31;
        String country = this.country;
        return stationHash + (country == null ? 0 : country.hashCode());
    }

    public final String toString() {
        return "Parsed(station=" + this.station + ", country=" + this.country + ")";
    }
}
