/*
 * Immutable value for one live channel family: a name, a list of variants, a favorite flag, a
 * country code and label, and a key. equals compares all six fields. hashCode folds them together
 * in steps of 31, starting from name and ending with the key added last. toString prints them
 * under the JanLiveFamily label.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveFamily {
    public final String countryCode;
    public final String countryLabel;
    public final boolean favorite;
    public final String key;
    public final String name;
    public final List variants;

    public LiveFamily(String name, List variants, boolean favorite, String countryCode, String countryLabel, String key) {
        // name, countryLabel and key are checked for null; variants and countryCode are stored
        // without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(countryLabel, "countryLabel");
        Intrinsics.checkNotNullParameter(key, "key");
        this.name = name;
        this.variants = variants;
        this.favorite = favorite;
        this.countryCode = countryCode;
        this.countryLabel = countryLabel;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveFamily)) {
            return false;
        }
        LiveFamily other = (LiveFamily) obj;
        // Two families are equal only if all six fields match, including the variants list
        // compared element by element through its own equals.
        if (!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.variants, other.variants) || this.favorite != other.favorite || !Intrinsics.areEqual(this.countryCode, other.countryCode) || !Intrinsics.areEqual(this.countryLabel, other.countryLabel) || !Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // favorite adds 1231 or 1237, the same values Boolean.hashCode uses, so it matches the
        // boolean's standard hash.
        return this.key.hashCode() + A.w_2.h(A.w_2.h(((this.variants.hashCode() + (this.name.hashCode() * 31)) * 31 + (this.favorite ? 1231 : 1237)) * 31, 31, this.countryCode), 31, this.countryLabel);
    }

    @Override
    public final String toString() {
        return "JanLiveFamily(name=" + this.name + ", variants=" + this.variants + ", favorite=" + this.favorite + ", countryCode=" + this.countryCode + ", countryLabel=" + this.countryLabel + ", key=" + this.key + ")";
    }
}
