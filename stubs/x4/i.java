// Stand-in for kotlin.Pair under its R8 name x4.i (the real class is final); fields l and m are first
// and second, and it compares, hashes and prints as the real one does.
package x4;

import java.io.Serializable;
import java.util.Objects;

public final class i implements Serializable {
    public final Object l;
    public final Object m;

    public i(Object first, Object second) {
        this.l = first;
        this.m = second;
    }

    /** The real kotlin.Pair with the same two values, for library calls. */
    public kotlin.Pair toPair() {
        return new kotlin.Pair(l, m);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && Objects.equals(l, ((i) other).l) && Objects.equals(m, ((i) other).m);
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
