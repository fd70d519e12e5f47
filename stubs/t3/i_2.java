// Stand-in for kotlin.Pair under its R8 name t3.i_2 (the G3 build's name; the real class is final); fields
// k and l are first and second, and it compares, hashes and prints as the real one does.
package t3;

import java.io.Serializable;
import java.util.Objects;

public final class i_2 implements Serializable {
    public final Object k;
    public final Object l;

    public i_2(Object first, Object second) {
        this.k = first;
        this.l = second;
    }

    /** The real kotlin.Pair with the same two values, for library calls. */
    public kotlin.Pair toPair() {
        return new kotlin.Pair(k, l);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Objects.equals(k, ((i_2) other).k) && Objects.equals(l, ((i_2) other).l);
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
