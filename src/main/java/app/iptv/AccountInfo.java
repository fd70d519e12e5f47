/*
 * Points at one entry of the player's queue: its index, the id of the item there and the
 * generation of the queue it was taken from. Two tokens are equal only when all three match.
 */
package app.iptv;

public final class AccountInfo {
    public final int index;
    public final long generation;
    public final String id;

    public AccountInfo(int index, long generation, String id) {
        L4.k_2.e(id, "id");
        this.index = index;
        this.generation = generation;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountInfo)) {
            return false;
        }
        AccountInfo info = (AccountInfo) other;
        return this.index == info.index && L4.k_2.a(this.id, info.id) && this.generation == info.generation;
    }

    @Override
    public final int hashCode() {
        return (this.index * 31 + this.id.hashCode()) * 31 + Long.hashCode(this.generation);
    }

    @Override
    public final String toString() {
        return "AccountInfo(index=" + this.index + ", id=" + this.id + ", generation=" + this.generation + ")";
    }
}
