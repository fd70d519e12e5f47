// Stand-in for kotlin.Pair under the made-up name core.Pair2 (the real class is final); it compares,
// hashes and prints as the real one does.
package core;

import java.io.Serializable;
import java.util.Objects;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair2 && Objects.equals(first, ((Pair2) other).first)
                && Objects.equals(second, ((Pair2) other).second);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(first, second).hashCode();
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
