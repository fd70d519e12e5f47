/*
 * Immutable category record with id, name, an optional parentId and a label. Equality compares all
 * four fields, and the hash chain counts a null parentId as 0.
 */
package app.iptv2;

public final class ObservedCategory {
    public final String id;
    public final String name;
    public final String parentId;
    public final String label;

    public ObservedCategory(String id, String name, String parentId, String label) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObservedCategory)) {
            return false;
        }
        ObservedCategory other = (ObservedCategory) obj;
        if (!H3.k_2.a(this.id, other.id) || !H3.k_2.a(this.name, other.name)
                || !H3.k_2.a(this.parentId, other.parentId) || !H3.k_2.a(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int parentHash;
        // id, name and label are used in the hash without null checks, so they must be non-null
        // there. Only parentId may be null, and it adds 0.
        int result = B1.n0_2.l(this.id.hashCode() * 31, 31, this.name);
        String parent = this.parentId;
        if (parent == null) {
            parentHash = 0;
        } else {
            parentHash = parent.hashCode();
        }
        return this.label.hashCode() + ((result + parentHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ObservedCategory(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", label=");
        // The label and the closing parenthesis are appended by a helper that also returns the
        // built string.
        return V1.G_2.P(builder, this.label, ")");
    }

}
