/*
 * Wraps a single id as a ContinueItem whose equality and hash depend on that id alone. hashCode
 * calls id.hashCode() directly, so an Observed placed in a hashed collection needs a non-null id.
 */
package app.iptv;

public final class Observed implements ContinueItem {
    public final String id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Observed)) {
            return false;
        }
        return L4.k_2.a(this.id, ((Observed) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Observed(id=" + this.id + ")";
    }

    public Observed(String id) {
        this.id = id;
    }
}
