/*
 * Holds a channel collection's key, label and path as an immutable value whose equality and hash
 * cover all three strings.
 */
package app.iptv;

public final class ChannelCollection {
    public final String key;
    public final String label;
    public final String path;

    public ChannelCollection(String key, String label, String path) {
        this.key = key;
        this.label = label;
        this.path = path;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCollection)) {
            return false;
        }
        ChannelCollection channelCollection = (ChannelCollection) obj;
        return L4.k_2.a(this.key, channelCollection.key) && L4.k_2.a(this.label, channelCollection.label) && L4.k_2.a(this.path, channelCollection.path);
    }

    public final int hashCode() {
        // Mixes key, label and path in that order, so collections that are equal under equals also
        // hash alike.
        return this.path.hashCode() + A.w_2.h(this.key.hashCode() * 31, 31, this.label);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelCollection(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", path=");
        return U0.l_2.L(sb, this.path, ")");
    }
}
