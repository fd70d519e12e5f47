// Stand-in for kotlin.Unit under its R8 name x4.y_2 (the real class is final: this is its own one value).
package x4;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
