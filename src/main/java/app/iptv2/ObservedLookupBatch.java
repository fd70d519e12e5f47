/*
 * Immutable pair of a visible map and a present set. Both are required, and equality and hashing
 * are derived from both collections.
 */
package app.iptv2;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class ObservedLookupBatch {
    @NotNull
    public final Map visible;
    @NotNull
    public final Set present;

    public ObservedLookupBatch(@NotNull Map visible, @NotNull Set present) {
        H3.k_2.e(visible, "visible");
        H3.k_2.e(present, "present");
        this.visible = visible;
        this.present = present;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObservedLookupBatch)) {
            return false;
        }
        ObservedLookupBatch other = (ObservedLookupBatch) obj;
        if (!H3.k_2.a(this.visible, other.visible) || !H3.k_2.a(this.present, other.present)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is visible's hash times 31 plus present's hash, so it changes whenever either
        // collection's contents change.
        int visibleHash = this.visible.hashCode() * 31;
        return this.present.hashCode() + visibleHash;
    }

    @NotNull
    public String toString() {
        return "ObservedLookupBatch(visible=" + this.visible + ", present=" + this.present + ")";
    }
}
