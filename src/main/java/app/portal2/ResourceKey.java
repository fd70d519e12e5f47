/*
 * A key pairing a PortalContentKind with a non-null id string; two keys are equal only when the
 * kind is the same constant and the ids compare equal through k_2.a.
 */
package app.portal2;

import H3.k_2;

public final class ResourceKey {
    public final PortalContentKind kind;
    public final String id;

    public ResourceKey(PortalContentKind kind2, String id) {
        k_2.e(id, "id");
        this.kind = kind2;
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceKey)) {
            return false;
        }
        ResourceKey resourceKey = (ResourceKey) other;
        if (!(this.kind == resourceKey.kind)) {
            return false;
        }
        return k_2.a((Object) this.id, (Object) resourceKey.id);
    }

    public int hashCode() {
        // Kind hash times 31 plus id hash, so ONLINE with "42" and SERIES with "42" are unequal
        // and usually hash apart.
        return (this.kind.hashCode() * 31) + this.id.hashCode();
    }

    public String toString() {
        return "Key(kind=" + this.kind + ", id=" + this.id + ")";
    }
}
