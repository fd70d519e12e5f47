// Stand-in for kotlin.Result.Failure under its R8 name x4.k_2 (the real class is internal and final):
// the failed value of a result, holding its exception.
package x4;

import java.io.Serializable;

public final class k_2 implements Serializable {
    public final Throwable l;

    public k_2(Throwable exception) {
        this.l = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && l.equals(((k_2) other).l);
    }

    @Override
    public int hashCode() {
        return l.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + l + ')';
    }
}
