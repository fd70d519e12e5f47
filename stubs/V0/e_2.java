// Stand-in for androidx.compose.ui.unit.Dp (boxed) under its R8 name V0.e_2; hands on to the real class's ordering.
package V0;

/** A boxed Dp value; compares by value as Dp does. */
public final class e_2 implements Comparable<e_2> {
    /** value */
    public final float l;

    public e_2(float value) {
        this.l = value;
    }

    @Override
    public int compareTo(e_2 other) {
        return Float.compare(l, other.l);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && Float.compare(((e_2) o).l, l) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(l);
    }
}
