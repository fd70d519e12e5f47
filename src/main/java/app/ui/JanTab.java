/*
 * An immutable value holding key, label and icon strings, compared, hashed and printed on all
 * three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class JanTab {
    public final String label;
    public final String key;
    public final String icon;

    /**
     * Parameter order is key, label, icon, which differs from the declared field order, so pass
     * arguments by this signature.
     */
    public JanTab(String key, String label, String icon) {
        this.key = key;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanTab)) {
            return false;
        }
        JanTab other = (JanTab) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, other.icon);
    }

    @Override
    public final int hashCode() {
        // The hash combines key, label and icon with factor 31. For key a, label b and icon c it
        // is (97*31+98)*31+99 = 96354.
        int iHashCode = ((this.key.hashCode() * 31) + this.label.hashCode()) * 31;
        return this.icon.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JanTab(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
