// Stand-in for kotlin.Triple under its R8 name x4.o_2 (the real class is final); fields l, m and n are
// first, second and third, and it compares, hashes and prints as the real one does.
package x4;

import java.io.Serializable;
import java.util.Objects;

public final class o_2 implements Serializable {
    public final Object l;
    public final Object m;
    public final Object n;

    public o_2(Object first, Object second, Object third) {
        this.l = first;
        this.m = second;
        this.n = third;
    }

    private kotlin.Triple toTriple() {
        return new kotlin.Triple(l, m, n);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof o_2)) {
            return false;
        }
        o_2 that = (o_2) other;
        return Objects.equals(l, that.l) && Objects.equals(m, that.m) && Objects.equals(n, that.n);
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
