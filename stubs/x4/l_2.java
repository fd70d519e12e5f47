// Stand-in for kotlin.Result (boxed) under its R8 name x4.l_2: field l holds the value or an x4.k_2.
package x4;

import java.io.Serializable;

public final class l_2 implements Serializable {
    public final Object l;

    public l_2(Object value) {
        this.l = value;
    }

    /** exceptionOrNull: the exception of a failed value, else null. */
    public static Throwable a(Object value) {
        return a_2.exceptionOf(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && java.util.Objects.equals(l, ((l_2) other).l);
    }

    @Override
    public int hashCode() {
        return l == null ? 0 : l.hashCode();
    }

    @Override
    public String toString() {
        return l instanceof k_2 ? l.toString() : "Success(" + l + ')';
    }
}
