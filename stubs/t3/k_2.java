// Stand-in for kotlin.Result.Failure under its R8 name t3.k_2 (the G3 build's name; the real class is
// internal and final): the failed value of a result, holding its exception.
package t3;

import java.io.Serializable;

public final class k_2 implements Serializable {
    public final Throwable k;

    public k_2(Throwable exception) {
        this.k = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && k.equals(((k_2) other).k);
    }

    @Override
    public int hashCode() {
        return k.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + k + ')';
    }
}
