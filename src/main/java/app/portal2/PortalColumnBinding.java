/*
 * Names one column of a portal by portal id, column, section and category. It is a value object
 * that compares and hashes all four fields, and toString hides them.
 */
package app.portal2;

public final class PortalColumnBinding {
    public final g4.A_2 portalId;
    public final String columnId;
    public final String sectionId;
    public final String categoryId;

    public PortalColumnBinding(g4.A_2 portalId, String columnId, String sectionId, String categoryId) {
        this.portalId = portalId;
        this.columnId = columnId;
        this.sectionId = sectionId;
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PortalColumnBinding)) return false;
        PortalColumnBinding that = (PortalColumnBinding) other;
        return H3.k_2.a(this.portalId, that.portalId)
                && H3.k_2.a(this.columnId, that.columnId)
                && H3.k_2.a(this.sectionId, that.sectionId)
                && H3.k_2.a(this.categoryId, that.categoryId);
    }

    @Override
    public int hashCode() {
        // This is a multiply-by-31 chain. A null columnId or sectionId adds 0, but portalId and
        // categoryId are dereferenced directly, so hashing throws NullPointerException if either
        // is null. Example: portal hash 1, both middle ids null, category hash 2 gives
        // ((1*31)*31)*31+2 = 29793.
        int i = this.portalId.hashCode() * 31;
        if (this.columnId != null) {
            i += this.columnId.hashCode();
        }
        i *= 31;
        if (this.sectionId != null) {
            i += this.sectionId.hashCode();
        }
        return i * 31 + this.categoryId.hashCode();
    }

    @Override
    public String toString() {
        return "PortalColumnBinding(<private catalog context>)";
    }
}
