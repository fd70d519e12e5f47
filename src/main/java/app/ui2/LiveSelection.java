/*
 * Groups a list of options with a family key and a country label. equals and hashCode cover all
 * three fields, so two selections are equal only when all three match.
 */
package app.ui2;

import java.util.ArrayList;

public final class LiveSelection {
    public final String countryLabel;
    public final String familyKey;
    public final ArrayList options;

    public LiveSelection(ArrayList options, String familyKey, String countryLabel) {
        // Only familyKey and countryLabel go through L4.k_2.e. options does not.
        L4.k_2.e(familyKey, "familyKey");
        L4.k_2.e(countryLabel, "countryLabel");
        this.options = options;
        this.familyKey = familyKey;
        this.countryLabel = countryLabel;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveSelection)) {
            return false;
        }
        LiveSelection liveSelection = (LiveSelection) other;
        // ArrayList.equals compares element by element in order, so the same options in a
        // different order make the selections unequal.
        if (!this.options.equals(liveSelection.options) || !L4.k_2.a(this.familyKey, liveSelection.familyKey) || !L4.k_2.a(this.countryLabel, liveSelection.countryLabel)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the options hash, times 31, with familyKey through A.w_2.h, then adds the
        // countryLabel hash. This uses the same three fields as equals.
        return this.countryLabel.hashCode() + A.w_2.h(this.options.hashCode() * 31, 31, this.familyKey);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output starts with "JanLiveSelection(", not the class name.
        StringBuilder sb = new StringBuilder("JanLiveSelection(options=");
        sb.append(this.options);
        sb.append(", familyKey=");
        sb.append(this.familyKey);
        sb.append(", countryLabel=");
        return U0.l_2.L(sb, this.countryLabel, ")");
    }
}
