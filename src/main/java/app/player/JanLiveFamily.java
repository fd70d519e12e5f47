/*
 * Immutable value that groups a name with a list of variants and a favorite flag, with equality
 * over all three and a hashCode that agrees with it.
 */
package app.player;

import java.util.List;

public final class JanLiveFamily {
    public final String name;
    public final List variants;
    public final boolean favorite;

    public JanLiveFamily(String name, List variants, boolean favorite) {
        this.name = name;
        this.variants = variants;
        this.favorite = favorite;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof JanLiveFamily) {
            JanLiveFamily janLiveFamily = (JanLiveFamily) obj;
            if (H3.k_2.a(this.name, janLiveFamily.name) && H3.k_2.a(this.variants, janLiveFamily.variants) && this.favorite == janLiveFamily.favorite) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This dereferences name and variants directly, so both must be non-null before hashing;
        // favorite adds 1231 or 1237, as Boolean.hashCode does.
        return ((this.variants.hashCode() + (this.name.hashCode() * 31)) * 31) + (this.favorite ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "JanLiveFamily(name=" + this.name + ", variants=" + this.variants + ", favorite=" + this.favorite + ")";
    }
}
