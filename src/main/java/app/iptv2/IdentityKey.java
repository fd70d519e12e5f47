/*
 * Wraps an object so that equals and hashCode use reference identity, so keys around equal but
 * distinct objects never match.
 */
package app.iptv2;

public final class IdentityKey {

    public final Object ref;

    public IdentityKey(final Object ref) {
        this.ref = ref;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof IdentityKey && this.ref == ((IdentityKey)o).ref;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.ref);
    }
}
